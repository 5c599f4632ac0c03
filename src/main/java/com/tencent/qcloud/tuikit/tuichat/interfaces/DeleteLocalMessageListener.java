/*
 * Callback pair reporting success or failure of a local message deletion.
 */
package com.tencent.qcloud.tuikit.tuichat.interfaces;

public interface DeleteLocalMessageListener {
    void onSuccerr();
    void onError();

}
