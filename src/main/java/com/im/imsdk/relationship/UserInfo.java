/*
 * Plain holder of one user's id, nickname and signature, each read and written through accessors
 * with no checks.
 */
package com.im.imsdk.relationship;

import java.io.Serializable;

public class UserInfo implements Serializable {
    private String userID, nickname, signature;

    public String getUserID() { return userID; }
    public void setUserID(String v) { userID = v; }
    public String getNickname() { return nickname; }
    public void setNickname(String v) { nickname = v; }
    public String getSignature() { return signature; }
    public void setSignature(String v) { signature = v; }
}
