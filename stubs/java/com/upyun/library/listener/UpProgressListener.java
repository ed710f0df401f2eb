/* Stand-in (UpYun upload SDK): the progress of an upload. */
package com.upyun.library.listener;

public interface UpProgressListener {
    void onRequestProgress(long bytesWrite, long contentLength);
}
