/*
 * Describes one conversation for the chat screens as a mutable, serialisable bean; GroupInfo
 * extends it for group chats, and the same fields carry the chat's pin, mute, draft and member
 * state.
 */
package com.tencent.qcloud.tuikit.tuichat.bean;

import com.android.twines.data.model.bean.friend.FriendInfoBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;

import java.io.Serializable;
import java.util.List;

/**
 * The chat a chat page shows. type is 1 for one-to-one and 2 for group chats; customGroupType
 * is the app's kind of group (0 friend chat, 1 group, 5 activity, 7 channel, 8 system). leadId
 * is the friend's IM id of a friend chat or the owner of a channel.
 */
public class ChatInfo implements Serializable {
    /**
     * GroupInfo's constructor sets this to 2.
     */
    private int type;
    /**
     * Conversation target id; nothing here checks it against type.
     */
    private String id;
    private String chatName;
    private int customGroupType;
    /**
     * Null until a draft is set.
     */
    private DraftInfo draft;
    /**
     * topChat and noDisturb start false; nothing here acts on them, readers decide.
     */
    private boolean topChat;
    private boolean noDisturb;
    /**
     * Message reference kept with the chat; it is serialised along with this object.
     */
    private TUIMessageBean locateMessage;
    /**
     * Untyped list; its elements are not checked here.
     */
    private List<?> atInfoList;
    /**
     * Starts as an empty string rather than null, so reading it before setLeadId never yields
     * null.
     */
    private String leadId = "";
    private String channelAvatar;
    /**
     * 0 until set, which matches none of the documented member states.
     */
    private int memberStatus;
    /**
     * Profile of the friend in a friend chat; null until set and serialised with the chat.
     */
    private FriendInfoBean friendInfo;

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

    public int getCustomGroupType() {
        return customGroupType;
    }

    public void setCustomGroupType(int customGroupType) {
        this.customGroupType = customGroupType;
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

    public TUIMessageBean getLocateMessage() {
        return locateMessage;
    }

    public void setLocateMessage(TUIMessageBean locateMessage) {
        this.locateMessage = locateMessage;
    }

    public List<?> getAtInfoList() {
        return atInfoList;
    }

    public void setAtInfoList(List<?> atInfoList) {
        this.atInfoList = atInfoList;
    }

    public String getLeadId() {
        return leadId;
    }

    public void setLeadId(String leadId) {
        this.leadId = leadId;
    }

    public String getChannelAvatar() {
        return channelAvatar;
    }

    public void setChannelAvatar(String channelAvatar) {
        this.channelAvatar = channelAvatar;
    }

    /**
     * Group status, 0 until set; its values are not defined in this class.
     */
    private int groupStatus; public int getGroupStatus() { return groupStatus; } public void setGroupStatus(int groupStatus) { this.groupStatus = groupStatus; }

    /** 1 member, 2 muted, 3 removed. */
    public int getMemberStatus() {
        return memberStatus;
    }

    public void setMemberStatus(int memberStatus) {
        this.memberStatus = memberStatus;
    }

    public FriendInfoBean getFriendInfo() {
        return friendInfo;
    }

    public void setFriendInfo(FriendInfoBean friendInfo) {
        this.friendInfo = friendInfo;
    }
}
