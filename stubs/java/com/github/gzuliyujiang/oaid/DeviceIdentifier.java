/*
 * Stand-in for the OAID device identifier library (it reads vendor services of the phone): this
 * device has no IMEI to give, so the IMEI is empty.
 */
package com.github.gzuliyujiang.oaid;

import android.app.Application;
import android.content.Context;

public class DeviceIdentifier {
    public static void register(Application application) {
    }

    public static String getIMEI(Context context) {
        return "";
    }
}
