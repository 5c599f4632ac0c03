/*
 * Serializable holder for one group's id, name and type, with no database mapping of its own,
 * filled from JSON.
 */
package com.im.imsdk.entitys;

import java.io.Serializable;

/**
 * A group (or single-chat group) as answered by the IM group API, e.g. group/getsinglechat/{userId}.
 */
public class GroupInfoBean implements Serializable {
    private String groupId;
    private String groupName;
    /**
     * Stays 0 when the JSON has no groupType, since int fields start at 0.
     */
    private int groupType;

    public String getGroupId() { return groupId; }
    public void setGroupId(String v) { groupId = v; }
    public String getGroupName() { return groupName; }
    public void setGroupName(String v) { groupName = v; }
    public int getGroupType() { return groupType; }
    public void setGroupType(int v) { groupType = v; }
}
