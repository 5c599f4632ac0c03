/*
 * Adds the group profile to a chat; only the constructor touches inherited state, and every other
 * field is a plain value that stays null, 0 or false until set.
 */
package com.tencent.qcloud.tuikit.tuichat.bean;

import java.util.List;

/**
 * A group chat with its group profile.
 */
public class GroupInfo extends ChatInfo {
    private String faceUrl;
    /**
     * Kept apart from the inherited chatName; nothing here keeps the two in step.
     */
    private String groupName;
    private String groupType;
    private int joinType;
    /**
     * Set by the caller, not derived from memberDetails.
     */
    private int memberCount;
    /**
     * Its getter uses the get prefix rather than is.
     */
    private boolean messageReceiveOption;
    private String notice;
    private String owner;
    /**
     * Untyped list; callers must cast its elements.
     */
    private List<?> memberDetails;

    public GroupInfo() {
        // Marks every new instance as a group chat, so type is 2 even before any setter runs.
        setType(2);
    }

    public String getFaceUrl() {
        return faceUrl;
    }

    public void setFaceUrl(String faceUrl) {
        this.faceUrl = faceUrl;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getGroupType() {
        return groupType;
    }

    public void setGroupType(String groupType) {
        this.groupType = groupType;
    }

    public int getJoinType() {
        return joinType;
    }

    public void setJoinType(int joinType) {
        this.joinType = joinType;
    }

    public int getMemberCount() {
        return memberCount;
    }

    public void setMemberCount(int memberCount) {
        this.memberCount = memberCount;
    }

    public boolean getMessageReceiveOption() {
        return messageReceiveOption;
    }

    public void setMessageReceiveOption(boolean messageReceiveOption) {
        this.messageReceiveOption = messageReceiveOption;
    }

    public String getNotice() {
        return notice;
    }

    public void setNotice(String notice) {
        this.notice = notice;
    }

    public String getOwner() {
        return owner;
    }

    public void setOwner(String owner) {
        this.owner = owner;
    }

    public List<?> getMemberDetails() {
        return memberDetails;
    }

    public void setMemberDetails(List<?> memberDetails) {
        this.memberDetails = memberDetails;
    }
}
