/*
 * Serializable description of one member: user and group ids, nickname, role and mute time. It is
 * read from notice JSON or filled through the setters.
 */
package com.im.imsdk.group;

import java.io.Serializable;

/**
 * A group member named in a group notice. muteTime is in seconds; 0 means not muted.
 */
public class GroupMemberInfo implements Serializable {
    private String userID, nickname, groupID;
    private int role;
    /**
     * There is no setter, so only field-level filling such as Gson's can set it; a fresh instance
     * reads 0, which means not muted.
     */
    private long muteTime;

    public String getUserID() { return userID; }
    public void setUserID(String v) { userID = v; }
    public String getNickname() { return nickname; }
    public void setNickname(String v) { nickname = v; }
    public String getGroupID() { return groupID; }
    public void setGroupID(String v) { groupID = v; }
    public int getRole() { return role; }
    public void setRole(int v) { role = v; }
    public long getMuteTime() { return muteTime; }
}
