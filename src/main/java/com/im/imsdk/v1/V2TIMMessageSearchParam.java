/*
 * Holds the criteria of a local message search as plain mutable fields that a caller fills through
 * the setters before passing the object to a search. Nothing is checked or copied here: each list
 * is stored by reference, so later edits to a list passed in show through the getters.
 */
package com.im.imsdk.v1;

import java.io.Serializable;
import java.util.List;

/**
 * Local search: keywords, server message types, optional conversation, page (the search answers
 * every match at once).
 */
public class V2TIMMessageSearchParam implements Serializable {
    private List<String> keywordList;
    private List<Integer> messageTypeList;
    private String conversationID;
    /**
     * Both are 0 until set.
     */
    private int pageSize, pageIndex;

    public List<String> getKeywordList() { return keywordList; }
    public void setKeywordList(List<String> v) { keywordList = v; }
    public List<Integer> getMessageTypeList() { return messageTypeList; }
    public void setMessageTypeList(List<Integer> v) { messageTypeList = v; }
    public String getConversationID() { return conversationID; }
    public void setConversationID(String v) { conversationID = v; }
    public int getPageSize() { return pageSize; }
    public void setPageSize(int v) { pageSize = v; }
    public int getPageIndex() { return pageIndex; }
    public void setPageIndex(int v) { pageIndex = v; }
}
