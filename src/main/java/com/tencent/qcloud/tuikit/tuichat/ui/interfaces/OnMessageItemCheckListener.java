/*
 * Callback that reports a single count of checked message items.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.interfaces;

public interface OnMessageItemCheckListener {
    public void onCheckSize(int size);
}
