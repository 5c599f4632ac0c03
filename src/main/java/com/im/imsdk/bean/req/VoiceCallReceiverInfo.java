/*
 * Immutable: both fields are set once in the constructor and only read afterwards, and the class
 * is Serializable so it can be passed along intact.
 */
package com.im.imsdk.bean.req;

import java.io.Serializable;

/**
 * One invitee of a group voice call, sent in receiverInfo.
 */
public class VoiceCallReceiverInfo implements Serializable {
    private final String imUserId;
    private final String nickName;

    public VoiceCallReceiverInfo(String imUserId, String nickName) {
        this.imUserId = imUserId;
        this.nickName = nickName;
    }

    public String getImUserId() { return imUserId; }
    public String getNickName() { return nickName; }
}
