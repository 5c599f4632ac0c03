/*
 * Callback helpers that do nothing when the callback is null, so callers need not check. The
 * three-argument error form supplies "TUISearch" as the module. isGroupChat counts only the value
 * 2 as a group chat; every other value, including 0 and 1, is treated as not a group.
 */
package com.tencent.qcloud.tuikit.tuisearch.util;

import com.tencent.qcloud.tuicore.component.interfaces.IUIKitCallback;

/**
 * Search helpers: null-safe callback calls and the kind of chat.
 */
public class TUISearchUtils {
    public static <T> void callbackOnSuccess(IUIKitCallback<T> callback, T data) {
        if (callback != null) callback.onSuccess(data);
    }

    public static <T> void callbackOnError(IUIKitCallback<T> callback, String module, int errCode, String errMsg) {
        if (callback != null) callback.onError(module, errCode, errMsg);
    }

    public static <T> void callbackOnError(IUIKitCallback<T> callback, int errCode, String errMsg) {
        callbackOnError(callback, "TUISearch", errCode, errMsg);
    }

    public static boolean isGroupChat(int chatType) {
        return chatType == 2;
    }
}
