package com.tencent.qcloud.tuikit.tuichat.bean.message.notification;

/**
 * status defaults to zero; the Long ids stay null when unset.
 */
public class PhotoApplicationResultBean {

    public int status;
    public String avatar;//	被申请人的头像
    public String nickName;//	被申请人的昵称
    public String imUserId;//	被申请人的im 用户id
    public Long userId;//	被申请人的用户id
    public String reason;//	拒绝理由
    public String recordId;//	申请人的recordid
    public Long senderUserId;//	申请人的用户id
    public String senderIMUserId;//	申请人的im 用户id
    public String senderAvatar;//	申请人的头像
    public String senderNickName;//	申请人的昵称

}
