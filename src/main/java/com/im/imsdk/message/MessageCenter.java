package com.im.imsdk.message;

import android.text.TextUtils;
import android.util.Pair;

import com.im.imsdk.R;
import com.im.imsdk.bean.message.AckBean;
import com.im.imsdk.bean.message.BaseSendAttachmentTextBean;
import com.im.imsdk.bean.message.ExtendValueBean;
import com.im.imsdk.bean.message.FileMessageBean;
import com.im.imsdk.bean.message.ImageMessageBean;
import com.im.imsdk.bean.message.ReadNumBean;
import com.im.imsdk.bean.message.ReplyMessage;
import com.im.imsdk.bean.message.ReplyMessageBean;
import com.im.imsdk.bean.message.SendAtAttachmentTextBean;
import com.im.imsdk.bean.message.SendReplyAttachmentTextBean;
import com.im.imsdk.bean.message.SoundMessageBean;
import com.im.imsdk.bean.message.SystemMessageBean;
import com.im.imsdk.bean.message.UploadFileBean;
import com.im.imsdk.bean.message.VideoMessageBean;
import com.im.imsdk.bean.req.VoiceCallReceiverInfo;
import com.im.imsdk.bean.resp.OfflineMsgResp;
import com.im.imsdk.common.Constants;
import com.im.imsdk.common.HttpClientUtils;
import com.im.imsdk.common.IMCallback;
import com.im.imsdk.common.IMContext;
import com.im.imsdk.common.IMLog;
import com.im.imsdk.common.MyUserInfo;
import com.im.imsdk.conversation.Conversation;
import com.im.imsdk.conversation.ConversationAtInfo;
import com.im.imsdk.conversation.ConversationManager;
import com.im.imsdk.db.GroupMessageDbController;
import com.im.imsdk.entitys.DeleteMessageBean;
import com.im.imsdk.entitys.GroupInfoBean;
import com.im.imsdk.entitys.MessageBean;
import com.im.imsdk.entitys.RevokeMessageBean;
import com.im.imsdk.greendao.DeleteMessageDbController;
import com.im.imsdk.greendao.RevokeMessageDbController;
import com.im.imsdk.gson.GsonUtil;
import com.im.imsdk.manger.BaseManager;
import com.im.imsdk.mapping.MessageMapping;
import com.im.imsdk.mapping.MessageStatusMapping;
import com.im.imsdk.mapping.MessageTypeMapping;
import com.im.imsdk.socket.ConnectListener;
import com.im.imsdk.socket.IMWebSocketClient;
import com.im.imsdk.utils.FileUtil;
import com.im.imsdk.utils.ImageUtils;
import com.im.imsdk.utils.UploadFileUtils;
import com.im.imsdk.v1.V2TIMCallback;

import java.io.File;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.blankj.utilcode.util.GsonUtils;

import com.google.gson.Gson;

/**
 * As the socket's connect listener it reacts to connection success and failure. Many entry points
 * come in pairs, where a public method fails with code 6013 and "sdk not init" when BaseManager is
 * not initialised and otherwise delegates to a native-prefixed method that does the work.
 */
public class MessageCenter implements ConnectListener {
    private static final String TAG = "MessageCenter";
    /**
     * Message IDs above this threshold are treated as client-local IDs, which nativeSendMessage
     * creates from BaseManager's server time, while IDs below it are treated as server-assigned
     * IDs. ackMessage, the history requests, getLastServerMessage, sMessageToTMessage and
     * nativeDeleteCloudMessageList split messages on this value, and checkMessageListIsFull
     * repeats the same number as a literal, so the two must change together.
     */
    public static final long TimeStamp2022 = 1640966400000L;
    public static final ConcurrentHashMap<String, Integer> notificationHandlerResultMap = new ConcurrentHashMap<>();
    /**
     * Group whose message list was last opened through nativeGetGroupHistoryMessageList, or empty
     * after nativeSetGroupMessageRead reports leaving it. While it is non-empty, server callbacks
     * and ackMessage return early for any other group, so a late response for a group the user has
     * left does not reach the current list or send acks; when it is empty no such filtering
     * happens. sMessageToTMessage also uses it as the group for read-count requests.
     */
    private String mGroupId;
    /**
     * Monitor shared by the merge steps that touch offlineMessageBeanList, by sMessageToTMessage,
     * and by listener registration and dispatch. It is a different monitor from the synchronized
     * methods, which lock on the instance itself, so holding one does not exclude code guarded by
     * the other.
     */
    private final Object mLockObject = new Object();
    /**
     * Told onChanged(groupId, false) when an offline fetch for a group starts and
     * onChanged(groupId, true) when it finishes or fails.
     */
    private IMWebSocketClient.OnGetOfflineGroupListChangeListener mOnGetOfflineGroupListChangeListener;
    /**
     * Queue of messages waiting for an upload or for the composite send; iMCallbackList holds
     * their callbacks at matching indexes. checkSendFileList removes an entry from both lists at
     * the same index and then starts the head entry, so adding to one list without the other would
     * pair messages with the wrong callbacks.
     */
    private final List<Message> sendFileList = new ArrayList<>();
    private final List<IMCallback> iMCallbackList = new ArrayList<>();
    /**
     * True while an image, file or video upload is in progress. sendImage, sendFile, sendVideo and
     * sendAttachmentText return at once while it is set, leaving their message in sendFileList;
     * checkSendFileList clears it and starts the next queued message, which is how the queue
     * advances one upload at a time. Sound messages bypass it.
     */
    private boolean isFileUploading = false;
    /**
     * Sync messages sent to the user's other platforms that still await an answer.
     * nativeSendSyncMessage adds entries whose serial is not already present,
     * handleSyncMessageBeanSendList retries or drops them, and isAnswerSyncMessageAndRemove
     * removes one when its answer arrives.
     */
    private final List<SyncMessageBean> mSyncMessageBeanSendList = new ArrayList<>();
    /**
     * Acks that ackMessage could not send because the socket was closed or the unread refresh
     * after a reconnect had not finished. checkAckCache replays them with the current server time
     * as ack time and then empties the list.
     */
    private final List<AckBean> ackCache = new ArrayList<>();
    /**
     * Set to false while ConversationManager.getUnRead runs after a reconnect, and back to true in
     * its callback whatever the result; while it is false, ackMessage parks acks in ackCache
     * instead of sending them.
     */
    private boolean getUnReadIsSuccess = true;
    /**
     * Msg IDs of messages currently being sent. saveSendingMessage adds them, and a successful
     * post or handlerSendMessageFailed removes them. sMessageToTMessage shows a stored message
     * with status 1 (sending) as status 3 (failed) when its ID is not in this set, so a row left
     * in the sending state by an earlier run surfaces as failed.
     */
    private final Set<String> messageSendQueue = new HashSet<>();

    /**
     * Accumulates server history pages in getHistoryToService until they reach the newest stored
     * message; it is cleared at the start of the five-argument getHistoryToDB and after a merge.
     */
    private final List<MessageBean> hisList = new ArrayList<>();
    /**
     * Offline pages collected by the reconnect path (the three-argument getOfflineToService) plus
     * history pages that getHistoryToService3 adds to close a gap; it is stored, delivered to
     * listeners and then cleared.
     */
    private final List<MessageBean> offList = new ArrayList<>();
    /**
     * History pages fetched by getHistoryToService3, cleared whenever offList is flushed. Methods
     * that take a parameter named historyList shadow this field and work on the caller's list
     * instead.
     */
    private final List<MessageBean> historyList = new ArrayList<>();
    /**
     * Offline pages gathered while a message list is opened. getHistoryToDB uses its first element
     * as the anchor for the local page, and the history calls prepend or append server pages to it
     * before delivery. It is cleared at the start of each first-page load.
     */
    private final List<MessageBean> offlineMessageBeanList = new ArrayList<>();
    /**
     * Listeners added by the app. The single MessageListener installed in BaseManager by
     * initMessageListener forwards every event to each of them on the main thread.
     */
    private final CopyOnWriteArrayList<MessageListener> mMessageProxyListenerList = new CopyOnWriteArrayList<>();

    /**
     * Holder idiom: the instance is built when getInstance first touches this class, and JVM class
     * initialisation makes that creation happen once even with concurrent callers.
     */
    public static class MessageCenterHolder {
        private static final MessageCenter messageCenter = new MessageCenter();

        private MessageCenterHolder() {
        }
    }

    public static MessageCenter getInstance() {
        return MessageCenterHolder.messageCenter;
    }

    public void setOnGetOfflineGroupListChangeListener(IMWebSocketClient.OnGetOfflineGroupListChangeListener mOnGetOfflineGroupListChangeListener) {
        this.mOnGetOfflineGroupListChangeListener = mOnGetOfflineGroupListChangeListener;
    }

    /**
     * On a reconnect the unread counts are refreshed before any cached ack is replayed:
     * getUnReadIsSuccess goes false so acks arriving meanwhile land in ackCache, and the getUnRead
     * callback flips it back and flushes the cache. On a first connect the cache is flushed
     * directly.
     */
    @Override
    public void onSocketConnectSuccess() {
        BaseManager.getInstance().getSDKListener().onConnectSuccess();
        if (IMWebSocketClient.isReconnect) {
            getUnReadIsSuccess = false;
            ConversationManager.getInstance().getUnRead((success, msg) -> {
                getUnReadIsSuccess = true;
                checkAckCache();
            });
        } else {
            checkAckCache();
        }
        // If a group list is open and its conversation exists, its missing offline messages are
        // fetched from ID 0, with hasFilter when the group's customGroupType is 8, unless the
        // group is in IMWebSocketClient.getGroupIdList(); then the upload queue is restarted when
        // nothing is uploading.
        if (!TextUtils.isEmpty(mGroupId)) {
            Conversation conversation = ConversationManager.getInstance().getConversation(mGroupId);
            // A missing conversation ends the method here, so the upload queue is not restarted
            // either.
            if (null == conversation) return;
            if (!IMWebSocketClient.getGroupIdList().contains(mGroupId))
                getOfflineToService(mGroupId, 0, conversation.getCustomGroupType() == 8);
            if (!isFileUploading) checkSendFileList(null);
        }
    }

    @Override
    public void onSocketConnectFail() {
        BaseManager.getInstance().getSDKListener().onConnectFailed(-1, "unknow");
    }

    /**
     * Installs the proxy message listener, registers this instance as the connect listener and
     * routes BaseManager's ack events into ackMessage as socket acks that also update the
     * conversation. Clearing the connect listener list first keeps repeated init calls from
     * registering this instance twice, and it also removes any connect listener added elsewhere
     * before this call.
     */
    public void init() {
        initMessageListener();
        BaseManager.getInstance().getConnectListenerList().clear();
        BaseManager.getInstance().addConnectListener(this);
        BaseManager.getInstance().setAckMessageListener((groupId, endMessageId, unReadCount, timestamp) ->
                MessageCenter.this.ackMessage(endMessageId, groupId, true, unReadCount, timestamp, true));
    }

    /**
     * Replays parked acks in insertion order through ackMessage with bySocket and conversation
     * updates on, stamping them with the current server time rather than the time they were first
     * requested. Callers invoke it once the socket is open and the unread refresh is done, so
     * ackMessage can send each entry instead of parking it again.
     */
    private void checkAckCache() {
        for (AckBean ackBean : ackCache) {
            ackMessage(ackBean.getEndMessageId(), ackBean.getGroupId(), true, ackBean.getUnReadCount(), BaseManager.getInstance().getServerTime(), true);
        }
        ackCache.clear();
    }

    /**
     * Reports that messages in a group were read up to an ID, through the socket or over HTTP, and
     * updates the local conversation to match. Nothing happens for a group other than the open
     * one. When the socket is closed or the post-reconnect unread refresh is still running, the
     * messageId, groupId and unReadCount are parked in ackCache (ackTimeStamp and the flags are
     * not kept) and replayed later by checkAckCache. A non-numeric messageId makes Long.parseLong
     * throw NumberFormatException out of this method.
     */
    public void ackMessage(String messageId, String groupId, boolean bySocket, int unReadCount, long ackTimeStamp, boolean updateConversation) {
        String endMessageId = messageId;
        IMLog.i("MessageCenter", "ackMessage:     " + messageId + "    " + groupId + "  " + bySocket);
        if (!TextUtils.isEmpty(mGroupId) && !Objects.equals(groupId, mGroupId)) return;
        if (IMWebSocketClient.getIsOpen() && getUnReadIsSuccess) {
            //本地消息id则取最近一条发送成功的消息
            if (TextUtils.isEmpty(messageId) || Long.parseLong(messageId) > TimeStamp2022) {
                // An empty ID or a client-local ID (above TimeStamp2022) is replaced by the ID of
                // the group's nearest successfully sent message in the database; if there is none,
                // an empty ID ends the method below, while a local ID goes on unchanged.
                MessageBean nearSuccessMessage = GroupMessageDbController.getInstance().getNearSuccessMessage(groupId);
                if (nearSuccessMessage != null) {
                    endMessageId = nearSuccessMessage.getMessageId().toString();
                }
            }
            if (TextUtils.isEmpty(endMessageId)) return;
            Conversation conversation = ConversationManager.getInstance().getConversation(groupId);
            // Already acknowledged: when the ID is at or below the conversation's ackMsgId and
            // updateConversation is set, only the mark counters and read position are reset
            // locally and nothing is sent. For example, with ackMsgId 120, an ack for 118 takes
            // this branch, while an ack for 125 goes on to be reported. With updateConversation
            // false, as postSendMessage passes, this shortcut is skipped.
            if (conversation != null && Long.parseLong(endMessageId) <= conversation.getAckMsgId() && updateConversation) {
                conversation.setMarkReadNumber(0);
                conversation.setMarkUnReadNumber(0);
                conversation.setCurrentReadMaxMessageId(Long.parseLong(endMessageId));
                ConversationManager.getInstance().updateLocalConversation(conversation, null, 0, 0, 0);
                return;
            }
            // Groups in IMWebSocketClient.getGroupIdList() are skipped here, after the
            // already-acknowledged check has already run.
            if (IMWebSocketClient.getGroupIdList().contains(groupId)) return;
            IMLog.i("MessageCenter", "ackMessage上报:    " + endMessageId + "    " + groupId + "  " + bySocket);
            // Socket path: sends a cmd 2 frame holding groupId and endMessageId. The frame is sent
            // before the local conversation is changed, and a JSONException skips the remaining
            // steps, leaving the conversation and the sync message untouched.
            if (bySocket) {
                try {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("cmd", 2);
                    JSONObject data = new JSONObject();
                    data.put("groupId", groupId);
                    data.put("endMessageId", endMessageId);
                    jsonObject.put("data", data);
                    IMWebSocketClient.sendMsg(jsonObject.toString());
                    if (conversation != null && updateConversation) {
                        conversation.setAckMsgId(Long.parseLong(endMessageId));
                        conversation.setAckTimeStamp(ackTimeStamp);
                        if (conversation.getLastMessage() != null) {
                            conversation.setOrderKey(conversation.getLastMessage().getTimestamp());
                        }
                        // @ mentions at or below the acknowledged ID count as read and are
                        // dropped. For example, with endMessageId 125 and mentions at sequences
                        // 110 and 130, the one at 110 is removed and 130 stays. The removals are
                        // collected first and removed afterwards so the list is not changed while
                        // it is being indexed.
                        List<ConversationAtInfo> readAtInfoList = new ArrayList<>();
                        for (int i = 0; i < conversation.getConversationAtInfoList().size(); i++) {
                            ConversationAtInfo atInfo = conversation.getConversationAtInfoList().get(i);
                            if (atInfo.getAtMessageSequence() <= Long.parseLong(endMessageId)) {
                                readAtInfoList.add(atInfo);
                            }
                        }
                        conversation.getConversationAtInfoList().removeAll(readAtInfoList);
                        conversation.setMarkReadNumber(0);
                        conversation.setMarkUnReadNumber(0);
                        conversation.setCurrentReadMaxMessageId(Long.parseLong(endMessageId));
                        ConversationManager.getInstance().updateLocalConversation(conversation, null, unReadCount, 0, 0);
                    }
                    // Tells the user's other platforms about the read position with a type 5 sync
                    // message; the "1_" serial prefix puts it in the tracked, retried path of
                    // nativeSendSyncMessage, and sendSyncMessage drops it when no other platform
                    // is online.
                    String serialNumber = "1_" + System.currentTimeMillis();
                    JSONObject syncData = new JSONObject();
                    syncData.put("groupId", groupId);
                    syncData.put("messageId", endMessageId);
                    syncData.put("unReadNum", unReadCount);
                    sendSyncMessage(new SyncMessageBean(5, syncData.toString(), serialNumber));
                } catch (JSONException e) {
                    e.printStackTrace();
                    IMLog.i("MessageCenter", "ackMessage   Error   " + endMessageId + "    " + groupId + "  ");
                }
            } else {
                // HTTP path: a GET to the ack endpoint whose result is ignored in both callbacks;
                // the conversation is not updated here.
                HashMap<String, Object> params = new HashMap<>();
                params.put("groupId", groupId);
                params.put("endMessageId", endMessageId);
                HttpClientUtils.get("groupchatmessage/ackmsg", params, new HttpClientUtils.OnRequestCallBack() {
                    @Override
                    public void onError(int code, String errorMsg) {

                    }

                    @Override
                    public void onSuccess(String response) {

                    }
                });
            }
            return;
        }
        // Reached when the socket is closed or the unread refresh is running; the caller's
        // messageId is parked rather than the substituted one.
        ackCache.add(new AckBean(messageId, groupId, unReadCount));
    }

    /**
     * Posts the message when the socket is open. When it is closed, the caller gets failure code 3
     * with the localized send-failure text and the message is stored as failed; the element
     * parameter plays no part in the decision.
     */
    private void isOpenAndSendMessage(HashMap<String, Object> params, Message message, MessageBaseElement element, IMCallback callback) {
        if (IMWebSocketClient.getIsOpen()) {
            postSendMessage(params, message, callback);
        } else {
            for (int i = 0; i < message.getMessageBaseElements().size(); i++) {
                MessageBaseElement messageBaseElement = message.getMessageBaseElements().get(i);
                message.getMessageBaseElements().set(i, messageBaseElement);
            }
            callback.fail(3, IMContext.getInstance().getApplicationContext().getString(R.string.send_message_fail), message);
            handlerSendMessageFailed(message, params);
        }

    }

    /**
     * Marks a message failed: it leaves the send queue, gets the server time as client time,
     * status 3 and the current user as sender, and is saved with its conversation moved up by an
     * orderKey of the current server time. Messages whose first element has type 13 stop before
     * the save, so they are neither stored nor reflected in the conversation.
     */
    private void handlerSendMessageFailed(Message message, HashMap<String, Object> params) {
        messageSendQueue.remove(message.getMsgID());
        IMLog.d("===MessageFailed", GsonUtil.toJsonString(message));
        message.setClientTime(BaseManager.getInstance().getServerTime());
        message.setMessageStatus(3);
        message.setSenderUserID(MyUserInfo.getInstance().getUserId());
        if (message.getMessageBaseElements().get(0).getElementType() == 13) return;
        GroupMessageDbController.getInstance().savaSendMessage(message, "");
        Conversation conversation = ConversationManager.getInstance().getConversation(message.getGroupID());
        if (conversation != null) {
            conversation.setOrderKey(BaseManager.getInstance().getServerTime());
            ConversationManager.getInstance().updateLocalConversation(conversation, message, 0, 0, 0);
        }
    }

