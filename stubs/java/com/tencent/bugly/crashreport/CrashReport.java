/*
 * Stand-in for the Bugly crash reporter: crash reports go to an outside service, so here the
 * reporter is only switched on, and sends nothing.
 */
package com.tencent.bugly.crashreport;

import android.content.Context;

public class CrashReport {
    public static void initCrashReport(Context context, String appId, boolean isDebug) {
    }
}
