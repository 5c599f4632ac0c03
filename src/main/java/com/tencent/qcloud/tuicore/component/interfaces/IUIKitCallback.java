/*
 * Both outcomes have empty defaults, so an implementer that overrides neither ignores the result.
 */
package com.tencent.qcloud.tuicore.component.interfaces;

/**
 * Result callback of the chat kit; implementers override the outcomes they need.
 */
public interface IUIKitCallback<T> {
    default void onSuccess(T data) {
    }

    default void onError(String module, int errCode, String errMsg) {
    }
}
