/* Stand-in (Shanyan one-key login SDK): phone number prefetch callback. */
package com.chuanglan.shanyan_sdk.listener;

public interface GetPhoneInfoListener {
    void getPhoneInfoStatus(int code, String result);
}
