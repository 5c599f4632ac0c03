/*
 * Implements the message manager singleton by translating V2TIM calls into MessageCenter,
 * BaseManager and ConversationManager calls. The create methods build MessageBaseElement instances
 * and pass them through of, which stamps a group message from the logged-in user; sendMessage then
 * sets the destination and the sender's profile. Results come back through IMCallback: adapt
 * converts list or search results into V2TIM types, while plain callbacks are wrapped directly.
 * Incoming events reach the app through one MessageListener, registered on the first add, which
 * fans each event out to the listeners list.
 */
package com.im.imsdk.v1;

import android.text.TextUtils;

import com.im.imsdk.bean.message.AttachmentTextMsgModel;
import com.im.imsdk.bean.message.ExtendValueBean;
import com.im.imsdk.bean.message.ReplyMessage;
import com.im.imsdk.common.IMCallback;
import com.im.imsdk.common.MyUserInfo;
import com.im.imsdk.conversation.Conversation;
import com.im.imsdk.conversation.ConversationConvert;
import com.im.imsdk.conversation.ConversationManager;
import com.im.imsdk.entitys.MessageBean;
import com.im.imsdk.gson.GsonUtil;
import com.im.imsdk.manger.BaseManager;
import com.im.imsdk.message.CustomContentElement;
import com.im.imsdk.message.FileElement;
import com.im.imsdk.message.ImageElement;
import com.im.imsdk.message.InvitationElement;
import com.im.imsdk.message.Message;
import com.im.imsdk.message.MessageBaseElement;
import com.im.imsdk.message.MessageCenter;
import com.im.imsdk.message.MessageKey;
import com.im.imsdk.message.MessageListGetOption;
import com.im.imsdk.message.MessageListener;
import com.im.imsdk.message.MessageReceipt;
import com.im.imsdk.message.MessageSearchParam;
import com.im.imsdk.message.SoundElement;
import com.im.imsdk.message.TextAtElement;
import com.im.imsdk.message.TextElement;
import com.im.imsdk.message.VideoElement;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * V2TIMMessageManager over MessageCenter. Messages are built as Message elements; the IM server
 * has no location or merged messages (those create null) and no receive options (errors).
 */
public class V2TIMMessageManagerImpl extends V2TIMMessageManager {
    private static final V2TIMMessageManagerImpl instance = new V2TIMMessageManagerImpl();
    /**
     * CopyOnWriteArrayList lets listeners be added or removed while an event loop iterates,
     * without ConcurrentModificationException; each loop sees a snapshot.
     */
    private final List<V2TIMAdvancedMsgListener> listeners = new CopyOnWriteArrayList<>();
    /**
     * Set once the MessageListener is registered and never cleared, so a later add reuses that
     * listener even after every V2TIM listener was removed.
     */
    private boolean listening;

    /**
     * Function type adapt uses to turn a MessageCenter result into the value a V2TIM callback
     * expects.
     */
    private interface Convert<A, B> {
        B apply(A a);
    }

    public static V2TIMMessageManagerImpl getInstance() {
        return instance;
    }

    /**
     * Elements keep the order given, so the first one decides V2TIMMessage.getElemType for the
     * whole message.
     */
    private static V2TIMMessage of(MessageBaseElement... elements) {
        Message m = new Message();
        for (MessageBaseElement e : elements) m.addElement(e);
        // Every created message is typed as a group message; sendMessage later fills in the
        // destination id.
        m.setMessageType(Message.MESSAGE_TYPE_GROUP);
        m.setSenderUserID(MyUserInfo.getInstance().getUserId());
        // Client time is stamped from BaseManager.getServerTime when the message is created, not
        // when it is sent.
        m.setClientTime(BaseManager.getInstance().getServerTime());
        return new V2TIMMessage(m);
    }

    private static List<V2TIMMessage> wrap(List<Message> list) {
        List<V2TIMMessage> result = new ArrayList<>();
        // A null list yields an empty result, so callbacks fed by wrap never receive null.
        if (list != null) for (Message m : list) result.add(new V2TIMMessage(m));
        return result;
    }

    private static List<MessageKey> keys(List<V2TIMMessage> list) {
        List<MessageKey> keys = new ArrayList<>();
        // Each key comes from the wrapped Message; the delete calls pass these keys to
        // MessageCenter.
        for (V2TIMMessage m : list) keys.add(m.getMessage().getMessageKey());
        return keys;
    }

