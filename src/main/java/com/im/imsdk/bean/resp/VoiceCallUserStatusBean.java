/*
 * Has no setters, so its fields come only from the parsed response; anything absent reads as 0 or
 * null.
 */
package com.im.imsdk.bean.resp;

import java.io.Serializable;

/**
 * A participant of a group voice call as answered by usercallstatus: IM user id, status (3 =
 * left/ended) and time of the latest connection.
 */
public class VoiceCallUserStatusBean implements Serializable {
    private String userId;
    private int status;
    private long latestConnectionTime;

    public String getUserId() { return userId; }
    public int getStatus() { return status; }
    public long getLatestConnectionTime() { return latestConnectionTime; }
}
