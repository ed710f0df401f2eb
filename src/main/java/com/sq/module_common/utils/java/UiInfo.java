package com.sq.module_common.utils.java;

import com.sq.module_common.utils.kt.MMKVManagerKt;

/**
 * The UI data version that the backend answers for (stored under "ui_type").
 */
public class UiInfo {
    public static String getUITYPE() {
        return MMKVManagerKt.getMMKVString("ui_type");
    }
}
