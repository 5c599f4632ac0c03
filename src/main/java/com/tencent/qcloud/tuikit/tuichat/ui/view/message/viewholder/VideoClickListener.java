/*
 * Holds the values of one video element's tap and passes them, with the tapped view, to the static
 * onVideoClick of AttachmentTextMessageHolder.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder;

import android.view.View;
import android.widget.ImageView;

import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;

/**
 * Tap on video element element of an attachment message.
 */
public class VideoClickListener implements View.OnClickListener {
    private final AttachmentTextMessageHolder holder;
    private final ImageView imageView;
    /**
     * Captured at construction; position is the bind-time adapter position and element is passed
     * on unchanged.
     */
    private final int position, element;
    private final TUIMessageBean messageBean;

    public VideoClickListener(AttachmentTextMessageHolder holder, ImageView imageView, int position, TUIMessageBean messageBean, int element) {
        this.holder = holder;
        this.imageView = imageView;
        this.position = position;
        this.messageBean = messageBean;
        this.element = element;
    }

    @Override
    public void onClick(View v) {
        AttachmentTextMessageHolder.onVideoClick(holder, imageView, position, messageBean, element, v);
    }
}
