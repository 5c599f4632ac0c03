/*
 * Holds one conversation row of the search results. ConversationUtils.convertV2TIMConversationList
 * fills it, sets both conversationId and id to the IM group id, sets group to true for every
 * entry, and picks title and iconPath from the friend or group caches. The accessors have no
 * checks, and unlike the other search beans this class is not Serializable.
 */
package com.tencent.qcloud.tuikit.tuisearch.bean;

/**
 * A conversation as the search results show it.
 */
public class ConversationInfo {
    private String conversationId, id, title, iconPath;
    private boolean group;
    private int customGroupType;

    public String getConversationId() {
        return conversationId;
    }

    public void setConversationId(String conversationId) {
        this.conversationId = conversationId;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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

    public boolean isGroup() {
        return group;
    }

    public void setGroup(boolean group) {
        this.group = group;
    }

    public int getCustomGroupType() {
        return customGroupType;
    }

    public void setCustomGroupType(int customGroupType) {
        this.customGroupType = customGroupType;
    }
}
