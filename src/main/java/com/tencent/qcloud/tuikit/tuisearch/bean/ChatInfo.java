/*
 * Holds the chat that a search result opens: its type, id, name and group type, its draft, its pin
 * and mute flags, and locateMessage, the found message the opened chat is to show. Every field is
 * set and read through plain accessors with no checks, so nulls and any int type pass through
 * unchanged. Java serialization of this class also writes the draft and locateMessage objects, so
 * their classes take part in it too.
 */
package com.tencent.qcloud.tuikit.tuisearch.bean;

import com.tencent.qcloud.tuikit.tuichat.bean.DraftInfo;

import java.io.Serializable;

/**
 * The chat a search result opens, with the message to show.
 */
public class ChatInfo implements Serializable {
    private int type;
    /**
     * All three strings stay null until their setters run.
     */
    private String id, chatName, groupType;
    private DraftInfo draft;
    private boolean topChat, noDisturb;
    /**
     * Null means no particular message was chosen.
     */
    private MessageInfo locateMessage;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getChatName() {
        return chatName;
    }

    public void setChatName(String chatName) {
        this.chatName = chatName;
    }

    public String getGroupType() {
        return groupType;
    }

    public void setGroupType(String groupType) {
        this.groupType = groupType;
    }

    public DraftInfo getDraft() {
        return draft;
    }

    public void setDraft(DraftInfo draft) {
        this.draft = draft;
    }

    public boolean isTopChat() {
        return topChat;
    }

    public void setTopChat(boolean topChat) {
        this.topChat = topChat;
    }

    public boolean isNoDisturb() {
        return noDisturb;
    }

    public void setNoDisturb(boolean noDisturb) {
        this.noDisturb = noDisturb;
    }

    public MessageInfo getLocateMessage() {
        return locateMessage;
    }

    public void setLocateMessage(MessageInfo locateMessage) {
        this.locateMessage = locateMessage;
    }
}
