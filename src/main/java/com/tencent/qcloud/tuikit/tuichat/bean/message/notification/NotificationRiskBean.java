/*
 * Data holder for a risk notice: an order ID, the order time and a remark.
 */
package com.tencent.qcloud.tuikit.tuichat.bean.message.notification;

public class NotificationRiskBean {

    //订单ID
    public int orderId;
    //订单时间
    public String orderTime;
    //理由
    public String remark;
}
