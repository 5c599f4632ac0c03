/*
 * Carries extension bytes and an Android push channel id for a sent message. The getters return
 * exactly what the setters stored, and the byte array is kept by reference, not copied.
 */
package com.im.imsdk.v1;

import java.io.Serializable;

/**
 * Push payload attached to a sent message. The IM server takes push tokens at sdklogin, so these
 * values are kept on the object and not sent.
 */
public class V2TIMOfflinePushInfo implements Serializable {
    private byte[] ext;
    private String androidOPPOChannelID;

    public byte[] getExt() {
        return ext;
    }

    public void setExt(byte[] ext) {
        this.ext = ext;
    }

    public String getAndroidOPPOChannelID() {
        return androidOPPOChannelID;
    }

    public void setAndroidOPPOChannelID(String androidOPPOChannelID) {
        this.androidOPPOChannelID = androidOPPOChannelID;
    }
}
