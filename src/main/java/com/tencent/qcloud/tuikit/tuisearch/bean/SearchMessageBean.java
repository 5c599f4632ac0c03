/*
 * Holds one conversation's share of a message search, as SearchDataBeanUtil builds it: the
 * conversation id, the match count reported by the IM core, and the converted matched messages. It
 * has only accessors, and the list is kept as given, not copied.
 */
package com.tencent.qcloud.tuikit.tuisearch.bean;

import java.util.List;

/**
 * Matches of a search in one conversation.
 */
public class SearchMessageBean {
    private String conversationId;
    private int messageCount;
    private List<MessageInfo> messageInfoList;

    public String getConversationId() {
        return conversationId;
    }

    public void setConversationId(String conversationId) {
        this.conversationId = conversationId;
    }

    public int getMessageCount() {
        return messageCount;
    }

    public void setMessageCount(int messageCount) {
        this.messageCount = messageCount;
    }

    public List<MessageInfo> getMessageInfoList() {
        return messageInfoList;
    }

    public void setMessageInfoList(List<MessageInfo> messageInfoList) {
        this.messageInfoList = messageInfoList;
    }
}