    /**
     * IMCallback that hands a converted value to a V2TIMValueCallback.
     */
    private static <A, B> IMCallback<A> adapt(V2TIMValueCallback<B> callback, Convert<A, B> convert) {
        // The base IMCallback gets no V2TIMCallback; both outcomes are overridden and go to the
        // value callback, and a null value callback drops them.
        return new IMCallback<A>((V2TIMCallback) null) {
            @Override
            public void success(A data) {
                if (callback != null) callback.onSuccess(convert.apply(data));
            }

            @Override
            public void fail(int code, String errorMessage) {
                if (callback != null) callback.onError(code, errorMessage);
            }
        };
    }

    private static String json(String msg, List<String> users) {
        try {
            // Builds an object with msg and a users array, a null user list becoming []; for
            // example "hi" with ["u1"] gives msg "hi" and users ["u1"].
            return new JSONObject().put("msg", msg).put("users", new JSONArray(users == null ? new ArrayList<>() : users)).toString();
        } catch (Exception e) {
            // If building the JSON fails, the plain text goes out without the user list.
            return msg;
        }
    }

    /**
     * The same TextAtElement class carries both @ text (type 12) and replies (type 11); only the
     * element type differs.
     */
    private static TextAtElement atElement(String content, int type) {
        TextAtElement element = new TextAtElement();
        element.setTextContent(content);
        element.setElementType(type);
        return element;
    }

    private static ImageElement imageElement(String path) {
        ImageElement element = new ImageElement();
        element.setOriginImageFilePath(path);
        return element;
    }

    private static VideoElement videoElement(String videoPath, int duration, String snapshotPath) {
        VideoElement element = new VideoElement();
        element.setVideoFilePath(videoPath);
        element.setVideoDuration(duration);
        element.setSnapshotFilePath(snapshotPath);
        return element;
    }

    private static TextAtElement replyElement(String text, List<String> users, MessageBean quoted) {
        ReplyMessage reply = new ReplyMessage();
        reply.setFromId(quoted.getFromId());
        reply.setMessage(quoted.getMessage());
        // quoted must not be null because its fields are read directly; a null message id is
        // stored as 0.
        reply.setMessageId(quoted.getMessageId() == null ? 0 : quoted.getMessageId());
        reply.setMessageType(quoted.getMessageType());
        reply.setExtendValue(quoted.getExtendValue());
        // The reply starts from the same msg/users JSON as @ text and then gains a replyMessage
        // field holding the quoted message serialised by GsonUtil as a string value.
        String content = json(text, users);
        try {
            content = new JSONObject(content).put("replyMessage", GsonUtil.toJsonString(reply)).toString();
        } catch (Exception ignored) {
        }
        // If adding replyMessage fails, the element still goes out as type 11 with only the
        // msg/users content.
        return atElement(content, 11);
    }

    @Override
    public V2TIMMessage createTextMessage(String text) {
        TextElement element = new TextElement();
        element.setTextContent(text);
        // Plain text is stored raw, unlike @ and reply text, which carry msg/users JSON.
        return of(element);
    }

    @Override
    public V2TIMMessage createTextAtMessage(String text, List<String> atUserList) {
        // Example: "hi @u1" with ["u1"] becomes one type 12 element whose content is the msg/users
        // JSON.
        return of(atElement(json(text, atUserList), 12));
    }

    @Override
    public V2TIMMessage createCustomMessage(byte[] data) {
        CustomContentElement element = new CustomContentElement();
        // Decodes the bytes with the platform default charset, which is UTF-8 on Android.
        element.setCustomContent(new String(data));
        return of(element);
    }

    @Override
    public V2TIMMessage createReplyMessage(String messageBeReplied, List<String> receivers, MessageBean messageBeRepliedContent) {
        return of(replyElement(messageBeReplied, receivers, messageBeRepliedContent));
    }

    @Override
    public V2TIMMessage createImageMessage(String imagePath) {
        return of(imageElement(imagePath));
    }

    @Override
    public V2TIMMessage createSoundMessage(String audioFilePath, int duration) {
        SoundElement element = new SoundElement();
        element.setSoundFilePath(audioFilePath);
        element.setSoundDuration(duration);
        // File.length gives 0 for a missing file, and the int cast wraps for files of 2 GiB or
        // more.
        element.setSoundFileSize((int) new File(audioFilePath).length());
        return of(element);
    }

    @Override
    public V2TIMMessage createVideoMessage(String videoFilePath, String type, int duration, String snapshotPath) {
        return of(videoElement(videoFilePath, duration, snapshotPath));
    }

