package com.im.imsdk.message;

/*
 * 消息领域事件监听 (撤回消息响应结果)
 */
public interface NotificationHandlerResultListener {

    /**
     * 通知被处理情况
     * @param conversationID confOrP2C:会话ID ; historyMessage:独特消息ID
     * @param conversationType 会话类型
     * @param messageId 消息的MessageID,每条消息的ID
     * @param notReceivedTimstamp 未收到的通知（被处理）的时戳
     * @param handleStatus 处理状态 0成功 -1拒绝
     */
    void  onNotificationHandlerResult(String conversationID, int conversationType, String messageId, Long notReceivedTimstamp, int handleStatus);
}
