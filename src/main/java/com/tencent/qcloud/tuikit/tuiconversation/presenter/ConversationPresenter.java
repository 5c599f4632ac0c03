/*
 * Holds one adapter and a change callback, and rebuilds the adapter's list whenever the IM
 * conversation listener fires or a load finishes. Every rebuild goes through show, which sorts the
 * list, hands it to the adapter and runs the callback. Local pin and mute actions flip the
 * Conversation, store it through save, then send a sync message; incoming sync calls apply the
 * change without sending one. setAdapter must come before loading, because every path returns
 * early without an adapter, and setConversationListener is undone by release.
 */
package com.tencent.qcloud.tuikit.tuiconversation.presenter;

import android.text.TextUtils;

import com.android.twines.app.AppStore;
import com.android.twines.data.model.bean.friend.FriendInfoBean;
import com.android.twines.data.model.bean.group.SGroupInfoBean;
import com.im.imsdk.common.IMCallback;
import com.im.imsdk.conversation.Conversation;
import com.im.imsdk.conversation.ConversationManager;
import com.im.imsdk.conversation.ConversationResult;
import com.im.imsdk.manger.BaseManager;
import com.im.imsdk.message.MessageCenter;
import com.im.imsdk.v1.V2TIMConversation;
import com.im.imsdk.v1.V2TIMConversationListener;
import com.im.imsdk.v1.V2TIMManager;
import com.im.imsdk.v1.V2TIMValueCallback;
import com.tencent.qcloud.tuicore.component.interfaces.IUIKitCallback;
import com.tencent.qcloud.tuikit.tuichat.util.ChatMessageBuilder;
import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo;
import com.tencent.qcloud.tuikit.tuiconversation.ui.view.ConversationListAdapter;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.strings.LocalizationManager;

/**
 * Keeps the conversation list in step with the IM core: loads it, applies new and changed
 * conversations, and pins, mutes, hides and marks conversations read, telling the user's other
 * devices through sync messages (1/2 pin, 8/9 mute, 14/15 mark read/unread).
 */
public class ConversationPresenter {
    private ConversationListAdapter adapter;
    private Runnable onChanged;

    /**
     * New and changed conversations are merged into the current list; force refresh and force
     * reload both rebuild it from scratch.
     */
    private final V2TIMConversationListener listener = new V2TIMConversationListener() {
        @Override
        public void onNewConversation(List<V2TIMConversation> conversationList) {
            update(conversationList);
        }

        @Override
        public void onConversationChanged(List<V2TIMConversation> conversationList) {
            update(conversationList);
        }

        @Override
        public void onForceRefresh() {
            loadConversation();
        }

        @Override
        public void onForceReload() {
            loadConversation();
        }
    };

    public void setAdapter(ConversationListAdapter adapter, Runnable onChanged) {
        this.adapter = adapter;
        // onChanged runs after every list replacement, including one that leaves the list empty.
        this.onChanged = onChanged;
    }

    /** Joins the listeners that V2TIMConversationManager forwards to, beside MainActivity's. */
    public void setConversationListener() {
        V2TIMManager.getConversationManager().addConversationListener(listener);
    }

    public void release() {
        V2TIMManager.getConversationManager().removeConversationListener(listener);
    }

    public void loadConversation() {
        // Asks for every conversation, from offset 0, in one page. Errors are dropped and the
        // current list stays as it is.
        ConversationManager.getInstance().getConversationList(0, Integer.MAX_VALUE, new IMCallback<>(new V2TIMValueCallback<ConversationResult>() {
            @Override
            public void onSuccess(ConversationResult result) {
                List<ConversationInfo> list = new ArrayList<>();
                // Conversations with status 1 are left out here and in update.
                for (Conversation c : result.getConversationList()) if (c.getStatus() != 1) list.add(toInfo(c));
                show(list);
            }

            @Override
            public void onError(int code, String desc) {
            }
        }));
    }

    /**
     * Works on a copy of the adapter's data. Any row with the same group id is replaced by a fresh
     * ConversationInfo, so a changed conversation never appears twice. Example: list A, B plus a
     * change that gives B status 1 ends as A alone.
     */
    private void update(List<V2TIMConversation> conversations) {
        if (adapter == null) return;
        List<ConversationInfo> list = new ArrayList<>(adapter.getDataSource());
        for (V2TIMConversation v : conversations) {
            Conversation c = v.getConversation();
            ConversationInfo old = adapter.getConversationInfoById(c.getGroupID());
            if (old != null) list.remove(old);
            if (c.getStatus() != 1) list.add(toInfo(c));
        }
        show(list);
    }

    /** Pinned first, then newest first. */
    private void show(List<ConversationInfo> list) {
        if (adapter == null) return;
        // Rows that differ in pin state put the pinned one first; otherwise the larger order key
        // comes first. Example: unpinned key 9, pinned key 3 and unpinned key 5 sort as pinned 3,
        // then 9, then 5.
        Collections.sort(list, (a, b) -> a.isTop() != b.isTop() ? (a.isTop() ? -1 : 1)
                : Long.compare(b.getConversation().getOrderKey(), a.getConversation().getOrderKey()));
        adapter.setDataSource(list);
        if (onChanged != null) onChanged.run();
    }

    /** Title and icon: the friend's alias or name for a friend chat, else the group's, else the conversation's own. */
    private ConversationInfo toInfo(Conversation c) {
        ConversationInfo info = new ConversationInfo(c);
        fillTitle(info);
        return info;
    }

