/*
 * Wraps a MessageSearchResult and exposes its items and total count as V2TIM types.
 * setMessageSearchResult supplies the wrapped result; until then the getters return null and 0.
 */
package com.im.imsdk.v1;

import com.im.imsdk.message.MessageSearchResult;
import com.im.imsdk.message.MessageSearchResultItem;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class V2TIMMessageSearchResult implements Serializable {

    private MessageSearchResult messageSearchResult;

    public List<V2TIMMessageSearchResultItem> getMessageSearchResultItems() {
        // Returns null, not an empty list, when no result was set, so callers must check before
        // iterating.
        if (messageSearchResult == null) {
            return null;
        }

        List<MessageSearchResultItem> messageSearchResultItemList = messageSearchResult.getMessageSearchResultItemList();
        // Builds a new list on each call, wrapping every underlying item in a fresh
        // V2TIMMessageSearchResultItem in source order. Adding to or removing from the returned
        // list does not touch the wrapped result.
        List<V2TIMMessageSearchResultItem> messageSearchResultItemList1 = new ArrayList<>();
        for (MessageSearchResultItem messageSearchResultItem : messageSearchResultItemList) {
            V2TIMMessageSearchResultItem resultItem = new V2TIMMessageSearchResultItem();
            resultItem.setMessageSearchResultItem(messageSearchResultItem);
            messageSearchResultItemList1.add(resultItem);
        }
        return messageSearchResultItemList1;
    }

    public int getTotalCount() {
        if (messageSearchResult != null) {
            return messageSearchResult.getTotalCount();
        }
        return 0;
    }

    public void setMessageSearchResult(MessageSearchResult messageSearchResult) {
        this.messageSearchResult = messageSearchResult;
    }

}
