/*
 * Stand-in for JCore's data collection consent switch (part of the JPush service outside this
 * machine): it logs the switch, under the tag "JCore", and collects nothing.
 */
package cn.jiguang.api.utils;

import android.content.Context;
import android.util.Log;

public class JCollectionAuth {

    public static void setAuth(Context context, boolean auth) {
        Log.i("JCore", "collection auth " + auth);
    }
}