    private void fillTitle(ConversationInfo info) {
        Conversation c = info.getConversation();
        // Starts from the conversation's own name and face URL and overrides them in turn. For a
        // type 0 conversation with a cached friend, the friend wins and group info is ignored.
        String title = c.getGroupName(), icon = c.getGroupFaceUrl();
        FriendInfoBean friend = c.getCustomGroupType() == 0 && c.getLeadId() != null ? AppStore.getInstance().getFriendMap().get(c.getLeadId()) : null;
        SGroupInfoBean group = AppStore.getInstance().getGroupInfoMap().get(c.getGroupID());
        if (friend != null) {
            title = TextUtils.isEmpty(friend.getUserAlias()) ? friend.getNickName() : friend.getUserAlias();
            icon = friend.getAvatar();
        } else if (group != null) {
            // Empty group fields keep the conversation's own values instead of blanking them.
            if (!TextUtils.isEmpty(group.getGroupName())) title = group.getGroupName();
            if (!TextUtils.isEmpty(group.getGroupAvatar())) icon = group.getGroupAvatar();
        }
        // Type 8 always shows the localized system title, whatever the friend or group lookup
        // gave; its icon stays as resolved.
        if (c.getCustomGroupType() == 8) title = LocalizationManager.INSTANCE.translate("system_message");
        info.setTitle(title);
        info.setIconPath(icon);
    }

    /** Friend and group names may have changed. */
    public void refreshTitles() {
        // Updates titles in place without sorting or notifying; the caller has to redraw.
        if (adapter != null) for (ConversationInfo info : adapter.getDataSource()) fillTitle(info);
    }

    /**
     * Shared by the pin, mute and sync paths, so each change is both stored and pushed to the
     * manager's list.
     */
    private void save(Conversation c) {
        ConversationManager.getInstance().insertOrReplaceConversation(c);
        ConversationManager.getInstance().refreshConversationList(c, false);
    }

    public void setConversationTop(ConversationInfo info, IUIKitCallback<Void> callback) {
        Conversation c = info.getConversation();
        // Toggles instead of setting, so the result depends on the current state. The sync type is
        // chosen after the flip: 1 when now pinned, 2 when not.
        c.setPinned(!c.isPinned());
        save(c);
        MessageCenter.getInstance().sendSyncMessage(ChatMessageBuilder.buildSyncMessageBean(c.isPinned() ? 1 : 2, c.getGroupID()));
        // The callback always reports success; nothing here waits for the send.
        if (callback != null) callback.onSuccess(null);
    }

    public void setConversationNoDisturb(ConversationInfo info, IUIKitCallback<Void> callback) {
        Conversation c = info.getConversation();
        c.setNoDisturb(!c.isNoDisturb());
        save(c);
        try {
            // The mute sync content is JSON with the group id and, for a type 0 conversation with
            // a lead id, that user's IM id. Type 8 is sent when now muted, 9 when not.
            JSONObject content = new JSONObject().put("groupId", c.getGroupID());
            if (c.getCustomGroupType() == 0 && c.getLeadId() != null) content.put("imUserId", c.getLeadId());
            MessageCenter.getInstance().sendSyncMessage(ChatMessageBuilder.buildSyncMessageBean(c.isNoDisturb() ? 8 : 9, content.toString()));
        } catch (Exception ignored) {
        }
        if (callback != null) callback.onSuccess(null);
    }

    /** Hides the conversation; its messages stay. */
    public void deleteConversation(String groupId) {
        // The conversation is removed from the manager even when no row shows it. The list is
        // rebuilt only when the adapter has a row for groupId.
        ConversationManager.getInstance().removeConversation(groupId);
        ConversationInfo info = adapter == null ? null : adapter.getConversationInfoById(groupId);
        if (info != null) {
            List<ConversationInfo> list = new ArrayList<>(adapter.getDataSource());
            list.remove(info);
            show(list);
        }
    }

    /** Marks every conversation read. */
    public void cleanUnread() {
        // Loops over a copy of the manager's map values, so updates made inside the loop cannot
        // disturb the iteration.
        for (Conversation c : new ArrayList<>(ConversationManager.getInstance().getMapConversation().values())) {
            // Skips conversations that have no unread messages and no manual unread mark.
            if (c.getUnreadMessageCount() == 0 && c.getMarkUnReadNumber() == 0) continue;
            // Marks read up to the last message id; a conversation with no last message passes
            // null.
            String last = c.getLastMessage() == null ? null : c.getLastMessage().getMsgID();
            V2TIMManager.getMessageManager().markGroupMessageAsRead(c.getGroupID(), last, true, null);
            c.setMarkUnReadNumber(0);
            // Writes zero counts back locally; the list is not rebuilt here.
            ConversationManager.getInstance().updateLocalConversation(c, null, 0, 0, c.getInviteJoinMessageId());
        }
    }

    /** Another device pinned (top) or unpinned conversation groupId. */
    public void syncTopConversation(String groupId, boolean top) {
        // Unknown group ids are ignored. Unlike setConversationTop, this sets the given value and
        // sends no sync message.
        Conversation c = ConversationManager.getInstance().getConversation(groupId);
        if (c == null) return;
        c.setPinned(top);
        save(c);
    }

    /** Another device read a conversation; the counts come with the notice, so the list is redrawn. */
    public void syncConversationRead(String content) {
        // content is not read; the list is only redrawn.
        if (adapter != null) adapter.notifyDataSetChanged();
    }

    public void syncConversationMarkRead(String groupId) {
        mark(groupId, 0);
    }

    public void syncConversationMarkUnRead(String groupId) {
        mark(groupId, 1);
    }

    /**
     * unread 1 sets the manual unread mark. 0 clears the mark and the real unread count, then
     * saves.
     */
    private void mark(String groupId, int unread) {
        Conversation c = ConversationManager.getInstance().getConversation(groupId);
        if (c == null) return;
        c.setMarkUnReadNumber(unread);
        if (unread == 0) c.setUnreadMessageCount(0);
        save(c);
    }
}
