/*
 * Callback pair: one changes the view, the other clears unread count.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.interfaces;

public interface OnScrollerToBottomListener {
    void changeView();

    void clearUnreadCount();
}
