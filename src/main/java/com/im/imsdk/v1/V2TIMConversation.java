/*
 * Serializable view over one Conversation that passes the group id and custom group type straight
 * through; V2TIMConversationManager.wrap builds it and never passes null.
 */
package com.im.imsdk.v1;

import com.im.imsdk.conversation.Conversation;

import java.io.Serializable;

public class V2TIMConversation implements Serializable {
    private final Conversation conversation;

    public V2TIMConversation(Conversation conversation) {
        this.conversation = conversation;
    }

    public Conversation getConversation() {
        return conversation;
    }

    public String getGroupID() {
        return conversation.getGroupID();
    }

    public int getCustomGroupType() {
        return conversation.getCustomGroupType();
    }
}