    /**
     * Emoji travel as custom content (business id steady_message_emoji in the data).
     */
    @Override
    public V2TIMMessage createFaceMessage(int index, byte[] data) {
        // The index is not used; the result is exactly what createCustomMessage(data) builds.
        return createCustomMessage(data);
    }

    @Override
    public V2TIMMessage createFileMessage(String filePath, String fileName) {
        FileElement element = new FileElement();
        element.setFilePath(filePath);
        element.setFileName(fileName);
        // As with sound, a missing file gives size 0 and the length is cast to int.
        element.setFileSize((int) new File(filePath).length());
        return of(element);
    }

    @Override
    public V2TIMMessage createLocationMessage(String desc, double longitude, double latitude) {
        return null;
    }

    @Override
    public V2TIMMessage createCustomMessage(byte[] data, String desc, byte[] extension) {
        // desc and extension are not stored; only data becomes the custom content.
        return createCustomMessage(data);
    }

    @Override
    public V2TIMMessage createMergerMessage(List<V2TIMMessage> messageList, String title, List<String> abstractList, String compatibleText) {
        return null;
    }

    /**
     * A copy to send anew: no id, not sent yet, marked as forwarded from the original group so the
     * cached media is copied and the uploaded files reused.
     */
    @Override
    public V2TIMMessage createForwardMessage(V2TIMMessage message) {
        ConversationConvert convert = new ConversationConvert();
        // Round-tripping through the database converter yields a separate Message, so changing the
        // forward leaves the source message as it was.
        Message m = convert.convertToEntityProperty(convert.convertToDatabaseValue(message.getMessage()));
        // This must run before the group id changes: the copy still holds the source group, which
        // is saved here, and sendMessage later replaces the group id with the destination.
        m.setForwardFromGroupId(m.getGroupID());
        m.setForward(true);
        // Clearing both ids, the status and the server time resets the copy to the state of a
        // newly created message.
        m.setMsgID(null);
        m.setLocalMsgId(null);
        m.setMessageStatus(0);
        m.setServerTime(0);
        m.setSenderUserID(MyUserInfo.getInstance().getUserId());
        m.setClientTime(BaseManager.getInstance().getServerTime());
        return new V2TIMMessage(m);
    }

    /**
     * Model type 1 is an image, 4 a video; other types are the text part (a reply when it quotes a
     * message, @ text when it names users).
     */
    @Override
    public V2TIMMessage createAttachmentTextMessage(List<AttachmentTextMsgModel> textMsgModels) {
        // Elements keep the model order, so the first model decides how V2TIMMessage.getElemType
        // reports the whole message.
        List<MessageBaseElement> elements = new ArrayList<>();
        for (AttachmentTextMsgModel model : textMsgModels) {
            if (model.getType() == 1) {
                elements.add(imageElement(model.getImagePath()));
            } else if (model.getType() == 4) {
                VideoElement video = videoElement(model.getVideoPath(), model.getDuration(), model.getSnapshotPath());
                // Only attachment videos get the snapshot width and height; createVideoMessage
                // leaves them unset.
                video.setSnapshotWidth(model.getVideoWidth());
                video.setSnapshotHeight(model.getVideoHeight());
                elements.add(video);
            } else if (model.getOriginalMessageBean() != null) {
                // A quoted message wins over @ users, since the reply element embeds the @ list
                // itself.
                elements.add(replyElement(model.getText(), model.getAtUserList(), model.getOriginalMessageBean()));
            } else if (!model.getAtUserList().isEmpty()) {
                // Reached only with a non-empty @ list; a null list throws NullPointerException at
                // the isEmpty check.
                elements.add(atElement(json(model.getText(), model.getAtUserList()), 12));
            } else {
                TextElement text = new TextElement();
                text.setTextContent(model.getText());
                elements.add(text);
            }
        }
        // An empty model list yields a message with no elements, whose getElemType is 0.
        return of(elements.toArray(new MessageBaseElement[0]));
    }

    /**
     * The body is extra (when JSON) with content, postId (inviteID) and imUserId (inviter) set.
     */
    @Override
    public V2TIMMessage createInvitationMessage(Long inviteID, String inviteType, String inviter, String invitee, String content, Long timeout, String extra) {
        JSONObject body;
        try {
            // extra that is null or not a JSON object falls back to an empty body.
            body = new JSONObject(extra);
        } catch (Exception e) {
            body = new JSONObject();
        }
        try {
            // These keys overwrite any keys of the same name in extra; inviteType, invitee and
            // timeout are not stored.
            body.put("content", content).put("postId", inviteID).put("imUserId", inviter);
        } catch (Exception ignored) {
        }
        InvitationElement element = new InvitationElement();
        element.setInvitationMessage(body.toString());
        return of(element);
    }

