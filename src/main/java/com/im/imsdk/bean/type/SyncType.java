/*
 * Integer sync event codes numbered 1 to 15 with no gap and no 0, one per constant. Opposite
 * actions sit on adjacent values, such as Stick/Unstick, Undisturb/Disturb and
 * MarkRead/MarkUnRead.
 */
package com.im.imsdk.bean.type;

public class SyncType {

    // 置顶
    public static final int Stick = 1;
    // 取消置顶
    public static final int Unstick = 2;
    // 我的信息资料
    public static final int MeProfile = 3;
    // 其他人信息
    public static final int OtherProfile = 4;
    // 消息已读
    public static final int MsgRead = 5;
    // 申请好友
    public static final int Application = 6;
    // 系统消息
    public static final int SysMsg = 7;
    // 免打扰
    public static final int Undisturb = 8;
    // 关闭免打扰
    public static final int Disturb = 9;
    // 好友关系
    public static final int FriendRelationship = 10;
    // 会话列表变更
    public static final int Conversation = 11;
    // 语音电话
    public static final int VoiceCall = 12;
    // 退出登录
    public static final int Logout = 13;
    // 标记已读
    public static final int MarkRead = 14;
    // 标记未读
    public static final int MarkUnRead = 15;
}
