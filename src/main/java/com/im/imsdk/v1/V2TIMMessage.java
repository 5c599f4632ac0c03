/*
 * Wraps one Message and reads its fields straight through, so changes made to that message
 * elsewhere show here. Typed element getters go through elem, which checks getElemType against a
 * fixed code and binds a new view to the first element with the message's group id. The two
 * exclusion flags live only on this wrapper and are never written into the Message.
 */
package com.im.imsdk.v1;

import com.im.imsdk.common.MyUserInfo;
import com.im.imsdk.message.Message;
import com.im.imsdk.message.MessageBaseElement;

import java.io.Serializable;
import java.util.List;

/**
 * UI-side view of a Message. The element getters look at the first element and return null when
 * it is of another type; getAttachmentTextElem reads any element of a combined message.
 */
public class V2TIMMessage implements Serializable {
    /**
     * Kept as given, not copied; getMessage hands this same object to the managers to send, store
     * or key.
     */
    private final Message message;
    private boolean excludedFromUnreadCount;
    private boolean excludedFromLastMessage;

    /**
     * Starts from an empty Message, so getElemType gives 0 until elements are added.
     */
    public V2TIMMessage() {
        this(new Message());
    }

    public V2TIMMessage(Message message) {
        this.message = message;
    }

    public Message getMessage() {
        return message;
    }

    public String getMsgID() {
        return message.getMsgID();
    }

    public String getGroupID() {
        return message.getGroupID();
    }

    public String getSender() {
        return message.getSenderUserID();
    }

    /**
     * Returns the sender, the same value as getSender.
     */
    public String getUserID() {
        return message.getSenderUserID();
    }

    public String getNickName() {
        return message.getNickName();
    }

    public String getFaceUrl() {
        return message.getFaceUrl();
    }

    public long getTimestamp() {
        return message.getTimestamp();
    }

    public int getStatus() {
        return message.getMessageStatus();
    }

    public boolean isSelf() {
        // Compares the logged-in user id with the sender id; a null sender gives false.
        return MyUserInfo.getInstance().getUserId().equals(message.getSenderUserID());
    }

    /**
     * Element type of the first element (0 when there is none).
     */
    public int getElemType() {
        List<MessageBaseElement> elements = message.getMessageBaseElements();
        // Example: with elements [image(3), text(1)] this reports 3, so getVideoElem and the other
        // typed getters look no further than the image.
        return elements.isEmpty() ? 0 : elements.get(0).getElementType();
    }

    /**
     * save also stores the number on the stored message.
     */
    public void setLocalCustomInt(int value, boolean save) {
        message.setLocalCustomNumber(value, save);
    }

    public boolean isExcludedFromUnreadCount() {
        return excludedFromUnreadCount;
    }

    public void setExcludedFromUnreadCount(boolean excludedFromUnreadCount) {
        this.excludedFromUnreadCount = excludedFromUnreadCount;
    }

    public boolean isExcludedFromLastMessage() {
        return excludedFromLastMessage;
    }

    public void setExcludedFromLastMessage(boolean excludedFromLastMessage) {
        this.excludedFromLastMessage = excludedFromLastMessage;
    }

    public V2TIMCustomContentElem getCustomContentElem() {
        return elem(99, new V2TIMCustomContentElem());
    }

    public V2TIMTipsElem getTipsElem() {
        return elem(10000, new V2TIMTipsElem());
    }

    public V2TIMQuickReplyEmojiElem getQuickReplyEmojiElement() {
        return elem(13, new V2TIMQuickReplyEmojiElem());
    }

    public V2TIMInvitationElem getInvitationElem() {
        return elem(14, new V2TIMInvitationElem());
    }

    public V2TIMGroupTipsElem getGroupTipsElem() {
        return elem(9, new V2TIMGroupTipsElem());
    }

    public V2TIMNotificationSystemElem getNotificationSystemElem() {
        return elem(46, new V2TIMNotificationSystemElem());
    }

    public V2TIMNotificationSystemCMDElem getNotificationSystemCMDElem() {
        return elem(47, new V2TIMNotificationSystemCMDElem());
    }

    public V2TIMVideoElem getVideoElem() {
        return elem(5, new V2TIMVideoElem());
    }

    public V2TIMFileElem getFileElem() {
        return elem(6, new V2TIMFileElem());
    }

    /**
     * Element i as its V2TIM view: text (1, 11, 12), image (3), video (5) or file (6); null for
     * other types.
     */
    public V2TIMElem getAttachmentTextElem(int i) {
        // i is not checked; an index outside the element list throws IndexOutOfBoundsException.
        MessageBaseElement element = message.getMessageBaseElements().get(i);
        V2TIMElem elem;
        // Types 1, 11 and 12 all get the text view, so reply and @ elements read as text here.
        switch (element.getElementType()) {
            case 1:
            case 11:
            case 12:
                elem = new V2TIMTextElem();
                break;
            case 3:
                elem = new V2TIMImageElem();
                break;
            case 5:
                elem = new V2TIMVideoElem();
                break;
            case 6:
                elem = new V2TIMFileElem();
                break;
            default:
                return null;
        }
        // Each call binds a new view to this element and the message's group id.
        elem.setElement(element, message.getGroupID());
        return elem;
    }

    private <T extends V2TIMElem> T elem(int type, T elem) {
        // Example: for a video message getElemType is 5, so getFileElem (6) returns null and the
        // view passed in is discarded.
        if (getElemType() != type) return null;
        elem.setElement(message.getMessageBaseElements().get(0), message.getGroupID());
        return elem;
    }
}
