package com.im.imsdk.message;

/*
 消息状态
 */
public class MessageStatus {
    // 消息正常
    public static int SUCCESS = 0;
    // 消息已删除
    public static int DELETED = 1;
    // 消息已撤回
    public static int REVOKED = 2;
}
