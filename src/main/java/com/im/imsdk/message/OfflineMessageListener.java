/*
 * Callback contract for offline messages, giving the fetched message list and the first message.
 */
package com.im.imsdk.message;

import com.im.imsdk.entitys.MessageBean;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 收到离线消息的回调
 */
public interface OfflineMessageListener {
    void onOfflineMessageCount(CopyOnWriteArrayList<MessageBean> mMessageList);

    void onFirstOfflineMessage(Message msg);

}
