/*
 * Serializable value naming one message by message id and group id, carrying the sender's
 * nickname, avatar url and two times.
 */
package com.im.imsdk.message;

import java.io.Serializable;

/**
 * Identifies one message of a group (ids as strings) with the sender's display data and time.
 */
public class MessageKey implements Serializable {
    private String messageID, groupID, nikeName, faceUrl;
    /**
     * Both times are stored exactly as given; nothing here converts or compares them, so their
     * units depend on whoever fills the key.
     */
    private long serverTime, timeStamp;

    public String getMessageID() { return messageID; }
    public void setMessageID(String v) { messageID = v; }
    public String getGroupID() { return groupID; }
    public void setGroupID(String v) { groupID = v; }
    public String getNikeName() { return nikeName; }
    public void setNikeName(String v) { nikeName = v; }
    public String getFaceUrl() { return faceUrl; }
    public void setFaceUrl(String v) { faceUrl = v; }
    public long getServerTime() { return serverTime; }
    public void setServerTime(long v) { serverTime = v; }
    public long getTimeStamp() { return timeStamp; }
    public void setTimeStamp(long v) { timeStamp = v; }
}
