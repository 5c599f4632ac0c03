/*
 * Holds one row of the conversation list: the last message, counters for unread and read position,
 * @ mentions, and the pin and mute flags. The full constructor sets every stored field in one
 * call. The no-argument constructor leaves them at their defaults, to be filled by setters.
 * compareTo defines the display order, so sorting a list of these yields the list as it is shown.
 * Some fields have two accessors: groupFaceUrl is also reachable as imageGroupURL, and pinned and
 * noDisturb each have both get and is getters over one field.
 */
package com.im.imsdk.conversation;

import com.im.imsdk.message.Message;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * One conversation of the list (table CONVERSATION, see ConversationDao). Every chat is a group on
 * the IM server: customGroupType 0 is a single chat whose other user is leadId. status 1 hides the
 * conversation from the list. Conversations sort pinned first, then by orderKey, newest first.
 */
public class Conversation implements Serializable, Comparable<Conversation> {
    /**
     * conversationType holds one of these two values; no others are defined here.
     */
    public static final int C2C = 1;
    public static final int GROUP = 2;

    /**
     * Boxed, so a conversation can exist without an id, which then reads as null.
     */
    private Long id;
    private int conversationType;
    private String groupID, groupName, leadId, groupFaceUrl;
    private long groupReadSequence, orderKey, currentReadMaxMessageId, ackMsgId, ackTimeStamp, inviteJoinMessageId;
    private int unreadMessageCount, customGroupType, expressionReplyCount, markReadNumber, markUnReadNumber, status, groupStatus;
    private Message lastMessage;
    /**
     * Starts empty, but the full constructor and the setter can store null, which
     * getConversationAtInfoList repairs on read.
     */
    private List<ConversationAtInfo> conversationAtInfoList = new ArrayList<>();
    private boolean pinned, noDisturb;

    public Conversation() {
    }

    public Conversation(Long id, int conversationType, String groupID, String groupName, String leadId,
                        String groupFaceUrl, long groupReadSequence, long orderKey, int unreadMessageCount,
                        long currentReadMaxMessageId, Message lastMessage, List<ConversationAtInfo> conversationAtInfoList,
                        boolean pinned, long ackMsgId, long ackTimeStamp, int customGroupType, int expressionReplyCount,
                        boolean noDisturb, int markReadNumber, int markUnReadNumber, int status, int groupStatus,
                        long inviteJoinMessageId) {
        this.id = id;
        this.conversationType = conversationType;
        this.groupID = groupID;
        this.groupName = groupName;
        this.leadId = leadId;
        this.groupFaceUrl = groupFaceUrl;
        this.groupReadSequence = groupReadSequence;
        this.orderKey = orderKey;
        this.unreadMessageCount = unreadMessageCount;
        this.currentReadMaxMessageId = currentReadMaxMessageId;
        this.lastMessage = lastMessage;
        // Stored as given, not copied, so the caller and this object share the list.
        this.conversationAtInfoList = conversationAtInfoList;
        this.pinned = pinned;
        this.ackMsgId = ackMsgId;
        this.ackTimeStamp = ackTimeStamp;
        this.customGroupType = customGroupType;
        this.expressionReplyCount = expressionReplyCount;
        this.noDisturb = noDisturb;
        this.markReadNumber = markReadNumber;
        this.markUnReadNumber = markUnReadNumber;
        this.status = status;
        this.groupStatus = groupStatus;
        this.inviteJoinMessageId = inviteJoinMessageId;
    }

    @Override
    public int compareTo(Conversation o) {
        // Pinned comes first whatever the orderKey: a pinned row with orderKey 5 sorts before an
        // unpinned row with orderKey 9.
        if (pinned != o.pinned) return pinned ? -1 : 1;
        // The arguments are swapped to get descending order. With this at 9 and the other at 5,
        // Long.compare(5, 9) gives -1, so 9 comes first. Equal keys give 0, and a stable sort such
        // as Collections.sort keeps them in input order.
        return Long.compare(o.orderKey, orderKey);
    }

    /**
     * Never null; a conversation read without @ entries gets an empty list.
     */
    public List<ConversationAtInfo> getConversationAtInfoList() {
        // Stores the new list, so items added through the returned reference stay in this object.
        if (conversationAtInfoList == null) conversationAtInfoList = new ArrayList<>();
        return conversationAtInfoList;
    }

    public void setConversationAtInfoList(List<ConversationAtInfo> v) { conversationAtInfoList = v; }
    public Long getId() { return id; }
    public void setId(Long v) { id = v; }
    public int getConversationType() { return conversationType; }
    public void setConversationType(int v) { conversationType = v; }
    public String getGroupID() { return groupID; }
    public void setGroupID(String v) { groupID = v; }
    public String getGroupName() { return groupName; }
    public void setGroupName(String v) { groupName = v; }
    public String getLeadId() { return leadId; }
    public void setLeadId(String v) { leadId = v; }
    public String getGroupFaceUrl() { return groupFaceUrl; }
    public void setGroupFaceUrl(String v) { groupFaceUrl = v; }
    /**
     * Alias of groupFaceUrl; this pair and getGroupFaceUrl/setGroupFaceUrl read and write the same
     * field.
     */
    public String getImageGroupURL() { return groupFaceUrl; }
    public void setImageGroupURL(String v) { groupFaceUrl = v; }
    public long getGroupReadSequence() { return groupReadSequence; }
    public void setGroupReadSequence(long v) { groupReadSequence = v; }
    public long getOrderKey() { return orderKey; }
    public void setOrderKey(long v) { orderKey = v; }
    public int getUnreadMessageCount() { return unreadMessageCount; }
    public void setUnreadMessageCount(int v) { unreadMessageCount = v; }
    public long getCurrentReadMaxMessageId() { return currentReadMaxMessageId; }
    public void setCurrentReadMaxMessageId(long v) { currentReadMaxMessageId = v; }
    public Message getLastMessage() { return lastMessage; }
    public void setLastMessage(Message v) { lastMessage = v; }
    /**
     * getPinned and isPinned return the same flag, as do getNoDisturb and isNoDisturb below.
     */
    public boolean getPinned() { return pinned; }
    public boolean isPinned() { return pinned; }
    public void setPinned(boolean v) { pinned = v; }
    public long getAckMsgId() { return ackMsgId; }
    public void setAckMsgId(long v) { ackMsgId = v; }
    public long getAckTimeStamp() { return ackTimeStamp; }
    public void setAckTimeStamp(long v) { ackTimeStamp = v; }
    public int getCustomGroupType() { return customGroupType; }
    public void setCustomGroupType(int v) { customGroupType = v; }
    public int getExpressionReplyCount() { return expressionReplyCount; }
    public void setExpressionReplyCount(int v) { expressionReplyCount = v; }
    public boolean getNoDisturb() { return noDisturb; }
    public boolean isNoDisturb() { return noDisturb; }
    public void setNoDisturb(boolean v) { noDisturb = v; }
    public int getMarkReadNumber() { return markReadNumber; }
    public void setMarkReadNumber(int v) { markReadNumber = v; }
    public int getMarkUnReadNumber() { return markUnReadNumber; }
    public void setMarkUnReadNumber(int v) { markUnReadNumber = v; }
    /**
     * status 1 hides the row from the list; no other values are given meaning here.
     */
    public int getStatus() { return status; }
    public void setStatus(int v) { status = v; }
    public int getGroupStatus() { return groupStatus; }
    public void setGroupStatus(int v) { groupStatus = v; }
    public long getInviteJoinMessageId() { return inviteJoinMessageId; }
    public void setInviteJoinMessageId(long v) { inviteJoinMessageId = v; }
}