    /**
     * Sends to groupID (or receiver) as the logged-in user. The callback hears success once the
     * message is no longer sending, and upload progress in percent.
     */
    @Override
    public String sendMessage(V2TIMMessage message, String receiver, String groupID, int priority, boolean onlineUserOnly, boolean needReadReceipt, V2TIMOfflinePushInfo offlinePushInfo, V2TIMSendCallback<V2TIMMessage> callback) {
        // Mutates the caller's Message in place: destination, sender, nick name, avatar and
        // platform "1" overwrite what of set.
        Message m = message.getMessage();
        MyUserInfo me = MyUserInfo.getInstance();
        // An empty or null groupID sends to receiver, stored as the group id; for example groupID
        // "" and receiver "u42" gives group id "u42".
        m.setGroupID(TextUtils.isEmpty(groupID) ? receiver : groupID);
        m.setSenderUserID(me.getUserId());
        m.setNickName(me.getNickName());
        m.setFaceUrl(me.getAvatar());
        m.setPlatform("1");
        return MessageCenter.getInstance().sendMessage(m, onlineUserOnly, (index, current, total) -> {
            // The percentage is computed in long to avoid int overflow, and a total of 0 or less
            // reports nothing; 512 of 2048 reports 25.
            if (callback != null && total > 0) callback.onProgress((int) (current * 100L / total));
        }, new IMCallback<Message>((V2TIMCallback) null) {
            @Override
            public void success(Message data) {
                // A success report with status 1 is ignored; onSuccess receives the caller's own
                // V2TIMMessage rather than a wrapper around data.
                if (callback != null && data.getMessageStatus() != 1) callback.onSuccess(message);
            }

            @Override
            public void fail(int code, String errorMessage) {
                if (callback != null) callback.onError(code, errorMessage);
            }
        });
    }

    /**
     * The first listener registers one MessageListener with MessageCenter that forwards new,
     * revoked and modified messages, read counts and receipts to the listeners added.
     */
    @Override
    public void addAdvancedMsgListener(V2TIMAdvancedMsgListener listener) {
        // Adding the same listener twice keeps one entry, so it is not called twice per event.
        if (!listeners.contains(listener)) listeners.add(listener);
        // Only the first call registers the MessageListener; later calls just extend the list it
        // reads.
        if (listening) return;
        listening = true;
        MessageCenter.getInstance().addMessageListener(new MessageListener() {
            @Override
            public void onReceiveNewMessage(List<Message> messageList) {
                // The outer loop runs over messages and the inner one over listeners, so each
                // listener gets one call per message in list order.
                for (V2TIMMessage m : wrap(messageList)) for (V2TIMAdvancedMsgListener l : listeners) l.onRecvNewMessage(m);
            }

            @Override
            public void onReceiveMessageRead(String conversationId, Map<Integer, List<Long>> map) {
                for (V2TIMAdvancedMsgListener l : listeners) l.onRecvMessageRead(conversationId, map);
            }

            @Override
            public void onReceiveMessageRevoked(List<MessageKey> messageKeyList) {
                // Only the message id of each key is passed on to the listeners.
                for (MessageKey k : messageKeyList) for (V2TIMAdvancedMsgListener l : listeners) l.onRecvMessageRevoked(k.getMessageID());
            }

            @Override
            public void onReceiveMessageModified(List<Message> messageList) {
                for (V2TIMMessage m : wrap(messageList)) for (V2TIMAdvancedMsgListener l : listeners) l.onRecvMessageModified(m);
            }

            @Override
            public void onReceiveMessageReceipt(List<MessageReceipt> messageReceiptList) {
                // Receipts are wrapped once and the same list goes to every listener, so a
                // listener that changes it affects the others.
                List<V2TIMMessageReceipt> receipts = new ArrayList<>();
                for (MessageReceipt r : messageReceiptList) {
                    V2TIMMessageReceipt receipt = new V2TIMMessageReceipt();
                    receipt.setMessageReceipt(r);
                    receipts.add(receipt);
                }
                for (V2TIMAdvancedMsgListener l : listeners) l.onRecvMessageReadReceipts(receipts);
            }

            // Cleaned-message events are received but not forwarded to any listener.
            @Override
            public void onReceiveMessageCleaned(MessageKey messageKey) {
            }
        });
    }

