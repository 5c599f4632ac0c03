/*
 * Describes a quoted message: its sender id, text, numeric id and type, and the sender's
 * ExtendValueBean. It is plain state with no checks. messageId and messageType default to 0, and
 * the object fields default to null until set. Both send beans that have a replyMessage field hold
 * one of these.
 */
package com.im.imsdk.bean.message;

public class ReplyMessage {
    private ExtendValueBean extendValue;
    private String fromId;
    private String message;
    private long messageId;
    private int messageType;

    public ExtendValueBean getExtendValue() {
        return this.extendValue;
    }

    public String getFromId() {
        return this.fromId;
    }

    public String getMessage() {
        return this.message;
    }

    public long getMessageId() {
        return this.messageId;
    }

    public int getMessageType() {
        return this.messageType;
    }

    public void setExtendValue(ExtendValueBean extendValue) {
        this.extendValue = extendValue;
    }

    public void setFromId(String fromId) {
        this.fromId = fromId;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setMessageId(long messageId) {
        this.messageId = messageId;
    }

    public void setMessageType(int messageType) {
        this.messageType = messageType;
    }
}
