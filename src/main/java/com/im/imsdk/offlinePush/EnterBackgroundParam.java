/*
 * Holds the device brand and the one-to-one and group unread message totals sent when the app goes
 * to the background; fields are set through setters only, with no getters.
 */
package com.im.imsdk.offlinePush;

public class EnterBackgroundParam {

    //设备品牌
    private int deviceBrand;

    //单聊消息未读总数
    private int c2cUnreadMessageCount;

    //群组消息未读总数
    private int groupUnreadMessageCount;

    public void setC2cUnreadMessageCount(int c2cUnreadMessageCount) {
        this.c2cUnreadMessageCount = c2cUnreadMessageCount;
    }

    public void setDeviceBrand(int deviceBrand) {
        this.deviceBrand = deviceBrand;
    }

    public void setGroupUnreadMessageCount(int groupUnreadMessageCount) {
        this.groupUnreadMessageCount = groupUnreadMessageCount;
    }
}
