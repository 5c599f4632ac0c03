/*
 * Data holder for a withdrawal application notice: a status code and a remark.
 */
package com.tencent.qcloud.tuikit.tuichat.bean.message.notification;

public class NotificationWithdrawalApplicationBean {

    public int status;//提现状态
    public String remark;
}
