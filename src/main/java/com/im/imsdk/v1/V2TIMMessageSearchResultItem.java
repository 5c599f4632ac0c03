/*
 * Wraps one core search result and shows it as V2TIM types. Every getter reads through to the
 * wrapped item, so setMessageSearchResultItem must be called first or the getters throw a
 * NullPointerException.
 */
package com.im.imsdk.v1;

import com.im.imsdk.message.Message;
import com.im.imsdk.message.MessageSearchResultItem;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Search matches of one conversation.
 */
public class V2TIMMessageSearchResultItem implements Serializable {
    private MessageSearchResultItem item;

    public void setMessageSearchResultItem(MessageSearchResultItem item) {
        this.item = item;
    }

    public String getConversationID() {
        return item.getConversationID();
    }

    public int getMessageCount() {
        return item.getMessageCount();
    }

    /**
     * Builds a fresh list on each call, wrapping every core Message in a new V2TIMMessage, so two
     * calls return different wrapper objects.
     */
    public List<V2TIMMessage> getMessageList() {
        List<V2TIMMessage> list = new ArrayList<>();
        for (Message m : item.getMessageList()) list.add(new V2TIMMessage(m));
        return list;
    }
}
