/*
 * Result callback: onSuccess gets the value, onError gets a code and a description.
 */
package com.im.imsdk.v1;

public interface V2TIMValueCallback<T> {
    void onSuccess(T t);

    void onError(int code, String desc);
}
