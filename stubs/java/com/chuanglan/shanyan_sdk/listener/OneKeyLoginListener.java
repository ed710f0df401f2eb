/* Stand-in (Shanyan one-key login SDK): result of a one-key login on its page. */
package com.chuanglan.shanyan_sdk.listener;

public interface OneKeyLoginListener {
    void getOneKeyLoginStatus(int code, String result);
}
