/*
 * Read-only holder for one list of conversations, kept as the reference passed in and returned as
 * is.
 */
package com.im.imsdk.conversation;

import java.io.Serializable;
import java.util.List;

public class ConversationResult implements Serializable {
    private final List<Conversation> conversationList;

    public ConversationResult(List<Conversation> conversationList) {
        this.conversationList = conversationList;
    }

    public List<Conversation> getConversationList() {
        return conversationList;
    }
}
