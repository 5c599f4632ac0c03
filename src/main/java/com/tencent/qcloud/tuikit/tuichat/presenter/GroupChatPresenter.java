/*
 * Keeps the loaded messages of one group chat in a list sorted by message time and tells the chat
 * page when it changes. History pages come from the IM message manager. New, changed, revoked and
 * read messages arrive through a listener that initListener registers and onExitChat removes.
 * setGroupInfo must come first, since every path checks the group id. Each message is parsed into
 * a bean and passed to add, which replaces beans of the same id, drops hidden ones and files
 * quick-emoji replies into a per-message index instead of the list.
 */
package com.tencent.qcloud.tuikit.tuichat.presenter;

import android.os.Handler;
import android.os.Looper;

import com.android.twines.data.model.bean.group.SGroupUserInfoBean;
import com.im.imsdk.common.MyUserInfo;
import com.im.imsdk.conversation.ConversationManager;
import com.im.imsdk.entitys.MessageBean;
import com.im.imsdk.mapping.MessageMapping;
import com.im.imsdk.v1.V2TIMAdvancedMsgListener;
import com.im.imsdk.v1.V2TIMCallback;
import com.im.imsdk.v1.V2TIMManager;
import com.im.imsdk.v1.V2TIMMessage;
import com.im.imsdk.v1.V2TIMMessageReceipt;
import com.im.imsdk.v1.V2TIMSendCallback;
import com.im.imsdk.v1.V2TIMValueCallback;
import com.tencent.qcloud.tuicore.TUICore;
import com.tencent.qcloud.tuicore.interfaces.ITUINotification;
import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo;
import com.tencent.qcloud.tuikit.tuichat.bean.GroupInfo;
import com.tencent.qcloud.tuikit.tuichat.bean.bus.MessageRevokeEvent;
import com.tencent.qcloud.tuikit.tuichat.bean.message.BaseNotificationMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.QuickReplyEmojiMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.interfaces.OnSubscribeListener;
import com.tencent.qcloud.tuikit.tuichat.interfaces.SetNoDisturbListener;
import com.tencent.qcloud.tuikit.tuichat.util.ChatMessageParser;
import com.tencent.qcloud.tuikit.tuichat.util.TUIChatLog;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import app.strings.LocalizationManager;
import app.util.ToastHelper;

/**
 * Messages of one chat: loads pages of history, takes new, changed and revoked messages from the
 * IM core, sends, revokes and deletes, and keeps the quick-emoji replies per message. Quick
 * replies and hidden messages are not put in the list.
 */
public class GroupChatPresenter {
    private static final String TAG = "GroupChatPresenter";
    /**
     * History page size; a page shorter than this means the oldest message has been reached.
     */
    private static final int PAGE = 20;
    /** Members of the open group by IM user id. */
    public static final Map<String, SGroupUserInfoBean> sCurrentGroupMembers = new ConcurrentHashMap<>();

    /** The chat page redraws its list through this. */
    public interface MessageListView {
        void onMessagesChanged(boolean scrollToEnd);

        void onNewMessage(TUIMessageBean message);
    }

    /**
     * Moves list updates and view calls from IM callbacks onto the main thread.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * The shown messages in ascending message time. add keeps this order, while sendMessage
     * appends a pending bean at the end without sorting.
     */
    private final List<TUIMessageBean> loadedMessageInfoList = new ArrayList<>();
    /**
     * Quick-emoji replies, keyed by replied message id, then emoji index, then sender id, mapping
     * to the reply message. LinkedHashMap keeps emojis and users in arrival order.
     */
    private final Map<String, Map<Integer, Map<String, MessageBean>>> quickReplies = new HashMap<>();
    private GroupInfo groupInfo;
    private MessageListView view;
    /**
     * loading blocks a second history request while one is running. noMoreOlder is set once an
     * older page comes back short, and stops further older loads.
     */
    private boolean isRecord, deleteByFriend, loading, noMoreOlder;
    private String faceUrl, avatarFrame;
    private SetNoDisturbListener setNoDisturbListener;
    private OnSubscribeListener onSubscribeListener;

