/*
 * Mutable holder that pairs a group id with an end message id and an unread count. The constructor
 * fills all three fields, and the setters can replace any of them later.
 */
package com.im.imsdk.bean.message;

public class AckBean {
    private String endMessageId;
    private String groupId;
    /**
     * A plain int with no range check, so a negative count is stored as given.
     */
    private int unReadCount;

    public AckBean(String endMessageId, String groupId, int unReadCount) {
        this.endMessageId = endMessageId;
        this.groupId = groupId;
        this.unReadCount = unReadCount;
    }

    public String getEndMessageId() {
        return this.endMessageId;
    }

    public String getGroupId() {
        return this.groupId;
    }

    public int getUnReadCount() {
        return this.unReadCount;
    }

    public void setEndMessageId(String endMessageId) {
        this.endMessageId = endMessageId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setUnReadCount(int unReadCount) {
        this.unReadCount = unReadCount;
    }
}
