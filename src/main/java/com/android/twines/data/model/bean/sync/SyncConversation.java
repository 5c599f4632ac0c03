/*
 * Holds one conversation record from a delta sync as a plain mutable bean. It carries the user or
 * group the conversation belongs to, flags for pinned, muted, mentions and deleted-by-friend,
 * unread and reply counts, a display name and avatar, a mood status and the attached SyncMessage.
 * It does no validation or conversion, and every field is stored and returned exactly as given
 * through its accessor pair.
 */
package com.android.twines.data.model.bean.sync;

import com.im.imsdk.bean.message.SyncMessage;

/**
 * 差量同步-会话实体
 */
public class SyncConversation {

    /**
     * A boxed Long, so it stays null until set, while the int and boolean fields default to 0 and
     * false.
     */
    private Long userId;
    private String imUserId;
    private String groupId;
    /**
     * The accessors for the is-prefixed booleans drop that prefix (isTop/setTop,
     * isNoDisturb/setNoDisturb, isDeleteByFriend/setDeleteByFriend). Property names derived from
     * the accessors therefore differ from these field names.
     */
    private boolean isTop;
    private boolean isNoDisturb;
    private String name;
    private String avatar;
    private int unReadNum;
    private int expressionReplyCount;
    private boolean hasAtSelf;
    private boolean hasAtAll;
    private boolean isDeleteByFriend;
    private int moodStatusId;
    /**
     * Kept as the raw string; nothing here parses it as a date.
     */
    private String moodStatusStartDate;
    /**
     * An int rather than a boolean, even though it sits beside the flags; any value is stored
     * unchanged.
     */
    private int senderNameRemark;
    /**
     * Null until setMessage is called.
     */
    private SyncMessage message;

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public String getImUserId() {
        return imUserId;
    }

    public void setImUserId(String imUserId) {
        this.imUserId = imUserId;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public boolean isTop() {
        return isTop;
    }

    public void setTop(boolean top) {
        isTop = top;
    }

    public boolean isNoDisturb() {
        return isNoDisturb;
    }

    public void setNoDisturb(boolean noDisturb) {
        isNoDisturb = noDisturb;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public int getUnReadNum() {
        return unReadNum;
    }

    public void setUnReadNum(int unReadNum) {
        this.unReadNum = unReadNum;
    }

    public int getExpressionReplyCount() {
        return expressionReplyCount;
    }

    public void setExpressionReplyCount(int expressionReplyCount) {
        this.expressionReplyCount = expressionReplyCount;
    }

    public boolean isHasAtSelf() {
        return hasAtSelf;
    }

    public void setHasAtSelf(boolean hasAtSelf) {
        this.hasAtSelf = hasAtSelf;
    }

    public boolean isHasAtAll() {
        return hasAtAll;
    }

    public void setHasAtAll(boolean hasAtAll) {
        this.hasAtAll = hasAtAll;
    }

    public boolean isDeleteByFriend() {
        return isDeleteByFriend;
    }

    public void setDeleteByFriend(boolean deleteByFriend) {
        isDeleteByFriend = deleteByFriend;
    }

    public int getMoodStatusId() {
        return moodStatusId;
    }

    public void setMoodStatusId(int moodStatusId) {
        this.moodStatusId = moodStatusId;
    }

    public String getMoodStatusStartDate() {
        return moodStatusStartDate;
    }

    public void setMoodStatusStartDate(String moodStatusStartDate) {
        this.moodStatusStartDate = moodStatusStartDate;
    }

    public int getSenderNameRemark() {
        return senderNameRemark;
    }

    public void setSenderNameRemark(int senderNameRemark) {
        this.senderNameRemark = senderNameRemark;
    }

    public SyncMessage getMessage() {
        return message;
    }

    public void setMessage(SyncMessage message) {
        this.message = message;
    }
}
