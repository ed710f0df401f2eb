/*
 * Stand-in for the JPush client (a push service outside this machine): it logs the calls the app
 * makes, under the tag "JPush", and receives no pushes.
 */
package cn.jpush.android.api;

import android.content.Context;
import android.util.Log;

public class JPushInterface {

    public static void setDebugMode(boolean debug) {
    }

    public static void init(Context context) {
        Log.i("JPush", "init");
    }

    public static void setSmartPushEnable(Context context, boolean enable) {
        Log.i("JPush", "smart push " + enable);
    }
}
