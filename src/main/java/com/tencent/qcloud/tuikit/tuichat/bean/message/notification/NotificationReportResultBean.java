/*
 * Data holder for a report result: a status, a user's numeric ID, IM ID and nickname, and the
 * report time.
 */
package com.tencent.qcloud.tuikit.tuichat.bean.message.notification;

public class NotificationReportResultBean {
    public int status;
    public long userId;
    public String nickName;
    public String imUserId;
    public String reportTime;
}
