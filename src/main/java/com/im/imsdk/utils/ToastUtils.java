/*
 * Shows short toasts for any caller through IMContext.
 */
package com.im.imsdk.utils;

import android.text.TextUtils;
import android.widget.Toast;

import com.im.imsdk.common.IMContext;

public class ToastUtils {

    /**
     * Shows a short toast on the main thread; empty text shows nothing.
     */
    public static void showToast(String text) {
        // TextUtils.isEmpty also covers null, so a null text shows nothing either.
        if (TextUtils.isEmpty(text)) return;
        // The Toast is built inside the posted task, not on the calling thread.
        IMContext.getInstance().runOnMainThread(() ->
                Toast.makeText(IMContext.getInstance().getApplicationContext(), text, Toast.LENGTH_SHORT).show());
    }
}
