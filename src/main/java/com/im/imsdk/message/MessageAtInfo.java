/*
 * Holds the target of one mention inside a message as a single user id string, read and written
 * through plain accessors.
 */
package com.im.imsdk.message;

import java.io.Serializable;

/**
 * One @ mention in a message: the mentioned user id, or __ksgImSDK_MesssageAtALL__ for everyone.
 */
public class MessageAtInfo implements Serializable {
    private String atUserID;

    public String getAtUserID() { return atUserID; }
    public void setAtUserID(String v) { atUserID = v; }
}
