package com.tencent.qcloud.tuikit.tuichat.bean.message.notification;

/**
 * Ids are Long and may be null; status is an int that defaults to zero.
 */
public class PhotoApplicationBean {
    public Long userId;//	申请人的用户id
    public String userName;//	申请人的昵称
    public String imUserId;//	申请人的im 用户id
    public Long senderUserId;//	被申请人的用户id
    public String senderIMUserId;//	被申请人的im 用户id
    public String senderAvatar;//	被申请人的头像
    public String senderNickName;//	被申请人的昵称
    public String recordId;//	申请人的recordid
    public String reason;
    public int status;
    public String senderUserAvatar;
}
