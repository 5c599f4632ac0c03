/*
 * Handlers are empty, so events a subclass leaves alone are ignored; the two force handlers carry
 * no data.
 */
package com.im.imsdk.v1;

import java.util.List;

/**
 * Conversation list events (main thread); override the ones needed.
 */
public abstract class V2TIMConversationListener {
    public void onNewConversation(List<V2TIMConversation> conversationList) {
    }

    public void onConversationChanged(List<V2TIMConversation> conversationList) {
    }

    public void onForceRefresh() {
    }

    public void onForceReload() {
    }
}
