package com.im.imsdk.conversation;

import android.text.TextUtils;

import com.im.imsdk.bean.message.UnReadBean;
import com.im.imsdk.common.ContactUtil;
import com.im.imsdk.common.HttpClientUtils;
import com.im.imsdk.common.IMCallback;
import com.im.imsdk.common.IMContext;
import com.im.imsdk.common.MyUserInfo;
import com.im.imsdk.db.GroupMessageDbController;
import com.im.imsdk.entitys.GroupsBean;
import com.im.imsdk.entitys.MessageBean;
import com.im.imsdk.greendao.ConversationDbController;
import com.im.imsdk.gson.GsonUtil;
import com.im.imsdk.manger.BaseManager;
import com.im.imsdk.mapping.MessageMapping;
import com.im.imsdk.mapping.MessageStatusMapping;
import com.im.imsdk.message.Message;
import com.im.imsdk.message.MessageAtInfo;
import com.im.imsdk.message.UnReadListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The conversation list of the logged-in user: kept in memory by group id and stored in the
 * CONVERSATION table. Changes are reported on the main thread to BaseManager's conversation
 * listener (new ones as onNewConversation, others as onConversationChanged).
 */
public class ConversationManager {
    private static final ConversationManager instance = new ConversationManager();
    private final Map<String, Conversation> mapConversation = new ConcurrentHashMap<>();

    public interface OnConversationCreated {
        void onCreated(Conversation conversation);
    }

    public static ConversationManager getInstance() {
        return instance;
    }

    /**
     * Loads the stored conversations of the user who just logged in.
     */
    public void init() {
        mapConversation.clear();
        for (Conversation c : ConversationDbController.getInstance().searchAll()) {
            if (c.getGroupID() != null) mapConversation.put(c.getGroupID(), c);
        }
    }

    public void clear() {
        mapConversation.clear();
    }

    public Map<String, Conversation> getMapConversation() {
        return mapConversation;
    }

    public Conversation getConversation(String groupId) {
        return groupId == null ? null : mapConversation.get(groupId);
    }

    /**
     * The single chat (custom group type 0) with this IM user, or null.
     */
    public Conversation getConversationByLeadId(String imUserId) {
        for (Conversation c : mapConversation.values()) {
            if (c.getCustomGroupType() == 0 && Objects.equals(c.getLeadId(), imUserId)) return c;
        }
        return null;
    }

    /**
     * All conversations, hidden ones included, in list order from position nextSeq.
     */
    public void getConversationList(long nextSeq, int count, IMCallback<ConversationResult> callback) {
        List<Conversation> list = new ArrayList<>(mapConversation.values());
        Collections.sort(list);
        int from = (int) Math.min(nextSeq, list.size());
        callback.success(new ConversationResult(new ArrayList<>(list.subList(from, Math.min(list.size(), from + count)))));
    }

    /**
     * Creates (or updates and shows) the conversation of a group and reports it; groupType 0 is a
     * single chat with leadId.
     */
    public void createConversation(String groupId, String groupName, String faceUrl, int groupType, String leadId,
                                   Message lastMessage, OnConversationCreated callback) {
        Conversation c = getConversation(groupId);
        boolean isNew = c == null;
        if (isNew) {
            c = new Conversation();
            c.setGroupID(groupId);
            c.setOrderKey(BaseManager.getInstance().getServerTime());
        }
        c.setGroupName(groupName);
        c.setGroupFaceUrl(faceUrl);
        setType(c, groupType);
        c.setLeadId(leadId);
        c.setStatus(0);
        if (lastMessage != null) c.setLastMessage(lastMessage);
        insertOrReplaceConversation(c);
        refreshConversationList(c, isNew);
        if (callback != null) callback.onCreated(c);
    }

