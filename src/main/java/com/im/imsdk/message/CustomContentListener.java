/*
 * Single callback that receives a custom message together with its business id and an int type.
 */
package com.im.imsdk.message;

import com.im.imsdk.entitys.MessageBean;

/**
 * Custom (type 99) socket messages by business id: friend list changes and gifts.
 */
public interface CustomContentListener {
    void onListener(MessageBean messageBean, String businessId, int type);
}
