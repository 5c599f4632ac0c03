/*
 * Wraps one IM message for the chat list and answers its id, sender, time, status and type by
 * reading the wrapped message. When no message is set it falls back to 0, -1, null or an empty id.
 * A nickname or face URL set locally takes precedence over the message's own. The summary text,
 * read flag and download status live only here. Subclasses fill their own fields in
 * onProcessMessage and give the list text through onGetDisplayString.
 */
package com.tencent.qcloud.tuikit.tuichat.bean.message;

import com.im.imsdk.mapping.MessageTypeMapping;
import com.im.imsdk.v1.V2TIMMessage;
import com.tencent.qcloud.tuikit.tuichat.bean.message.reply.TUIReplyQuoteBean;

import java.io.Serializable;

/**
 * A chat message as the chat list shows it: the IM message plus its summary text (extra). Each
 * subclass reads its own element in onProcessMessage. Status codes are the local ones: 1
 * sending, 2 sent, 3 failed, 4 deleted, 6 revoked.
 */
public abstract class TUIMessageBean implements Serializable {
    /**
     * The wrapped message that every getter reads. setV2TIMMessage swaps it, for example when the
     * presenter receives the server's copy of a sent message.
     */
    private V2TIMMessage v2TIMMessage;
    private String extra;
    private String nickName;
    private String faceUrl;
    private boolean read;
    private int downloadStatus;

    public void setCommonAttribute(V2TIMMessage message) {
        this.v2TIMMessage = message;
    }

    public V2TIMMessage getV2TIMMessage() {
        return v2TIMMessage;
    }

    public void setV2TIMMessage(V2TIMMessage v2TIMMessage) {
        this.v2TIMMessage = v2TIMMessage;
    }

    public String getId() {
        // Returns an empty id when no message is set, while getGroupId and getUserId return null
        // in that case.
        return v2TIMMessage == null ? "" : v2TIMMessage.getMsgID();
    }

    public String getGroupId() {
        return v2TIMMessage == null ? null : v2TIMMessage.getGroupID();
    }

    public String getUserId() {
        return v2TIMMessage == null ? null : v2TIMMessage.getSender();
    }

    public String getSender() {
        return getUserId();
    }

    public boolean isGroup() {
        // A null or empty group id means the message is not a group message.
        return getGroupId() != null && !getGroupId().isEmpty();
    }

    public boolean isSelf() {
        return v2TIMMessage != null && v2TIMMessage.isSelf();
    }

    /** Server time in milliseconds, or the send time while not yet acknowledged. */
    public long getMessageTime() {
        return v2TIMMessage == null ? 0 : v2TIMMessage.getTimestamp();
    }

    public int getStatus() {
        return v2TIMMessage == null ? 0 : v2TIMMessage.getStatus();
    }

    public void setStatus(int status) {
        // Writes through to the wrapped message's status. Unlike the getters, it needs a message
        // to be set.
        v2TIMMessage.getMessage().setMessageStatus(status);
    }

    public String getNickName() {
        // A nickname set here wins; otherwise the message's own nickname is used, or null when
        // there is no message.
        return nickName != null ? nickName : v2TIMMessage == null ? null : v2TIMMessage.getNickName();
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getFaceUrl() {
        return faceUrl != null ? faceUrl : v2TIMMessage == null ? null : v2TIMMessage.getFaceUrl();
    }

    public void setFaceUrl(String faceUrl) {
        this.faceUrl = faceUrl;
    }

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    /** The message body; subclasses with a body return it, others their summary. */
    public String getContent() {
        return extra;
    }

    /** Server-side message type: 0 text, 1 image, 2 file, 3 sound, 4 video, 6 tips, 7 reply, 8 @. */
    public int getElemType() {
        // Maps the local element type to the server type listed above, or returns -1 when no
        // message is set.
        return v2TIMMessage == null ? -1 : MessageTypeMapping.getSMessageType(v2TIMMessage.getElemType());
    }

    public int getReadNum() {
        return v2TIMMessage == null ? 0 : v2TIMMessage.getMessage().getReadNum();
    }

    public boolean isRead() {
        return read;
    }

    public void setRead(boolean read) {
        this.read = read;
    }

    /** 4 downloading, 5 not downloaded, 6 downloaded. */
    public int getDownloadStatus() {
        return downloadStatus;
    }

    public void setDownloadStatus(int downloadStatus) {
        this.downloadStatus = downloadStatus;
    }

    /**
     * Messages flagged as hidden are dropped by the presenter's add and never reach the list.
     */
    public boolean isNoShowMsg() {
        return v2TIMMessage != null && v2TIMMessage.getMessage().isNoShowMsg();
    }

    /**
     * Called with the message so the subclass can read its element into its own fields.
     */
    public abstract void onProcessMessage(V2TIMMessage v2TIMMessage);

    public abstract String onGetDisplayString();

    /**
     * Returns null by default; a subclass returns a quote bean class when it has one.
     */
    public Class<? extends TUIReplyQuoteBean> getReplyQuoteBeanClass() {
        return null;
    }
}
