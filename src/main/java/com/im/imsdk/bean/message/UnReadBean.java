/*
 * Unread state for one group: an unread count, the current max and current read max message ids,
 * at-all and at-self flags with their message ids, an expression reply count, an invite-join
 * message id, the group status and a MessageBean. It holds no logic, and every field is set and
 * read through plain accessors. Numbers default to 0, booleans to false and the object fields to
 * null until set.
 */
package com.im.imsdk.bean.message;

import com.im.imsdk.entitys.MessageBean;

import java.io.Serializable;

public class UnReadBean implements Serializable {
    /**
     * Values for groupStatus. 0 is also the field's default, so a status that was never set reads
     * as GROUP_STATUS_NORMAL.
     */
    public static final int GROUP_STATUS_DELETE = 3;
    public static final int GROUP_STATUS_DISABLE = 1;
    public static final int GROUP_STATUS_DISSOLVE = 2;
    public static final int GROUP_STATUS_NORMAL = 0;
    /**
     * These ids go with hasAtAll and hasAtSelf, but nothing keeps them in step, so an id can be
     * nonzero while its flag is false.
     */
    private long atAllMessageId;
    private long atSelfMessageId;
    private long currentMaxMessageId;
    private long currentReadMaxMessageId;
    private int expressionReplyCount;
    private String groupId;
    private int groupStatus;
    private boolean hasAtAll;
    private boolean hasAtSelf;
    /**
     * An int while the other message ids are long, so an id above Integer.MAX_VALUE cannot be held
     * here.
     */
    private int inviteJoinMessageId;
    /**
     * Stored as given, not copied.
     */
    private MessageBean message;
    private int unReadNum;

    public long getAtAllMessageId() {
        return this.atAllMessageId;
    }

    public long getAtSelfMessageId() {
        return this.atSelfMessageId;
    }

    public long getCurrentMaxMessageId() {
        return this.currentMaxMessageId;
    }

    public long getCurrentReadMaxMessageId() {
        return this.currentReadMaxMessageId;
    }

    public int getExpressionReplyCount() {
        return this.expressionReplyCount;
    }

    public String getGroupId() {
        return this.groupId;
    }

    public int getGroupStatus() {
        return this.groupStatus;
    }

    public int getInviteJoinMessageId() {
        return this.inviteJoinMessageId;
    }

    public MessageBean getMessage() {
        return this.message;
    }

    public int getUnReadNum() {
        return this.unReadNum;
    }

    public boolean isHasAtAll() {
        return this.hasAtAll;
    }

    public boolean isHasAtSelf() {
        return this.hasAtSelf;
    }

    public void setAtAllMessageId(long atAllMessageId) {
        this.atAllMessageId = atAllMessageId;
    }

    public void setAtSelfMessageId(long atSelfMessageId) {
        this.atSelfMessageId = atSelfMessageId;
    }

    public void setCurrentMaxMessageId(long currentMaxMessageId) {
        this.currentMaxMessageId = currentMaxMessageId;
    }

    public void setCurrentReadMaxMessageId(long currentReadMaxMessageId) {
        this.currentReadMaxMessageId = currentReadMaxMessageId;
    }

    public void setExpressionReplyCount(int expressionReplyCount) {
        this.expressionReplyCount = expressionReplyCount;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setGroupStatus(int groupStatus) {
        this.groupStatus = groupStatus;
    }

    public void setHasAtAll(boolean hasAtAll) {
        this.hasAtAll = hasAtAll;
    }

    public void setHasAtSelf(boolean hasAtSelf) {
        this.hasAtSelf = hasAtSelf;
    }

    public void setInviteJoinMessageId(int inviteJoinMessageId) {
        this.inviteJoinMessageId = inviteJoinMessageId;
    }

    public void setMessage(MessageBean message) {
        this.message = message;
    }

    public void setUnReadNum(int unReadNum) {
        this.unReadNum = unReadNum;
    }
}
