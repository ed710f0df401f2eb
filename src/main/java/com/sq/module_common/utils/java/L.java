/*
 * Short helpers that write info and verbose logs.
 */
package com.sq.module_common.utils.java;

import android.util.Log;

/**
 * 日志
 */
public class L {
    public static void i(String tag, String msg) {
        // String.valueOf turns a null message into the text null.
        Log.i(tag, String.valueOf(msg));
    }

    public static void v(String tag, String msg) {
        Log.v(tag, String.valueOf(msg));
    }
}