    private final V2TIMAdvancedMsgListener msgListener = new V2TIMAdvancedMsgListener() {
        @Override
        public void onRecvNewMessage(V2TIMMessage msg) {
            // Messages for other chats, or any message before setGroupInfo, are ignored.
            if (!isThisChat(msg)) return;
            TUIMessageBean bean = ChatMessageParser.parseMessage(msg);
            // A newly shown message is handed to the view. A replacement, quick reply or hidden
            // message only triggers a redraw without scrolling.
            if (add(bean) && view != null) {
                view.onNewMessage(bean);
            } else if (view != null) {
                view.onMessagesChanged(false);
            }
        }

        @Override
        public void onRecvMessageRevoked(String msgID) {
            // A revoke only matters when the message is already loaded.
            TUIMessageBean bean = find(msgID);
            if (bean == null) return;
            // Marks the stored message revoked (6) and reparses it. add then swaps in the bean the
            // parser gives for the revoked message under the same id.
            bean.setStatus(6);
            add(ChatMessageParser.parseMessage(bean.getV2TIMMessage()));
            // The event carries false here and true in revokeMessage, which tells a received
            // revoke from one made in this chat.
            EventBus.getDefault().post(new MessageRevokeEvent(bean.getGroupId(), msgID, false));
            notifyView(false);
        }

        @Override
        public void onRecvMessageModified(V2TIMMessage msg) {
            // Changes to messages that are not loaded are dropped; a loaded one is reparsed and
            // replaced in place.
            if (isThisChat(msg) && find(msg.getMsgID()) != null) {
                add(ChatMessageParser.parseMessage(msg));
                notifyView(false);
            }
        }

        @Override
        public void onRecvMessageReadReceipts(List<V2TIMMessageReceipt> receiptList) {
            notifyView(false);
        }

        @Override
        public void onRecvMessageRead(String groupID, Map<Integer, List<Long>> readNum) {
            // readNum maps a read count to the ids of messages with that count. For example, {3:
            // [101, 102]} sets both loaded messages' counts to 3, and ids that are not loaded are
            // skipped.
            if (groupInfo == null || !groupID.equals(groupInfo.getId())) return;
            for (Map.Entry<Integer, List<Long>> e : readNum.entrySet()) {
                for (Long id : e.getValue()) {
                    TUIMessageBean bean = find(String.valueOf(id));
                    if (bean != null) bean.getV2TIMMessage().getMessage().setReadNum(e.getKey());
                }
            }
            notifyView(false);
        }
    };

    private final ITUINotification clearListener = (key, subKey, param) -> {
        // Clears only when the event's groupId parameter matches this chat.
        if (groupInfo != null && param != null && groupInfo.getId().equals(param.get("groupId"))) clearLocalMessage();
    };

    private boolean isThisChat(V2TIMMessage msg) {
        return msg != null && groupInfo != null && groupInfo.getId() != null && groupInfo.getId().equals(msg.getGroupID());
    }

    public void initListener() {
        // Must pair with onExitChat, which removes the same listener and event registration.
        V2TIMManager.getMessageManager().addAdvancedMsgListener(msgListener);
        TUICore.registerEvent("eventGroup", "eventSubKeyGroupClearMessage", clearListener);
    }

    public void onExitChat(String groupId) {
        V2TIMManager.getMessageManager().removeAdvancedMsgListener(msgListener);
        TUICore.unRegisterEvent("eventGroup", "eventSubKeyGroupClearMessage", clearListener);
        // Dropping the view makes every later callback skip the redraw of a closed page.
        view = null;
    }

    public void setMessageListView(MessageListView view) {
        this.view = view;
    }

    public void setGroupInfo(GroupInfo groupInfo) {
        this.groupInfo = groupInfo;
    }

    public ChatInfo getChatInfo() {
        return groupInfo;
    }

    public List<TUIMessageBean> getLoadedMessageInfoList() {
        // The live list itself, so callers see later changes.
        return loadedMessageInfoList;
    }

