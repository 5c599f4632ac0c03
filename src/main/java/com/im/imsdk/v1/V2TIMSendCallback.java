/*
 * Value callback for a send that also receives progress updates.
 */
package com.im.imsdk.v1;

public interface V2TIMSendCallback<T> extends V2TIMValueCallback<T> {
    void onProgress(int progress);
}
