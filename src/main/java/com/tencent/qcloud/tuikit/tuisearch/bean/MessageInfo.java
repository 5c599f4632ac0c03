/*
 * Holds one matched message for the search list. MessageInfoUtil.convertTIMMessage2MessageInfo
 * builds it from the raw V2TIMMessage, which it keeps in timMessage. It resolves the sender's
 * possible display names into separate fields and leaves the choice among them to the list.
 * Because it is Serializable, serializing it also walks timMessage and whatever object extra
 * holds.
 */
package com.tencent.qcloud.tuikit.tuisearch.bean;

import com.im.imsdk.v1.V2TIMMessage;

import java.io.Serializable;

/**
 * A found message with its sender's names, as the search list shows it.
 */
public class MessageInfo implements Serializable {
    private V2TIMMessage timMessage;
    /**
     * When MessageInfoUtil builds this, fromUser and userId both hold the sender id. friendRemark
     * stays null for a non-friend, and nameCard stays null for a sender missing from the loaded
     * group members.
     */
    private String fromUser, userId, groupId, nickName, nameCard, friendRemark, faceUrl;
    private boolean group;
    /**
     * MessageInfoUtil never leaves this null. It stores "" when the message cannot be parsed or
     * has no summary.
     */
    private Object extra;

    public V2TIMMessage getTimMessage() {
        return timMessage;
    }

    public void setTimMessage(V2TIMMessage timMessage) {
        this.timMessage = timMessage;
    }

    public String getFromUser() {
        return fromUser;
    }

    public void setFromUser(String fromUser) {
        this.fromUser = fromUser;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getNameCard() {
        return nameCard;
    }

    public void setNameCard(String nameCard) {
        this.nameCard = nameCard;
    }

    public String getFriendRemark() {
        return friendRemark;
    }

    public void setFriendRemark(String friendRemark) {
        this.friendRemark = friendRemark;
    }

    public String getFaceUrl() {
        return faceUrl;
    }

    public void setFaceUrl(String faceUrl) {
        this.faceUrl = faceUrl;
    }

    public boolean isGroup() {
        return group;
    }

    public void setGroup(boolean group) {
        this.group = group;
    }

    /** The summary text of the message. */
    public Object getExtra() {
        return extra;
    }

    public void setExtra(Object extra) {
        this.extra = extra;
    }
}
