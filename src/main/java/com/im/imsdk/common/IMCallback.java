/*
 * Gives SDK code one way to report results, whichever kind of callback the public caller passed.
 * Each constructor sets only one of the two fields, so success and fail reach exactly one
 * listener, or none if the argument was null. Callers can therefore always pass data to success.
 */
package com.im.imsdk.common;

import com.im.imsdk.v1.V2TIMCallback;
import com.im.imsdk.v1.V2TIMValueCallback;

/**
 * Internal result callback. It wraps either a V2TIMCallback (success carries no value) or a
 * V2TIMValueCallback (success carries the value); with neither, results are dropped.
 */
public class IMCallback<T> {
    private V2TIMCallback callback;
    private V2TIMValueCallback<T> valueCallback;

    public IMCallback(V2TIMCallback callback) {
        this.callback = callback;
    }

    public IMCallback(V2TIMValueCallback<T> valueCallback) {
        this.valueCallback = valueCallback;
    }

    public void success(T data) {
        // A V2TIMCallback is told only that the call succeeded; the data is passed on only to a
        // V2TIMValueCallback.
        if (callback != null) callback.onSuccess();
        if (valueCallback != null) valueCallback.onSuccess(data);
    }

    public void fail(int code, String errorMessage) {
        // The error code and message are passed on unchanged.
        if (callback != null) callback.onError(code, errorMessage);
        if (valueCallback != null) valueCallback.onError(code, errorMessage);
    }

    /**
     * Failure that also hands back the data it concerns (a message that failed to send).
     */
    public void fail(int code, String errorMessage, T data) {
        fail(code, errorMessage);
    }
}
