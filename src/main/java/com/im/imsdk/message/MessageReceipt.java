/*
 * Read receipt of one user: the user id and the receipt timestamp, both set through plain
 * accessors.
 */
package com.im.imsdk.message;

import java.io.Serializable;

public class MessageReceipt implements Serializable {
    private String userID;
    private long receiptTimestamp;

    public String getUserID() { return userID; }
    public void setUserID(String v) { userID = v; }
    public long getReceiptTimestamp() { return receiptTimestamp; }
    public void setReceiptTimestamp(long v) { receiptTimestamp = v; }
}
