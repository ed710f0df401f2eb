/*
 * Stand-in for the Shanyan one-key login SDK (a sign-in service of the mobile carriers): it starts
 * and reports that one-key login is not available on this device, so the app uses SMS login.
 */
package com.chuanglan.shanyan_sdk;

import android.content.Context;

import com.chuanglan.shanyan_sdk.listener.GetPhoneInfoListener;
import com.chuanglan.shanyan_sdk.listener.InitListener;
import com.chuanglan.shanyan_sdk.listener.OneKeyLoginListener;
import com.chuanglan.shanyan_sdk.listener.OpenLoginAuthListener;
import com.chuanglan.shanyan_sdk.tool.ShanYanUIConfig;

public class OneKeyLoginManager {
    /** The code the SDK reports when one-key login cannot be used. */
    public static final int CODE_NOT_AVAILABLE = 1023;
    private static final String NOT_AVAILABLE = "{\"message\":\"one-key login not available\"}";
    private static final OneKeyLoginManager INSTANCE = new OneKeyLoginManager();

    public static OneKeyLoginManager getInstance() {
        return INSTANCE;
    }

    public void setDebug(boolean debug) {
    }

    public void init(Context context, String appId, InitListener listener) {
        listener.getInitStatus(CODE_NOT_AVAILABLE, NOT_AVAILABLE);
    }

    public void getPhoneInfo(GetPhoneInfoListener listener) {
        listener.getPhoneInfoStatus(CODE_NOT_AVAILABLE, NOT_AVAILABLE);
    }

    public void setAuthThemeConfig(ShanYanUIConfig config) {
    }

    /** The page can't open here: the open listener hears so, and no one-key login follows. */
    public void openLoginAuth(boolean finishOnLogin, OpenLoginAuthListener openListener, OneKeyLoginListener loginListener) {
        openListener.getOpenLoginAuthStatus(CODE_NOT_AVAILABLE, NOT_AVAILABLE);
    }

    public void finishAuthActivity() {
    }
}
