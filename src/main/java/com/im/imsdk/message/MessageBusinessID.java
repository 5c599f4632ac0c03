package com.im.imsdk.message;

/*
 透传消息业务ID
 */
 public class MessageBusinessID {
    // 语音通话请求
    public static final String VoiceCall = "steady_message_voicecall";

    // 视频通话请求
    public static final String VideoCall = "message_videocall";

    // 群组语音通话
    public static final String GroupVoiceCall = "steady_message_groupvoicecall";

    // 礼物赠送
    public static final String Gift = "Twinse_CustomMessage_Gift";

    // 表情
    public static final String Emoji = "steady_message_emoji";

    // 好友列表发生变化
    public static final String FriendListChanged = "steady_message_friend_list_changed";
}
