/*
 * Carries a read count for one message in one group.
 */
package com.im.imsdk.bean.message;

public class ReadNumBean {
    private String groupId;
    /**
     * A boxed Long, so it stays null until set, and toString prints null in that case.
     */
    private Long messageId;
    private int readNum;

    public String getGroupId() {
        return this.groupId;
    }

    public Long getMessageId() {
        return this.messageId;
    }

    public int getReadNum() {
        return this.readNum;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setMessageId(Long messageId) {
        this.messageId = messageId;
    }

    public void setReadNum(int readNum) {
        this.readNum = readNum;
    }

    @Override
    public String toString() {
        // Wraps messageId in single quotes even though it is a number, for example
        // ReadNumBean{groupId='g1', messageId='42', readNum=3}.
        return "ReadNumBean{groupId='" + this.groupId + "', messageId='" + this.messageId + "', readNum=" + this.readNum + '}';
    }
}
