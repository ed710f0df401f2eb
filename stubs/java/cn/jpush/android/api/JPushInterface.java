/*
 * Stand-in for the JPush client (a push service outside this machine): it logs the calls the app
 * makes, under the tag "JPush", and receives no pushes.
 */
package cn.jpush.android.api;

import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.util.Log;

import androidx.core.app.NotificationManagerCompat;

public class JPushInterface {

    public static void setDebugMode(boolean debug) {
    }

    public static void init(Context context) {
        Log.i("JPush", "init");
    }

    public static void setSmartPushEnable(Context context, boolean enable) {
        Log.i("JPush", "smart push " + enable);
    }

    public static void setAlias(Context context, int sequence, String alias) {
        Log.i("JPush", "alias " + alias);
    }

    /** 1 when this device lets the app post notifications, else 0. */
    public static int isNotificationEnabled(Context context) {
        return NotificationManagerCompat.from(context).areNotificationsEnabled() ? 1 : 0;
    }

    /** Opens the system's notification settings of this app. */
    public static void goToAppNotificationSettings(Context context) {
        Intent intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                .putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName())
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
