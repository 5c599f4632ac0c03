/*
 * Two calls an adapter exposes: look up an item by its position, and ask for a single position to
 * be redrawn.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.interfaces;

import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;

/**
 * What a message row needs of its list: the neighbouring messages and a redraw of itself.
 */
public interface ICommonMessageAdapter {
    TUIMessageBean getItem(int position);

    void notifyItemChanged(int position);
}
