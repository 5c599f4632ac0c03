/*
 * Holds what a tap on one image of an attachment message needs and hands it, with the tapped view,
 * to the static onImageClick of AttachmentTextMessageHolder.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder;

import android.view.View;
import android.widget.ImageView;

import com.tencent.qcloud.tuikit.tuichat.bean.message.AttachmentTextMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;

/**
 * Tap on image element element of an attachment message.
 */
public class ImageClickListener implements View.OnClickListener {
    private final AttachmentTextMessageHolder holder;
    private final AttachmentTextMessageBean messageBean;
    /**
     * Fixed when the listener is made, so position is the adapter position at bind time, not at
     * tap time.
     */
    private final int element, position;
    private final TUIMessageBean msg;
    private final ImageView imageView;

    public ImageClickListener(AttachmentTextMessageHolder holder, AttachmentTextMessageBean messageBean, int element, TUIMessageBean msg, ImageView imageView, int position) {
        this.holder = holder;
        this.messageBean = messageBean;
        this.element = element;
        this.msg = msg;
        this.imageView = imageView;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // No work is done here; the holder's static method decides what the tap does.
        AttachmentTextMessageHolder.onImageClick(holder, messageBean, element, msg, imageView, position, v);
    }
}