    @Override
    public void removeAdvancedMsgListener(V2TIMAdvancedMsgListener listener) {
        // The registered MessageListener stays in place even when this empties the list.
        listeners.remove(listener);
    }

    @Override
    public void getHistoryMessageList(V2TIMMessageListGetOption option, V2TIMValueCallback<List<V2TIMMessage>> resultCallBack) {
        // Builds the core request from the direction and, when an anchor message is given, its
        // key; with no anchor no key is set.
        MessageListGetOption o = new MessageListGetOption();
        // Anything but GET_TYPE_NEWER loads older messages.
        o.setToOlderMessage(option.getGetType() != V2TIMMessageListGetOption.GET_TYPE_NEWER);
        if (option.getLastMsg() != null) o.setMessageKey(option.getLastMsg().getMessage().getMessageKey());
        IMCallback<List<Message>> callback = adapt(resultCallBack, V2TIMMessageManagerImpl::wrap);
        // A non-empty group id selects group history; otherwise userID is used for one-to-one
        // history, even when it is null.
        if (!TextUtils.isEmpty(option.getGroupID())) {
            MessageCenter.getInstance().getGroupHistoryMessageList(option.getGroupID(), o, callback);
        } else {
            MessageCenter.getInstance().getC2CHistoryMessageList(option.getUserID(), o, callback);
        }
    }

    /**
     * Shared by the two history shortcuts; the direction stays at its GET_TYPE_OLDER default.
     */
    private void history(String groupID, String userID, int count, V2TIMMessage lastMsg, V2TIMValueCallback<List<V2TIMMessage>> resultCallBack) {
        V2TIMMessageListGetOption option = new V2TIMMessageListGetOption();
        option.setGroupID(groupID);
        option.setUserID(userID);
        option.setCount(count);
        option.setLastMsg(lastMsg);
        getHistoryMessageList(option, resultCallBack);
    }

    @Override
    public void getC2CHistoryMessageList(String userID, int count, V2TIMMessage lastMsg, V2TIMValueCallback<List<V2TIMMessage>> resultCallBack) {
        history(null, userID, count, lastMsg, resultCallBack);
    }

    @Override
    public void getGroupHistoryMessageList(String groupID, int count, V2TIMMessage lastMsg, V2TIMValueCallback<List<V2TIMMessage>> resultCallBack) {
        history(groupID, null, count, lastMsg, resultCallBack);
    }

    @Override
    public void revokeMessage(V2TIMMessage msg, V2TIMCallback callback) {
        MessageCenter.getInstance().revokeMessage(msg.getMessage().getMessageKey(), new IMCallback<>(callback));
    }

    @Override
    public void markC2CMessageAsRead(String userID, V2TIMCallback callback) {
        MessageCenter.getInstance().setC2CMessageRead(userID, 0, new IMCallback<>(callback));
    }

    /**
     * Acks messageId as read through the ack listener MessageCenter installed.
     */
    @Override
    public void markGroupMessageAsRead(String groupID, String messageId, boolean isAllMessage, V2TIMCallback callback) {
        // With no ack listener nothing is sent, yet the callback still gets onSuccess.
        BaseManager.AckMessageListener ack = BaseManager.getInstance().getAckMessageListener();
        // The ack is stamped with BaseManager's server time, and the third argument is always 0
        // here.
        if (ack != null) ack.onAck(groupID, messageId, 0, BaseManager.getInstance().getServerTime());
        if (callback != null) callback.onSuccess();
    }

    @Override
    public void markAllMessageAsRead(V2TIMCallback callback) {
        // Acks the last message of every conversation that has unread messages and a last message,
        // each through markGroupMessageAsRead with a null callback, so per-conversation results
        // are not reported.
        for (Conversation c : ConversationManager.getInstance().getMapConversation().values()) {
            if (c.getUnreadMessageCount() > 0 && c.getLastMessage() != null) {
                markGroupMessageAsRead(c.getGroupID(), c.getLastMessage().getMsgID(), true, null);
            }
        }
        // Success is reported without waiting for any ack, even when no conversation qualified.
        if (callback != null) callback.onSuccess();
    }

    @Override
    public void getBatchAckNum(String groupID, List<Long> messageSeqList) {
        MessageCenter.getInstance().getBatchAckNum(groupID, messageSeqList);
    }

