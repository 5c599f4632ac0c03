/*
 * Holds an OfflinePushToken built once in the constructor from a business ID and a device token,
 * which getOfflinePushToken hands over.
 */
package com.im.imsdk.v1;

import com.im.imsdk.offlinePush.OfflinePushToken;

import java.io.Serializable;

public class V2TIMOfflinePushConfig implements Serializable {

    private OfflinePushToken offlinePushToken;

    public V2TIMOfflinePushConfig(long businessID, String token) {
        this.offlinePushToken = new OfflinePushToken();
        // The long ID is narrowed to int, keeping only its low 32 bits, so 4294967297 becomes 1.
        this.offlinePushToken.setBusinessID((int) businessID);
        this.offlinePushToken.setDeviceToken(token);
    }

    public OfflinePushToken getOfflinePushToken() {
        return offlinePushToken;
    }
}
