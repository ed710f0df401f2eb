/*
 * Sets the status bar colour and icon tone through utilcode's BarUtils.
 */
package com.sq.module_common.utils.java;

import android.app.Activity;

import com.blankj.utilcode.util.BarUtils;

/**
 * 状态栏颜色与深色图标
 */
public class StatusBarUtil {
    public static void setColor(Activity activity, int color) {
        BarUtils.setStatusBarColor(activity, color);
    }

    public static void setDarkMode(Activity activity) {
        // Light mode true asks for dark icons, which suit a light bar colour.
        BarUtils.setStatusBarLightMode(activity, true);
    }
}