    public Map<Integer, Map<String, MessageBean>> getQuickReplies(String msgId) {
        // Returns null when the message has no quick replies.
        return quickReplies.get(msgId);
    }

    private void notifyView(boolean scrollToEnd) {
        // The view is read when the posted task runs, so a page closed in the meantime is not
        // touched.
        mainHandler.post(() -> {
            if (view != null) view.onMessagesChanged(scrollToEnd);
        });
    }

    private TUIMessageBean find(String id) {
        // Linear search by message id; returns null when the message is not loaded.
        for (TUIMessageBean b : loadedMessageInfoList) if (b.getId() != null && b.getId().equals(id)) return b;
        return null;
    }

    /** Puts bean in the list (replacing the one of the same id); false when it is not shown. */
    private boolean add(TUIMessageBean bean) {
        if (bean == null) return false;
        // Quick replies never enter the list; they only update the index.
        if (bean instanceof QuickReplyEmojiMessageBean) {
            indexQuickReply((QuickReplyEmojiMessageBean) bean);
            return false;
        }
        // Hidden messages, and notifications that say they are not shown, are dropped.
        if (bean.isNoShowMsg() || bean instanceof BaseNotificationMessageBean && !((BaseNotificationMessageBean) bean).isShowMessage()) return false;
        TUIMessageBean old = find(bean.getId());
        if (old != null) {
            // A bean whose id is already loaded replaces the old one at the same position and
            // counts as not new.
            loadedMessageInfoList.set(loadedMessageInfoList.indexOf(old), bean);
            return false;
        }
        loadedMessageInfoList.add(bean);
        // Re-sorts after each append so older or late messages land in place. Collections.sort is
        // stable, so messages with equal times keep their arrival order.
        Collections.sort(loadedMessageInfoList, (a, b) -> Long.compare(a.getMessageTime(), b.getMessageTime()));
        return true;
    }

    /**
     * A quick reply's body holds exprIndex, the replied message (quoteMsgId) and isRevokeQuickReply:
     * 0 adds, 1 takes back and 2 replaces the sender's reply.
     */
    private void indexQuickReply(QuickReplyEmojiMessageBean bean) {
        try {
            // The content must be JSON; a malformed body is logged in the catch and the reply is
            // skipped.
            JSONObject body = new JSONObject(bean.getContent());
            // The replied message is quoteMsgId, or messageId when that key is absent.
            String target = body.has("quoteMsgId") ? body.getString("quoteMsgId") : body.optString("messageId");
            int index = body.optInt("exprIndex");
            // Missing keys read as 0, so a body without isRevokeQuickReply adds, and one without
            // exprIndex files under emoji 0.
            int op = body.optInt("isRevokeQuickReply");
            String sender = bean.getSender();
            Map<Integer, Map<String, MessageBean>> byEmoji = quickReplies.get(target);
            if (byEmoji == null) quickReplies.put(target, byEmoji = new LinkedHashMap<>());
            // For op 1 or 2, the sender's earlier reply is removed from every emoji of that
            // message. Emptied emoji maps stay in place.
            for (Map<String, MessageBean> users : byEmoji.values()) if (op != 0) users.remove(sender);
            // Any op other than 1 stores this reply under its emoji, replacing the sender's
            // earlier entry for the same emoji. For example, op 2 from emoji 2 to emoji 5 leaves
            // the user only under 5.
            if (op != 1) {
                Map<String, MessageBean> users = byEmoji.get(index);
                if (users == null) byEmoji.put(index, users = new LinkedHashMap<>());
                users.put(sender, MessageMapping.getSMessage(bean.getV2TIMMessage().getMessage()));
            }
        } catch (Exception e) {
            TUIChatLog.e(TAG, "quick reply: " + e.getMessage());
        }
    }

