/*
 * Entity for one deleted-message record, stored by DeleteMessageBeanDao in DELETE_MESSAGE_BEAN,
 * where each pair of group id and message id appears only once.
 */
package com.im.imsdk.entitys;

/**
 * Record of a message deleted for this user (group id and server message id).
 */
public class DeleteMessageBean {
    /**
     * Row key, which stays null until the row is inserted.
     */
    private Long id;
    private String groupId;
    private String messageId;

    public DeleteMessageBean() {
    }

    public DeleteMessageBean(Long id, String groupId, String messageId) {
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
