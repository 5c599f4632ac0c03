/*
 * Plain holder of one message read from a sync payload. messageType and messageStatus default to
 * 0, and the message body stays an unparsed string.
 */
package com.im.imsdk.bean.message;

/**
 * A message in server form as carried in sync payloads to the user's other devices.
 */
public class SyncMessage {
    private String fromId, groupId, message;
    /**
     * Boxed types, so a missing id or timestamp shows up as null and must be checked before
     * unboxing.
     */
    private Long messageId, timeStamp;
    private int messageType, messageStatus;
    private ExtendValueBean extendValue;

    public String getFromId() { return fromId; }
    public void setFromId(String v) { fromId = v; }
    public String getGroupId() { return groupId; }
    public void setGroupId(String v) { groupId = v; }
    public String getMessage() { return message; }
    public void setMessage(String v) { message = v; }
    public Long getMessageId() { return messageId; }
    public void setMessageId(Long v) { messageId = v; }
    public Long getTimeStamp() { return timeStamp; }
    public void setTimeStamp(Long v) { timeStamp = v; }
    public int getMessageType() { return messageType; }
    public void setMessageType(int v) { messageType = v; }
    public int getMessageStatus() { return messageStatus; }
    public void setMessageStatus(int v) { messageStatus = v; }
    public ExtendValueBean getExtendValue() { return extendValue; }
    public void setExtendValue(ExtendValueBean v) { extendValue = v; }
}