    /** Loads the newest page, or with older the page before the first loaded message. */
    public void loadMessages(boolean older) {
        // Ignored without a group or while a load runs. An older load is also ignored once the
        // oldest message has been reached, though newest loads still go through.
        if (groupInfo == null || loading || older && noMoreOlder) return;
        loading = true;
        // An older page is anchored at the earliest loaded message. The newest page, or an older
        // request on an empty list, passes null.
        V2TIMMessage last = older && !loadedMessageInfoList.isEmpty() ? loadedMessageInfoList.get(0).getV2TIMMessage() : null;
        V2TIMManager.getMessageManager().getGroupHistoryMessageList(groupInfo.getId(), PAGE, last, new V2TIMValueCallback<List<V2TIMMessage>>() {
            @Override
            public void onSuccess(List<V2TIMMessage> messages) {
                mainHandler.post(() -> {
                    loading = false;
                    if (messages == null) return;
                    // Only older pages update noMoreOlder. For example, 12 messages against a page
                    // of 20 stop further older loads.
                    if (older) noMoreOlder = messages.size() < PAGE;
                    // Each message goes through add, so duplicates replace existing beans and
                    // hidden ones are dropped.
                    for (V2TIMMessage m : messages) add(ChatMessageParser.parseMessage(m));
                    // The newest page scrolls to the end, while an older page keeps the position.
                    if (view != null) view.onMessagesChanged(!older);
                });
            }

            @Override
            public void onError(int code, String desc) {
                // Clears the flag so the next request can run.
                loading = false;
                TUIChatLog.e(TAG, "loadMessages " + code + " " + desc);
            }
        });
    }

    /** Shows bean as sending at the end of the list and sends it to this chat. */
    public void sendMessage(TUIMessageBean bean) {
        if (bean == null || groupInfo == null) return;
        // Addresses the message to this group and shows it as sending (1) at once, before the send
        // returns.
        bean.getV2TIMMessage().getMessage().setGroupID(groupInfo.getId());
        bean.setStatus(1);
        // Appended without sorting, so the pending message sits at the end until the send answers.
        loadedMessageInfoList.add(bean);
        notifyView(true);
        V2TIMManager.getMessageManager().sendMessage(bean.getV2TIMMessage(), null, groupInfo.getId(), 0, false, false, null, new V2TIMSendCallback<V2TIMMessage>() {
            @Override
            public void onSuccess(V2TIMMessage message) {
                mainHandler.post(() -> {
                    // The bean takes the message the server returned and then becomes sent (2).
                    bean.setV2TIMMessage(message);
                    bean.setStatus(2);
                    // A copy with the same id may already have come in through the listener, so
                    // any other bean with that id is removed and this one kept. The loop walks
                    // backward so a removal never shifts an unvisited index.
                    for (int i = loadedMessageInfoList.size() - 1; i >= 0; i--) {
                        TUIMessageBean b = loadedMessageInfoList.get(i);
                        if (b != bean && b.getId() != null && b.getId().equals(bean.getId())) loadedMessageInfoList.remove(i);
                    }
                    if (view != null) view.onMessagesChanged(false);
                });
            }

            @Override
            public void onError(int code, String desc) {
                mainHandler.post(() -> {
                    // Marks the message failed (3). Code 6 shows the unsupported file type text,
                    // and any other code shows the general failure text.
                    bean.setStatus(3);
                    ToastHelper.INSTANCE.showToast(code == 6 ? LocalizationManager.INSTANCE.translate("chat_file_unsupport_type_limit")
                            : LocalizationManager.INSTANCE.translate("send_failed"));
                    if (view != null) view.onMessagesChanged(false);
                });
            }

            @Override
            public void onProgress(int progress) {
            }
        });
    }

    public void revokeMessage(TUIMessageBean bean) {
        V2TIMManager.getMessageManager().revokeMessage(bean.getV2TIMMessage(), new V2TIMCallback() {
            @Override
            public void onSuccess() {
                mainHandler.post(() -> {
                    // Follows the same steps as a received revoke: mark it 6, reparse and replace
                    // it, then post the event with true.
                    bean.setStatus(6);
                    add(ChatMessageParser.parseMessage(bean.getV2TIMMessage()));
                    EventBus.getDefault().post(new MessageRevokeEvent(bean.getGroupId(), bean.getId(), true));
                    if (view != null) view.onMessagesChanged(false);
                });
            }

            @Override
            public void onError(int code, String desc) {
                ToastHelper.INSTANCE.showToast(desc == null ? "" : desc);
            }
        });
    }

