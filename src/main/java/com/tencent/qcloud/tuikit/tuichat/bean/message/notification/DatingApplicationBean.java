/*
 * Public-field data holder for an appointment application between two users: the record ID, each
 * side's numeric ID, IM ID, avatar and nickname, a status, booking start and end times, and a
 * remark.
 */
package com.tencent.qcloud.tuikit.tuichat.bean.message.notification;

public class DatingApplicationBean {

    //预约ID
    public String recordId;
    //	申请人的用户id
    public Long userId;
    //	申请人的头像
    public String userAvatar;
    //	申请人的昵称
    public String userName;
    //	申请人的im 用户id
    public String imUserId;
    //	被申请人的用户id
    public Long senderUserId;
    //	被申请人的im 用户id
    public String senderIMUserId;
    //	被申请人的头像
    public String senderUserAvatar;
    //	被申请人的昵称
    public String senderUserName;
    public int status;
    /**
     * Starts at 0 until assigned, as does status, which has no initializer.
     */
    public int changeType = 0;
    public String bookStartTime;
    public String bookEndTime;
    //改变状态时，预约的原因提示语
    public String remark;
}
