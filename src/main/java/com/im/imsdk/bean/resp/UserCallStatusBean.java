/*
 * Plain holder for one user's call status: user ids, channel type and name, call time as a long,
 * an extend string and a business id. The fields have package access, so classes in this package
 * can read them directly as well as through the accessors.
 */
package com.im.imsdk.bean.resp;

public class UserCallStatusBean {
    String userId;
    int channelType;
    long callTime;
    String externalUserId;
    String channelName;
    String extend;
    String businessID;

    /**
     * Derives the result from channelType rather than returning a stored value. A channelType of 0
     * yields the voice-call string, and any other value, such as 1 or -1, yields the video-call
     * string.
     */
    public String getBusinessID() {
        if (channelType == 0) {
            return "steady_message_voicecall";
        }
        return "message_videocall";
    }

    public long getCallTime() {
        return callTime;
    }

    public String getChannelName() {
        return channelName;
    }

    public int getChannelType() {
        return channelType;
    }

    public String getExtend() {
        return extend;
    }

    public String getExternalUserId() {
        return externalUserId;
    }

    public String getUserId() {
        return userId;
    }

    public void setCallTime(long callTime) {
        this.callTime = callTime;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public void setChannelType(int channelType) {
        this.channelType = channelType;
    }

    public void setExtend(String extend) {
        this.extend = extend;
    }

    public void setExternalUserId(String externalUserId) {
        this.externalUserId = externalUserId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public static class Extend {
        String nickName;
        String faceUrl;
        String platform;
    }
}