    /** Deletes the messages for the user and takes them off the list. */
    public void deleteMessages(List<TUIMessageBean> beans) {
        List<V2TIMMessage> messages = new ArrayList<>();
        for (TUIMessageBean b : beans) messages.add(b.getV2TIMMessage());
        V2TIMManager.getMessageManager().deleteMessages(messages, false, null, new V2TIMCallback() {
            @Override
            public void onSuccess() {
                mainHandler.post(() -> {
                    // Takes the beans off the list, then has the conversation refresh its last
                    // message for this group.
                    loadedMessageInfoList.removeAll(beans);
                    ConversationManager.getInstance().updateConversationLastMessages(groupInfo.getId());
                    if (view != null) view.onMessagesChanged(false);
                });
            }

            @Override
            public void onError(int code, String desc) {
                ToastHelper.INSTANCE.showToast(desc == null ? "" : desc);
            }
        });
    }

    /** Takes messages the server deleted off the list. */
    public void deleteCloudMessage(List<String> msgIds) {
        // Walks backward so a removal shifts only visited indices; ids that are not loaded are
        // ignored.
        for (int i = loadedMessageInfoList.size() - 1; i >= 0; i--) {
            if (msgIds.contains(loadedMessageInfoList.get(i).getId())) loadedMessageInfoList.remove(i);
        }
        notifyView(false);
    }

    public void clearLocalMessage() {
        loadedMessageInfoList.clear();
        // Quick replies are cleared with the list, since they belong to those messages.
        quickReplies.clear();
        notifyView(false);
    }

    /** Reports messages up to msgId (or all with isAll) as read. */
    public void groupReadReport(String groupId, String msgId, boolean isAll) {
        V2TIMManager.getMessageManager().markGroupMessageAsRead(groupId, msgId, isAll, null);
    }

    /** The user's member type in this group (1 owner, 2 manager), 0 when unknown. */
    public int getMyMemberType() {
        // Looks the user up by IM user id in the shared member map; a missing entry gives 0.
        SGroupUserInfoBean me = sCurrentGroupMembers.get(MyUserInfo.getInstance().getUserId());
        return me == null ? 0 : me.getMemberType();
    }

    public boolean getIsRecord() {
        return isRecord;
    }

    public void setIsRecord(boolean isRecord) {
        this.isRecord = isRecord;
    }

    public boolean isDeleteByFriend() {
        return deleteByFriend;
    }

    public void setDeleteByFriend(boolean deleteByFriend) {
        this.deleteByFriend = deleteByFriend;
    }

    public String getFaceUrl() {
        return faceUrl;
    }

    public void setFaceUrl(String faceUrl) {
        this.faceUrl = faceUrl;
    }

    public String getAvatarFrame() {
        return avatarFrame;
    }

    public void setAvatarFrame(String avatarFrame) {
        this.avatarFrame = avatarFrame;
    }

    public void addSetNoDisturbListener(SetNoDisturbListener listener) {
        setNoDisturbListener = listener;
    }

    public void removeSetNoDisturbListener() {
        setNoDisturbListener = null;
    }

    /** The no-disturb switch of the chat page was flipped to checked. */
    public void setNoDisturb(boolean checked) {
        // Forwards to the listener the page registered, and does nothing when none is set.
        if (setNoDisturbListener != null) setNoDisturbListener.onListener(checked);
    }

    public void setOnSubscribeListener(OnSubscribeListener listener) {
        onSubscribeListener = listener;
    }

    public void removeOnSubscribeListener() {
        onSubscribeListener = null;
    }

    /** The subscribe button of a channel page was tapped. */
    public void subscribe() {
        // Forwards to the listener the page registered, and does nothing when none is set.
        if (onSubscribeListener != null) onSubscribeListener.onListener();
    }
}
