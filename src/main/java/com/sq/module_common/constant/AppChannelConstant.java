package com.sq.module_common.constant;

import com.sq.module_common.utils.kt.MMKVManagerKt;

/**
 * Holds the channel names and tests whether the "appChannel" string stored in MMKV contains any of
 * them.
 */
public class AppChannelConstant {
    /**
     * 渠道数组
     */
    public static final String[] CHANNEL_ARRAY = new String[]{"yingyongbao","gdt"};

    /**
     * 判断当前渠道是在需要判断渠道的数组内
     *
     * @return 当前渠道包含数组中的任一渠道时为 true
     */
    public static boolean isContainsChannel(){
        for (int i = 0; i < CHANNEL_ARRAY.length; i++) {
            // Matching is by substring, so a stored channel such as "gdt_2" also matches "gdt".
            if (MMKVManagerKt.getMMKVString("appChannel").contains(CHANNEL_ARRAY[i])) {
                return true;
            }
        }
        return false;
    }
}
