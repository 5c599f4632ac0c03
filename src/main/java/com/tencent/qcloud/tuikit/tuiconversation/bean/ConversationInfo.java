/*
 * Wraps one IM Conversation for the list adapter. Pin state, unread count and ids are read from
 * the wrapped object, so changes made to it elsewhere show up here. Title, icon and draft are held
 * locally and set by the presenter.
 */
package com.tencent.qcloud.tuikit.tuiconversation.bean;

import com.im.imsdk.conversation.Conversation;
import com.tencent.qcloud.tuikit.tuichat.bean.DraftInfo;

import java.io.Serializable;

/**
 * A row of the conversation list: the IM conversation with the title and icon it is shown with.
 * Every conversation of the app is carried by a group, so isGroup is always true.
 */
public class ConversationInfo implements Serializable {
    /**
     * Set once in the constructor; every getter that reads through it assumes it is non-null.
     */
    private final Conversation conversation;
    private String title;
    private String iconPath;
    private DraftInfo draft;

    public ConversationInfo(Conversation conversation) {
        this.conversation = conversation;
    }

    public Conversation getConversation() {
        return conversation;
    }

    /**
     * Both id getters return the group id, since each conversation is keyed by its group.
     */
    public String getId() {
        return conversation.getGroupID();
    }

    public String getConversationId() {
        return conversation.getGroupID();
    }

    public boolean isGroup() {
        return true;
    }

    public String getGroupType() {
        // The custom group type as text, e.g. 0 becomes "0".
        return String.valueOf(conversation.getCustomGroupType());
    }

    public int getCustomGroupType() {
        return conversation.getCustomGroupType();
    }

    public boolean isTop() {
        return conversation.isPinned();
    }

    public void setTop(boolean top) {
        // Only changes the wrapped object; nothing is saved here.
        conversation.setPinned(top);
    }

    public int getUnRead() {
        return conversation.getUnreadMessageCount();
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getIconPath() {
        return iconPath;
    }

    public void setIconPath(String iconPath) {
        this.iconPath = iconPath;
    }

    public DraftInfo getDraft() {
        return draft;
    }

    public void setDraft(DraftInfo draft) {
        this.draft = draft;
    }
}
