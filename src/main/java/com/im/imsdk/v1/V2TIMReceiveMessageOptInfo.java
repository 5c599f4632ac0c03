/*
 * Wraps a ReceiveMessageOptInfo created in the constructor. The user ID passes straight through,
 * while the C2C receive option is translated between the caller's values and the stored codes.
 */
package com.im.imsdk.v1;

import com.im.imsdk.relationship.ReceiveMessageOptInfo;

import java.io.Serializable;

public class V2TIMReceiveMessageOptInfo implements Serializable {

    private ReceiveMessageOptInfo receiveMessageOptInfo;

    public V2TIMReceiveMessageOptInfo() {
        this.receiveMessageOptInfo = new ReceiveMessageOptInfo();
    }

    /**
     * Returns the wrapped object itself, so changes made through it show up in this wrapper's
     * getters.
     */
    public ReceiveMessageOptInfo getReceiveMessageOptInfo() {
        return this.receiveMessageOptInfo;
    }

    public String getUserID() {
        return this.receiveMessageOptInfo.getUserID();
    }

    public void setUserID(String userId) {
        this.receiveMessageOptInfo.setUserID(userId);
    }

    public int getC2CReceiveMessageOpt() {
        // Maps stored codes 1, 2 and 3 to 0, 1 and 2. Any other code reads as 0: a stored 0 gives
        // 0, and setting 3, stored as 4, also reads back as 0.
        int opt = this.receiveMessageOptInfo.getC2CReceiveMessageOpt();
        if (opt == 1) {
            return 0;
        } else if (opt == 2) {
            return 1;
        } else if (opt == 3) {
            return 2;
        }
        return 0;
    }

    /**
     * Stores 0, 1 and 2 as codes 1, 2 and 3, so each reads back as set.
     */
    public void setC2CReceiveMessageOpt(int opt) {
        receiveMessageOptInfo.setC2CReceiveMessageOpt(opt + 1);
    }
}
