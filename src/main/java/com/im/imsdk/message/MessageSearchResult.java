/*
 * Search answer: a total count plus the items of the page. The item list starts empty, so callers
 * can iterate it without a null check unless a setter stores null.
 */
package com.im.imsdk.message;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MessageSearchResult implements Serializable {
    private int totalCount;
    private List<MessageSearchResultItem> messageSearchResultItemList = new ArrayList<>();

    public int getTotalCount() { return totalCount; }
    public void setTotalCount(int v) { totalCount = v; }
    public List<MessageSearchResultItem> getMessageSearchResultItemList() { return messageSearchResultItemList; }
    public void setMessageSearchResultItemList(List<MessageSearchResultItem> v) { messageSearchResultItemList = v; }
}
