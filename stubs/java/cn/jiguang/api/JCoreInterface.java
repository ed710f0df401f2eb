/*
 * Stand-in for JCore's process switch (part of the JPush service outside this machine): it logs
 * the call, under the tag "JCore".
 */
package cn.jiguang.api;

import android.content.Context;
import android.util.Log;

public class JCoreInterface {

    public static void onKillProcess(Context context) {
        Log.i("JCore", "kill process");
    }
}
