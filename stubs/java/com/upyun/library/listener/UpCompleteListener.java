/* Stand-in (UpYun upload SDK): the end of an upload. */
package com.upyun.library.listener;

public interface UpCompleteListener {
    void onComplete(boolean isSuccess, String result);
}
