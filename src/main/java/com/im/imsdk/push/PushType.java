/*
 * Integer codes for kinds of push, from 0 (system message) to 7 (group voice call end); the class
 * holds only constants, so callers compare plain ints.
 */
package com.im.imsdk.push;

public class PushType {

    //系统消息推送
    public static final int SystemMessage = 0;

    //聊天消息推送
    public static final int ChatMessage = 1;

    //语音呼叫推送
    public static final int VoiceStartCallMessage = 2;

    //视频呼叫推送
    public static final int VideoCallMessage = 3;

    //好友请求消息
    public static final int FriendRequestMessage = 4;

    //语音结束呼叫推送
    public static final int VoiceEndCallMessage = 5;

    //群语音开始呼叫推送
    public static final int GroupVoiceStartCallMessage = 6;

    //群语音呼叫结束推送
    public static final int GroupVoiceEndCallMessage = 7;


}