    /**
     * Stores the counters given and, with a message, makes it the last message (newer orderKey,
     * its @ of this user). A null conversation is looked up or created from the message's group,
     * named from the contact list. The conversation is shown again (status 0).
     */
    public void updateLocalConversation(Conversation conversation, Message message, int unreadCount,
                                        int expressionReplyCount, long inviteJoinMessageId) {
        boolean isNew = false;
        if (conversation == null) {
            if (message == null || message.getGroupID() == null) return;
            conversation = getConversation(message.getGroupID());
            if (conversation == null) {
                isNew = true;
                conversation = newConversation(message.getGroupID());
            }
        }
        if (message != null) {
            conversation.setLastMessage(message);
            conversation.setOrderKey(Math.max(conversation.getOrderKey(), message.getTimestamp()));
            if (!MyUserInfo.getInstance().getUserId().equals(message.getSenderUserID())) {
                for (MessageAtInfo at : message.getMessageGroupAtInfoList()) {
                    addAt(conversation, message.getMsgID(), "__ksgImSDK_MesssageAtALL__".equals(at.getAtUserID())
                            ? ConversationAtInfo.AT_ALL : ConversationAtInfo.AT_ME);
                }
            }
        }
        conversation.setUnreadMessageCount(unreadCount);
        conversation.setExpressionReplyCount(expressionReplyCount);
        conversation.setInviteJoinMessageId(inviteJoinMessageId);
        conversation.setStatus(0);
        insertOrReplaceConversation(conversation);
        refreshConversationList(conversation, isNew);
    }

    /**
     * Puts the conversation in the list and reports it, as new or as changed.
     */
    public void refreshConversationList(Conversation conversation, boolean isNew) {
        mapConversation.put(conversation.getGroupID(), conversation);
        ConversationListener listener = BaseManager.getInstance().getConversationListener();
        if (listener == null) return;
        List<Conversation> list = Collections.singletonList(conversation);
        IMContext.getInstance().runOnMainThread(() -> {
            if (isNew) listener.onNewConversation(list);
            else listener.onConversationChanged(list);
        });
    }

    public void insertOrReplaceConversation(Conversation conversation) {
        if (conversation == null || conversation.getGroupID() == null) return;
        mapConversation.put(conversation.getGroupID(), conversation);
        if (isLoggedIn()) ConversationDbController.getInstance().insertOrReplace(conversation);
    }

    public void insertOrReplaceInTxConversation(List<Conversation> conversationList) {
        for (Conversation c : conversationList) mapConversation.put(c.getGroupID(), c);
        if (isLoggedIn()) ConversationDbController.getInstance().insertOrReplaceInTx(conversationList);
    }

    /**
     * Hides the conversation (status 1, row and messages kept) and drops its server chat session.
     */
    public void removeConversation(String groupId) {
        Conversation c = getConversation(groupId);
        if (c == null) return;
        c.setStatus(1);
        if (isLoggedIn()) ConversationDbController.getInstance().remove(groupId);
        HttpClientUtils.delete("chatsession/" + groupId, null, new HttpClientUtils.OnRequestCallBack() {
            @Override
            public void onSuccess(String resString) {
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
            }
        });
        refreshConversationList(c, false);
    }

    /**
     * Deletes the conversation row (its messages stay) and asks the list to reload.
     */
    public void deleteConversation(String groupId) {
        if (groupId == null || mapConversation.remove(groupId) == null) return;
        if (isLoggedIn()) ConversationDbController.getInstance().delete(groupId);
        ConversationListener listener = BaseManager.getInstance().getConversationListener();
        if (listener != null) IMContext.getInstance().runOnMainThread(listener::onForceReload);
    }

    /**
     * Deletes the conversations of this type (Conversation.C2C or GROUP) led by userId; true when
     * one was found.
     */
    public boolean deleteConversationByType(int type, String userId) {
        boolean found = false;
        for (Conversation c : new ArrayList<>(mapConversation.values())) {
            if (c.getConversationType() == type && Objects.equals(c.getLeadId(), userId)) {
                deleteConversation(c.getGroupID());
                found = true;
            }
        }
        return found;
    }

    /**
     * Sets the last message again from the stored messages, after messages were deleted.
     */
    public void updateConversationLastMessages(String groupId) {
        Conversation c = getConversation(groupId);
        if (c == null) return;
        c.setLastMessage(MessageMapping.getTMessage(GroupMessageDbController.getInstance().getLastAndNotTipsMassage(groupId)));
        insertOrReplaceConversation(c);
        refreshConversationList(c, false);
    }

