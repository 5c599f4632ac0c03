/*
 * Models one chat message with its ids, sender, flags and element list, and orders messages by
 * timestamp, with the id breaking ties. getTimestamp prefers serverTime over clientTime, and both
 * getMessageKey and compareTo go through it, so a message changes position once its server time
 * arrives. The element and @ lists are created lazily on read, so readers never get null even
 * after a setter has stored null. setLocalCustomNumber can also write the number through to
 * MessageCenter's stored row.
 */
package com.im.imsdk.message;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A chat message as the client sees it: ids, sender, state and a list of elements. msgID is the
 * server id once sent, or a local id (server time in ms) before. Messages sort by timestamp.
 */
public class Message implements Serializable, Comparable<Message> {
    /**
     * Values for messageType: 1 one-to-one, 2 group.
     */
    public static final int MESSAGE_TYPE_C2C = 1;
    public static final int MESSAGE_TYPE_GROUP = 2;

    private String msgID, localMsgId, groupID, senderUserID, nickName, faceUrl, platform;
    private String originalMessage, forwardFromGroupId;
    private int messageType, messageStatus, originalMessageType, readNum, localCustomNumber;
    private long clientTime, serverTime, revokeTime;
    private boolean isMessageSender, localDeleted, forward, noShowMsg, noShowInConversationLastMsg;
    private boolean deleteMsgSystem, groupMemberChanges, revokeSysMsg;
    /**
     * Boxed, so it can be null and is stored as given, unlike revokeTime, which turns null into 0.
     */
    private Long revokeMsgId;
    private Long[] deleteMsgIds;
    private List<MessageBaseElement> messageBaseElements = new ArrayList<>();
    private List<MessageAtInfo> messageGroupAtInfoList = new ArrayList<>();

    /**
     * Goes through the getter, so a list nulled by setMessageBaseElements is recreated before the
     * add.
     */
    public void addElement(MessageBaseElement element) {
        getMessageBaseElements().add(element);
    }

    /**
     * Returns the stored list itself, not a copy, so edits made by the caller change this message.
     */
    public List<MessageBaseElement> getMessageBaseElements() {
        if (messageBaseElements == null) messageBaseElements = new ArrayList<>();
        return messageBaseElements;
    }

    public void setMessageBaseElements(List<MessageBaseElement> list) { messageBaseElements = list; }

    public List<MessageAtInfo> getMessageGroupAtInfoList() {
        if (messageGroupAtInfoList == null) messageGroupAtInfoList = new ArrayList<>();
        return messageGroupAtInfoList;
    }

    /**
     * Server time once known, otherwise the client time the message was made at.
     */
    public long getTimestamp() {
        // A serverTime of 0 or less counts as unset; for example, serverTime 0 with clientTime
        // 1700 returns 1700.
        return serverTime > 0 ? serverTime : clientTime;
    }

    public MessageKey getMessageKey() {
        MessageKey key = new MessageKey();
        key.setMessageID(msgID);
        key.setGroupID(groupID);
        key.setNikeName(nickName);
        key.setFaceUrl(faceUrl);
        // Both key time fields get the same value, so the key carries the client time until the
        // server time is set.
        key.setServerTime(getTimestamp());
        key.setTimeStamp(getTimestamp());
        return key;
    }

    /**
     * save also stores the number on the stored message row (MessageCenter.setLocalCustomNumber).
     */
    public void setLocalCustomNumber(int localCustomNumber, boolean save) {
        this.localCustomNumber = localCustomNumber;
        // The field is set before the call, so MessageCenter sees the new value on this message as
        // well as in the argument.
        if (save) MessageCenter.getInstance().setLocalCustomNumber(this, localCustomNumber);
    }

    @Override
    public int compareTo(Message o) {
        int c = Long.compare(getTimestamp(), o.getTimestamp());
        // String.valueOf turns a null id into "null", so ties never throw; ids compare as text, so
        // at equal times "9" sorts after "10".
        return c != 0 ? c : String.valueOf(msgID).compareTo(String.valueOf(o.msgID));
    }

    public String getMsgID() { return msgID; }
    public void setMsgID(String v) { msgID = v; }
    public String getLocalMsgId() { return localMsgId; }
    public void setLocalMsgId(String v) { localMsgId = v; }
    public String getGroupID() { return groupID; }
    public void setGroupID(String v) { groupID = v; }
    public String getSenderUserID() { return senderUserID; }
    public void setSenderUserID(String v) { senderUserID = v; }
    public String getNickName() { return nickName; }
    public void setNickName(String v) { nickName = v; }
    public String getFaceUrl() { return faceUrl; }
    public void setFaceUrl(String v) { faceUrl = v; }
    public String getPlatform() { return platform; }
    public void setPlatform(String v) { platform = v; }
    public String getOriginalMessage() { return originalMessage; }
    public void setOriginalMessage(String v) { originalMessage = v; }
    public int getOriginalMessageType() { return originalMessageType; }
    public void setOriginalMessageType(int v) { originalMessageType = v; }
    public String getForwardFromGroupId() { return forwardFromGroupId; }
    public void setForwardFromGroupId(String v) { forwardFromGroupId = v; }
    public int getMessageType() { return messageType; }
    public void setMessageType(int v) { messageType = v; }
    public int getMessageStatus() { return messageStatus; }
    public void setMessageStatus(int v) { messageStatus = v; }
    public int getReadNum() { return readNum; }
    public void setReadNum(int v) { readNum = v; }
    public int getLocalCustomNumber() { return localCustomNumber; }
    /**
     * The raw times have no getters; read them through getTimestamp.
     */
    public void setClientTime(long v) { clientTime = v; }
    public void setServerTime(long v) { serverTime = v; }
    public long getRevokeTime() { return revokeTime; }
    /**
     * Unboxes with null read as 0, so getRevokeTime always returns a number.
     */
    public void setRevokeTime(Long v) { revokeTime = v == null ? 0 : v; }
    public boolean isMessageSender() { return isMessageSender; }
    public void setIsMessageSender(boolean v) { isMessageSender = v; }
    public boolean isLocalDeleted() { return localDeleted; }
    public void setLocalDeleted(boolean v) { localDeleted = v; }
    public boolean isForward() { return forward; }
    public void setForward(boolean v) { forward = v; }
    public boolean isNoShowMsg() { return noShowMsg; }
    public void setNoShowMsg(boolean v) { noShowMsg = v; }
    public boolean isNoShowInConversationLastMsg() { return noShowInConversationLastMsg; }
    public void setNoShowInConversationLastMsg(boolean v) { noShowInConversationLastMsg = v; }
    public boolean isDeleteMsgSystem() { return deleteMsgSystem; }
    public void setDeleteMsgSystem(boolean v) { deleteMsgSystem = v; }
    public Long[] getDeleteMsgIds() { return deleteMsgIds; }
    public void setDeleteMsgIds(Long[] v) { deleteMsgIds = v; }
    public boolean isGroupMemberChanges() { return groupMemberChanges; }
    public void setGroupMemberChanges(boolean v) { groupMemberChanges = v; }
    public boolean isRevokeSysMsg() { return revokeSysMsg; }
    public void setRevokeSysMsg(boolean v) { revokeSysMsg = v; }
    public Long getRevokeMsgId() { return revokeMsgId; }
    public void setRevokeMsgId(Long v) { revokeMsgId = v; }
}
