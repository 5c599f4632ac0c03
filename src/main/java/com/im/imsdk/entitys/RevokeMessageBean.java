/*
 * Entity for one revoked-message record, with the same shape as DeleteMessageBean: a nullable row
 * key, the group id and the message id as text.
 */
package com.im.imsdk.entitys;

/**
 * Record of a revoked message (group id and server message id).
 */
public class RevokeMessageBean {
    /**
     * Nullable, so a record not yet stored can carry no key.
     */
    private Long id;
    private String groupId;
    private String messageId;

    public RevokeMessageBean() {
    }

    public RevokeMessageBean(Long id, String groupId, String messageId) {
        this.id = id;
        this.groupId = groupId;
        this.messageId = messageId;
    }

    public Long getId() { return id; }
    public void setId(Long v) { id = v; }
    public String getGroupId() { return groupId; }
    public void setGroupId(String v) { groupId = v; }
    public String getMessageId() { return messageId; }
    public void setMessageId(String v) { messageId = v; }
}
