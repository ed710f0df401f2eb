package com.sq.module_common.constant;

import com.sq.module_common.utils.kt.MMKVManagerKt;

/**
 * Which UI the stored app code belongs to. This app holds the first UI.
 */
public class AppCodeConstant {
    public static final String[] FIRST_UI_CODES = {"80001"};

    public static boolean isBelongFirstUI() {
        String appCode = MMKVManagerKt.getMMKVString("appCode");
        for (String code : FIRST_UI_CODES) {
            if (code.equals(appCode)) {
                return true;
            }
        }
        return false;
    }

    // No second-UI code is shipped in this app.
    public static boolean isBelongSecondUI() {
        return false;
    }
}
