/*
 * Data holder for a VIP notice: an int notify type and a time-range string.
 */
package com.tencent.qcloud.tuikit.tuichat.bean.message.notification;

public class NotificationVipBean {

    public int notifyType;
    //时间段
    public String time;
}
