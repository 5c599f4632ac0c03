/*
 * Callback that hands a chat view a newly arrived message to refresh with.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.interfaces;

import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;

public interface ChatViewNewMessageListener {
    public void onNewMessageRefresh(TUIMessageBean messageBean);
}
