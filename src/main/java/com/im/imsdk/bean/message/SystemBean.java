/*
 * Serializable record holding a message type, a timestamp and a list of user ids. userIds is
 * stored as given and is null until set.
 */
package com.im.imsdk.bean.message;

import java.io.Serializable;
import java.util.List;

public class SystemBean implements Serializable {
    private int messageType;
    private long timeStamp;
    private List<String> userIds;

    public int getMessageType() {
        return this.messageType;
    }

    public long getTimeStamp() {
        return this.timeStamp;
    }

    public List<String> getUserIds() {
        return this.userIds;
    }

    public void setMessageType(int messageType) {
        this.messageType = messageType;
    }

    public void setTimeStamp(long timeStamp) {
        this.timeStamp = timeStamp;
    }

    public void setUserIds(List<String> userIds) {
        this.userIds = userIds;
    }
}
