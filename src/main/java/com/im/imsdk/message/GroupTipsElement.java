/*
 * Holds everything a group notice tip needs to render: group ids, the operator, the affected users
 * and members, changed group fields and the managers. Every list starts as an empty ArrayList, so
 * callers can read and add without null checks until a setter stores null; only getManagerIds
 * guards against that case. The constructor fixes element type 9, which MessageTypeMapping maps to
 * message type 6.
 */
package com.im.imsdk.message;

import com.im.imsdk.group.GroupInfoChangeItem;
import com.im.imsdk.group.GroupMemberInfo;
import com.im.imsdk.relationship.UserInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Group system notice (element type 9). groupTipsType is the client tips type produced by
 * SystemTypeMapping from the server notice type.
 */
public class GroupTipsElement extends MessageBaseElement {
    private String groupID, groupType, operatorUserID, leadId;
    /**
     * Client tips type: for example, server notice 17 (owner change) becomes 11 through
     * SystemTypeMapping.getTSystemType, and 0 means no tip.
     */
    private int groupTipsType;
    /**
     * These lists are created eagerly so the getters of a new element never return null; a setter
     * can still replace one with null, and only getManagerIds absorbs that.
     */
    private List<String> managerIds = new ArrayList<>();
    private List<String> targetUserIDList = new ArrayList<>();
    private List<GroupInfoChangeItem> groupInfoChangeItemList = new ArrayList<>();
    private List<GroupMemberInfo> groupMemberInfoChangeItemList = new ArrayList<>();
    private List<GroupMemberInfo> targetGroupMemberInfoList = new ArrayList<>();
    private List<UserInfo> targetUserInfoList = new ArrayList<>();
    /**
     * Operator details are kept both as a group member and as a plain user; either stays null
     * until it is set.
     */
    private GroupMemberInfo operatorGroupMemberInfo;
    private UserInfo operatorUserInfo;

    public GroupTipsElement() {
        setElementType(9);
    }

    public String getGroupID() { return groupID; }
    public void setGroupID(String v) { groupID = v; }
    public String getGroupType() { return groupType; }
    public void setGroupType(String v) { groupType = v; }
    public String getOperatorUserID() { return operatorUserID; }
    public void setOperatorUserID(String v) { operatorUserID = v; }
    public String getLeadId() { return leadId; }
    public void setLeadId(String v) { leadId = v; }
    public int getGroupTipsType() { return groupTipsType; }
    public void setGroupTipsType(int v) { groupTipsType = v; }

    /**
     * Never null: a missing list (server sent none) reads as empty.
     */
    public List<String> getManagerIds() { return managerIds == null ? new ArrayList<>() : managerIds; }
    /**
     * Storing null is accepted because the getter then hands out a fresh empty list; that list is
     * not kept, so anything added to it is lost.
     */
    public void setManagerIds(List<String> v) { managerIds = v; }
    public List<String> getTargetUserIDList() { return targetUserIDList; }
    public void setTargetUserIDList(List<String> v) { targetUserIDList = v; }
    public List<GroupInfoChangeItem> getGroupInfoChangeItemList() { return groupInfoChangeItemList; }
    public void setGroupInfoChangeItemList(List<GroupInfoChangeItem> v) { groupInfoChangeItemList = v; }
    /**
     * Requires the list not to have been set to null; otherwise the add throws
     * NullPointerException.
     */
    public void addGroupInfoChangeItem(GroupInfoChangeItem item) { groupInfoChangeItemList.add(item); }
    public List<GroupMemberInfo> getGroupMemberInfoChangeItemList() { return groupMemberInfoChangeItemList; }
    public void setGroupMemberInfoChangeItemList(List<GroupMemberInfo> v) { groupMemberInfoChangeItemList = v; }
    public List<GroupMemberInfo> getTargetGroupMemberInfoList() { return targetGroupMemberInfoList; }
    public void setTargetGroupMemberInfoList(List<GroupMemberInfo> v) { targetGroupMemberInfoList = v; }
    public List<UserInfo> getTargetUserInfoList() { return targetUserInfoList; }
    public void setTargetUserInfoList(List<UserInfo> v) { targetUserInfoList = v; }
    public GroupMemberInfo getOperatorGroupMemberInfo() { return operatorGroupMemberInfo; }
    public void setOperatorGroupMemberInfo(GroupMemberInfo v) { operatorGroupMemberInfo = v; }
    public UserInfo getOperatorUserInfo() { return operatorUserInfo; }
    public void setOperatorUserInfo(UserInfo v) { operatorUserInfo = v; }
}
