/*
 * Thin wrappers over android.util.Log that prefix every tag, so all chat module output can be
 * filtered together.
 */
package com.tencent.qcloud.tuikit.tuichat.util;

import android.util.Log;

/**
 * Log of the chat module, tagged "TUIChat-".
 */
public class TUIChatLog {
    public static void i(String tag, String msg) {
        // String.valueOf turns a null msg into the text null instead of passing null to Log.
        Log.i("TUIChat-" + tag, String.valueOf(msg));
    }

    public static void d(String tag, String msg) {
        Log.d("TUIChat-" + tag, String.valueOf(msg));
    }

    public static void e(String tag, String msg) {
        Log.e("TUIChat-" + tag, String.valueOf(msg));
    }
}
