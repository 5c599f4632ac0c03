/*
 * Declares the SDK's message API as an abstract class. Its static getInstance returns whatever
 * V2TIMMessageManagerImpl.getInstance returns, so callers code against this type and the
 * implementation stays behind it. Data flows in two steps: the create methods build a V2TIMMessage
 * from text, file paths, raw bytes or other messages, and sendMessage then takes that message with
 * a receiver or a group ID plus delivery options. Most of the other methods take a callback object
 * instead of returning their result. Incoming events go to listeners registered with
 * addAdvancedMsgListener and dropped with removeAdvancedMsgListener.
 */
package com.im.imsdk.v1;

import com.im.imsdk.bean.message.AttachmentTextMsgModel;
import com.im.imsdk.bean.message.ExtendValueBean;
import com.im.imsdk.entitys.MessageBean;

import java.util.List;

public abstract class V2TIMMessageManager {

    /**
     * Every call delegates to V2TIMMessageManagerImpl.getInstance, so which object comes back, and
     * whether it is shared, is decided there.
     */
    public static V2TIMMessageManager getInstance() {
        return V2TIMMessageManagerImpl.getInstance();
    }

    public abstract V2TIMMessage createTextMessage(String text);

    public abstract V2TIMMessage createTextAtMessage(String text, List<String> atUserList);

    /**
     * Overload carrying only the raw payload; the overload taking desc and extension adds a
     * description and extension bytes to the same kind of message.
     */
    public abstract V2TIMMessage createCustomMessage(byte[] data);

    /**
     * The replied-to message is passed twice, as a String and as a MessageBean, along with the
     * list of receivers.
     */
    public abstract V2TIMMessage createReplyMessage(String messageBeReplied, List<String> receivers, MessageBean messageBeRepliedContent);

    public abstract V2TIMMessage createImageMessage(String imagePath);

    public abstract V2TIMMessage createSoundMessage(String audioFilePath, int duration);

    public abstract V2TIMMessage createVideoMessage(String videoFilePath, String type, int duration, String snapshotPath);

    public abstract V2TIMMessage createFaceMessage(int index, byte[] data);

    public abstract V2TIMMessage createFileMessage(String filePath, String fileName);

    public abstract V2TIMMessage createLocationMessage(String desc, double longitude, double latitude);

    public abstract V2TIMMessage createCustomMessage(byte[] data, String desc, byte[] extension);

    public abstract V2TIMMessage createMergerMessage(List<V2TIMMessage> messageList, String title, List<String> abstractList, String compatibleText);

    public abstract V2TIMMessage createForwardMessage(V2TIMMessage message);

    public abstract V2TIMMessage createAttachmentTextMessage(List<AttachmentTextMsgModel> textMsgModels);

    public abstract V2TIMMessage createInvitationMessage(Long inviteID, String inviteType, String inviter, String invitee, String content, Long timeout, String extra);

    /**
     * Takes a message built by the create methods, with both receiver and groupID and flags for
     * priority, online-only delivery, read receipts and offline push. It returns a String directly
     * and also hands a V2TIMMessage to the callback.
     */
    public abstract String sendMessage(V2TIMMessage message, String receiver, String groupID, int priority, boolean onlineUserOnly, boolean needReadReceipt, V2TIMOfflinePushInfo offlinePushInfo, V2TIMSendCallback<V2TIMMessage> callback);

    public abstract void addAdvancedMsgListener(V2TIMAdvancedMsgListener listener);

    public abstract void removeAdvancedMsgListener(V2TIMAdvancedMsgListener listener);

    public abstract void getHistoryMessageList(V2TIMMessageListGetOption option, V2TIMValueCallback<List<V2TIMMessage>> resultCallBack);

    /**
     * Unlike getHistoryMessageList, which reads everything from an option object, the C2C and
     * group forms take the ID, a count and a lastMsg directly.
     */
    public abstract void getC2CHistoryMessageList(String userID, int count, V2TIMMessage lastMsg, V2TIMValueCallback<List<V2TIMMessage>> resultCallBack);

    public abstract void getGroupHistoryMessageList(String groupID, int count, V2TIMMessage lastMsg, V2TIMValueCallback<List<V2TIMMessage>> resultCallBack);

    public abstract void revokeMessage(V2TIMMessage msg, V2TIMCallback callback);

    public abstract void markC2CMessageAsRead(String userID, V2TIMCallback callback);

    /**
     * Unlike the C2C form, which takes only a user ID, the group form also takes a message ID and
     * an isAllMessage flag.
     */
    public abstract void markGroupMessageAsRead(String groupID, String messageId, boolean isAllMessage, V2TIMCallback callback);

    public abstract void markAllMessageAsRead(V2TIMCallback callback);

    public abstract void getBatchAckNum(String groupID, List<Long> messageSeqList);

    /**
     * The flags are boxed Boolean, so null can be passed; its meaning is left to the
     * implementation.
     */
    public abstract void deleteMessages(List<V2TIMMessage> messageList, final Boolean isDeletedOnOtherDevice, final ExtendValueBean extendValueBean, V2TIMCallback callback);

    public abstract void deleteMessageFromLocalStorage(List<V2TIMMessage> messageList, V2TIMCallback callback);

    public abstract void clearC2CHistoryMessage(String userId, V2TIMCallback callback);

    public abstract void clearGroupHistoryMessage(String groupID, final Boolean isDeletedOnOtherDevice, final String deviceID, V2TIMCallback callback);

    public abstract void searchLocalMessages(V2TIMMessageSearchParam searchParam, V2TIMValueCallback<V2TIMMessageSearchResult> callback);

    public abstract void findMessages(List<String> messageIDs, V2TIMValueCallback<List<V2TIMMessage>> callback);

    /**
     * opt is a plain int; the V2TIMReceiveMessageOptInfo objects returned by
     * getC2CReceiveMessageOpt expose it as 0, 1 or 2.
     */
    public abstract void setC2CReceiveMessageOpt(List<String> userIDList, int opt, V2TIMCallback callback);

    public abstract void getC2CReceiveMessageOpt(List<String> userIDList, V2TIMValueCallback<List<V2TIMReceiveMessageOptInfo>> callback);

    public abstract void setGroupReceiveMessageOpt(String groupID, int opt, V2TIMCallback callback);

    public abstract String insertGroupMessageToLocalStorage(V2TIMMessage message, String groupID, String sender, V2TIMValueCallback<V2TIMMessage> callback);

    public abstract String insertC2CMessageToLocalStorage(V2TIMMessage message, String receiver, String sender, V2TIMValueCallback<V2TIMMessage> callback);
}
