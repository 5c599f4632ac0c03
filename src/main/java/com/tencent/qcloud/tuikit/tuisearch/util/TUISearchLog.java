/*
 * Forwards to android.util.Log at info, debug and error level and puts the module prefix before
 * each tag. String.valueOf turns a null message into the text "null", so Log never receives null.
 */
package com.tencent.qcloud.tuikit.tuisearch.util;

import android.util.Log;

/**
 * Log of the search module, tagged "TUISearch-".
 */
public class TUISearchLog {
    public static void i(String tag, String msg) {
        Log.i("TUISearch-" + tag, String.valueOf(msg));
    }

    public static void d(String tag, String msg) {
        Log.d("TUISearch-" + tag, String.valueOf(msg));
    }

    public static void e(String tag, String msg) {
        Log.e("TUISearch-" + tag, String.valueOf(msg));
    }
}
