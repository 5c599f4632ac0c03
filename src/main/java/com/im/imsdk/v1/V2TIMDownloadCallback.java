/*
 * Receives download progress steps, then success, or an error with a code and text.
 */
package com.im.imsdk.v1;

public interface V2TIMDownloadCallback {
    void onProgress(V2TIMElem.V2ProgressInfo progressInfo);

    void onSuccess();

    void onError(int code, String desc);
}
