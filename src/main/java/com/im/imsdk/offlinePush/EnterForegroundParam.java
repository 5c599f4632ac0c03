/*
 * Carries only the device brand for an app returning to the foreground.
 */
package com.im.imsdk.offlinePush;

public class EnterForegroundParam {


    //设备品牌
    private int deviceBrand;

    public void setDeviceBrand(int deviceBrand) {
        this.deviceBrand = deviceBrand;
    }
}
