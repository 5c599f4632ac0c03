/*
 * Single hook that receives each pushed message as its stored MessageBean entity.
 */
package com.im.imsdk.message;

import com.im.imsdk.entitys.MessageBean;

/**
 * Told of every pushed message after it is stored (used for notification sounds).
 */
public interface ReceivedMessageListener {
    void onReceivedMessageListener(MessageBean messageBean);
}