    @Override
    public void deleteMessages(List<V2TIMMessage> messageList, Boolean isDeletedOnOtherDevice, ExtendValueBean extendValueBean, V2TIMCallback callback) {
        // Boolean.TRUE.equals reads a null isDeletedOnOtherDevice as false, here and in
        // clearGroupHistoryMessage.
        MessageCenter.getInstance().deleteCloudMessageList(keys(messageList), Boolean.TRUE.equals(isDeletedOnOtherDevice), extendValueBean, new IMCallback<>(callback));
    }

    @Override
    public void deleteMessageFromLocalStorage(List<V2TIMMessage> messageList, V2TIMCallback callback) {
        MessageCenter.getInstance().deleteLocalMessage(keys(messageList), new IMCallback<>(callback));
    }

    @Override
    public void clearC2CHistoryMessage(String userId, V2TIMCallback callback) {
        MessageCenter.getInstance().clearC2CHistoryMessage(userId, new IMCallback<>(callback));
    }

    /**
     * isDeletedOnOtherDevice clears for every member (admin); deviceID carries the operator's
     * nick name shown in the notice.
     */
    @Override
    public void clearGroupHistoryMessage(String groupID, Boolean isDeletedOnOtherDevice, String deviceID, V2TIMCallback callback) {
        MessageCenter.getInstance().clearGroupHistoryMessage(groupID, Boolean.TRUE.equals(isDeletedOnOtherDevice), deviceID, new IMCallback<>(callback));
    }

    @Override
    public void searchLocalMessages(V2TIMMessageSearchParam searchParam, V2TIMValueCallback<V2TIMMessageSearchResult> callback) {
        MessageSearchParam param = new MessageSearchParam();
        // Keywords and message types are copied as given; a conversation key is set only for a
        // non-empty conversation id, and otherwise none is set.
        param.setKeywordList(searchParam.getKeywordList());
        param.setMessageTypeList(searchParam.getMessageTypeList());
        if (!TextUtils.isEmpty(searchParam.getConversationID())) {
            param.setConversationKey(new MessageSearchParam.ConversationKey(searchParam.getConversationID()));
        }
        // On success the raw search result is wrapped in a new V2TIMMessageSearchResult.
        MessageCenter.getInstance().findMessageBySearchKey(param, adapt(callback, result -> {
            V2TIMMessageSearchResult r = new V2TIMMessageSearchResult();
            r.setMessageSearchResult(result);
            return r;
        }));
    }

    @Override
    public void findMessages(List<String> messageIDs, V2TIMValueCallback<List<V2TIMMessage>> callback) {
        // Found messages are wrapped like history results, so a null list arrives as an empty one.
        MessageCenter.getInstance().findMessageByMessageId(messageIDs, adapt(callback, V2TIMMessageManagerImpl::wrap));
    }

    @Override
    public void setC2CReceiveMessageOpt(List<String> userIDList, int opt, V2TIMCallback callback) {
        // The receive option calls always fail with code -1 and never reach MessageCenter; with a
        // null callback they do nothing.
        if (callback != null) callback.onError(-1, "receive options are not supported");
    }

    @Override
    public void getC2CReceiveMessageOpt(List<String> userIDList, V2TIMValueCallback<List<V2TIMReceiveMessageOptInfo>> callback) {
        if (callback != null) callback.onError(-1, "receive options are not supported");
    }

    @Override
    public void setGroupReceiveMessageOpt(String groupID, int opt, V2TIMCallback callback) {
        if (callback != null) callback.onError(-1, "receive options are not supported");
    }

    @Override
    public String insertGroupMessageToLocalStorage(V2TIMMessage message, String groupID, String sender, V2TIMValueCallback<V2TIMMessage> callback) {
        // Overwrites the group id and sender on the caller's Message before inserting it.
        message.getMessage().setGroupID(groupID);
        message.getMessage().setSenderUserID(sender);
        // The callback receives the caller's own V2TIMMessage, whatever insertLocalMessage
        // reports, and the returned String comes from MessageCenter.
        return MessageCenter.getInstance().insertLocalMessage(message.getMessage(), adapt(callback, m -> message));
    }

    @Override
    public String insertC2CMessageToLocalStorage(V2TIMMessage message, String receiver, String sender, V2TIMValueCallback<V2TIMMessage> callback) {
        // One-to-one inserts reuse the group path, storing receiver as the group id just as
        // sendMessage does.
        return insertGroupMessageToLocalStorage(message, receiver, sender, callback);
    }
}
