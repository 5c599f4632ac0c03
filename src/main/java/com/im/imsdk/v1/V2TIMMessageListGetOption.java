/*
 * Mutable holder for one history page request, filled through setters before it is passed to
 * getHistoryMessageList.
 */
package com.im.imsdk.v1;

import java.io.Serializable;

/**
 * History request: the group (or user), page size, anchor message (null for the newest page) and
 * direction (GET_TYPE_OLDER or GET_TYPE_NEWER).
 */
public class V2TIMMessageListGetOption implements Serializable {
    /**
     * Any getType other than GET_TYPE_NEWER, including 0, is read as older by
     * getHistoryMessageList.
     */
    public static final int GET_TYPE_OLDER = 1;
    public static final int GET_TYPE_NEWER = 2;

    private String groupID, userID;
    /**
     * count is 0 until setCount is called; getType starts at GET_TYPE_OLDER.
     */
    private int count, getType = GET_TYPE_OLDER;
    private V2TIMMessage lastMsg;

    public String getGroupID() { return groupID; }
    public void setGroupID(String v) { groupID = v; }
    public String getUserID() { return userID; }
    public void setUserID(String v) { userID = v; }
    public int getCount() { return count; }
    public void setCount(int v) { count = v; }
    public int getGetType() { return getType; }
    public void setGetType(int v) { getType = v; }
    public V2TIMMessage getLastMsg() { return lastMsg; }
    public void setLastMsg(V2TIMMessage v) { lastMsg = v; }
}