    /**
     * Fetches groupchatmessage/unread (one UnReadBean per group with news) and applies unread and
     * reply counts, join-request id, group status, read position, @ entries and last message.
     * The listener gets true, or false with the error text.
     */
    public void getUnRead(UnReadListener listener) {
        HttpClientUtils.get("groupchatmessage/unread", new HttpClientUtils.OnRequestCallBack() {
            @Override
            public void onSuccess(String response) {
                List<Conversation> changed = new ArrayList<>();
                List<Conversation> added = new ArrayList<>();
                for (UnReadBean bean : GsonUtil.jsonToList(response, UnReadBean.class)) {
                    if (bean.getGroupId() == null) continue;
                    Conversation c = getConversation(bean.getGroupId());
                    if (c == null) added.add(c = newConversation(bean.getGroupId()));
                    else changed.add(c);
                    MessageBean last = bean.getMessage();
                    if (last != null && last.getMessageId() != null) {
                        last.setMessageStatus(MessageStatusMapping.getTMessageStatus(last.getMessageStatus()));
                        Message message = MessageMapping.getTMessage(last);
                        c.setLastMessage(message);
                        c.setOrderKey(Math.max(c.getOrderKey(), message.getTimestamp()));
                    }
                    c.setUnreadMessageCount(bean.getUnReadNum());
                    c.setExpressionReplyCount(bean.getExpressionReplyCount());
                    c.setInviteJoinMessageId(bean.getInviteJoinMessageId());
                    c.setGroupStatus(bean.getGroupStatus());
                    c.setCurrentReadMaxMessageId(bean.getCurrentReadMaxMessageId());
                    if (bean.isHasAtSelf()) addAt(c, String.valueOf(bean.getAtSelfMessageId()), ConversationAtInfo.AT_ME);
                    if (bean.isHasAtAll()) addAt(c, String.valueOf(bean.getAtAllMessageId()), ConversationAtInfo.AT_ALL);
                    if (bean.getUnReadNum() > 0) c.setStatus(0);
                }
                List<Conversation> all = new ArrayList<>(changed);
                all.addAll(added);
                if (!all.isEmpty()) insertOrReplaceInTxConversation(all);
                ConversationListener l = BaseManager.getInstance().getConversationListener();
                if (l != null && !added.isEmpty()) l.onNewConversation(added);
                if (l != null && !changed.isEmpty()) l.onConversationChanged(changed);
                if (listener != null) listener.onListener(true, "");
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                if (listener != null) listener.onListener(false, errorMessage);
            }
        });
    }

    /**
     * A conversation for a group seen for the first time, named from the contact list if known.
     */
    private Conversation newConversation(String groupId) {
        Conversation c = new Conversation();
        c.setGroupID(groupId);
        GroupsBean group = ContactUtil.getInstance().getGroupContactsMap().get(groupId);
        if (group != null) {
            c.setGroupName(group.getGroupName());
            c.setGroupFaceUrl(group.getGroupAvatar());
            c.setLeadId(group.getUserId());
        }
        setType(c, group != null ? group.getGroupType() : 1);
        return c;
    }

    private static void setType(Conversation c, int groupType) {
        c.setCustomGroupType(groupType);
        c.setConversationType(groupType == 0 ? Conversation.C2C : Conversation.GROUP);
    }

    private static void addAt(Conversation c, String messageId, int type) {
        if (TextUtils.isEmpty(messageId) || !TextUtils.isDigitsOnly(messageId)) return;
        long seq = Long.parseLong(messageId);
        for (ConversationAtInfo at : c.getConversationAtInfoList()) if (at.getAtMessageSequence() == seq) return;
        c.getConversationAtInfoList().add(new ConversationAtInfo(seq, type));
    }

    private static boolean isLoggedIn() {
        return !TextUtils.isEmpty(MyUserInfo.getInstance().getDbName());
    }
}
