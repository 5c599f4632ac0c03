/*
 * Data holder for a review result: a type, a status and the reason given for a refusal.
 */
package com.tencent.qcloud.tuikit.tuichat.bean.message.notification;

public class NotificationExamineResultBean {
    /**
     * Starts at 1 until a value is assigned.
     */
    public int type = 1;
    public int status;
    public String reason;//拒绝导致的说明
}
