/*
 * Singleton exposing conversation actions to the UI. Lookups delegate to ConversationManager,
 * while deletes and clears also touch GroupMessageDbController, the revoke and delete record
 * controllers and BaseManager's message listener. Events reach the UI through proxy: it is handed
 * to BaseManager on each addConversationListener and fans every event out to listeners, wrapping
 * each Conversation in a V2TIMConversation. Every callback here runs synchronously on the calling
 * thread.
 */
package com.im.imsdk.v1;

import android.text.TextUtils;

import com.im.imsdk.common.MyUserInfo;
import com.im.imsdk.conversation.Conversation;
import com.im.imsdk.conversation.ConversationListener;
import com.im.imsdk.conversation.ConversationManager;
import com.im.imsdk.db.GroupMessageDbController;
import com.im.imsdk.entitys.DeleteMessageBean;
import com.im.imsdk.greendao.DeleteMessageDbController;
import com.im.imsdk.greendao.RevokeMessageDbController;
import com.im.imsdk.manger.BaseManager;
import com.im.imsdk.message.MessageKey;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Conversation API of V2TIMManager over ConversationManager. The first listener added installs
 * the ConversationListener that forwards list events to all V2TIMConversationListeners.
 */
public class V2TIMConversationManager {
    private static final V2TIMConversationManager instance = new V2TIMConversationManager();
    /**
     * Each proxy loop walks a snapshot of this list, so listeners may be added or removed while
     * events are being delivered.
     */
    private final List<V2TIMConversationListener> listeners = new CopyOnWriteArrayList<>();

    private final ConversationListener proxy = new ConversationListener() {
        @Override
        public void onNewConversation(List<Conversation> list) {
            // wrap runs inside the loop, so each listener gets its own new list with null
            // Conversations dropped; e.g. three listeners and five conversations make fifteen
            // wrappers.
            for (V2TIMConversationListener l : listeners) l.onNewConversation(wrap(list));
        }

        @Override
        public void onConversationChanged(List<Conversation> list) {
            for (V2TIMConversationListener l : listeners) l.onConversationChanged(wrap(list));
        }

        @Override
        public void onForceRefresh() {
            for (V2TIMConversationListener l : listeners) l.onForceRefresh();
        }

        @Override
        public void onForceReload() {
            for (V2TIMConversationListener l : listeners) l.onForceReload();
        }
    };

    public static V2TIMConversationManager getInstance() {
        return instance;
    }

    /**
     * Keeps the order and skips nulls, e.g. [c1, null, c2] gives two wrappers. An empty list gives
     * an empty result, and a null list throws NullPointerException.
     */
    private static List<V2TIMConversation> wrap(List<Conversation> list) {
        List<V2TIMConversation> result = new ArrayList<>();
        for (Conversation c : list) if (c != null) result.add(new V2TIMConversation(c));
        return result;
    }

    public void addConversationListener(V2TIMConversationListener listener) {
        // contains uses equals, so adding the same listener twice keeps one entry; the proxy is
        // handed over again on every call, even for a duplicate.
        if (!listeners.contains(listener)) listeners.add(listener);
        BaseManager.getInstance().setConversationListener(proxy);
    }

    public void removeConversationListener(V2TIMConversationListener listener) {
        // Removing a listener leaves proxy on BaseManager; once no listeners remain, its events
        // reach nobody.
        listeners.remove(listener);
    }

    public void getConversation(String groupId, V2TIMValueCallback<Conversation> callback) {
        callback.onSuccess(ConversationManager.getInstance().getConversation(groupId));
    }

    /**
     * Conversations by id ("group_" + group id or the group id); unknown ids are skipped.
     */
    public void getConversationList(List<String> conversationIdList, V2TIMValueCallback<List<V2TIMConversation>> callback) {
        List<Conversation> list = new ArrayList<>();
        if (conversationIdList != null) {
            for (String id : conversationIdList) {
                // replace removes every "group_" in the id, e.g. "group_123" becomes "123" and
                // "123" stays "123". Null ids are skipped here, and wrap drops null results.
                if (id != null) list.add(ConversationManager.getInstance().getConversation(id.replace("group_", "")));
            }
        }
        // A null or empty id list still succeeds, with an empty list.
        callback.onSuccess(wrap(list));
    }

    public void removeConversation(String groupId) {
        ConversationManager.getInstance().removeConversation(groupId);
    }

    /**
     * The user left or lost the group: its stored messages, revoke records and conversation go.
     */
    public void deleteConversationAndMessages(String groupId, V2TIMCallback callback) {
        GroupMessageDbController.getInstance().delete(groupId);
        RevokeMessageDbController.getInstance().deleteRevokeMessage(groupId);
        ConversationManager.getInstance().deleteConversation(groupId);
        if (callback != null) callback.onSuccess();
    }

    /**
     * Applies a delete notice (21): when it names no user or this user, the messages are deleted
     * locally, recorded and reported, and the last message is set again.
     */
    public void deleteMessagesAndUpdateConversation(String groupId, Long[] messageIds, String userId, V2TIMCallback callback) {
        // Nothing is deleted unless ids are given and userId is empty or equals the current user's
        // id. For example, userId "u2" while the current user is "u1" deletes nothing, yet the
        // callback below still reports success.
        if (messageIds != null && (TextUtils.isEmpty(userId) || userId.equals(MyUserInfo.getInstance().getUserId()))) {
            GroupMessageDbController.getInstance().deleteCloudMessages(groupId, messageIds);
            List<DeleteMessageBean> records = new ArrayList<>();
            List<MessageKey> keys = new ArrayList<>();
            for (Long id : messageIds) {
                // Each id gets one delete record and one MessageKey, both holding the id as a
                // string, e.g. 42L becomes "42".
                records.add(new DeleteMessageBean(null, groupId, String.valueOf(id)));
                MessageKey key = new MessageKey();
                key.setGroupID(groupId);
                key.setMessageID(String.valueOf(id));
                keys.add(key);
            }
            DeleteMessageDbController.getInstance().insertOrReplaceInTx(records);
            // When no message listener is set, the deleted keys are not reported.
            if (BaseManager.getInstance().getMessageListener() != null) {
                BaseManager.getInstance().getMessageListener().onReceiveMessageDeleted(keys);
            }
            // Runs last, after the rows are gone and the listener has been told.
            ConversationManager.getInstance().updateConversationLastMessages(groupId);
        }
        if (callback != null) callback.onSuccess();
    }

    /**
     * Applies a clear notice (22): all stored messages of the group go and the conversation is
     * emptied.
     */
    public void clearMessages(String groupId, V2TIMCallback callback) {
        GroupMessageDbController.getInstance().delete(groupId);
        Conversation c = ConversationManager.getInstance().getConversation(groupId);
        if (c != null) {
            c.setLastMessage(null);
            // The last message is set to null on the object before it is passed to
            // updateLocalConversation; a group with no conversation still has its messages
            // removed.
            ConversationManager.getInstance().updateLocalConversation(c, null, 0, 0, 0);
        }
        if (callback != null) callback.onSuccess();
    }
}
