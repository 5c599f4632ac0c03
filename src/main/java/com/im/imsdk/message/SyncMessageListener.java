/*
 * Callback pair signalling that conversation sync has begun and delivering each sync item.
 */
package com.im.imsdk.message;

public interface SyncMessageListener {

    /**
     * 同步会话中
     */
    void beginSyncConversation();

    /**
     * 同步消息
     *
     * @param bean
     */
    void onSyncMessageReceived(SyncMessageBean bean);
}
