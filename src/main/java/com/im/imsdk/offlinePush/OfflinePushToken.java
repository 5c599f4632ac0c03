/*
 * Holds a device push token together with its business ID and device brand; each field has its own
 * setter and none can be read back here.
 */
package com.im.imsdk.offlinePush;

public class OfflinePushToken {

    //token
    private String deviceToken;

    //业务 ID
    private int businessID;

    //设备品牌
    private int deviceBrand;

    public void setBusinessID(int businessID) {
        this.businessID = businessID;
    }

    public void setDeviceBrand(int deviceBrand) {
        this.deviceBrand = deviceBrand;
    }

    public void setDeviceToken(String deviceToken) {
        this.deviceToken = deviceToken;
    }
}
