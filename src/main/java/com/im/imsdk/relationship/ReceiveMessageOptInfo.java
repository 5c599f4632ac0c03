/*
 * Pairs a user id with that user's int C2C receive option, stored as given without checking the
 * value.
 */
package com.im.imsdk.relationship;

import java.io.Serializable;

public class ReceiveMessageOptInfo implements Serializable {
    private String userID;
    private int c2CReceiveMessageOpt;

    public String getUserID() { return userID; }
    public void setUserID(String v) { userID = v; }
    public int getC2CReceiveMessageOpt() { return c2CReceiveMessageOpt; }
    public void setC2CReceiveMessageOpt(int v) { c2CReceiveMessageOpt = v; }
}