    /**
     * Returns the local ID under which the message is tracked, or an empty string when it has no
     * elements, in which case the callback is not called. An empty or "0" msgID gets a fresh ID
     * from the server time, which falls in the client-local range; a message that already has a
     * msgID returns its localMsgId instead, which can differ from msgID. The callback's success is
     * called before any network work so the caller can show the message as sending; the outcome
     * arrives later through success or fail on the same callback.
     */
    public String nativeSendMessage(Message message, boolean onlineUserOnly, MessageUploadProgressCallback progressCallback, IMCallback callback) {
        IMLog.i("nativeSendMessage", new Gson().toJson(message));
        HashMap<String, Object> params = new HashMap<>();
        if (message.getMessageBaseElements() == null || message.getMessageBaseElements().size() == 0) {
            IMLog.e("MessageCenter", "消息内容不能为空");
            return "";
        }
        String clientLocalId;
        if (TextUtils.isEmpty(message.getMsgID()) || message.getMsgID().equals("0")) {
            clientLocalId = String.valueOf(BaseManager.getInstance().getServerTime());
            message.setMsgID(clientLocalId);
        } else {
            clientLocalId = message.getLocalMsgId();
        }
        // onlineUserOnly sends nothing: the message is stored as failed and handed back through
        // success with status 3.
        if (onlineUserOnly) {
            message.setSenderUserID(MyUserInfo.getInstance().getUserId());
            handlerSendMessageFailed(message, null);
            message.setMessageStatus(3);//消息发送失败
            callback.success(message);
            return clientLocalId;
        }

        // A message already in status 2 is not resent; it is reported back and written to the
        // database as it is.
        if (message.getMessageStatus() == 2) {
            callback.success(message);
            message.setSenderUserID(MyUserInfo.getInstance().getUserId());
            GroupMessageDbController.getInstance().insertOrReplace(MessageMapping.getSMessage(message));
            return clientLocalId;
        }
        message.setMessageStatus(1);
        callback.success(message);
        params.put("groupId", message.getGroupID());
        // Composite message: the type is 8 when any element is an @ mention, else 7 when any is a
        // reply, else 24. It is saved as sending and queued with its callback; the recursive send
        // starts now only when the socket is open, and otherwise checkSendFileList starts it after
        // a reconnect. If an upload is already running, sendAttachmentText returns at once and the
        // queue picks the message up later.
        if (message.getMessageBaseElements().size() > 1) {//组合消息
            int messageType = getAttachmentTextMessageType(message, params);
            params.put("messageType", messageType);
            saveSendingMessage(message, params);
            sendFileList.add(message);
            iMCallbackList.add(callback);
            if (IMWebSocketClient.getIsOpen()) {
                switch (messageType) {
                    case 8:
                    case 24:
                        sendAttachmentText(message, 0, new SendAtAttachmentTextBean(), callback, params);
                        break;
                    case 7:
                        sendAttachmentText(message, 0, new SendReplyAttachmentTextBean(), callback, params);
                        break;
                }
            }
        } else {//单消息
            MessageBaseElement messageBaseElement = message.getMessageBaseElements().get(0);

            int messageType = MessageTypeMapping.getSMessageType(messageBaseElement.getElementType());
            // A forwarded @ message is sent as plain text type 0, matching the element swap below
            // that turns it into a TextElement.
            if (message.isForward() && messageType == 8) {
                params.put("messageType", 0);
            } else {
                params.put("messageType", messageType);
            }
            // Each case puts the payload under "message" and then posts; a type with no case here
            // gets the early success callback but is neither saved nor sent.
            switch (messageType) {
                case 0:
                    TextElement textElement = (TextElement) messageBaseElement;
                    message.getMessageBaseElements().set(0, textElement);
                    params.put("message", textElement.getTextContent());
                    isOpenAndSendMessage(params, message, messageBaseElement, callback);
                    break;
                // Images, files and videos are saved as sending and queued. The upload starts now
                // only if the socket is open, and the sendX method itself returns early when
                // another upload is running, in which case checkSendFileList starts this one when
                // the current upload finishes.
                case 1: {
                    saveSendingMessage(message, params);
                    sendFileList.add(message);
                    iMCallbackList.add(callback);
                    if (IMWebSocketClient.getIsOpen()) {
                        sendImage(message, null, callback, messageBaseElement, params);
                    }
                    break;
                }
                case 2: {
                    message.getMessageBaseElements().set(0, messageBaseElement);
                    saveSendingMessage(message, params);
                    sendFileList.add(message);
                    iMCallbackList.add(callback);
                    if (IMWebSocketClient.getIsOpen()) {
                        sendFile(message, null, callback, messageBaseElement, params);
                    }
                    break;
                }
                case 4: {
                    // The message object's messageType becomes 5 while params keeps the mapped
                    // value 4.
                    message.setMessageType(5);
                    saveSendingMessage(message, params);
                    sendFileList.add(message);
                    iMCallbackList.add(callback);
                    if (IMWebSocketClient.getIsOpen()) {
                        sendVideo(message, null, callback, messageBaseElement, params);
                    }
                    break;
                }
                // Voice messages skip the upload queue and the isFileUploading gate: the recording
                // is uploaded at once with the caller's progress callback, the element receives
                // the size, duration, URL-encoded address and a UUID derived from that address,
                // and the payload is posted. An upload error fails the message with code 3.
                case 3: {

                    SoundElement soundElement = (SoundElement) messageBaseElement;
                    File file2 = new File(soundElement.getSoundFilePath());
                    saveSendingMessage(message, params);
                    UploadFileUtils.uploadFile(file2, message, progressCallback, new HttpClientUtils.OnRequestCallBack() {
                        @Override
                        public void onSuccess(String response) {
                            UploadFileBean uploadSuccess = GsonUtil.jsonToBean(response, UploadFileBean.class);
                            SoundMessageBean soundMessageBean = new SoundMessageBean((int) file2.length(), soundElement.getSoundDuration(), URLEncoder.encode(uploadSuccess.getSourcePath()), soundElement.getSoundFilePath());
                            //唯一标识
                            soundElement.setSoundUUID(FileUtil.getFileUUID(soundMessageBean.getUrl()));
                            soundElement.setSoundDuration(soundMessageBean.getDuration());
                            soundElement.setSoundFileSize(soundMessageBean.getDataSize());
                            soundElement.setSoundDownloadUrl(soundMessageBean.getUrl());
                            message.getMessageBaseElements().set(0, soundElement);
                            params.put("message", GsonUtil.toJsonString(soundMessageBean));
                            isOpenAndSendMessage(params, message, messageBaseElement, callback);
                        }

                        @Override
                        public void onError(int code, String errorMsg) {
                            message.getMessageBaseElements().set(0, messageBaseElement);
                            callback.fail(3, errorMsg, message);
                            handlerSendMessageFailed(message, params);
                        }
                    });
                    break;
                }
                // Custom, quick-reply emoji and invitation elements carry their text payload as it
                // is and are posted straight away.
                case 99: {
                    CustomContentElement customContentElement = (CustomContentElement) messageBaseElement;
                    message.getMessageBaseElements().set(0, customContentElement);
                    params.put("message", customContentElement.getCustomContent());
                    isOpenAndSendMessage(params, message, messageBaseElement, callback);
                    break;
                }
                case 9: {
                    QuickReplyEmojiElement quickReplyEmojiElement = (QuickReplyEmojiElement) messageBaseElement;
                    message.getMessageBaseElements().set(0, quickReplyEmojiElement);
                    params.put("message", quickReplyEmojiElement.getContent());
                    isOpenAndSendMessage(params, message, messageBaseElement, callback);
                    break;
                }
                case 10: {
                    InvitationElement invitationElement = (InvitationElement) messageBaseElement;
                    message.getMessageBaseElements().set(0, invitationElement);
                    params.put("message", invitationElement.getInvitationMessage());
                    isOpenAndSendMessage(params, message, messageBaseElement, callback);
                    break;
                }
                // Reply (7) and @ (8) elements. A forwarded one becomes a plain TextElement
                // holding getAtTextContent, so the stored copy loses the mention data. For type 7
                // the element's text is JSON with replyMessage, msg and users, rebuilt into a
                // ReplyMessageBean; if that JSON does not parse, the exception is swallowed and no
                // "message" entry is put before posting.
                case 7:
                case 8: {
                    TextAtElement textAtElement = (TextAtElement) messageBaseElement;
                    if (message.isForward()) {
                        TextElement textElement1 = new TextElement();
                        textElement1.setTextContent(textAtElement.getAtTextContent());
                        message.getMessageBaseElements().set(0, textElement1);
                    } else {
                        message.getMessageBaseElements().set(0, textAtElement);
                    }

                    if (messageType == 7) {
                        try {
                            JSONObject jsonObject = new JSONObject(textAtElement.getTextContent());
                            ReplyMessage replyMessage = GsonUtils.fromJson(jsonObject.getString("replyMessage"), ReplyMessage.class);
                            ReplyMessageBean replyBean = new ReplyMessageBean();
                            replyBean.setReplyMessage(replyMessage);
                            replyBean.setMsg(jsonObject.getString("msg"));
                            List<String> users = GsonUtil.jsonToList(jsonObject.getString("users"), String.class);
                            replyBean.setUsers(users);
                            params.put("message", GsonUtil.toJsonString(replyBean));
                        } catch (JSONException ignored) {
                        }
                    } else {
                        params.put("message", textAtElement.getTextContent());
                    }
                    isOpenAndSendMessage(params, message, messageBaseElement, callback);
                    break;
                }
            }

        }
        IMLog.i("MessageCenter", "nativeSendMessage  产生的LocalMsgId:" + clientLocalId);
        return clientLocalId;
    }

    /**
     * Posts a prepared payload. The message is saved as sending again first, which restamps
     * clientTime and puts its ID back in the send queue; if that database save fails the method
     * returns with no callback. extendValue carries the sender's nickname, face URL and platform.
     * A successful response body is the server-assigned message ID.
     */
    private void postSendMessage(HashMap<String, Object> params, Message oldMessage, IMCallback callback) {
        boolean isSaveSuccess = saveSendingMessage(oldMessage, params);
        if (!isSaveSuccess) return;
        ExtendValueBean extendValueBean = new ExtendValueBean();
        extendValueBean.setNickName(oldMessage.getNickName());
        extendValueBean.setFaceUrl(oldMessage.getFaceUrl());
        extendValueBean.setPlatform(oldMessage.getPlatform());
        params.put("extendValue", extendValueBean);
        HttpClientUtils.post("groupchatmessage/sendmsg", params, new HttpClientUtils.OnRequestCallBack() {
            @Override
            public void onSuccess(String response) {
                // The new server ID is acked over the socket with updateConversation false, so
                // neither the already-acknowledged shortcut nor the conversation update in
                // ackMessage runs. The ack and the removal from the send queue happen whether or
                // not a callback was given, but the message fields (server ID, localMsgId, status
                // 2, server time, current avatar) are rewritten only when there is one.
                MessageCenter.this.ackMessage(response, oldMessage.getGroupID(), true, 0, BaseManager.getInstance().getServerTime(), false);
                String localMsgId = oldMessage.getMsgID();
                messageSendQueue.remove(localMsgId);
                if (callback != null) {
                    oldMessage.setMsgID(response);
                    oldMessage.setLocalMsgId(localMsgId);
                    oldMessage.setSenderUserID(MyUserInfo.getInstance().getUserId());
                    oldMessage.setMessageStatus(2);
                    oldMessage.setServerTime(BaseManager.getInstance().getServerTime());
                    oldMessage.setFaceUrl(MyUserInfo.getInstance().getAvatar());
                    // Forwarded messages skip the file move and report success at once; the
                    // database row is rewritten under the server ID only when the response parses
                    // as a positive int, with the local ID passed to savaSendMessage.
                    if (oldMessage.isForward()) {
                        callback.success(oldMessage);
                        if (!TextUtils.isEmpty(response) && Integer.parseInt(response) > 0)
                            GroupMessageDbController.getInstance().savaSendMessage(oldMessage, params.get("message").toString(), Long.parseLong(localMsgId));
                    } else {
                        // Other messages go through syncMessageDownloadFile, which moves their
                        // local media into the group's download folders before reporting success.
                        if (oldMessage.getMessageBaseElements().size() == 1) {
                            int elementType = MessageTypeMapping.getSMessageType(oldMessage.getMessageBaseElements().get(0).getElementType());
                            if (elementType == 2 || elementType == 4 || elementType == 1 || elementType == 3) {
                                syncMessageDownloadFile(params, oldMessage, response, localMsgId, callback);
                            } else {
                                syncMessageDownloadFile(params, oldMessage, response, localMsgId, callback);
                            }
                        } else {
                            syncMessageDownloadFile(params, oldMessage, response, localMsgId, callback);
                        }
                    }
                }
            }

            @Override
            public void onError(int code, String errorMsg) {
                // Server codes 33, 35, 52 and 53 reach the caller unchanged and every other code
                // becomes 3. The failure handling sits inside the null check, so with no callback
                // the message is neither marked failed nor removed from the send queue.
                if (callback != null) {
                    if (code == 33) {
                        callback.fail(33, errorMsg, oldMessage);
                    } else if (code == 35) {
                        callback.fail(35, errorMsg, oldMessage);
                    } else if (code == 52) {
                        callback.fail(52, errorMsg, oldMessage);
                    } else if (code == 53) {
                        callback.fail(53, errorMsg, oldMessage);
                    } else {
                        callback.fail(3, errorMsg, oldMessage);
                    }
                    handlerSendMessageFailed(oldMessage, params);
                }
            }
        });
    }

    /**
     * Both outcomes of the file move are handled the same way: success goes to the caller and,
     * when the response parses as a positive int, the message is saved under the server ID with
     * its payload and local ID. These callbacks run on the move's worker thread, not on the
     * caller's thread.
     */
    private void syncMessageDownloadFile(HashMap<String, Object> params, Message oldMessage, String response, String localMsgId, IMCallback callback) {
        syncMessageDownloadFile(oldMessage, new V2TIMCallback() {
            @Override
            public void onError(int code, String desc) {
                callback.success(oldMessage);
                if (!TextUtils.isEmpty(response) && Integer.parseInt(response) > 0)
                    GroupMessageDbController.getInstance().savaSendMessage(oldMessage, params.get("message").toString(), Long.parseLong(localMsgId));
            }

            @Override
            public void onSuccess() {
                callback.success(oldMessage);
                if (!TextUtils.isEmpty(response) && Integer.parseInt(response) > 0)
                    GroupMessageDbController.getInstance().savaSendMessage(oldMessage, params.get("message").toString(), Long.parseLong(localMsgId));
            }
        });
    }

    /**
     * Moves each media element's local file into the group's download folder on a new thread: copy
     * to the new path, delete the source, then point the element at the new path. A failed copy
     * leaves the element's path unchanged. Only onSuccess is called on the callback, after the
     * loop.
     */
    private void syncMessageDownloadFile(Message oldMessage, V2TIMCallback imCallback) {
        new Thread() {
            @Override
            public void run() {
                super.run();
                for (int i = 0; i < oldMessage.getMessageBaseElements().size(); i++) {
                    MessageBaseElement baseElement = oldMessage.getMessageBaseElements().get(i);
                    switch (MessageTypeMapping.getSMessageType(baseElement.getElementType())) {
                        case 1: {
                            ImageElement imageElement = (ImageElement) baseElement;
                            //原文件
                            {
                                // The full-size image's target name is its UUID with an "_0"
                                // suffix.
                                String toDir = FileUtil.getImageDownloadDir(oldMessage.getGroupID()) + imageElement.getOriginImageUUID() + "_0";
                                String oldDir = imageElement.getOriginImageFilePath();
                                if (FileUtil.copyFile(oldDir, toDir)) {
                                    FileUtil.deleteFile(oldDir);
                                    imageElement.setOriginImageFilePath(toDir);
                                    oldMessage.getMessageBaseElements().set(i, imageElement);
                                }
                            }
                            break;
                        }
                        case 2: {
                            FileElement fileElement = (FileElement) baseElement;

                            String toDir = FileUtil.getFileDownloadDir(oldMessage.getGroupID()) + fileElement.getFileUUID();
                            String oldDir = fileElement.getFilePath();
                            if (FileUtil.copyFile(oldDir, toDir)) {
                                FileUtil.deleteFile(oldDir);
                                fileElement.setFilePath(toDir);
                                oldMessage.getMessageBaseElements().set(i, fileElement);
                            }
                            break;
                        }
                        case 4: {
                            VideoElement videoElement = (VideoElement) baseElement;
                            //视频
                            String videoToDir = FileUtil.getVideoDownloadDir(oldMessage.getGroupID()) + videoElement.getVideoUUID();
                            //截图
                            String toDir = FileUtil.getImageDownloadDir(oldMessage.getGroupID()) + videoElement.getSnapshotUUID();
                            // The video is copied and deleted on its own, but both element paths
                            // are updated only when the snapshot copy succeeds, so a moved video
                            // whose snapshot copy fails still points at the old video path.
                            String videoOldDir = videoElement.getVideoFilePath();
                            String oldDir = videoElement.getSnapshotFilePath();
                            if (FileUtil.copyFile(videoOldDir, videoToDir)) {
                                FileUtil.deleteFile(videoOldDir);
                            }
                            if (FileUtil.copyFile(oldDir, toDir)) {
                                FileUtil.deleteFile(oldDir);
                                videoElement.setVideoFilePath(videoToDir);
                                videoElement.setSnapshotFilePath(toDir);
                                oldMessage.getMessageBaseElements().set(i, videoElement);
                            }
                            break;
                        }
                        case 3: {
                            SoundElement soundElement = (SoundElement) baseElement;
                            String toDir = FileUtil.getRecordDownloadDir(oldMessage.getGroupID()) + soundElement.getSoundUUID();
                            String oldDir = soundElement.getSoundFilePath();
                            if (FileUtil.copyFile(oldDir, toDir)) {
                                FileUtil.deleteFile(oldDir);
                                soundElement.setSoundFilePath(toDir);
                                oldMessage.getMessageBaseElements().set(i, soundElement);
                            }
                            break;
                        }
                    }
                }
                if (imCallback != null) {
                    imCallback.onSuccess();
                }
            }
        }.start();
    }

    /**
     * Fetches a group's offline messages page by page for an opening list, then merges them with
     * the local page through getHistoryToDB. Each request starts after the last ID collected in
     * offlineMessageBeanList, or at 0 when it is empty. For example, if the first page ends at ID
     * 120 and the response reports maxMessageId 135, the next request asks from 121; once a page
     * ends at or above 135, or a page is empty, the loop stops.
     */
    private void getOfflineToService(String groupId, boolean toOlderMessage, boolean hasFilter, List<MessageBean> historyList, IMCallback<List<Message>> callback) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("groupId", groupId);
        map.put("hasFilter", hasFilter);
        if (offlineMessageBeanList.size() == 0) {
            map.put("latestMessageId", 0);
        } else {
            map.put("latestMessageId", offlineMessageBeanList.get(offlineMessageBeanList.size() - 1).getMessageId() + 1);
        }
        map.put("fetchSize", Constants.OFFLINE_FETCH_SIZE);

