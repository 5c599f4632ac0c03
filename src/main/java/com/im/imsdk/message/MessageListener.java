/*
 * Contract the SDK calls with batches of new, read, revoked, modified, receipted, cleaned or
 * deleted messages.
 */
package com.im.imsdk.message;

import java.util.List;
import java.util.Map;

/**
 * Message events from the socket and from loads. onReceiveMessageRead maps read count to the ids
 * of the messages that reached it.
 */
public interface MessageListener {
    void onReceiveNewMessage(List<Message> messageList);

    void onReceiveMessageRead(String conversationId, Map<Integer, List<Long>> map);

    void onReceiveMessageRevoked(List<MessageKey> messageKeyList);

    void onReceiveMessageModified(List<Message> messageList);

    void onReceiveMessageReceipt(List<MessageReceipt> messageReceiptList);

    void onReceiveMessageCleaned(MessageKey messageKey);

    /**
     * Has an empty default body, so implementers may ignore deletions; V2TIMConversationManager
     * calls it with one key per deleted id after storing the delete records.
     */
    default void onReceiveMessageDeleted(List<MessageKey> messageKeyList) {
    }
}
