/*
 * Public fields only, so a serialiser maps them directly; version starts at 1 and the rest stay
 * unset until filled.
 */
package com.tencent.qcloud.tuikit.tuichat.bean;

/**
 * Push payload of a sent message: who sent what to which chat. Serialised by its fields.
 */
public class OfflineMessageBean {
    public int version = 1;
    public int chatType;
    public String sender;
    public String nickname;
    public String faceUrl;
    public String content;
}
