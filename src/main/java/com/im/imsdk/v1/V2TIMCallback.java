/*
 * Result of an operation that returns no value: success, or an error code with its text.
 */
package com.im.imsdk.v1;

public interface V2TIMCallback {
    void onSuccess();

    void onError(int code, String desc);
}
