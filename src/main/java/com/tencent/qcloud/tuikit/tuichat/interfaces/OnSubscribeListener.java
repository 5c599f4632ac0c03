/*
 * Single callback with no arguments, fired on a subscribe event.
 */
package com.tencent.qcloud.tuikit.tuichat.interfaces;

public interface OnSubscribeListener {
    void onListener();
}
