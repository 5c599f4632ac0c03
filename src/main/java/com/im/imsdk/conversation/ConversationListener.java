/*
 * Callback contract for conversation list changes: new and changed conversations arrive as lists,
 * while the two force calls carry no data.
 */
package com.im.imsdk.conversation;

import java.util.List;

/**
 * Conversation list events; the one installed in BaseManager forwards them to the
 * V2TIMConversationListeners. onForceReload asks to reload the list, onForceRefresh to redraw it.
 */
public interface ConversationListener {
    void onNewConversation(List<Conversation> conversationList);

    void onConversationChanged(List<Conversation> conversationList);

    void onForceRefresh();

    void onForceReload();
}