        HttpClientUtils.get("groupchatmessage/offlinemsg", map, new HttpClientUtils.OnRequestCallBack() {
            @Override
            public void onSuccess(String response) {
                // Results arriving after another group was opened are dropped, and
                // offlineMessageBeanList is left as it is.
                if (!TextUtils.isEmpty(mGroupId) && !Objects.equals(groupId, mGroupId)) return;
                // With no callback the response is ignored entirely, including the listener
                // notifications below.
                if (callback != null) {
                    OfflineMsgResp offlineMsgResp = GsonUtil.jsonToBean(response, OfflineMsgResp.class);
                    List<MessageBean> netOfflineList = offlineMsgResp.getData();
                    for (MessageBean messageBean : netOfflineList) {
                        messageBean.setMessageStatus(MessageStatusMapping.getTMessageStatus(messageBean.getMessageStatus()));
                    }
                    //获取到第一条离线消息 第一条离线消息回调
                    if (netOfflineList.size() > 0) {
                        Conversation conversation = ConversationManager.getInstance().getConversation(groupId);
                        if (conversation != null && BaseManager.getInstance().getOfflineMessageListener() != null) {
                            //更新第一条回调
                            if (Objects.equals(map.get("latestMessageId"), 0)) {
                                // Only the first page reports a first-offline-message event: the
                                // request map holds the Integer 0 for that page, while later pages
                                // hold a Long, which Objects.equals does not match with Integer 0.
                                // The first entry not hidden by isNoShowMsg is the one reported.
                                for (int i = 0; i < netOfflineList.size(); i++) {
                                    if (!netOfflineList.get(i).isNoShowMsg(conversation.getConversationType() == 7)) {
                                        Message message = MessageMapping.getTMessage(netOfflineList.get(i));
                                        BaseManager.getInstance().getOfflineMessageListener().onFirstOfflineMessage(message);
                                        break;
                                    }
                                }
                            }
                        }
                    }

                    synchronized (mLockObject) {
                        offlineMessageBeanList.addAll(netOfflineList);
                        // A non-empty page that ends below the server's maxMessageId triggers the
                        // next page; otherwise the collected offline messages are processed for
                        // revokes and deletions, stored, reported to the offline listener as a
                        // copy, and merged with local history.
                        if (netOfflineList.size() > 0 && offlineMsgResp.getMaxMessageId() > netOfflineList.get(netOfflineList.size() - 1).getMessageId()) {
                            getOfflineToService(groupId, toOlderMessage, hasFilter, historyList, callback);
                        } else {
                            if (offlineMessageBeanList.size() > 0) {
                                handleOfflineMessages(offlineMessageBeanList);
                                GroupMessageDbController.getInstance().insertOrReplaceInTx(offlineMessageBeanList);
                            }
                            if (mOnGetOfflineGroupListChangeListener != null)
                                mOnGetOfflineGroupListChangeListener.onChanged(groupId, true);
                            if (BaseManager.getInstance().getOfflineMessageListener() != null)
                                BaseManager.getInstance().getOfflineMessageListener().onOfflineMessageCount(new CopyOnWriteArrayList<>(offlineMessageBeanList));
                            getHistoryToDB(groupId, toOlderMessage, hasFilter, historyList, callback);
                        }
                    }

                }

            }

            // On failure the local merge still runs when fewer than one page of offline messages
            // was collected; otherwise the callback is not called again for this load.
            @Override
            public void onError(int code, String errorMsg) {
                //加载本地进行合并
                if (offlineMessageBeanList.size() < Constants.OFFLINE_FETCH_SIZE)
                    getHistoryToDB(groupId, toOlderMessage, hasFilter, historyList, callback);
                if (mOnGetOfflineGroupListChangeListener != null)
                    mOnGetOfflineGroupListChangeListener.onChanged(groupId, true);
            }
        });
    }

    /**
     * Loads a local page anchored at the first collected offline message's ID and timestamp, or an
     * unanchored page when nothing was collected, in the direction given by toOlderMessage, and
     * decides whether the server must fill a gap. The page is reversed to match the order of the
     * offline list, then merged with duplicateRemoval, which puts the offline messages first, and
     * checkMessageListIsFull tells whether the merged server IDs are contiguous.
     */
    private void getHistoryToDB(String groupId, boolean toOlderMessage, boolean hasFilter, List<MessageBean> historyList, IMCallback<List<Message>> callback) {
        List<MessageBean> localHistoryList = GroupMessageDbController.getInstance().searchPaging(groupId, offlineMessageBeanList.size() > 0 ? offlineMessageBeanList.get(0).getMessageId().toString() : "", offlineMessageBeanList.size() > 0 ? offlineMessageBeanList.get(0).getTimeStamp() : 0, Constants.OFFLINE_FETCH_SIZE, toOlderMessage);
        hisList.clear();
        // Nothing stored locally: the server history is fetched relative to the offline list, with
        // newestLoad -1 so the result is prepended to that list.
        if (localHistoryList.size() == 0) {
            getHistoryToService(groupId, offlineMessageBeanList, hasFilter, historyList, callback, -1);
        } else {
            Collections.reverse(localHistoryList);

            synchronized (mLockObject) {
                List<MessageBean> lastHisList = duplicateRemoval(localHistoryList, offlineMessageBeanList);
                // No offline messages: a contiguous local page is copied into
                // offlineMessageBeanList and the newest server page is requested (newestLoad 1,
                // messageId 0) to be merged against the database; a page with a gap falls back to
                // the newestLoad -1 request.
                if (offlineMessageBeanList.size() == 0) {
                    if (checkMessageListIsFull(lastHisList)) {
                        offlineMessageBeanList.addAll(lastHisList);
                        getHistoryToService(groupId, lastHisList, hasFilter, historyList, callback, 1);
                    } else {
                        getHistoryToService(groupId, offlineMessageBeanList, hasFilter, historyList, callback, -1);
                    }
                } else {
                    // With offline messages and a contiguous merge, the merged list replaces
                    // offlineMessageBeanList; a merge shorter than one page asks the server for
                    // more, and a full page is delivered directly, merged with the caller's
                    // historyList and used to refresh the conversation's last message.
                    if (checkMessageListIsFull(lastHisList)) {
                        offlineMessageBeanList.clear();
                        offlineMessageBeanList.addAll(lastHisList);
                        if (lastHisList.size() < Constants.OFFLINE_FETCH_SIZE) {
                            getHistoryToService(groupId, offlineMessageBeanList, hasFilter, historyList, callback, -1);
                        } else {
                            List<MessageBean> messageBeans = duplicateRemoval(historyList, offlineMessageBeanList);
                            sMessageToTMessage(messageBeans, callback, true);
                            getHistoryToServiceUpdateLastMessage(messageBeans, groupId);
                        }
                    } else {
                        getHistoryToService(groupId, offlineMessageBeanList, hasFilter, historyList, callback, -1);
                    }
                }
            }
        }
    }

    /**
     * Entry point for a list load. Without a message key it is a first open: the newest local page
     * goes to the callback at once, then the offline fetch runs and delivers a merged list through
     * the same callback later, so the callback can be called twice. With a key it loads a local
     * page around that key and lets handlerLoadDBMessage decide whether the server is needed.
     */
    private void getHistoryToDB(String groupId, MessageListGetOption messageListGetOption, IMCallback<List<Message>> callback) {
        MessageKey messageKey = messageListGetOption.getMessageKey();
        if (null == messageKey) {
            if (mOnGetOfflineGroupListChangeListener != null)
                mOnGetOfflineGroupListChangeListener.onChanged(groupId, false);
            List<MessageBean> localHistoryList = new ArrayList<>();
            List<MessageBean> messageBeans = GroupMessageDbController.getInstance().searchPaging(groupId, "", 0, Constants.OFFLINE_FETCH_SIZE, messageListGetOption.isToOlderMessage());
            localHistoryList.addAll(messageBeans);
            sMessageToTMessage(localHistoryList, callback, true);
            offlineMessageBeanList.clear();
            getOfflineToService(groupId, messageListGetOption.isToOlderMessage(), messageListGetOption.isHasFilter(), localHistoryList, callback);
        } else {
            List<MessageBean> localHistoryList = GroupMessageDbController.getInstance().searchPaging(groupId, messageKey.getMessageID(), messageKey.getTimeStamp(), Constants.OFFLINE_FETCH_SIZE, messageListGetOption.isToOlderMessage());
            handlerLoadDBMessage(localHistoryList, groupId, messageListGetOption, callback);
        }
    }

    /**
     * Returns true when the server-assigned IDs in the list leave no gap. Only messages with
     * status 2, 4 or 6 and an ID below the TimeStamp2022 value are counted, and the list is full
     * when none are counted or when the span max - min is at most count - 1. For example IDs 10,
     * 11, 12 give 2 <= 2 and pass, while 10, 12, 13 give 3 <= 2 and fail, which sends callers to
     * the server. Duplicate IDs add to the count, so 10, 10, 12 passes.
     */
    private boolean checkMessageListIsFull(List<MessageBean> historyList) {
        boolean check = false;
        long maxId = 0;
        long minId = 0;
        int sum = 0;
        for (int i = 0; i < historyList.size(); i++) {
            if ((historyList.get(i).getMessageStatus() == 2 || historyList.get(i).getMessageStatus() == 6 || historyList.get(i).getMessageStatus() == 4) && historyList.get(i).getMessageId() < 1640966400000L) {
                sum++;

                long id = (historyList.get(i).getMessageId());
                if (minId == 0) {
                    minId = id;
                    maxId = id;
                } else {
                    minId = Math.min(minId, id);
                    maxId = Math.max(maxId, id);
                }
            }
        }
        if (sum == 0 || maxId - minId <= sum - 1) {
            check = true;
        }
        return check;
    }

    /**
     * Applies revoke and delete-for-me system messages found in a batch to the batch itself and to
     * the database before the batch is stored. The database lookup for deletions uses the first
     * message's group for the whole batch. Changes made to messages inside the batch are only in
     * memory; callers persist them by inserting the batch afterwards.
     */
    private void handleOfflineMessages(List<MessageBean> messageBeans) {
        if (messageBeans == null || messageBeans.size() == 0) return;
        final String groupId = messageBeans.get(0).getGroupId();
        List<MessageBean> revokeList = new ArrayList<>();
        List<MessageBean> deleteForMeList = new ArrayList<>();
        for (MessageBean messageBean : messageBeans) {
            if (messageBean.isRevokeSysMsg()) {
                revokeList.add(messageBean);
            } else if (messageBean.isDeleteSysMsgForMe()) {
                deleteForMeList.add(messageBean);
            }
        }

        if (revokeList.size() > 0) {
            List<MessageKey> messageKeyList = new ArrayList<>();
            if (revokeList.size() > 0) {
                for (MessageBean revokeMessageBean : revokeList) {
                    boolean found = false;
                    // A revoke whose target is in the same batch just sets that target's status to
                    // 6. A target found only in the database is set to 6 and saved, and a
                    // MessageKey with the revoker's nickname and face URL from the notice's
                    // extendValue is collected for the listener. A target in neither place is
                    // ignored.
                    for (MessageBean mysql_messagebean_offlinelist : messageBeans) {
                        if (Objects.equals(revokeMessageBean.getRevokeMsgId(), mysql_messagebean_offlinelist.getMessageId())) {
                            mysql_messagebean_offlinelist.setMessageStatus(6);
                            found = true;
                            break;
                        }
                    }
                    if (!found) {
                        MessageBean localMessageBean = GroupMessageDbController.getInstance().searchMessageById(revokeMessageBean.getGroupId(), revokeMessageBean.getRevokeMsgId());
                        if (localMessageBean != null) {
                            localMessageBean.setMessageStatus(6);
                            GroupMessageDbController.getInstance().insertOrReplace(localMessageBean);
                            SystemMessageBean systemMessageBean = GsonUtil.jsonToBean(revokeMessageBean.getMessage(), SystemMessageBean.class);
                            MessageKey messageKey = new MessageKey();
                            messageKey.setNikeName(systemMessageBean.extendValue.nikeName);
                            messageKey.setFaceUrl(systemMessageBean.extendValue.faceUrl);
                            messageKey.setMessageID(systemMessageBean.getMessageId().toString());
                            messageKey.setGroupID(localMessageBean.getGroupId());
                            messageKeyList.add(messageKey);
                        }
                    }
                }
            }
            // Revokes of stored messages are recorded in the revoke table and reported to the app
            // in one onReceiveMessageRevoked call; revokes resolved inside the batch are not
            // reported here.
            if (messageKeyList.size() > 0) {
                List<RevokeMessageBean> revokeMessageBeans = new ArrayList<>();
                for (MessageKey messageKey : messageKeyList) {
                    RevokeMessageBean revokeMessageBean = new RevokeMessageBean();
                    revokeMessageBean.setGroupId(messageKey.getGroupID());
                    revokeMessageBean.setMessageId(messageKey.getMessageID());
                    revokeMessageBeans.add(revokeMessageBean);
                }
                if (revokeMessageBeans.size() > 0)
                    RevokeMessageDbController.getInstance().insertOrReplaceInTx(revokeMessageBeans);

                BaseManager.getInstance().getMessageListener().onReceiveMessageRevoked(messageKeyList);
            }

        }
        // Delete-for-me notices each carry a list of IDs. Targets inside the batch are blanked in
        // place, with customInt1 1, empty text and status 4, and removed from the ID list; because
        // getMessageId returns a Long, remove resolves to remove(Object) and drops the matching
        // value rather than an index. The remaining IDs are looked up in the database.
        if (deleteForMeList.size() > 0) {
            List<Long> messageIds = new ArrayList<>();
            for (MessageBean deleteForMessageBean : deleteForMeList) {
                SystemMessageBean systemMessageBean = GsonUtil.jsonToBean(deleteForMessageBean.getMessage(), SystemMessageBean.class);
                messageIds.addAll(Arrays.asList(systemMessageBean.getMessageIds()));
            }
            if (deleteForMeList.size() > 0) {
                for (MessageBean mysql_messagebean_offlinelist : messageBeans) {
                    if (messageIds.contains(mysql_messagebean_offlinelist.getMessageId())) {
                        mysql_messagebean_offlinelist.setCustomInt1(1);
                        mysql_messagebean_offlinelist.setMessage("");
                        mysql_messagebean_offlinelist.setMessageStatus(4);
                        messageIds.remove(mysql_messagebean_offlinelist.getMessageId());
                    }
                }
                Long[] localMessageIds = messageIds.toArray(new Long[0]);
                // Stored targets are deleted with deleteCloudMessages, recorded in the delete
                // table and reported to the app; targets blanked inside the batch are not
                // reported.
                List<MessageBean> deleteM = GroupMessageDbController.getInstance().searchMessagesById(groupId, localMessageIds);
                if (deleteM != null && deleteM.size() > 0) {
                    List<MessageKey> messageKeys = new ArrayList<>();
                    GroupMessageDbController.getInstance().deleteCloudMessages(deleteM.get(0).getGroupId(), localMessageIds);
                    for (MessageBean messageBean : deleteM) {
                        MessageKey messageKey = new MessageKey();
                        messageKey.setMessageID(messageBean.getMessageId().toString());
                        messageKey.setGroupID(messageBean.getGroupId());
                        messageKeys.add(messageKey);
                    }
                    if (messageKeys.size() > 0) {
                        List<DeleteMessageBean> deleteMessageBeans = new ArrayList<>();
                        for (MessageKey messageKey : messageKeys) {
                            DeleteMessageBean deleteMessageBean = new DeleteMessageBean();
                            deleteMessageBean.setGroupId(messageKey.getGroupID());
                            deleteMessageBean.setMessageId(messageKey.getMessageID());
                            deleteMessageBeans.add(deleteMessageBean);
                        }
                        if (deleteMessageBeans.size() > 0)
                            DeleteMessageDbController.getInstance().insertOrReplaceInTx(deleteMessageBeans);

                        BaseManager.getInstance().getMessageListener().onReceiveMessageDeleted(messageKeys);
                    }
                }

            }
        }
    }

    /**
     * Reconnect path for the open group: pulls offline pages into offList with no callback, fills
     * any gap between them and the newest stored message through getHistoryToService3, and finally
     * stores the batch and delivers it to the app as new messages. The offline listener is told
     * false at the start and true when the fetch ends or fails.
     */
    private void getOfflineToService(String groupId, long latestMessageId, boolean hasFilter) {
        if (mOnGetOfflineGroupListChangeListener != null)
            mOnGetOfflineGroupListChangeListener.onChanged(groupId, false);
        HashMap<String, Object> map = new HashMap<>();
        map.put("groupId", groupId);
        map.put("hasFilter", hasFilter);
        map.put("latestMessageId", latestMessageId);
        map.put("fetchSize", Constants.OFFLINE_FETCH_SIZE);

        HttpClientUtils.get("groupchatmessage/offlinemsg", map, new HttpClientUtils.OnRequestCallBack() {
            @Override
            public void onSuccess(String response) {
                if (!TextUtils.isEmpty(mGroupId) && !Objects.equals(groupId, mGroupId)) return;
                OfflineMsgResp offlineMsgResp = GsonUtil.jsonToBean(response, OfflineMsgResp.class);
                List<MessageBean> data = offlineMsgResp.getData();
                for (MessageBean datum : data) {
                    datum.setMessageStatus(MessageStatusMapping.getTMessageStatus(datum.getMessageStatus()));
                }
                offList.addAll(data);
                MessageBean earLyDbMessage = GroupMessageDbController.getInstance().getNearSuccessMessage(groupId);
                if (offList.size() > 0) {
                    // A full page that ends below maxMessageId means more pages remain, and the
                    // next request starts at the last ID + 1. A short page ends the loop even when
                    // maxMessageId is higher.
                    if (data.size() == Constants.OFFLINE_FETCH_SIZE && offlineMsgResp.getMaxMessageId() > offList.get(offList.size() - 1).getMessageId()) {
                        getOfflineToService(groupId, offList.get(offList.size() - 1).getMessageId() + 1, hasFilter);
                    } else {
                        if (mOnGetOfflineGroupListChangeListener != null)
                            mOnGetOfflineGroupListChangeListener.onChanged(groupId, true);

                        if (earLyDbMessage != null) {
                            long firstId = offList.get(0).getMessageId();
                            long lastId = offList.get(offList.size() - 1).getMessageId();
                            // Gap check: if the first offline ID is more than one above the newest
                            // successfully stored ID, history is pulled backwards from the first
                            // offline ID until it meets the stored one. For example, stored 80 and
                            // first offline 95 give 94 > 80 and a history fetch; stored 94 and
                            // first offline 95 give 94 > 94, which is false, so the batch is
                            // delivered directly.
                            if (firstId - 1 > earLyDbMessage.getMessageId()) {
                                getHistoryToService3(groupId, firstId, earLyDbMessage.getMessageId(), lastId, false, hasFilter);
                                return;
                            }

                        }

                        // Delivery: revokes and deletions are applied, the batch is stored and
                        // handed to the app through onReceiveNewMessage (no callback), and the
                        // shared lists are cleared for the next reconnect.
                        if (offList.size() > 0) {
                            handleOfflineMessages(offList);
                            GroupMessageDbController.getInstance().insertOrReplaceInTx(offList);
                            sMessageToTMessage(offList, null, true);
                            offList.clear();
                            historyList.clear();
                        }
                    }
                } else {
                    // No offline messages at all. When maxMessageId equals the requested start
                    // there is nothing new and the method ends; otherwise the newest history page
                    // (messageId 0) is fetched back towards the newest stored message, using 0 as
                    // the stop ID when nothing is stored.
                    if (mOnGetOfflineGroupListChangeListener != null)
                        mOnGetOfflineGroupListChangeListener.onChanged(groupId, true);

                    if (offlineMsgResp.getMaxMessageId() == latestMessageId) {
                        if (offList.size() > 0) {
                            handleOfflineMessages(offList);
                            GroupMessageDbController.getInstance().insertOrReplaceInTx(offList);
                            sMessageToTMessage(offList, null, true);
                            offList.clear();
                            historyList.clear();
                        }
                        return;
                    }

                    if (earLyDbMessage != null) {
                        getHistoryToService3(groupId, 0, earLyDbMessage.getMessageId(), 0, true, hasFilter);
                    } else
                        getHistoryToService3(groupId, 0, 0, 0, true, hasFilter);
                }
            }

            @Override
            public void onError(int code, String errorMsg) {
                if (mOnGetOfflineGroupListChangeListener != null)
                    mOnGetOfflineGroupListChangeListener.onChanged(groupId, true);
            }
        });
    }

    /**
     * Sends a sync message to the user's other platforms as a cmd 4 socket frame. Serials starting
     * with "3_" are sent once from a hand-built frame and not tracked. Other serials count a try,
     * record its time and join the pending list unless an entry with the same serial is already
     * there, so a resend does not add a second entry.
     */
    private synchronized void nativeSendSyncMessage(SyncMessageBean syncMessageBean) {
        if (syncMessageBean.getSerialNumber().startsWith("3_")) {
            IMWebSocketClient.sendMsg("{cmd:4,data:" + GsonUtil.toJsonExcludeFieldsWithoutExposeAnnotation(syncMessageBean) + "}");
        } else {
            syncMessageBean.setTryTimes(syncMessageBean.getTryTimes() + 1);
            syncMessageBean.setLastTryTimestamp(System.currentTimeMillis());
            boolean isExist = false;
            for (int i = 0; i < mSyncMessageBeanSendList.size(); i++) {
                if (mSyncMessageBeanSendList.get(i).getSerialNumber().equals(syncMessageBean.getSerialNumber())) {
                    isExist = true;
                    break;
                }
            }
            if (!isExist) {
                mSyncMessageBeanSendList.add(syncMessageBean);
            }
            IMWebSocketClient.sendMsg(GsonUtil.toJsonExcludeFieldsWithoutExposeAnnotation(new CMDMessageBean<>(4, syncMessageBean)));
        }
    }

    /**
     * Drops the message entirely, without queuing it, when BaseManager reports no other platform
     * online.
     */
    public synchronized void sendSyncMessage(SyncMessageBean syncMessageBean) {
        if (!BaseManager.othersPlatformOnline) return;
        nativeSendSyncMessage(syncMessageBean);
    }

    /**
     * Each call clears the pending list when no other platform is online, removes entries sent
     * more than five times and resends entries whose last try was at least 5000 ms ago. The first
     * send sets tryTimes to 1, each resend adds one, and an entry is dropped on the pass after its
     * sixth send, so through this method it goes out at most six times. The index steps back after
     * a removal so the next entry is not skipped.
     */
    public synchronized void handleSyncMessageBeanSendList() {
        if (!BaseManager.othersPlatformOnline) {
            mSyncMessageBeanSendList.clear();
            return;
        }
        if (mSyncMessageBeanSendList.isEmpty()) return;
        for (int i = 0; i < mSyncMessageBeanSendList.size(); i++) {
            SyncMessageBean messageBean = mSyncMessageBeanSendList.get(i);
            if (messageBean.getTryTimes() > 5) {
                mSyncMessageBeanSendList.remove(i);
                i--;
            } else if (System.currentTimeMillis() - messageBean.getLastTryTimestamp() >= 5000L) {
                sendSyncMessage(messageBean);
            }
        }
    }

    /**
     * Removes the pending entry whose serial matches an answer and returns true; returns false
     * when no entry matches, for example when it was already dropped after too many tries.
     */
    public synchronized boolean isAnswerSyncMessageAndRemove(SyncMessageBean syncMessageBean) {
        for (int i = 0; i < mSyncMessageBeanSendList.size(); i++) {
            if (syncMessageBean.getSerialNumber().equals(mSyncMessageBeanSendList.get(i).getSerialNumber())) {
                mSyncMessageBeanSendList.remove(i);
                return true;
            }
        }
        return false;
    }

    /**
     * cmd 7 frame carrying the chosen operating-system display value; it is sent once and not
     * tracked or retried.
     */
    private synchronized void nativeSendShowOnlineMessage(int showOperatingSystemId) {
        IMWebSocketClient.sendMsg(GsonUtil.toJsonExcludeFieldsWithoutExposeAnnotation(new CMDMessageBean<>(7, showOperatingSystemId)));
    }

    public synchronized void sendShowOnlineMessage(int showOperatingSystemId) {
        nativeSendShowOnlineMessage(showOperatingSystemId);
    }

    /**
     * cmd 6 frame listing group IDs; like the cmd 7 frame it is sent once and not tracked.
     */
    public synchronized void sendOnlineMessage(List<String> groupIds) {
        IMWebSocketClient.sendMsg(GsonUtil.toJsonExcludeFieldsWithoutExposeAnnotation(new CMDMessageBean<>(6, groupIds)));
    }

    /**
     * Answers a group voice call over HTTP and reports plain success or the server's code and
     * text; a null callback is allowed.
     */
    private void nativeAnswerGroupVoice(String groupId, V2TIMCallback callback) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("groupId", groupId);

        HttpClientUtils.post("groupchatmessage/answergroupvoice", params, new HttpClientUtils.OnRequestCallBack() {
            @Override
            public void onSuccess(String response) {
                if (callback != null) callback.onSuccess();
            }

            @Override
            public void onError(int code, String errorMsg) {
                if (callback != null) callback.onError(code, errorMsg);
            }
        });
    }

    /**
     * Invites receivers to a group voice call; the invitationOperateSystem argument is sent under
     * the "sendNickName" key, and success reports null.
     */
    private void nativeInviteVoice(String groupId, String invitationOperateSystem, List<VoiceCallReceiverInfo> receiverList, IMCallback callback) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("groupId", groupId);
        map.put("sendNickName", invitationOperateSystem);
        map.put("receiverInfo", receiverList);
        HttpClientUtils.post("groupchatmessage/invitationgroupvoice", map, new HttpClientUtils.OnRequestCallBack() {
            @Override
            public void onError(int code, String errorMsg) {
                if (callback != null) callback.fail(code, errorMsg);
            }

            @Override
            public void onSuccess(String response) {
                if (callback != null) callback.success(null);
            }
        });
    }

    public void inviteVoice(String groupId, String invitationOperateSystem, List<VoiceCallReceiverInfo> receiverList, IMCallback callback){
        nativeInviteVoice(groupId,invitationOperateSystem,receiverList,callback);
    }

    /**
     * Starts a group voice call with the same request shape as nativeInviteVoice:
     * startGroupVoiceUserInfo goes under "sendNickName" and the receivers under "receiverInfo".
     */
    private void nativeStartGroupVoice(String groupId, String startGroupVoiceUserInfo, List<VoiceCallReceiverInfo> receiverList, IMCallback callback) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("groupId", groupId);
        map.put("sendNickName", startGroupVoiceUserInfo);
        map.put("receiverInfo", receiverList);
        HttpClientUtils.post("groupchatmessage/startgroupvoice", map, new HttpClientUtils.OnRequestCallBack() {
            @Override
            public void onError(int code, String errorMsg) {
                if (callback != null) callback.fail(code, errorMsg);
            }

            @Override
            public void onSuccess(String response) {
                if (callback != null) callback.success(null);
            }
        });
    }

    public void startGroupVoice(String groupId, String startGroupVoiceUserInfo, List<VoiceCallReceiverInfo> receiverList, IMCallback callback){
        nativeStartGroupVoice(groupId,startGroupVoiceUserInfo,receiverList,callback);
    }

    /**
     * Joins a group voice call by RTC channel; the ID is sent as "channelName".
     */
    private void nativeJoinGroupVoice(String rtcChannelID, V2TIMCallback callback) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("channelName", rtcChannelID);
        HttpClientUtils.post("groupchatmessage/joingroupvoice", params, new HttpClientUtils.OnRequestCallBack() {
            @Override
            public void onSuccess(String response) {
                if (callback != null) callback.onSuccess();
            }

            @Override
            public void onError(int code, String errorMsg) {
                if (callback != null) callback.onError(code, errorMsg);
            }
        });
    }

    public void joinGroupVoice(String rtcChannelID, V2TIMCallback callback) {
        nativeJoinGroupVoice(rtcChannelID, callback);
    }

    /**
     * Only logs the message and returns the fixed string "nativeInsertLocalMessage"; nothing is
     * stored and the callback is not called.
     */
    public String nativeInsertLocalMessage(Message message, IMCallback callback) {
        IMLog.w("nativeInsertLocalMessage", new Gson().toJson(message));
        return "nativeInsertLocalMessage";
    }

    /**
     * Returns null, after failing the callback with 6013, when the SDK is not initialised.
     */
    public String insertLocalMessage(Message message, IMCallback callback) {
        if (!BaseManager.getInstance().isInited()) {
            if (callback != null) callback.fail(6013, "sdk not init");
            return null;
        } else {
            return nativeInsertLocalMessage(message, callback);
        }
    }

    /**
     * receiverOnlineOr becomes nativeSendMessage's onlineUserOnly flag, which stores the message
     * as failed without sending it. Returns null before initialisation, otherwise the local ID
     * from nativeSendMessage.
     */
    public String sendMessage(Message message, boolean receiverOnlineOr, MessageUploadProgressCallback progressCallback, IMCallback callback) {
        if (!BaseManager.getInstance().isInited()) {
            if (callback != null) callback.fail(6013, "sdk not init");
            return null;
        } else {
            return nativeSendMessage(message, receiverOnlineOr, progressCallback, callback);
        }
    }

    /**
     * Uploads one file message and posts it, holding isFileUploading from the start until
     * checkSendFileList clears it. A call while another upload runs returns at once and the
     * message stays queued. Upload errors pass the upload's own code to the caller, while images
     * and videos report 3.
     */
    private void sendFile(Message message, MessageUploadProgressCallback progressCallback, IMCallback callback, MessageBaseElement messageBaseElement, HashMap<String, Object> params) {
        if (isFileUploading) return;
        isFileUploading = true;
        FileElement fileElement = (FileElement) messageBaseElement;
        // A file element that already has a UUID was uploaded before, so it is treated as a
        // forward: the message is flagged, cached copies are copied from the source group on a
        // background thread, and the stored size, URL and name are reused without a new upload.
        if (!TextUtils.isEmpty(fileElement.getFileUUID())) {//转发
            message.setForward(true);
            copyForwardFile(message);
        }

        if (message.isForward()) {
            FileMessageBean fileMessageBean = new FileMessageBean(fileElement.getFileSize(), fileElement.getFileDownloadUrl(), fileElement.getFileName());
            params.put("message", GsonUtil.toJsonString(fileMessageBean));
            // checkSendFileList runs before the post, so the next queued upload can start while
            // this message is still being posted.
            checkSendFileList(message);
            isOpenAndSendMessage(params, message, messageBaseElement, callback);
            return;
        }
        File file2 = new File(fileElement.getFilePath());
        UploadFileUtils.uploadFile(file2, message, progressCallback, new HttpClientUtils.OnRequestCallBack() {
            @Override
            public void onSuccess(String response) {
                UploadFileBean uploadSuccess = GsonUtil.jsonToBean(response, UploadFileBean.class);
                // The payload uses the local file length cast to int, the URL-encoded source path
                // and the file name returned by the server; the element's UUID is derived from
                // that encoded URL, so a later send of this element takes the forward branch
                // above.
                FileMessageBean fileMessageBean = new FileMessageBean((int) file2.length(), URLEncoder.encode(uploadSuccess.getSourcePath()), uploadSuccess.getFileName());
                //唯一标识
                fileElement.setFileUUID(FileUtil.getFileUUID(fileMessageBean.getUrl()));
                fileElement.setFileName(fileMessageBean.getFileName());
                fileElement.setFileSize((int) file2.length());
                fileElement.setFileDownloadUrl(fileMessageBean.getUrl());
                fileElement.setFilePath(fileElement.getFilePath());
                message.getMessageBaseElements().set(0, fileElement);
                params.put("message", GsonUtil.toJsonString(fileMessageBean));
                checkSendFileList(message);
                isOpenAndSendMessage(params, message, messageBaseElement, callback);
            }

            @Override
            public void onError(int code, String message1) {
                message.getMessageBaseElements().set(0, messageBaseElement);
                callback.fail(code, message1, message);
                handlerSendMessageFailed(message, params);
                checkSendFileList(message);
            }
        });
    }

    /**
     * Uploads an image message and posts it, gated by isFileUploading like sendFile. An element
     * with an origin UUID is a forward and reuses its stored size, dimensions and URLs. Otherwise
     * ImageUtils.getThumbImageSize supplies the width and height sent with the upload and stored
     * on the element.
     */
    private void sendImage(Message message, MessageUploadProgressCallback progressCallback, IMCallback callback, MessageBaseElement messageBaseElement, HashMap<String, Object> params) {
        if (isFileUploading) return;
        isFileUploading = true;
        ImageElement imageElement = (ImageElement) messageBaseElement;
        if (!TextUtils.isEmpty(imageElement.getOriginImageUUID())) {//转发
            message.setForward(true);
            copyForwardFile(message);
        }

        if (message.isForward()) {
            ImageMessageBean imageMessageBean = new ImageMessageBean();
            imageMessageBean.setSize(imageElement.getOriginImageFileSize());
            imageMessageBean.setWidth(imageElement.getOriginImageWidth());
            imageMessageBean.setHeight(imageElement.getOriginImageHeight());
            imageMessageBean.setThumbUrl(imageElement.getThumbImageUrl());
            imageMessageBean.setUrl(imageElement.getOriginImageUrl());
            params.put("message", GsonUtil.toJsonString(imageMessageBean));
            checkSendFileList(message);
            isOpenAndSendMessage(params, message, messageBaseElement, callback);
            return;
        }
        Pair<Integer, Integer> wh = ImageUtils.getThumbImageSize(imageElement.getOriginImageFilePath());
        File file = new File(imageElement.getOriginImageFilePath());
        imageElement.setOriginImageFileSize((int) file.length());
        UploadFileUtils.uploadImageFile(file, wh.first, wh.second, new HttpClientUtils.OnRequestCallBack() {
            @Override
            public void onSuccess(String response) {
                UploadFileBean uploadSuccess = GsonUtil.jsonToBean(response, UploadFileBean.class);
                ImageMessageBean imageMessageBean = new ImageMessageBean();
                imageMessageBean.setSize((int) file.length());
                imageMessageBean.setWidth(wh.first);
                imageMessageBean.setHeight(wh.second);
                imageMessageBean.setThumbUrl(URLEncoder.encode(uploadSuccess.getThumbnailPath()));
                imageMessageBean.setUrl(URLEncoder.encode(uploadSuccess.getSourcePath()));
                params.put("message", GsonUtil.toJsonString(imageMessageBean));

                // The full-size and large images both get the source URL and a UUID derived from
                // it, so they share one UUID; the thumbnail gets the thumbnail URL and its own
                // UUID. Every URL stored here is URL-encoded.
                imageElement.setOriginImageWidth(wh.first);
                imageElement.setOriginImageHeight(wh.second);
                //唯一标识
                imageElement.setOriginImageUUID(FileUtil.getFileUUID(imageMessageBean.getUrl()));
                imageElement.setOriginImageUrl(URLEncoder.encode(uploadSuccess.getSourcePath()));
                imageElement.setOriginImageFilePath(imageElement.getOriginImageFilePath());

                imageElement.setLargeImageWidth(wh.first);
                imageElement.setLargeImageHeight(wh.second);
                //唯一标识
                imageElement.setLargeImageUUID(FileUtil.getFileUUID(imageMessageBean.getUrl()));
                imageElement.setLargeImageFileSize((int) file.length());
                imageElement.setLargeImageUrl(URLEncoder.encode(uploadSuccess.getSourcePath()));

                imageElement.setLargeImageWidth(wh.first);
                imageElement.setThumbImageHeight(wh.second);
                //唯一标识
                imageElement.setThumbImageUUID(FileUtil.getFileUUID(imageMessageBean.getThumbUrl()));
                imageElement.setThumbImageUrl(URLEncoder.encode(uploadSuccess.getThumbnailPath()));

                message.getMessageBaseElements().set(0, imageElement);
                checkSendFileList(message);
                isOpenAndSendMessage(params, message, messageBaseElement, callback);
            }

            @Override
            public void onError(int code, String errorMsg) {
                IMLog.e("MessageCenter", "上传图片失败  " + code + "   " + errorMsg);
                message.getMessageBaseElements().set(0, messageBaseElement);
                callback.fail(3, errorMsg, message);
                handlerSendMessageFailed(message, params);
                checkSendFileList(message);
            }
        });
    }

    /**
     * Uploads a video message with its snapshot and posts it, gated by isFileUploading. The
     * video's size is taken from the file, the snapshot's width and height from
     * ImageUtils.getThumbImageSize, and those snapshot dimensions are also sent as the video's
     * dimensions.
     */
    private void sendVideo(Message message, MessageUploadProgressCallback progressCallback, IMCallback callback, MessageBaseElement messageBaseElement, HashMap<String, Object> params) {
        if (isFileUploading) return;
        isFileUploading = true;
        VideoElement videoElement = (VideoElement) messageBaseElement;
        if (!TextUtils.isEmpty(videoElement.getVideoUUID())) {//转发
            message.setForward(true);
            copyForwardFile(message);
        }

        if (message.isForward()) {
            VideoMessageBean videoMessageBean = new VideoMessageBean(videoElement.getVideoDownloadUrl(), videoElement.getSnapshotDownloadUrl(), videoElement.getSnapshotWidth(), videoElement.getSnapshotHeight(), videoElement.getVideoFileSize(), videoElement.getSnapshotFileSize(), videoElement.getVideoDuration());
            params.put("message", GsonUtil.toJsonString(videoMessageBean));
            checkSendFileList(message);
            isOpenAndSendMessage(params, message, messageBaseElement, callback);
            return;
        }

        File snapshotFile = new File(videoElement.getSnapshotFilePath());
        File videoFile = new File(videoElement.getVideoFilePath());
        videoElement.setVideoFileSize((int) videoFile.length());
        Pair<Integer, Integer> snapshotWh = ImageUtils.getThumbImageSize(videoElement.getSnapshotFilePath());
        // Videos of at least 10 * 1024 * 1024 = 10,485,760 bytes go in two steps: the video alone
        // through uploadFile with the progress callback, then uploadVideo with the snapshot and
        // the returned source path. Smaller videos go in one uploadVideo call with a null path.
        // For example a 12,000,000-byte video takes the two-step path and an 8,000,000-byte one
        // the single call. An error in either step fails the message with code 3.
        if (videoFile.length() >= 10 * 1024 * 1024) {//视频大于10m
            UploadFileUtils.uploadFile(videoFile, message, progressCallback, new HttpClientUtils.OnRequestCallBack() {
                @Override
                public void onError(int code, String errorMsg) {
                    message.getMessageBaseElements().set(0, messageBaseElement);
                    callback.fail(3, errorMsg, message);
                    handlerSendMessageFailed(message, params);
                    checkSendFileList(message);
                }

                @Override
                public void onSuccess(String response) {
                    UploadFileBean uploadFileBean = GsonUtil.jsonToBean(response, UploadFileBean.class);
                    UploadFileUtils.uploadVideo(snapshotFile, videoFile, uploadFileBean.getSourcePath(), snapshotWh.first, snapshotWh.second, new HttpClientUtils.OnRequestCallBack() {
                        @Override
                        public void onSuccess(String response) {
                            UploadFileBean uploadSuccess = GsonUtil.jsonToBean(response, UploadFileBean.class);
                            VideoMessageBean videoMessageBean = new VideoMessageBean(URLEncoder.encode(uploadSuccess.getSourcePath()), URLEncoder.encode(uploadSuccess.getThumbnailPath()), snapshotWh.first, snapshotWh.second, (int) videoFile.length(), (int) snapshotFile.length(), videoElement.getVideoDuration());
                            //唯一标识
                            videoElement.setVideoUUID(FileUtil.getFileUUID(videoMessageBean.getVideoUrl()));
                            videoElement.setVideoDownloadUrl(videoMessageBean.getVideoUrl());
                            videoElement.setVideoDuration(videoMessageBean.getDuration());
                            videoElement.setSnapshotUUID(FileUtil.getFileUUID(videoMessageBean.getSnapshotUrl()));
                            videoElement.setSnapshotWidth(videoMessageBean.getVideoWidth());
                            videoElement.setSnapshotHeight(videoMessageBean.getVideoHeight());
                            videoElement.setSnapshotDownloadUrl(videoMessageBean.getSnapshotUrl());
                            message.getMessageBaseElements().set(0, videoElement);
                            params.put("message", GsonUtil.toJsonString(videoMessageBean));

                            checkSendFileList(message);
                            isOpenAndSendMessage(params, message, messageBaseElement, callback);
                        }

                        @Override
                        public void onError(int code, String errorMsg) {
                            message.getMessageBaseElements().set(0, messageBaseElement);
                            callback.fail(3, errorMsg, message);
                            handlerSendMessageFailed(message, params);
                            checkSendFileList(message);
                        }
                    });
                }
            });
        } else {
            File finalVideo = videoFile;

            UploadFileUtils.uploadVideo(snapshotFile, videoFile, null, snapshotWh.first, snapshotWh.second, new HttpClientUtils.OnRequestCallBack() {
                @Override
                public void onSuccess(String response) {
                    UploadFileBean uploadSuccess = GsonUtil.jsonToBean(response, UploadFileBean.class);
                    VideoMessageBean videoMessageBean = new VideoMessageBean(URLEncoder.encode(uploadSuccess.getSourcePath()), URLEncoder.encode(uploadSuccess.getThumbnailPath()), snapshotWh.first, snapshotWh.second, (int) finalVideo.length(), (int) snapshotFile.length(), videoElement.getVideoDuration());
                    //唯一标识
                    videoElement.setVideoUUID(FileUtil.getFileUUID(videoMessageBean.getVideoUrl()));
                    videoElement.setVideoDownloadUrl(videoMessageBean.getVideoUrl());
                    videoElement.setVideoDuration(videoMessageBean.getDuration());
                    videoElement.setVideoFileSize((int) finalVideo.length());
                    videoElement.setSnapshotUUID(FileUtil.getFileUUID(videoMessageBean.getSnapshotUrl()));
                    videoElement.setSnapshotWidth(videoMessageBean.getVideoWidth());
                    videoElement.setSnapshotHeight(videoMessageBean.getVideoHeight());
                    videoElement.setSnapshotDownloadUrl(videoMessageBean.getSnapshotUrl());
                    message.getMessageBaseElements().set(0, videoElement);
                    params.put("message", GsonUtil.toJsonString(videoMessageBean));

                    checkSendFileList(message);
                    isOpenAndSendMessage(params, message, messageBaseElement, callback);
                }

                @Override
                public void onError(int code, String errorMsg) {
                    message.getMessageBaseElements().set(0, messageBaseElement);
                    callback.fail(3, errorMsg, message);
                    handlerSendMessageFailed(message, params);
                    checkSendFileList(message);
                }
            });
        }
    }

    /**
     * Copies a forwarded message's cached media, keyed by UUID, from the source group's download
     * folders into the target group's on a new thread; callers do not wait for it. Forwarding
     * within the same group does nothing.
     */
    private void copyForwardFile(Message message) {
        if (message.getGroupID().equals(message.getForwardFromGroupId())) return;
        new Thread() {
            @Override
            public void run() {
                super.run();
                for (int i = 0; i < message.getMessageBaseElements().size(); i++) {
                    MessageBaseElement baseElement = message.getMessageBaseElements().get(i);
                    switch (MessageTypeMapping.getSMessageType(baseElement.getElementType())) {
                        case 1: {
                            ImageElement imageElement = (ImageElement) baseElement;
                            String thumbToDir = FileUtil.getImageDownloadDir(message.getGroupID()) + imageElement.getThumbImageUUID();
                            String thumbOldDir = FileUtil.getImageDownloadDir(message.getForwardFromGroupId()) + imageElement.getThumbImageUUID();
                            String originToDir = FileUtil.getImageDownloadDir(message.getGroupID()) + imageElement.getOriginImageUUID();
                            String originOldDir = FileUtil.getImageDownloadDir(message.getForwardFromGroupId()) + imageElement.getOriginImageUUID();
                            FileUtil.copyFile(thumbOldDir, thumbToDir);
                            FileUtil.copyFile(originOldDir, originToDir);
                            break;
                        }
                        case 2: {
                            FileElement fileElement = (FileElement) baseElement;
                            String fileToDir = FileUtil.getFileDownloadDir(message.getGroupID()) + fileElement.getFileUUID();
                            String fileOldDir = FileUtil.getFileDownloadDir(message.getForwardFromGroupId()) + fileElement.getFileUUID();
                            FileUtil.copyFile(fileOldDir, fileToDir);
                            break;
                        }
                        case 4: {
                            VideoElement videoElement = (VideoElement) baseElement;
                            // The variable names here are the reverse of the image and file cases,
                            // but the first argument to copyFile is still built from the
                            // forward-source group, so the copy runs in the same direction.
                            String fileToDir = FileUtil.getVideoDownloadDir(message.getForwardFromGroupId()) + videoElement.getVideoUUID();
                            String fileOldDir = FileUtil.getVideoDownloadDir(message.getGroupID()) + videoElement.getVideoUUID();

                            String thumbToDir = FileUtil.getImageDownloadDir(message.getForwardFromGroupId()) + videoElement.getSnapshotUUID();
                            String thumbOldDir = FileUtil.getImageDownloadDir(message.getGroupID()) + videoElement.getSnapshotUUID();
                            FileUtil.copyFile(fileToDir, fileOldDir);
                            FileUtil.copyFile(thumbToDir, thumbOldDir);
                            break;
                        }
                        case 3: {
                            SoundElement soundElement = (SoundElement) baseElement;
                            String fileToDir = FileUtil.getRecordDownloadDir(message.getForwardFromGroupId()) + soundElement.getSoundUUID();
                            String fileOldDir = FileUtil.getRecordDownloadDir(message.getGroupID()) + soundElement.getSoundUUID();
                            FileUtil.copyFile(fileToDir, fileOldDir);
                            break;
                        }
                    }
                }
            }
        }.start();
    }

    /**
     * Merges two lists with the network list first, then the local list, dropping later duplicates
     * as judged by MessageBean's equals and hashCode; neither argument is changed. For example
     * local [A, B] and net [B, C] give [B, C, A].
     */
    private List<MessageBean> duplicateRemoval(List<MessageBean> localMessageList, List<MessageBean> netMessageBeanList) {
        List<MessageBean> oldList = new ArrayList<>(netMessageBeanList);
        List<MessageBean> newList = new ArrayList<>(localMessageList);
        if (newList.size() == 0) {
            newList.addAll(oldList);
        } else {
            newList.addAll(0, oldList);
        }
        Set<MessageBean> itemSet = new LinkedHashSet<>(newList);
        newList = new ArrayList<>(itemSet);
        return newList;
    }

    /**
     * Gives the same order and deduplication as duplicateRemoval: network entries first, then
     * local ones.
     */
    private List<MessageBean> duplicateRemoval1(List<MessageBean> localMessageList, List<MessageBean> netMessageBeanList) {
        List<MessageBean> newList = new ArrayList<>();
        newList.addAll(netMessageBeanList);
        newList.addAll(localMessageList);
        Set<MessageBean> itemSet = new LinkedHashSet<>(newList);
        newList = new ArrayList<>(itemSet);
        return newList;
    }

    /**
     * Returns the local entries that are not in the network list. It prepends the local entries to
     * the caller's network list, which stays changed, deduplicates, and then removes each entry
     * the network list held on entry. For example local [A, B] and net [B, C] make the caller's
     * list [A, B, B, C] and return [A].
     */
    private List<MessageBean> duplicateRemoval2(List<MessageBean> localMessageList, List<MessageBean> netMessageBeanList) {

        List<MessageBean> realList = new ArrayList<>();//额外的合并list

        realList.addAll(netMessageBeanList);

        List<MessageBean> netsuppMessageBeanList = new ArrayList<>();
        netsuppMessageBeanList.addAll(localMessageList);

        netMessageBeanList.addAll(0, netsuppMessageBeanList);
        Set<MessageBean> itemSet = new LinkedHashSet<>(netMessageBeanList);
        netMessageBeanList = new ArrayList<>(itemSet);

        netMessageBeanList.removeAll(realList);

        return netMessageBeanList;
    }


    /**
     * Decides whether a keyed local page can be shown as it is. An empty page goes to the server.
     * Otherwise the page is reversed and, together with the anchor message itself when it is
     * stored and not hidden locally (customInt1 1), checked for gaps; a contiguous page is
     * delivered sorted for older loads and unsorted in searchPaging's order for newer loads, and a
     * gap sends the request to the server.
     */
    private void handlerLoadDBMessage(List<MessageBean> localMessageList, String groupId, MessageListGetOption messageListGetOption, IMCallback<List<Message>> callback) {
        if (localMessageList.size() == 0) {
            getHistoryToService2(groupId, messageListGetOption, localMessageList, callback);
        } else {
            Collections.reverse(localMessageList);
            List<MessageBean> checkMessageBeanList = new ArrayList<>(localMessageList);
            MessageBean currentMessageBean = GroupMessageDbController.getInstance().searchMessageById(groupId, Long.parseLong(messageListGetOption.getMessageKey().getMessageID()));
            if (currentMessageBean != null && currentMessageBean.getCustomInt1() != 1) {
                checkMessageBeanList.add(currentMessageBean);
            }
            if (checkMessageListIsFull(checkMessageBeanList)) {
                synchronized (mLockObject) {
                    if (!messageListGetOption.isToOlderMessage()) {
                        Collections.reverse(localMessageList);
                        sMessageToTMessage(localMessageList, callback, false);
                    } else {
                        sMessageToTMessage(localMessageList, callback, true);
                    }
                }
            } else {
                getHistoryToService2(groupId, messageListGetOption, localMessageList, callback);
            }
        }

    }

    /**
     * Pulls a server history page and merges it with what the list already has; newestLoad selects
     * the mode. 1 asks for the newest page (messageId 0); -1 and other values use the first ID of
     * localHistoryList as the anchor, replaced by 0 when that ID is client-local. Response entries
     * get localCustomNumber 1 and mapped statuses before any merge.
     */
    private void getHistoryToService(String groupId, List<MessageBean> localHistoryList, boolean hasFilter, List<MessageBean> historyList, IMCallback<List<Message>> callback, int newestLoad) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("groupId", groupId);
        map.put("hasFilter", hasFilter);
        if (newestLoad == 1)
            map.put("messageId", 0);
        else {
            long messageId = 0;
            if (localHistoryList.size() > 0) {
                // A first entry with ID 1 stops the lookup and the local list is delivered as it
                // is; createNotMessage stores its tip message under that ID.
                if (localHistoryList.get(0).getMessageId() == 1) {
                    sMessageToTMessage(localHistoryList, callback, true);
                    getHistoryToServiceUpdateLastMessage(localHistoryList, groupId);
                    return;
                }
                messageId = localHistoryList.get(0).getMessageId();
            }
            if (messageId > TimeStamp2022) {
                map.put("messageId", 0);
            } else map.put("messageId", messageId);
        }
        map.put("fetchSize", Constants.OFFLINE_FETCH_SIZE);

        HttpClientUtils.get("groupchatmessage/history", map, new HttpClientUtils.OnRequestCallBack() {
            @Override
            public void onSuccess(String response) {
                if (!TextUtils.isEmpty(mGroupId) && !Objects.equals(groupId, mGroupId)) return;
                List<MessageBean> netMessageBeanList = GsonUtil.jsonToList(response, MessageBean.class);
                for (MessageBean messageBean : netMessageBeanList) {
                    messageBean.setLocalCustomNumber(1);
                    messageBean.setMessageStatus(MessageStatusMapping.getTMessageStatus(messageBean.getMessageStatus()));
                }
                if (netMessageBeanList.size() > 0) {
                    // Mode -1: the page is stored, reversed and prepended to
                    // offlineMessageBeanList, and the result merged with historyList is delivered.
                    if (newestLoad == -1) {
                        GroupMessageDbController.getInstance().insertOrReplaceInTx(netMessageBeanList);
                        Collections.reverse(netMessageBeanList);
                        synchronized (mLockObject) {
                            offlineMessageBeanList.addAll(0, netMessageBeanList);

                            List<MessageBean> lastHisList = duplicateRemoval(historyList, offlineMessageBeanList);
                            sMessageToTMessage(lastHisList, callback, true);
                            getHistoryToServiceUpdateLastMessage(lastHisList, groupId);
                        }
                        return;
                    }
                    MessageBean earLyDbMessage = GroupMessageDbController.getInstance().getNearSuccessMessage(groupId);
                    if (earLyDbMessage != null) {//进行合并
                        // Other modes compare the page's last ID with the newest successfully
                        // stored ID. If the page has not reached it, the page is collected in
                        // hisList and the next request uses the reversed page as its anchor list
                        // with newestLoad increased; once it has, only entries newer than the
                        // stored one are kept. For example with stored ID 150, a page ending at
                        // 181 gives 151 >= 181, false, and continues, while one ending at 151
                        // stops and keeps IDs above 150.
                        boolean isEqual = (earLyDbMessage.getMessageId() + 1) >= (netMessageBeanList.get(netMessageBeanList.size() - 1).getMessageId());
                        if (!isEqual) {//合并 继续请求
                            hisList.addAll(netMessageBeanList);
                            Collections.reverse(netMessageBeanList);
                            getHistoryToService(groupId, netMessageBeanList, hasFilter, historyList, callback, newestLoad + 1);
                        } else {
                            for (int i = 0; i < netMessageBeanList.size(); i++) {
                                MessageBean messageBean = netMessageBeanList.get(i);
                                if (messageBean.getMessageId() > earLyDbMessage.getMessageId()) {
                                    hisList.add(messageBean);
                                }
                            }

                            GroupMessageDbController.getInstance().insertOrReplaceInTx(hisList);
                            synchronized (mLockObject) {
                                Collections.reverse(hisList);
                                offlineMessageBeanList.addAll(hisList);
                                sMessageToTMessage(offlineMessageBeanList, callback, true);
                                getHistoryToServiceUpdateLastMessage(offlineMessageBeanList, groupId);
                                hisList.clear();
                            }
                        }
                    } else {//库没数据

                        // With nothing stored locally the page is stored and appended, reversed,
                        // to the local list, and that list is delivered.
                        GroupMessageDbController.getInstance().insertOrReplaceInTx(netMessageBeanList);
                        synchronized (mLockObject) {
                            Collections.reverse(netMessageBeanList);
                            localHistoryList.addAll(netMessageBeanList);

                            sMessageToTMessage(localHistoryList, callback, true);
                            getHistoryToServiceUpdateLastMessage(localHistoryList, groupId);
                        }
                    }
                } else {
                    // An empty page, like a failed request, delivers the caller's historyList
                    // merged with the local list.
                    List<MessageBean> lastHisList = duplicateRemoval(historyList, localHistoryList);
                    sMessageToTMessage(lastHisList, callback, true);
                    getHistoryToServiceUpdateLastMessage(lastHisList, groupId);
                }

            }

            @Override
            public void onError(int code, String errorMsg) {
                List<MessageBean> lastHisList = duplicateRemoval(historyList, localHistoryList);
                sMessageToTMessage(lastHisList, callback, true);
                getHistoryToServiceUpdateLastMessage(lastHisList, groupId);
            }
        });
    }

    /**
     * Fetches a history page relative to a message key when the local page is empty or has a gap.
     * For older loads the key's ID is the anchor; for newer loads the anchor is raised by one page
     * plus one, so with ID 300 and a fetch size of 20 the request carries 321. A client-local key
     * is first replaced by the nearest successfully sent stored message around its timestamp, and
     * if there is none the callback gets an empty list.
     */
    private void getHistoryToService2(String groupId, MessageListGetOption messageListGetOption, List<MessageBean> localHistoryList, IMCallback<List<Message>> callback) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("groupId", groupId);
        map.put("hasFilter", messageListGetOption.isHasFilter());
        long id = 0;
        MessageKey messageKey = messageListGetOption.getMessageKey();
        if (messageListGetOption.isToOlderMessage()) {
            if (Long.parseLong(messageKey.getMessageID()) > TimeStamp2022) {
                MessageBean messageBean = GroupMessageDbController.getInstance().getNearSuccessMessage(groupId, messageKey.getTimeStamp(), messageListGetOption.isToOlderMessage());
                if (messageBean == null) {
                    callback.success(new ArrayList<>());
                    return;
                }
                id = messageBean.getMessageId();
            } else
                id = Long.parseLong(messageListGetOption.getMessageKey().getMessageID());
        } else {
            if (Long.parseLong(messageKey.getMessageID()) > TimeStamp2022) {
                MessageBean messageBean = GroupMessageDbController.getInstance().getNearSuccessMessage(groupId, messageKey.getTimeStamp(), messageListGetOption.isToOlderMessage());
                if (messageBean == null) {
                    callback.success(new ArrayList<>());
                    return;
                }
                id = messageBean.getMessageId();
                id += Constants.OFFLINE_FETCH_SIZE + 1;
            } else {
                id = Long.parseLong(messageListGetOption.getMessageKey().getMessageID());
                id += Constants.OFFLINE_FETCH_SIZE + 1;
            }
        }
        map.put("messageId", id);
        map.put("fetchSize", Constants.OFFLINE_FETCH_SIZE);

        HttpClientUtils.get("groupchatmessage/history", map, new HttpClientUtils.OnRequestCallBack() {
            @Override
            public void onSuccess(String response) {
                // After the page is stored, an older load with an empty server page falls back to
                // the local page; newer loads are delivered unsorted and also refresh the
                // conversation's last message. With a null callback the response is neither
                // processed nor stored.
                if (!TextUtils.isEmpty(mGroupId) && !Objects.equals(groupId, mGroupId)) return;
                if (callback != null) {
                    List<MessageBean> netMessageBeanList = GsonUtil.jsonToList(response, MessageBean.class);
                    for (MessageBean messageBean : netMessageBeanList) {
                        messageBean.setLocalCustomNumber(1);
                        messageBean.setMessageStatus(MessageStatusMapping.getTMessageStatus(messageBean.getMessageStatus()));
                    }
                    GroupMessageDbController.getInstance().insertOrReplaceInTx(netMessageBeanList);
                    Collections.reverse(netMessageBeanList);
                    synchronized (mLockObject) {
                        if (messageListGetOption.isToOlderMessage()) {//上下拉
                            if (netMessageBeanList.size() == 0 && localHistoryList.size() > 0) {//防止无限拉取
                                sMessageToTMessage(localHistoryList, callback, true);
                                return;
                            }
                            sMessageToTMessage(netMessageBeanList, callback, true);
                        } else {
                            sMessageToTMessage(netMessageBeanList, callback, false);
                            getHistoryToServiceUpdateLastMessage(netMessageBeanList, groupId);
                        }

                    }

                }

            }

            @Override
            public void onError(int code, String errorMsg) {
                sMessageToTMessage(new ArrayList<>(), callback, true);
            }
        });
    }

    /**
     * Closes the gap between offline messages and the newest stored message during a reconnect. It
     * walks back from messageId page by page, collecting into offList, until a page ends at or
     * below dbLastSUcMessageId + 1, keeps only entries newer than the stored ID, then applies
     * revokes and deletions, stores offList and delivers it as new messages. An empty page or a
     * failed request delivers what offList already holds.
     */
    private void getHistoryToService3(String groupId, long messageId, long dbLastSUcMessageId, long offlineLastMessageId, boolean newLoad, boolean hasFilter) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("groupId", groupId);
        map.put("hasFilter", hasFilter);
        map.put("messageId", messageId);
        map.put("fetchSize", Constants.OFFLINE_FETCH_SIZE);

        HttpClientUtils.get("groupchatmessage/history", map, new HttpClientUtils.OnRequestCallBack() {
            @Override
            public void onSuccess(String response) {
                if (!TextUtils.isEmpty(mGroupId) && !Objects.equals(groupId, mGroupId)) return;
                List<MessageBean> netMessageBeanList = GsonUtil.jsonToList(response, MessageBean.class);
                if (netMessageBeanList.size() == 0) {
                    if (offList.size() > 0) {
                        handleOfflineMessages(offList);
                        GroupMessageDbController.getInstance().insertOrReplaceInTx(offList);
                        sMessageToTMessage(offList, null, true);
                        offList.clear();
                        historyList.clear();
                    }
                } else {
                    for (MessageBean messageBean : netMessageBeanList) {
                        messageBean.setLocalCustomNumber(1);
                        messageBean.setMessageStatus(MessageStatusMapping.getTMessageStatus(messageBean.getMessageStatus()));
                    }
                    historyList.addAll(netMessageBeanList);
                    if (historyList.size() > 0) {
                        long lastHistormMessageId = netMessageBeanList.get(netMessageBeanList.size() - 1).getMessageId();
                        // Each kept entry is inserted at the front of offList, so the final page's
                        // newer entries end up ahead of the pages collected earlier, in reverse of
                        // the page order.
                        if (lastHistormMessageId <= dbLastSUcMessageId + 1) {
                            for (int i = 0; i < netMessageBeanList.size(); i++) {
                                MessageBean messageBean = netMessageBeanList.get(i);
                                if (messageBean.getMessageId() > dbLastSUcMessageId) {//合并
                                    offList.add(0, messageBean);
                                }
                            }
                            if (offList.size() > 0) {
                                handleOfflineMessages(offList);
                                GroupMessageDbController.getInstance().insertOrReplaceInTx(offList);
                                sMessageToTMessage(offList, null, true);
                                offList.clear();
                                historyList.clear();
                            }
                        } else {//继续请求
                            // The page is reversed before being put in front of offList, and the
                            // next request is anchored at the page's last ID.
                            Collections.reverse(netMessageBeanList);
                            offList.addAll(0, netMessageBeanList);
                            getHistoryToService3(groupId, lastHistormMessageId, dbLastSUcMessageId, offlineLastMessageId, false, hasFilter);
                        }
                    } else {
                        if (offList.size() > 0) {
                            handleOfflineMessages(offList);
                            GroupMessageDbController.getInstance().insertOrReplaceInTx(offList);
                            sMessageToTMessage(offList, null, true);
                            offList.clear();
                            historyList.clear();
                        }
                    }

                }

            }

            @Override
            public void onError(int code, String errorMsg) {
                if (offList.size() > 0) {
                    handleOfflineMessages(offList);
                    GroupMessageDbController.getInstance().insertOrReplaceInTx(offList);
                    sMessageToTMessage(offList, null, true);
                    offList.clear();
                    historyList.clear();
                }
            }
        });
    }

    /**
     * Refreshes a conversation's last message from a loaded list. The list passed in is sorted in
     * place by timestamp; the newest entry not hidden by isNoShowMsg, and not a member-change
     * notice in a group whose customGroupType is 7, becomes the last message. The conversation
     * changes only when its last message is missing or differs in ID or status, and then its @
     * info and mark counters are reset and its orderKey becomes that message's time.
     */
    private void getHistoryToServiceUpdateLastMessage(List<MessageBean> netMessageBeanList, String groupId) {
        if (netMessageBeanList.size() > 0) {
            Conversation conversation = ConversationManager.getInstance().getConversation(groupId);
            if (conversation != null) {
                Collections.sort(netMessageBeanList, (o1, o2) -> o1.getTimeStamp().compareTo(o2.getTimeStamp()));
                MessageBean finalMessageBean = null;
                for (int i = netMessageBeanList.size() - 1; i >= 0; i--) {
                    MessageBean messageBean = netMessageBeanList.get(i);
                    if (messageBean.isNoShowMsg(conversation.getCustomGroupType() == 7)) continue;
                    if (messageBean.isGroupMemberChanges() && conversation.getCustomGroupType() == 7)
                        continue;
                    finalMessageBean = messageBean;
                    break;
                }

                if (null != finalMessageBean && (null == conversation.getLastMessage() || !conversation.getLastMessage().getMsgID().equals(finalMessageBean.getMessageId().toString()) || conversation.getLastMessage().getMessageStatus() != finalMessageBean.getMessageStatus())) {
                    Message message = MessageMapping.getTMessage(finalMessageBean);
                    conversation.setConversationAtInfoList(new ArrayList<>());
                    conversation.setMarkReadNumber(0);
                    conversation.setMarkUnReadNumber(0);
                    conversation.setOrderKey(message.getTimestamp());
                    conversation.setLastMessage(message);
                    ConversationManager.getInstance().updateLocalConversation(conversation, null, 0, 0, 0);
                }
            }
        }
    }

    /**
     * @ wins over reply: a composite with text, reply and @ elements is type 8, while one with
     * only text and media is 24.
     */
    private int getAttachmentTextMessageType(Message message, HashMap<String, Object> params) {
        boolean at = false;
        boolean reply = false;
        for (int i = 0; i < message.getMessageBaseElements().size(); i++) {
            MessageBaseElement baseElement = message.getMessageBaseElements().get(i);
            int type = MessageTypeMapping.getSMessageType(baseElement.getElementType());
            if (type == 8) {
                at = true;
            } else if (type == 7) {
                reply = true;
            }
        }
        if (at) {
            return 8;
        } else {
            if (reply) {
                return 7;
            } else {
                return 24;
            }
        }
    }

    /**
     * Stamps a message as sending (client time from the server clock, status 1, current user as
     * sender), makes it its conversation's last message at the top of the list, adds its ID to the
     * send queue and returns whether savaSendMessage stored it. The queue entry is added even when
     * the save fails.
     */
    private boolean saveSendingMessage(Message message, HashMap<String, Object> params) {
        IMLog.d("    ===SendingMessage", GsonUtil.toJsonString(message));
        message.setClientTime(BaseManager.getInstance().getServerTime());
        message.setMessageStatus(1);
        message.setSenderUserID(MyUserInfo.getInstance().getUserId());
        Conversation onConversationinfo = ConversationManager.getInstance().getConversation(message.getGroupID());
        if (onConversationinfo != null) {
            onConversationinfo.setOrderKey(BaseManager.getInstance().getServerTime());
            ConversationManager.getInstance().updateLocalConversation(onConversationinfo, message, 0, 0, 0);
        }
        messageSendQueue.add(message.getMsgID());
        return GroupMessageDbController.getInstance().savaSendMessage(message, "");
    }

    /**
     * Builds a composite payload by walking the elements recursively from elementIndex, with
     * uploads inside async callbacks, into one accumulating bean. Text and @/reply elements set
     * the bean's text fields; each media element appends its kind to getSorted() and its uploaded
     * data to the matching list. After the last element the bean is serialized into params,
     * checkSendFileList releases the queue, and the message is posted. For example image, file,
     * text gives sorted [1, 2], one image, one file and the text as msg.
     */
    private void sendAttachmentText(Message message, int elementIndex, BaseSendAttachmentTextBean baseSendAttachmentTextBean, IMCallback callback, HashMap<String, Object> params) {
        if (elementIndex >= message.getMessageBaseElements().size()) {
            return;
        }
        // While an upload runs, a new walk stops here; each step clears isFileUploading just
        // before recursing so the walk of the same message passes this check.
        if (isFileUploading) {
            return;
        }
        MessageBaseElement messageBaseElement = message.getMessageBaseElements().get(elementIndex);
        switch (MessageTypeMapping.getSMessageType(messageBaseElement.getElementType())) {
            // A text element sets the bean's msg and writes the payload into params at once; when
            // it is not last, a later text element overwrites msg.
            case 0: {
                TextElement textElement = (TextElement) messageBaseElement;
                message.getMessageBaseElements().set(elementIndex, textElement);
                baseSendAttachmentTextBean.setMsg(textElement.getTextContent());
                params.put("message", GsonUtil.toJsonString(baseSendAttachmentTextBean));
                if (elementIndex + 1 < message.getMessageBaseElements().size()) {
                    isFileUploading = false;
                    sendAttachmentText(message, elementIndex + 1, baseSendAttachmentTextBean, callback, params);

                } else {
                    checkSendFileList(message);
                    isOpenAndSendMessage(params, message, messageBaseElement, callback);
                }
                break;
            }
            // The @ element's text holds JSON with msg and users, copied into the bean; a parse
            // failure is ignored and the bean keeps its earlier values. A forwarded message stores
            // the mention as a plain TextElement.
            case 8: {
                TextAtElement atElement = (TextAtElement) messageBaseElement;
                SendAtAttachmentTextBean atAttachmentTextBean = (SendAtAttachmentTextBean) baseSendAttachmentTextBean;
                if (message.isForward()) {
                    TextElement textElement = new TextElement();
                    textElement.setTextContent(atElement.getAtTextContent());
                    message.getMessageBaseElements().set(elementIndex, textElement);
                } else {
                    message.getMessageBaseElements().set(elementIndex, atElement);
                }
                try {
                    JSONObject jsonObject = new JSONObject(atElement.getTextContent());
                    atAttachmentTextBean.setMsg(jsonObject.getString("msg"));
                    List<String> users = GsonUtil.jsonToList(jsonObject.getString("users"), String.class);
                    atAttachmentTextBean.setUsers(users);

                } catch (JSONException ignored) {
                }
                params.put("message", GsonUtil.toJsonString(atAttachmentTextBean));
                if (elementIndex + 1 < message.getMessageBaseElements().size()) {
                    isFileUploading = false;
                    sendAttachmentText(message, elementIndex + 1, atAttachmentTextBean, callback, params);
                } else {
                    checkSendFileList(message);
                    isOpenAndSendMessage(params, message, messageBaseElement, callback);
                }

                break;
            }
            // The reply element's text must parse as JSON with msg, users and replyMessage; a
            // parse failure is rethrown as a RuntimeException, whereas the @ case above ignores
            // it.
            case 7: {
                TextAtElement atElement = (TextAtElement) messageBaseElement;
                SendReplyAttachmentTextBean atAttachmentTextBean = (SendReplyAttachmentTextBean) baseSendAttachmentTextBean;

                try {
                    JSONObject jsonObject = new JSONObject(atElement.getTextContent());
                    String msg = jsonObject.getString("msg");
                    List<String> users = GsonUtil.jsonToList(jsonObject.getString("users"), String.class);
                    atAttachmentTextBean.setMsg(msg);
                    atAttachmentTextBean.setUsers(users);
                    ReplyMessage replyMessage = GsonUtil.jsonToBean(jsonObject.getString("replyMessage"), ReplyMessage.class);
                    atAttachmentTextBean.setReplyMessage(replyMessage);
                    message.getMessageBaseElements().set(elementIndex, atElement);
                } catch (JSONException e) {
                    throw new RuntimeException(e);
                }
                params.put("message", GsonUtil.toJsonString(atAttachmentTextBean));

                if (elementIndex + 1 < message.getMessageBaseElements().size()) {
                    isFileUploading = false;
                    sendAttachmentText(message, elementIndex + 1, atAttachmentTextBean, callback, params);
                } else {
                    checkSendFileList(message);
                    isOpenAndSendMessage(params, message, messageBaseElement, callback);
                }

                break;
            }
            // Media elements mirror sendImage, sendFile and sendVideo but add to the composite
            // bean instead of posting: isFileUploading is set before the upload, a UUID means a
            // forward that reuses stored data without uploading, and an upload error fails the
            // whole message through handlerSendMessageFailed and releases the queue.
            case 1: {
                isFileUploading = true;
                ImageElement imageElement = (ImageElement) messageBaseElement;
                if (!TextUtils.isEmpty(imageElement.getOriginImageUUID())) {//转发
                    message.setForward(true);
                    copyForwardFile(message);
                }
                if (message.isForward()) {
                    ImageMessageBean imageMessageBean = new ImageMessageBean();
                    imageMessageBean.setSize(imageElement.getOriginImageFileSize());
                    imageMessageBean.setWidth(imageElement.getOriginImageWidth());
                    imageMessageBean.setHeight(imageElement.getOriginImageHeight());
                    imageMessageBean.setThumbUrl(imageElement.getThumbImageUrl());
                    imageMessageBean.setUrl(imageElement.getOriginImageUrl());

                    baseSendAttachmentTextBean.getSorted().add(1);
                    baseSendAttachmentTextBean.getImages().add(imageMessageBean);

                    if (elementIndex + 1 < message.getMessageBaseElements().size()) {
                        isFileUploading = false;
                        sendAttachmentText(message, elementIndex + 1, baseSendAttachmentTextBean, callback, params);
                    } else {
                        checkSendFileList(message);
                        params.put("message", GsonUtil.toJsonString(baseSendAttachmentTextBean));
                        isOpenAndSendMessage(params, message, messageBaseElement, callback);
                    }
                    return;
                }
                Pair<Integer, Integer> wh = ImageUtils.getThumbImageSize(imageElement.getOriginImageFilePath());
                File file = new File(imageElement.getOriginImageFilePath());
                imageElement.setOriginImageFileSize((int) file.length());
                UploadFileUtils.uploadImageFile(file, wh.first, wh.second, new HttpClientUtils.OnRequestCallBack() {
                    @Override
                    public void onSuccess(String response) {
                        UploadFileBean uploadSuccess = GsonUtil.jsonToBean(response, UploadFileBean.class);
                        ImageMessageBean imageMessageBean = new ImageMessageBean();
                        imageMessageBean.setSize((int) file.length());
                        imageMessageBean.setWidth(wh.first);
                        imageMessageBean.setHeight(wh.second);
                        imageMessageBean.setThumbUrl(URLEncoder.encode(uploadSuccess.getThumbnailPath()));
                        imageMessageBean.setUrl(URLEncoder.encode(uploadSuccess.getSourcePath()));
                        baseSendAttachmentTextBean.getSorted().add(1);
                        baseSendAttachmentTextBean.getImages().add(imageMessageBean);

                        imageElement.setOriginImageWidth(wh.first);
                        imageElement.setOriginImageHeight(wh.second);
                        //唯一标识
                        imageElement.setOriginImageUUID(FileUtil.getFileUUID(imageMessageBean.getUrl()));
                        imageElement.setOriginImageUrl(URLEncoder.encode(uploadSuccess.getSourcePath()));
                        imageElement.setOriginImageFilePath(imageElement.getOriginImageFilePath());

                        imageElement.setLargeImageWidth(wh.first);
                        imageElement.setLargeImageHeight(wh.second);
                        //唯一标识
                        imageElement.setLargeImageUUID(FileUtil.getFileUUID(imageMessageBean.getUrl()));
                        imageElement.setLargeImageFileSize((int) file.length());
                        imageElement.setLargeImageUrl(URLEncoder.encode(uploadSuccess.getSourcePath()));

                        imageElement.setLargeImageWidth(wh.first);
                        imageElement.setThumbImageHeight(wh.second);
                        //唯一标识
                        imageElement.setThumbImageUUID(FileUtil.getFileUUID(imageMessageBean.getThumbUrl()));
                        imageElement.setThumbImageUrl(URLEncoder.encode(uploadSuccess.getThumbnailPath()));

                        message.getMessageBaseElements().set(elementIndex, imageElement);
                        if (elementIndex + 1 < message.getMessageBaseElements().size()) {
                            isFileUploading = false;
                            sendAttachmentText(message, elementIndex + 1, baseSendAttachmentTextBean, callback, params);
                        } else {
                            params.put("message", GsonUtil.toJsonString(baseSendAttachmentTextBean));
                            checkSendFileList(message);
                            isOpenAndSendMessage(params, message, messageBaseElement, callback);
                        }
                    }

                    @Override
                    public void onError(int code, String errorMsg) {
                        IMLog.e("MessageCenter", "上传图片失败  " + code + "   " + errorMsg);
                        message.getMessageBaseElements().set(elementIndex, messageBaseElement);
                        callback.fail(3, errorMsg, message);
                        handlerSendMessageFailed(message, params);
                        checkSendFileList(message);
                    }
                });
                break;
            }
            case 2: {
                isFileUploading = true;
                FileElement fileElement = (FileElement) messageBaseElement;
                if (!TextUtils.isEmpty(fileElement.getFileUUID())) {//转发
                    message.setForward(true);
                    copyForwardFile(message);
                }
                if (message.isForward()) {
                    FileMessageBean fileMessageBean = new FileMessageBean(fileElement.getFileSize(), fileElement.getFileDownloadUrl(), fileElement.getFileName());
                    baseSendAttachmentTextBean.getSorted().add(2);
                    baseSendAttachmentTextBean.getFiles().add(fileMessageBean);
                    message.getMessageBaseElements().set(elementIndex, fileElement);
                    if (elementIndex + 1 < message.getMessageBaseElements().size()) {
                        isFileUploading = false;
                        sendAttachmentText(message, elementIndex + 1, baseSendAttachmentTextBean, callback, params);
                    } else {
                        params.put("message", GsonUtil.toJsonString(baseSendAttachmentTextBean));
                        checkSendFileList(message);
                        isOpenAndSendMessage(params, message, messageBaseElement, callback);
                    }
                    return;
                }
                File file2 = new File(fileElement.getFilePath());
                UploadFileUtils.uploadFile(file2, message, null, new HttpClientUtils.OnRequestCallBack() {
                    @Override
                    public void onSuccess(String response) {
                        UploadFileBean uploadSuccess = GsonUtil.jsonToBean(response, UploadFileBean.class);
                        FileMessageBean fileMessageBean = new FileMessageBean((int) file2.length(), URLEncoder.encode(uploadSuccess.getSourcePath()), uploadSuccess.getFileName());
                        baseSendAttachmentTextBean.getSorted().add(2);
                        baseSendAttachmentTextBean.getFiles().add(fileMessageBean);
                        //唯一标识
                        fileElement.setFileUUID(FileUtil.getFileUUID(fileMessageBean.getUrl()));
                        fileElement.setFileName(fileMessageBean.getFileName());
                        fileElement.setFileSize((int) file2.length());
                        fileElement.setFileDownloadUrl(fileMessageBean.getUrl());
                        fileElement.setFilePath(fileElement.getFilePath());
                        message.getMessageBaseElements().set(elementIndex, fileElement);
                        if (elementIndex + 1 < message.getMessageBaseElements().size()) {
                            isFileUploading = false;
                            sendAttachmentText(message, elementIndex + 1, baseSendAttachmentTextBean, callback, params);
                        } else {
                            params.put("message", GsonUtil.toJsonString(baseSendAttachmentTextBean));
                            checkSendFileList(message);
                            isOpenAndSendMessage(params, message, messageBaseElement, callback);
                        }
                    }

                    @Override
                    public void onError(int code, String errorMsg) {
                        message.getMessageBaseElements().set(elementIndex, messageBaseElement);
                        callback.fail(code, errorMsg, message);
                        handlerSendMessageFailed(message, params);
                        checkSendFileList(message);
                    }
                });
                break;
            }
            case 4: {
                isFileUploading = true;
                VideoElement videoElement = (VideoElement) messageBaseElement;
                if (!TextUtils.isEmpty(videoElement.getVideoUUID())) {//转发
                    message.setForward(true);
                    copyForwardFile(message);
                }
                if (message.isForward()) {
                    VideoMessageBean videoMessageBean = new VideoMessageBean(videoElement.getVideoDownloadUrl(), videoElement.getSnapshotDownloadUrl(), videoElement.getSnapshotWidth(), videoElement.getSnapshotHeight(), videoElement.getVideoFileSize(), videoElement.getSnapshotFileSize(), videoElement.getVideoDuration());
                    baseSendAttachmentTextBean.getSorted().add(4);
                    baseSendAttachmentTextBean.getVideos().add(videoMessageBean);
                    if (elementIndex + 1 < message.getMessageBaseElements().size()) {
                        isFileUploading = false;
                        sendAttachmentText(message, elementIndex + 1, baseSendAttachmentTextBean, callback, params);
                    } else {
                        params.put("message", GsonUtil.toJsonString(baseSendAttachmentTextBean));
                        checkSendFileList(message);
                        isOpenAndSendMessage(params, message, messageBaseElement, callback);
                    }
                    return;
                }
                File snapshotFile = new File(videoElement.getSnapshotFilePath());
                File videoFile = new File(videoElement.getVideoFilePath());
                videoElement.setVideoFileSize((int) videoFile.length());
                Pair<Integer, Integer> snapshotWh = ImageUtils.getThumbImageSize(videoElement.getSnapshotFilePath());
                // Same size threshold as sendVideo: 10,485,760 bytes or more uploads the video
                // first and then the snapshot with its path. Unlike sendVideo, no progress
                // callback is passed.
                if (videoFile.length() >= 10 * 1024 * 1024) {//视频大于10m
                    UploadFileUtils.uploadFile(videoFile, message, null, new HttpClientUtils.OnRequestCallBack() {
                        @Override
                        public void onError(int code, String errorMsg) {
                            message.getMessageBaseElements().set(elementIndex, messageBaseElement);
                            callback.fail(3, errorMsg, message);
                            handlerSendMessageFailed(message, params);
                            checkSendFileList(message);
                        }

                        @Override
                        public void onSuccess(String response) {
                            UploadFileBean uploadFileBean = GsonUtil.jsonToBean(response, UploadFileBean.class);
                            UploadFileUtils.uploadVideo(snapshotFile, videoFile, uploadFileBean.getSourcePath(), snapshotWh.first, snapshotWh.second, new HttpClientUtils.OnRequestCallBack() {
                                @Override
                                public void onSuccess(String response) {
                                    UploadFileBean uploadSuccess = GsonUtil.jsonToBean(response, UploadFileBean.class);
                                    VideoMessageBean videoMessageBean = new VideoMessageBean(URLEncoder.encode(uploadSuccess.getSourcePath()), URLEncoder.encode(uploadSuccess.getThumbnailPath()), snapshotWh.first, snapshotWh.second, (int) videoFile.length(), (int) snapshotFile.length(), videoElement.getVideoDuration());
                                    //唯一标识
                                    videoElement.setVideoUUID(FileUtil.getFileUUID(videoMessageBean.getVideoUrl()));
                                    videoElement.setVideoDownloadUrl(videoMessageBean.getVideoUrl());
                                    videoElement.setVideoDuration(videoMessageBean.getDuration());
                                    videoElement.setSnapshotUUID(FileUtil.getFileUUID(videoMessageBean.getSnapshotUrl()));
                                    videoElement.setSnapshotWidth(videoMessageBean.getVideoWidth());
                                    videoElement.setSnapshotHeight(videoMessageBean.getVideoHeight());
                                    videoElement.setSnapshotDownloadUrl(videoMessageBean.getSnapshotUrl());
                                    message.getMessageBaseElements().set(elementIndex, videoElement);

                                    baseSendAttachmentTextBean.getSorted().add(4);
                                    baseSendAttachmentTextBean.getVideos().add(videoMessageBean);

                                    if (elementIndex + 1 < message.getMessageBaseElements().size()) {
                                        isFileUploading = false;
                                        sendAttachmentText(message, elementIndex + 1, baseSendAttachmentTextBean, callback, params);
                                    } else {
                                        params.put("message", GsonUtil.toJsonString(baseSendAttachmentTextBean));
                                        checkSendFileList(message);
                                        isOpenAndSendMessage(params, message, messageBaseElement, callback);
                                    }
                                }

                                @Override
                                public void onError(int code, String errorMsg) {
                                    message.getMessageBaseElements().set(elementIndex, messageBaseElement);
                                    callback.fail(3, errorMsg, message);
                                    handlerSendMessageFailed(message, params);
                                    checkSendFileList(message);

                                }
                            });
                        }
                    });
                } else {
                    File finalVideoFile = videoFile;
                    UploadFileUtils.uploadVideo(snapshotFile, videoFile, null, snapshotWh.first, snapshotWh.second, new HttpClientUtils.OnRequestCallBack() {
                        @Override
                        public void onSuccess(String response) {
                            UploadFileBean uploadSuccess = GsonUtil.jsonToBean(response, UploadFileBean.class);
                            VideoMessageBean videoMessageBean = new VideoMessageBean(URLEncoder.encode(uploadSuccess.getSourcePath()), URLEncoder.encode(uploadSuccess.getThumbnailPath()), snapshotWh.first, snapshotWh.second, (int) finalVideoFile.length(), (int) snapshotFile.length(), videoElement.getVideoDuration());
                            //唯一标识
                            videoElement.setVideoUUID(FileUtil.getFileUUID(videoMessageBean.getVideoUrl()));
                            videoElement.setVideoDownloadUrl(videoMessageBean.getVideoUrl());
                            videoElement.setVideoDuration(videoMessageBean.getDuration());
                            videoElement.setVideoFileSize((int) finalVideoFile.length());
                            videoElement.setSnapshotUUID(FileUtil.getFileUUID(videoMessageBean.getSnapshotUrl()));
                            videoElement.setSnapshotWidth(videoMessageBean.getVideoWidth());
                            videoElement.setSnapshotHeight(videoMessageBean.getVideoHeight());
                            videoElement.setSnapshotDownloadUrl(videoMessageBean.getSnapshotUrl());
                            message.getMessageBaseElements().set(elementIndex, videoElement);

                            baseSendAttachmentTextBean.getSorted().add(4);
                            baseSendAttachmentTextBean.getVideos().add(videoMessageBean);

                            if (elementIndex + 1 < message.getMessageBaseElements().size()) {
                                isFileUploading = false;
                                sendAttachmentText(message, elementIndex + 1, baseSendAttachmentTextBean, callback, params);
                            } else {
                                params.put("message", GsonUtil.toJsonString(baseSendAttachmentTextBean));
                                checkSendFileList(message);
                                isOpenAndSendMessage(params, message, messageBaseElement, callback);
                            }
                        }

                        @Override
                        public void onError(int code, String errorMsg) {
                            message.getMessageBaseElements().set(elementIndex, messageBaseElement);
                            callback.fail(3, errorMsg, message);
                            handlerSendMessageFailed(message, params);
                            checkSendFileList(message);
                        }
                    });
                }
                break;
            }
        }


    }

    /**
     * Advances the upload queue: clears isFileUploading, removes the finished message and its
     * callback at the same index, then, if the queue is not empty and the socket is open, starts
     * the head message. A null message only restarts the head, as onSocketConnectSuccess does.
     */
    private void checkSendFileList(Message message) {
        isFileUploading = false;
        if (null != message) {
            for (int i = 0; i < sendFileList.size(); i++) {
                if (sendFileList.get(i).getMsgID().equals(message.getMsgID())) {
                    sendFileList.remove(i);
                    // The callback is removed only when one exists at that index; a head message
                    // with no callback entry is restarted with a null callback.
                    if (iMCallbackList.size() > i)
                        iMCallbackList.remove(i);
                    break;
                }
            }
        }
        if (sendFileList.size() > 0) {
            if (!IMWebSocketClient.getIsOpen()) return;
            Message toBeSentMessage = sendFileList.get(0);
            IMCallback callback = null;
            if (iMCallbackList.size() > 0) {
                callback = iMCallbackList.get(0);
            }
            HashMap<String, Object> params = new HashMap<>();
            params.put("groupId", toBeSentMessage.getGroupID());
            // Params are rebuilt from the message for the restart. A head whose single element is
            // not an image, file or video is not started and stays in the queue.
            if (toBeSentMessage.getMessageBaseElements().size() > 1) {
                //组合消息
                int messageType = getAttachmentTextMessageType(toBeSentMessage, params);
                params.put("messageType", messageType);
                switch (messageType) {
                    case 8:
                    case 24:
                        sendAttachmentText(toBeSentMessage, 0, new SendAtAttachmentTextBean(), callback, params);
                        break;
                    case 7:
                        sendAttachmentText(toBeSentMessage, 0, new SendReplyAttachmentTextBean(), callback, params);
                        break;
                }
            } else {
                MessageBaseElement messageBaseElement = toBeSentMessage.getMessageBaseElements().get(0);
                params.put("messageType", MessageTypeMapping.getSMessageType(messageBaseElement.getElementType()));
                switch (MessageTypeMapping.getSMessageType(messageBaseElement.getElementType())) {
                    case 1: {
                        sendImage(toBeSentMessage, null, callback, messageBaseElement, params);
                        break;
                    }
                    case 2: {
                        sendFile(toBeSentMessage, null, callback, messageBaseElement, params);
                        break;
                    }
                    case 4: {
                        sendVideo(toBeSentMessage, null, callback, messageBaseElement, params);
                        break;
                    }
                }
            }

        }


    }

    /**
     * Returns the entry with the highest server-assigned ID, skipping IDs at or above
     * TimeStamp2022; null for a null list or when every entry is client-local.
     */
    private MessageBean getLastServerMessage(List<MessageBean> messageBeanList) {
        if (messageBeanList == null) return null;
        MessageBean lastMessageBean = null;
        for (MessageBean messageBean : messageBeanList) {
            if (messageBean.getMessageId() >= TimeStamp2022) continue;
            if (null == lastMessageBean) {
                lastMessageBean = messageBean;
            } else if (lastMessageBean.getMessageId() < messageBean.getMessageId()) {
                lastMessageBean = messageBean;
            }
        }
        return lastMessageBean;
    }

    /**
     * Turns stored beans into app messages and hands them over: to the callback, sorted when
     * isSort is true, or with no callback to the app as new messages. It also applies revoke and
     * clear-range notices found in the list and asks the server for read counts of the user's own
     * messages. The whole conversion runs under mLockObject.
     */
    private void sMessageToTMessage(List<MessageBean> messageBeans, IMCallback<List<Message>> callback, Boolean isSort) {
        synchronized (mLockObject) {
            //回调上层
            List<Message> messages = new ArrayList<>();
            List<MessageKey> revoke_list = new ArrayList<>();
            List<RevokeMessageBean> revokeMessageBeans = new ArrayList<>();

            for (MessageBean messageBean : messageBeans) {
                try {
                    // Locally deleted beans are skipped. A bean that throws during conversion is
                    // logged and left out without stopping the others.
                    if (messageBean.isLocalDeleted()) continue;
                    Message message = MessageMapping.getTMessage(messageBean);
                    // A message still in status 1 whose ID is not in the send queue is shown as
                    // failed (3).
                    if (message.getMessageStatus() == 1 && !messageSendQueue.contains(message.getMsgID())) {
                        message.setMessageStatus(3);
                    }
                    // A revoke notice whose target ID equals its own msgID marks itself revoked
                    // (6); otherwise its target is recorded in the revoke table and reported
                    // through onReceiveMessageRevoked after the loop. The notice itself stays in
                    // the delivered list.
                    if (messageBean.isRevokeSysMsg()) {
                        MessageKey messageKey1 = new MessageKey();
                        messageKey1.setMessageID(messageBean.getRevokeMsgId().toString());
                        messageKey1.setGroupID(messageBean.getGroupId());
                        messageKey1.setFaceUrl(messageBean.getFaceUrl());
                        messageKey1.setNikeName(messageBean.getNickName());
                        if (messageKey1.getMessageID().equals(message.getMsgID())) {
                            message.setMessageStatus(6);
                        } else {
                            revoke_list.add(messageKey1);
                            RevokeMessageBean revokeMessageBean = new RevokeMessageBean();
                            revokeMessageBean.setGroupId(messageKey1.getGroupID());
                            revokeMessageBean.setMessageId(messageKey1.getMessageID());
                            revokeMessageBeans.add(revokeMessageBean);
                        }
                    }
                    messages.add(message);
                } catch (Exception e) {
                    IMLog.e(TAG, e.getMessage());
                }
            }
            if (revokeMessageBeans.size() > 0)
                RevokeMessageDbController.getInstance().insertOrReplaceInTx(revokeMessageBeans);

            if (revoke_list.size() > 0)
                BaseManager.getInstance().getMessageListener().onReceiveMessageRevoked(revoke_list);

            // System messages (type 6) with noticeType 22 clear a stored range when they have no
            // user infos or their first user is the current user; the range comes from the
            // notice's MessageKey and the app is told through onReceiveMessageCleaned.
            for (MessageBean messageBean : messageBeans) {
                if (messageBean.getMessageType() == 6) {
                    SystemMessageBean systemMessageBean = GsonUtil.jsonToBean(messageBean.getMessage(), SystemMessageBean.class);
                    if (systemMessageBean.noticeType == 22) {
                        if (systemMessageBean.getUserInfos().isEmpty() || systemMessageBean.getUserInfos().get(0).userId.equals(MyUserInfo.getInstance().getUserId())) {
                            Message message = MessageMapping.getTMessage(messageBean);
                            MessageKey messageKey = message.getMessageKey();
                            GroupMessageDbController.getInstance().clearRange(messageKey);
                            BaseManager.getInstance().getMessageListener().onReceiveMessageCleaned(messageKey);
                        }
                    }
                }

            }

            // Sorting uses Message's natural order.
            if (callback != null) {

                if (isSort)
                    Collections.sort(messages);

                callback.success(messages);
            } else {
                BaseManager.getInstance().getMessageListener().onReceiveNewMessage(messages);
            }

            // Read counts are requested for the user's own server-assigned messages whose readNum
            // is 0 or more; the request uses mGroupId rather than the beans' group.
            if (!messages.isEmpty()) {
                List<Long> messageIds = new ArrayList<>();
                for (Message message : messages) {
                    if (Long.parseLong(message.getMsgID()) < TimeStamp2022) {
                        if (message.isMessageSender() && message.getReadNum() >= 0) {
                            messageIds.add(Long.parseLong(message.getMsgID()));
                        }
                    }
                }
                if (!messageIds.isEmpty()) {
                    getBatchAckNum(mGroupId, messageIds);
                }
            }
        }
    }

    /**
     * Installs one proxy listener in BaseManager that forwards every event to each app listener.
     * Each forward is posted to the main thread and runs under mLockObject, and the copy-on-write
     * list is iterated over a snapshot.
     */
    private void initMessageListener() {
        nativeSetMessageListener(new MessageListener() {
            @Override
            public void onReceiveMessageCleaned(MessageKey messageKey) {
                IMContext.getInstance().runOnMainThread(() -> {
                    synchronized (mLockObject) {
                        for (MessageListener messageProxyListener : mMessageProxyListenerList) {
                            messageProxyListener.onReceiveMessageCleaned(messageKey);
                        }
                    }
                });
            }

            @Override
            public void onReceiveNewMessage(List<Message> messageList) {
                IMContext.getInstance().runOnMainThread(() -> {
                    synchronized (mLockObject) {
                        for (MessageListener messageProxyListener : mMessageProxyListenerList) {
                            messageProxyListener.onReceiveNewMessage(messageList);
                        }
                    }
                });
            }

            @Override
            public void onReceiveMessageRead(String conversationId, Map<Integer, List<Long>> map) {
                IMContext.getInstance().runOnMainThread(() -> {
                    synchronized (mLockObject) {
                        for (MessageListener messageProxyListener : mMessageProxyListenerList) {
                            messageProxyListener.onReceiveMessageRead(conversationId, map);
                        }
                    }
                });
            }

            @Override
            public void onReceiveMessageRevoked(List<MessageKey> messageKeyList) {
                IMContext.getInstance().runOnMainThread(() -> {
                    synchronized (mLockObject) {
                        for (MessageListener messageProxyListener : mMessageProxyListenerList) {
                            messageProxyListener.onReceiveMessageRevoked(messageKeyList);
                        }
                    }
                });
            }

            @Override
            public void onReceiveMessageModified(List<Message> messageList) {
                IMContext.getInstance().runOnMainThread(() -> {
                    synchronized (mLockObject) {
                        for (MessageListener messageProxyListener : mMessageProxyListenerList) {
                            messageProxyListener.onReceiveMessageModified(messageList);
                        }
                    }
                });
            }

            @Override
            public void onReceiveMessageReceipt(List<MessageReceipt> messageReceiptList) {
                IMContext.getInstance().runOnMainThread(() -> {
                    synchronized (mLockObject) {
                        for (MessageListener messageProxyListener : mMessageProxyListenerList) {
                            messageProxyListener.onReceiveMessageReceipt(messageReceiptList);
                        }
                    }
                });
            }
        });
    }

    /**
     * Replaces BaseManager's message listener; calling it from outside after init bypasses the
     * fan-out to listeners added with addMessageListener.
     */
    public void nativeSetMessageListener(MessageListener proxyListener) {
        BaseManager.getInstance().setMessageListener(proxyListener);
    }

    /**
     * No duplicate check: adding the same listener twice makes it receive each event twice.
     */
    public void addMessageListener(MessageListener listener) {
        synchronized (mLockObject) {
            mMessageProxyListenerList.add(listener);
        }
    }

    /**
     * 向导列表新增一条提示消息（UI展示，数据库无存储，消息回调）
     */
    public void addTipsMessage(Message message) {
        // The ID comes from the server clock, the same source nativeSendMessage uses for
        // client-local IDs. The message goes straight to BaseManager's message listener, which
        // after init is the proxy that forwards it to the app listeners on the main thread.
        List<Message> messages = new ArrayList<>();
        messages.add(message);
        message.setMsgID(BaseManager.getInstance().getServerTime() + "");
        BaseManager.getInstance().getMessageListener().onReceiveNewMessage(messages);
    }

    /**
     * 主动向SDK请求某会话下的消息
     */
    public void nativeGetGroupHistoryMessageList(String conversationKey, MessageListGetOption messageListGetOption, IMCallback<List<Message>> callback) {
        // Records the group as open before anything else, so responses for other groups are
        // dropped from now on. hasFilter is forced from the conversation's customGroupType (8
        // means true); with no conversation the caller's value stays.
        mGroupId = conversationKey;
        Conversation onConversation = ConversationManager.getInstance().getConversation(conversationKey);
        if (onConversation != null) {
            messageListGetOption.setHasFilter(onConversation.getCustomGroupType() == 8);
        }
        getHistoryToDB(conversationKey, messageListGetOption, callback);
    }

    /**
     * 向群的历史消息列表
     */
    public void getGroupHistoryMessageList(String conversationKey, MessageListGetOption messageListGetOption, IMCallback<List<Message>> callback) {
        // Fails with 6013 before initialisation; otherwise loads through
        // nativeGetGroupHistoryMessageList, which may call the callback twice on a first open.
        if (!BaseManager.getInstance().isInited()) {
            if (callback != null) callback.fail(6013, "sdk not init");
            return;
        }
        nativeGetGroupHistoryMessageList(conversationKey, messageListGetOption, callback);
    }

    /**
     * One-to-one history is not loaded here; the callback gets an empty list.
     */
    public void nativeGetC2CHistoryMessageList(String userId, MessageListGetOption messageListGetOption, IMCallback<List<Message>> callback) {
        if (callback != null) callback.success(new ArrayList<>());
    }

    /**
     * 向单聊的历史消息列表
     */
    public void getC2CHistoryMessageList(String userId, MessageListGetOption messageListGetOption, IMCallback<List<Message>> callback) {
        if (!BaseManager.getInstance().isInited()) {
            if (callback != null) callback.fail(6013, "sdk not init");
            return;
        }
        nativeGetC2CHistoryMessageList(userId, messageListGetOption, callback);
    }

    /**
     * Only logs the keys; the callback is not called.
     */
    public void nativeFindMessageByMessageID(List<String> messageKey, IMCallback<List<Message>> callback) {
        IMLog.d("MessageCenter" + "nativeFindMessageByMessageID", GsonUtil.toJsonString(messageKey));
    }

    public void findMessageByMessageId(List<String> messageKey, IMCallback<List<Message>> callback) {
        if (!BaseManager.getInstance().isInited()) {
            if (callback != null) callback.fail(6013, "sdk not init");
            return;
        }
        nativeFindMessageByMessageID(messageKey, callback);
    }


    /**
     * 搜索消息
     */
    public void nativeFindMessageBySearchKey(MessageSearchParam searchParam, IMCallback<MessageSearchResult> callback) {
        // Searches stored messages for the first keyword only and groups hits per conversation;
        // totalCount is the number of conversations with hits, not the number of messages. With an
        // empty keyword list the callback is not called.
        IMLog.d("MessageCenter" + "nativeFindMessageBySearchKey", GsonUtil.toJsonString(searchParam));
        MessageSearchResult searchResult = new MessageSearchResult();
        List<MessageSearchResultItem> originalItemList = new ArrayList<>();

        if (searchParam.getKeywordList().size() > 0) {
            String keyword = searchParam.getKeywordList().get(0);
            GroupMessageDbController dbController = new GroupMessageDbController();
            // With a conversation key only that group is searched; the "group_" prefix is removed
            // for the table lookup, but the result item keeps the full ID.
            if (searchParam.getConversationKey() != null && !TextUtils.isEmpty(searchParam.getConversationKey().getConversationID())) {
                String searcherConversationID = searchParam.getConversationKey().getConversationID();
                List<MessageBean> results = dbController.searchMessagesBySearchKey(searcherConversationID.replace("group_", ""), keyword, searchParam.getMessageTypeList());
                if (results != null && results.size() > 0) {
                    MessageSearchResultItem item = new MessageSearchResultItem();
                    item.setMessageType(Message.MESSAGE_TYPE_GROUP);
                    item.setConversationID(searcherConversationID);
                    List<Message> messageList = new ArrayList<>();
                    for (MessageBean messageBean : results) {
                        IMLog.i("MessageCenter" + "nativeFindMessageBySearchKey", GsonUtil.toJsonString(messageBean));
                        messageList.add(MessageMapping.getTMessage(messageBean));
                    }
                    item.setMessageList(messageList);
                    item.setMessageCount(messageList.size());
                    originalItemList.add(item);
                }
            } else {
                // Otherwise each table whose name starts with message_ is searched, skipping
                // tables with the _content, _segdir, _stat, _docsize and _segments suffixes that
                // SQLite full-text search uses, and skipping groups with no conversation. Here the
                // item's conversation ID is the bare group ID, without the "group_" prefix.
                List<String> tableNames = dbController.getAllTableNames();
                for (String name : tableNames) {
                    IMLog.i("MessageCenter" + "nativeFindMessageBySearchKey", name);
                    if (name.startsWith("message_") && !name.toLowerCase().endsWith("_content")
                            && !name.toLowerCase().endsWith("_segdir") && !name.toLowerCase().endsWith("_stat")
                            && !name.toLowerCase().endsWith("_docsize") && !name.toLowerCase().endsWith("_segments")) {
                        String queryGroupId = name.replace("message_", "");
                        //检查记录是否还存在
                        if (ConversationManager.getInstance().getConversation(queryGroupId) != null) {
                            List<MessageBean> results = dbController.searchMessagesBySearchKey(queryGroupId, keyword, searchParam.getMessageTypeList());
                            if (results != null && results.size() > 0) {
                                MessageSearchResultItem item = new MessageSearchResultItem();
                                item.setMessageType(Message.MESSAGE_TYPE_GROUP);
                                item.setConversationID(queryGroupId);
                                List<Message> messageList = new ArrayList<>();
                                for (MessageBean messageBean : results) {
                                    IMLog.i("MessageCenter" + "nativeFindMessageBySearchKey", GsonUtil.toJsonString(messageBean));
                                    messageList.add(MessageMapping.getTMessage(messageBean));
                                }
                                item.setMessageList(messageList);
                                item.setMessageCount(messageList.size());
                                originalItemList.add(item);
                            }
                        }
                    }
                }
            }
            if (callback != null) {
                searchResult.setMessageSearchResultItemList(originalItemList);
                searchResult.setTotalCount(originalItemList.size());
                callback.success(searchResult);
            }
        }
    }

    /**
     * 搜索本地消息
     */
    public void findMessageBySearchKey(MessageSearchParam searchParam, IMCallback<MessageSearchResult> callback) {
        if (!BaseManager.getInstance().isInited()) {
            if (callback != null) callback.fail(6013, "sdk not init");
            return;
        }
        nativeFindMessageBySearchKey(searchParam, callback);
    }

    /**
     * 下载单条消息中的文本、图片、语音和文件
     */
    public void nativeDownloadMessageElement(DownloadParam downloadParam, IMCallback<DownloadProgressInfo> progressCallback, IMCallback callback) {
        // Starts the download to the requested save path; progress and completion go to the two
        // callbacks.
        IMLog.d("MessageCenter", "文件下载开始：" + GsonUtil.toJsonString(downloadParam));
        HttpClientUtils.downloadFile(downloadParam.getDownloadUrl(), downloadParam.getFileSavePath(), progressCallback, callback, false);
    }

    public void downloadMessageElement(DownloadParam downloadParam, IMCallback<DownloadProgressInfo> progressCallback, IMCallback callback) {
        if (!BaseManager.getInstance().isInited()) {
            if (callback != null) callback.fail(6013, "sdk not init");
            return;
        }
        nativeDownloadMessageElement(downloadParam, progressCallback, callback);
    }

    public void nativeDownloadRelayMessageList(Message message, IMCallback<List<Message>> callback) {

        // Only logs the message; the callback is not called.
        IMLog.d("MessageCenter" + "nativeDownloadRelayMessageList", GsonUtil.toJsonString(message));

    }


    public void downloadRelayMessageList(Message message, IMCallback<List<Message>> callback) {
        if (!BaseManager.getInstance().isInited()) {
            if (callback != null) callback.fail(6013, "sdk not init");
            return;
        }
        nativeDownloadRelayMessageList(message, callback);
    }

    public void nativeGetDownloadUrl(DownloadParam downloadParam, IMCallback callback) {
        // Only logs the parameters; the callback is not called.
        IMLog.d("MessageCenter" + "nativeGetDownloadUrl", GsonUtil.toJsonString(downloadParam));
    }

    public void getDownloadUrl(DownloadParam downloadParam, IMCallback callback) {
        if (!BaseManager.getInstance().isInited()) {
            if (callback != null) callback.fail(6013, "sdk not init");
            return;
        }
        nativeGetDownloadUrl(downloadParam, callback);
    }

    /**
     * Returns the live set, not a copy, so changes made by a caller change how sMessageToTMessage
     * reports sending messages.
     */
    public Set<String> getMessageSendQueue() {
        return messageSendQueue;
    }

    public MessageBean getLastSendMessage(String groupId) {
        return GroupMessageDbController.getInstance().getLastSendMessage(groupId);
    }

    /**
     * Deletes messages for the user, splitting IDs at TimeStamp2022 into client-local and
     * server-assigned ones. The group comes from the first key, a non-numeric ID throws
     * NumberFormatException, and an empty key list succeeds at once.
     */
    public void nativeDeleteCloudMessageList(List<MessageKey> messageKeys, boolean deleteAll, ExtendValueBean extendValueBean, IMCallback callback) {
        if (messageKeys.isEmpty()) {
            if (callback != null) callback.success(null);
            return;
        }
        List<Long> messageIds = new ArrayList<>();
        List<Long> localMessageIds = new ArrayList<>();
        List<Long> cloudMessageIds = new ArrayList<>();
        for (int i = 0; i < messageKeys.size(); i++) {
            Long messageId = Long.parseLong(messageKeys.get(i).getMessageID());
            messageIds.add(messageId);
            if (messageId < TimeStamp2022) {
                cloudMessageIds.add(messageId);
            } else {
                localMessageIds.add(messageId);
            }
        }
        Long[] allMessageID = messageIds.toArray(new Long[0]);
        Long[] localMessageID = localMessageIds.toArray(new Long[0]);
        Long[] cloudMessageID = cloudMessageIds.toArray(new Long[0]);
        String groupID = messageKeys.get(0).getGroupID();

        //删除本地消息
        if (cloudMessageIds.isEmpty()) {//都是本地消息
            // Only client-local IDs: no server call. Files for all IDs are removed first, and the
            // rows are deleted and the conversation's last message refreshed in that callback;
            // success is reported without waiting for it, and a file deletion error skips the row
            // deletion without any report.
            if (localMessageID.length > 0) {
                FileUtil.deleteFile(groupID, allMessageID, new V2TIMCallback() {
                    @Override
                    public void onError(int code, String desc) {

                    }

                    @Override
                    public void onSuccess() {
                        GroupMessageDbController.getInstance().deleteLocalMessages(groupID, localMessageID);
                        ConversationManager.getInstance().updateConversationLastMessages(groupID);
                    }
                });
            }
            if (callback != null) callback.success(null);
        } else {
            //删除服务器消息
            HashMap<String, Object> params = new HashMap<>();
            // Mixed or server IDs: only the server IDs are sent, with deleteAll and the
            // extendValue. After the server accepts, local files and both kinds of rows are
            // removed in the file callback, and success again does not wait for that cleanup. A
            // server error fails the callback and nothing local is deleted.
            params.put("groupId", groupID);
            params.put("deleteAll", deleteAll);
            params.put("messageIds", cloudMessageID);
            params.put("extendValue", extendValueBean);
            HttpClientUtils.post("groupchatmessage/delete", params, new HttpClientUtils.OnRequestCallBack() {
                @Override
                public void onError(int code, String errorMsg) {
                    if (callback != null) callback.fail(code, errorMsg);
                }

                @Override
                public void onSuccess(String response) {
                    FileUtil.deleteFile(groupID, allMessageID, new V2TIMCallback() {
                        @Override
                        public void onError(int code, String desc) {

                        }

                        @Override
                        public void onSuccess() {
                            if (localMessageID.length > 0) {
                                GroupMessageDbController.getInstance().deleteLocalMessages(groupID, localMessageID);
                            }
                            GroupMessageDbController.getInstance().deleteCloudMessages(groupID, cloudMessageID);
                            ConversationManager.getInstance().updateConversationLastMessages(groupID);
                        }
                    });

                    if (callback != null) callback.success(null);
                }
            });
        }
    }

    public void deleteCloudMessageList(List<MessageKey> messageKeys, Boolean deleteAll, ExtendValueBean extendValueBean, IMCallback callback) {
        if (!BaseManager.getInstance().isInited()) {
            if (callback != null) callback.fail(6013, "sdk not init");
            return;
        }
        nativeDeleteCloudMessageList(messageKeys, deleteAll, extendValueBean, callback);

    }

    /**
     * Hides messages locally by setting customInt1 to 1 and saving, without deleting rows. Keys
     * with no stored message are skipped. If any stored message is found in the revoke table, the
     * call fails with -1 at once and none of the collected messages are saved.
     */
    public void nativeDeleteLocalMessage(List<MessageKey> messageKeys, IMCallback callback) {
        List<MessageBean> deleteM = new ArrayList<>();
        for (MessageKey messageKey : messageKeys) {
            MessageBean messageBean = GroupMessageDbController.getInstance().searchMessageById(messageKey.getGroupID(), Long.parseLong(messageKey.getMessageID()));
            if (messageBean != null) {
                if (RevokeMessageDbController.getInstance().isRevokeMessage(messageBean.getGroupId(), messageBean.getMessageId().toString())) {
                    if (callback != null) callback.fail(-1, "");
                    return;
                }
                messageBean.setCustomInt1(1);
                deleteM.add(messageBean);
            }
        }

        if (deleteM.size() > 0) {
            GroupMessageDbController.getInstance().insertOrReplaceInTx(deleteM);
        }
        if (callback != null) callback.success(null);
    }

    public void deleteLocalMessage(List<MessageKey> messageKeys, IMCallback callback) {
        if (!BaseManager.getInstance().isInited()) {
            if (callback != null) callback.fail(6013, "sdk not init");
            return;
        }
        nativeDeleteLocalMessage(messageKeys, callback);
    }

    public void nativeDeleteMessageFile(String groupID, Long[] messageIds) {
    }

    public void nativeClearC2CHistoryMessage(String userId, IMCallback callback) {

    }

    public void clearC2CHistoryMessage(String userId, IMCallback callback) {
        if (!BaseManager.getInstance().isInited()) {
            if (callback != null) callback.fail(6013, "sdk not init");
            return;
        }
        nativeClearC2CHistoryMessage(userId, callback);
    }


    public void nativeClearC2CLocalMessage(String userId, IMCallback callback) {

    }

    public void clearC2CLocalMessage(String userId, IMCallback callback) {
        if (!BaseManager.getInstance().isInited()) {
            if (callback != null) callback.fail(6013, "sdk not init");
            return;
        }
        nativeClearC2CLocalMessage(userId, callback);
    }

    /**
     * Clears a group's history on the server, with deleteAll taken from isAdmin and showMessage
     * sent as the operator nickname, then deletes the group's local chat storage and removes the
     * conversation's last message. The callback is called without a null check on every path, so
     * callers must pass one.
     */
    public void nativeClearGroupHistoryMessage(String groupID, boolean isAdmin, String showMessage, IMCallback callback) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("groupId", groupID);
        params.put("deleteAll", isAdmin);
        params.put("operatorNickName", showMessage);
        HttpClientUtils.post("group/cleanmessage", params, new HttpClientUtils.OnRequestCallBack() {
            @Override
            public void onSuccess(String response) {
                FileUtil.deleteChatStorage(Collections.singletonList(groupID), new V2TIMCallback() {
                    @Override
                    public void onError(int code, String desc) {
                        callback.fail(code, desc);
                    }

                    @Override
                    public void onSuccess() {
                        ConversationManager.getInstance().getConversation(groupID).setLastMessage(null);
                        callback.success(null);
                    }
                });
            }

            @Override
            public void onError(int code, String errorMsg) {
                callback.fail(code, errorMsg);
            }
        });
    }


    public void clearGroupHistoryMessage(String groupID, boolean isAdmin, String showMessage, IMCallback callback) {
        if (!BaseManager.getInstance().isInited()) {
            if (callback != null) callback.fail(6013, "sdk not init");
            return;
        }
        nativeClearGroupHistoryMessage(groupID, isAdmin, showMessage, callback);
    }

    public void nativeClearGroupLocalMessage(String groupId, IMCallback callback) {

    }

    public void clearGroupLocalMessage(String groupId, IMCallback callback) {
        if (!BaseManager.getInstance().isInited()) {
            if (callback != null) callback.fail(6013, "sdk not init");
            return;
        }
        nativeClearGroupLocalMessage(groupId, callback);
    }

    /**
     * Revokes a message on the server. A missing group or message ID returns without calling the
     * callback. The request's extendValue carries the key's face URL and nickname with platform
     * "1".
     */
    public void nativeRevokeMessage(MessageKey messageKey, IMCallback callback) {
        if (TextUtils.isEmpty(messageKey.getGroupID()) || TextUtils.isEmpty(messageKey.getMessageID())) {
            return;
        }
        HashMap<String, Object> params = new HashMap<>();
        params.put("groupId", messageKey.getGroupID());
        params.put("messageId", Long.parseLong(messageKey.getMessageID()));
        ExtendValueBean extendValueBean = new ExtendValueBean();
        extendValueBean.setFaceUrl(messageKey.getFaceUrl());
        extendValueBean.setNickName(messageKey.getNikeName());
        extendValueBean.setPlatform("1");
        params.put("extendValue", extendValueBean);

        HttpClientUtils.post("groupchatmessage/cancel", params, new HttpClientUtils.OnRequestCallBack() {
            @Override
            public void onSuccess(String response) {
                try {
                    // The response is the revoke notice. It is stored, the revoke is recorded, the
                    // revoked message is marked 6 with customLong1 set to the current server time,
                    // and the conversation shows the notice as its last message while keeping its
                    // inviteJoinMessageId. Any exception in these steps is logged and the callback
                    // is not called.
                    MessageBean messageBean = GsonUtil.jsonToBean(response, MessageBean.class);
                    if (messageBean != null) {
                        RevokeMessageBean revokeMessageBean = new RevokeMessageBean();
                        revokeMessageBean.setGroupId(messageKey.getGroupID());
                        revokeMessageBean.setMessageId(messageKey.getMessageID());
                        RevokeMessageDbController.getInstance().insertOrReplace(revokeMessageBean);
                        GroupMessageDbController.getInstance().insertOrReplace(messageBean);
                        MessageBean initMessage = GroupMessageDbController.getInstance().searchMessageById(messageKey.getGroupID(), Long.parseLong(messageKey.getMessageID()));
                        initMessage.setMessageStatus(6);
                        initMessage.setCustomLong1(BaseManager.getInstance().getServerTime());
                        GroupMessageDbController.getInstance().insertOrReplace(initMessage);
                        Conversation onConversation = ConversationManager.getInstance().getConversation(messageBean.getGroupId());
                        long inviteJoinMessageId = 0;
                        if (onConversation != null) {
                            inviteJoinMessageId = onConversation.getInviteJoinMessageId();
                        }
                        ConversationManager.getInstance().updateLocalConversation(onConversation, MessageMapping.getTMessage(messageBean), 0, 0, inviteJoinMessageId);
                        if (callback != null) callback.success(messageBean);
                    }
                } catch (Exception e) {
                    IMLog.e("nativeRevokeMessage", e.getMessage());
                }
            }

            @Override
            public void onError(int code, String errorMsg) {
                if (callback != null) {
                    // Server codes are mapped to SDK codes: 33 and 41 to 6160, 45 to 6223, 51 to
                    // 6259, 35 to 6260; other codes pass through. The description is always empty.
                    if (code == 33 || code == 41) {
                        callback.fail(6160, "");
                    } else if (code == 45) {
                        callback.fail(6223, "");
                    } else if (code == 51) {
                        callback.fail(6259, "");
                    } else if (code == 35) {
                        callback.fail(6260, "");
                    } else {
                        callback.fail(code, "");
                    }
                }
            }
        });
    }

    public void revokeMessage(MessageKey messageKey, IMCallback callback) {
        if (!BaseManager.getInstance().isInited()) {
            if (callback != null) callback.fail(6013, "sdk not init");
            return;
        }
        nativeRevokeMessage(messageKey, callback);
    }

    /**
     * Reports true whatever the key.
     */
    public boolean nativeIsMessagePeerRead(MessageKey messageKey) {
        return true;
    }

    /**
     * False only when the SDK is not initialised; otherwise the result of nativeIsMessagePeerRead.
     */
    public boolean isMessagePeerRead(MessageKey messageKey) {
        if (!BaseManager.getInstance().isInited()) {
            IMLog.e("MessageCenter", "sdk not ini");
            return false;
        }
        return nativeIsMessagePeerRead(messageKey);
    }

    public boolean nativeIsMessageSelfRead(MessageKey messageKey) {
        return true;
    }

    public boolean isMessageSelfRead(MessageKey messageKey) {
        if (!BaseManager.getInstance().isInited()) {
            IMLog.e("MessageCenter", "sdk not ini");
            return false;
        }
        return nativeIsMessageSelfRead(messageKey);
    }

    /**
     * With isleave set, the open group is cleared when it matches groupId, which turns off the
     * per-group filtering of async responses; otherwise the call only logs. The callback is not
     * called on either path.
     */
    public void nativeSetGroupMessageRead(String groupId, String messageId, long msglevel, boolean isleave, IMCallback callback) {
        if (isleave) {
            synchronized (mLockObject) {
                if (Objects.equals(groupId, mGroupId)) {
                    mGroupId = "";
                }
            }
            return;
        }
        IMLog.i("MessageCenter", "nativeSetGroupMessageRead  groupID:" + groupId + "   msgId:  " + messageId + "   readSequence:  " + msglevel);
    }


    public void setGroupMessageRead(String groupId, String messageId, long msglevel, boolean isleave, IMCallback callback) {
        if (!BaseManager.getInstance().isInited()) {
            if (callback != null) callback.fail(6013, "sdk not init");
            return;
        }
        nativeSetGroupMessageRead(groupId, messageId, msglevel, isleave, callback);
    }

    public void nativeSetC2CMessageRead(String userID, long readSequence, IMCallback callback) {

    }

    public void setC2CMessageRead(String userID, long readSequence, IMCallback callback) {
        if (!BaseManager.getInstance().isInited()) {
            if (callback != null) callback.fail(6013, "sdk not init");
            return;
        }
        nativeSetC2CMessageRead(userID, readSequence, callback);
    }

    public void nativeSetLocalCustomString(Message message, String localCustomString) {
    }

    public void setLocalCustomString(Message message, String localCustomString) {
        nativeSetLocalCustomString(message, localCustomString);
    }

    /**
     * Stores a local number on a message's database row, chosen by the first element's raw type
     * rather than the mapped type: type 9 only when its system notice has noticeType 23, type 4
     * unconditionally. Other types are left alone, and a message with no elements does nothing.
     */
    public void nativeSetLocalCustomNumber(Message message, int localCustomNumber) {
        IMLog.i("nativeSetLocalCustomNumber" + localCustomNumber, GsonUtil.toJsonString(message));
        if (message.getMessageBaseElements() != null && message.getMessageBaseElements().size() > 0) {
            switch (message.getMessageBaseElements().get(0).getElementType()) {
                case 9:
                    MessageBean localDbMessageBean = GroupMessageDbController.getInstance().searchMessageById(message.getGroupID(), Long.parseLong(message.getMsgID()));
                    SystemMessageBean systemMessageBean = GsonUtil.jsonToBean(localDbMessageBean.getMessage(), SystemMessageBean.class);
                    if (systemMessageBean.noticeType == 23) {
                        localDbMessageBean.setLocalCustomNumber(localCustomNumber);
                        GroupMessageDbController.getInstance().insertOrReplace(localDbMessageBean);
                    }
                    break;
                case 4:
                    MessageBean localDbMessageBean1 = GroupMessageDbController.getInstance().searchMessageById(message.getGroupID(), Long.parseLong(message.getMsgID()));
                    localDbMessageBean1.setLocalCustomNumber(localCustomNumber);
                    GroupMessageDbController.getInstance().insertOrReplace(localDbMessageBean1);
                    break;
            }
        }

    }

    public void setLocalCustomNumber(Message message, int localCustomNumber) {
        nativeSetLocalCustomNumber(message, localCustomNumber);
    }

    /**
     * Stores a plain text message (type 0) from the current user under the given client ID parsed
     * as a long, stamped with the server time, and makes it the conversation's last message,
     * passing the conversation's expression reply count through.
     */
    public void createLoaclTextMessge(GroupInfoBean groupInfoBean, String message, String clientld) {
        MessageBean messageBean = new MessageBean();
        messageBean.setFromId(MyUserInfo.getInstance().getUserId());
        messageBean.setGroupId(groupInfoBean.getGroupId());
        messageBean.setMessage(message);
        messageBean.setMessageId(Long.parseLong(clientld));
        messageBean.setMessageType(0);
        messageBean.setTimeStamp(BaseManager.getInstance().getServerTime());
        GroupMessageDbController.getInstance().insertOrReplace(messageBean);
        Conversation onConversation = ConversationManager.getInstance().getConversation(groupInfoBean.getGroupId());
        if (onConversation != null) {
            onConversation.setOrderKey(BaseManager.getInstance().getServerTime());
            ConversationManager.getInstance().updateLocalConversation(onConversation, MessageMapping.getTMessage(messageBean), 0, onConversation.getExpressionReplyCount(), 0);
        }
    }

    /**
     * 插入本地群提示消息
     */
    public MessageBean createNotMessage(String groupId, List<String> listNickName) {
        // The notice is a system message (type 6) with noticeType 0 and the nicknames listed under
        // the "userIds" key, stored under the fixed ID 1, which getHistoryToService treats as the
        // start of history. A JSONException is only printed, leaving the notice with whatever
        // fields were put before it.
        MessageBean messageBean = new MessageBean();
        messageBean.setFromId(MyUserInfo.getInstance().getUserId());
        messageBean.setGroupId(groupId);
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("noticeType", 0);
            JSONArray jsonArray = new JSONArray();
            for (String nickName : listNickName) {
                jsonArray.put(nickName);
            }
            jsonObject.put("userIds", jsonArray);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        messageBean.setMessage(jsonObject.toString());
        messageBean.setMessageId(1L);
        messageBean.setMessageType(6);
        messageBean.setTimeStamp(BaseManager.getInstance().getServerTime());
        GroupMessageDbController.getInstance().insertOrReplace(messageBean);
        return messageBean;
    }

    /**
     * 获取群消息 已读/未读率
     */
    private void nativeGetBatchAckNum(String groupId, List<Long> messageIds) {
        // Asks the server for read counts of messages in a group and groups the IDs by count. The
        // response is a list of ints matched to messageIds by index; for example IDs [40, 41, 42]
        // with response [3, 3, 5] become {3: [40, 41], 5: [42]}, which is saved with updateReadNum
        // and sent to onReceiveMessageRead. A response longer than the ID list throws inside the
        // try and is only logged; request errors are ignored.
        HashMap<String, Object> map = new HashMap<>();
        map.put("groupId", groupId);
        map.put("messageIds", messageIds);
        HttpClientUtils.post("groupchatmessage/batchacknum", map, new HttpClientUtils.OnRequestCallBack() {
            @Override
            public void onSuccess(String response) {
                // Responses for a group other than the open one are dropped.
                if (!TextUtils.isEmpty(mGroupId) && !Objects.equals(groupId, mGroupId)) return;
                try {
                    List<Integer> readNumList = GsonUtil.jsonToList(response, Integer.class);
                    List<ReadNumBean> readNumBeanList = new ArrayList<>();
                    for (int i = 0; i < readNumList.size(); i++) {
                        ReadNumBean readNumBean = new ReadNumBean();
                        readNumBean.setReadNum(readNumList.get(i));
                        readNumBean.setGroupId(groupId);
                        readNumBean.setMessageId(messageIds.get(i));
                        readNumBeanList.add(readNumBean);
                    }
                    if (!readNumBeanList.isEmpty()) {
                        Map<Integer, List<Long>> markRead = new HashMap<>();
                        for (ReadNumBean readNumBean : readNumBeanList) {
                            int readNum = readNumBean.getReadNum();
                            long messageId = readNumBean.getMessageId();
                            if (markRead.containsKey(readNum)) {
                                markRead.get(readNum).add(messageId);
                            } else {
                                List<Long> messageIdList = new ArrayList<>();
                                messageIdList.add(messageId);
                                markRead.put(readNum, messageIdList);
                            }
                        }
                        GroupMessageDbController.getInstance().updateReadNum(groupId, markRead);
                        BaseManager.getInstance().getMessageListener().onReceiveMessageRead(groupId, markRead);
                    }
                } catch (Exception e) {
                    IMLog.e("nativeGetBatchAckNum", e.getMessage());
                }
            }

            @Override
            public void onError(int code, String errorMsg) {

            }
        });
    }

    public void getBatchAckNum(String groupId, List<Long> messageIds) {
        nativeGetBatchAckNum(groupId, messageIds);
    }

    public void answerGroupVoice(String groupId, V2TIMCallback callback) {
        nativeAnswerGroupVoice(groupId, callback);
    }
}
