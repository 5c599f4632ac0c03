/*
 * Wraps a MessageReceipt so readers get its receipt timestamp and user ID, with 0 and null
 * returned while no receipt has been set through setMessageReceipt.
 */
package com.im.imsdk.v1;

import com.im.imsdk.message.MessageReceipt;

import java.io.Serializable;

public class V2TIMMessageReceipt implements Serializable {
    private MessageReceipt messageReceipt;

    public long getTimestamp() {
        if (messageReceipt != null) {
            return messageReceipt.getReceiptTimestamp();
        }
        return 0L;
    }

    public String getUserID() {
        if (messageReceipt != null) {
            return messageReceipt.getUserID();
        }
        return null;
    }

    public void setMessageReceipt(MessageReceipt messageReceipt) {
        this.messageReceipt = messageReceipt;
    }
}
