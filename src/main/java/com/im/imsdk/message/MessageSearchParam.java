/*
 * Query holder for local message search, filled by callers and read through getters.
 */
package com.im.imsdk.message;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Local search: keywords (only the first is used), server message types to match, and an
 * optional conversation ("group_" + group id, or the bare group id); none searches every group.
 */
public class MessageSearchParam implements Serializable {
    /**
     * Both lists start empty rather than null.
     */
    private List<String> keywordList = new ArrayList<>();
    private List<Integer> messageTypeList = new ArrayList<>();
    private ConversationKey conversationKey;

    public List<String> getKeywordList() { return keywordList; }
    /**
     * This setter swaps null for a new empty list, so getKeywordList never returns null;
     * setMessageTypeList keeps a null as given.
     */
    public void setKeywordList(List<String> v) { keywordList = v == null ? new ArrayList<>() : v; }
    public List<Integer> getMessageTypeList() { return messageTypeList; }
    public void setMessageTypeList(List<Integer> v) { messageTypeList = v; }
    public ConversationKey getConversationKey() { return conversationKey; }
    public void setConversationKey(ConversationKey v) { conversationKey = v; }

    /**
     * Immutable wrapper of one conversation id; it has no setter, so changing the target means
     * making a new key.
     */
    public static class ConversationKey implements Serializable {
        private String conversationID;

        public ConversationKey(String conversationID) { this.conversationID = conversationID; }
        public String getConversationID() { return conversationID; }
    }
}
