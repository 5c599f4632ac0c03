/*
 * Entity for one group or single chat of the contact list, stored by GroupsBeanDao in GROUPS_BEAN,
 * where groupId is unique. BaseManager.getContact parses the server list into these and writes
 * them with insertOrReplaceInTx.
 */
package com.im.imsdk.entitys;

/**
 * A group or single chat of the user's contact list (contact/{updatedTimeStamp}); groupType 0 is a single chat with userId.
 */
public class GroupsBean {
    /**
     * Nullable row key; it stays null for beans parsed from server JSON without an id.
     */
    private Long id;
    private String groupId;
    private String groupName;
    private String groupAvatar;
    /**
     * Primitive, so it is 0 when missing from the JSON and maps to a NOT NULL column.
     */
    private int groupType;
    /**
     * Text id of the other user of a single chat.
     */
    private String userId;

    public GroupsBean() {
    }

    public GroupsBean(Long id, String groupId, String groupName, String groupAvatar, int groupType, String userId) {
        this.id = id;
        this.groupId = groupId;
        this.groupName = groupName;
        this.groupAvatar = groupAvatar;
        this.groupType = groupType;
        this.userId = userId;
    }

    public Long getId() { return id; }
    public void setId(Long v) { id = v; }
    public String getGroupId() { return groupId; }
    public void setGroupId(String v) { groupId = v; }
    public String getGroupName() { return groupName; }
    public void setGroupName(String v) { groupName = v; }
    public String getGroupAvatar() { return groupAvatar; }
    public void setGroupAvatar(String v) { groupAvatar = v; }
    public int getGroupType() { return groupType; }
    public void setGroupType(int v) { groupType = v; }
    public String getUserId() { return userId; }
    public void setUserId(String v) { userId = v; }
}
