/*
 * Local store for group chat messages, working as a facade over GroupMessageDao. Each public
 * method builds a fresh GroupMessageDao for the group from the application context and the current
 * user's database name, then delegates to it. Any exception is logged and replaced by a default
 * result: null, false or an empty list. insertOrReplace and insertOrReplaceInTx queue their writes
 * on a single worker thread, so those writes apply later and in submission order, while the other
 * methods run on the caller's thread. savaSendMessage turns an outgoing Message into a
 * MessageBean, choosing the stored type and payload from its elements, and checkDBVersion wipes
 * message databases once while the stored version marker is below 1.
 */
package com.im.imsdk.db;

import android.text.TextUtils;

import com.im.imsdk.bean.message.FileMessageBean;
import com.im.imsdk.bean.message.SendAtAttachmentTextBean;
import com.im.imsdk.bean.message.SendFailAtAttachmentTextBean;
import com.im.imsdk.common.IMContext;
import com.im.imsdk.common.IMLog;
import com.im.imsdk.common.MyUserInfo;
import com.im.imsdk.entitys.MessageBean;
import com.im.imsdk.gson.GsonUtil;
import com.im.imsdk.mapping.MessageTypeMapping;
import com.im.imsdk.message.CustomContentElement;
import com.im.imsdk.message.FileElement;
import com.im.imsdk.message.ImageElement;
import com.im.imsdk.message.InvitationElement;
import com.im.imsdk.message.Message;
import com.im.imsdk.message.MessageBaseElement;
import com.im.imsdk.message.MessageKey;
import com.im.imsdk.message.QuickReplyEmojiElement;
import com.im.imsdk.message.SoundElement;
import com.im.imsdk.message.TextAtElement;
import com.im.imsdk.message.TextElement;
import com.im.imsdk.message.VideoElement;
import com.im.imsdk.utils.SPUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @func 群消息本地数据仓
 */
public class GroupMessageDbController {
    private final String TAG = GroupMessageDbController.class.getSimpleName();
    /**
     * Shared instance, created on the first call to getInstance and returned on later calls.
     */
    private static GroupMessageDbController dbController;
    /**
     * Single worker thread: writes run one at a time, in the order they were submitted.
     */
    private final ExecutorService mExecutorService = Executors.newSingleThreadExecutor(Executors.defaultThreadFactory());
    private final List<GroupMessageDao> mGroupMessageDaoList = new ArrayList<>();

    /**
     * 获取最近接收到的一条消息
     *
     * @param messageId id 时间戳
     * @param back      前面还是后面的消息
     */
    public MessageBean getNearSuccessMessage(String groupId, long messageId, boolean back) {
        try {
            // A dao is built for this call only, and any failure in building or querying it yields
            // null instead of propagating.
            return getGroupMessageDaoByGroupId(groupId).getNearSuccessMessage(messageId, back);
        } catch (Exception e) {
            IMLog.e(TAG, "getNearSuccessMessage:" + e.getMessage());
        }
        return null;
    }

    public MessageBean getLastAndNotTipsMassage(String groupId) {
        try {
            return getGroupMessageDaoByGroupId(groupId).getLastAndNotTipsMassage();
        } catch (Exception e) {
            IMLog.e(TAG, "getLastSendMessage:" + e.getMessage());
        }
        return null;
    }

    public MessageBean getLastSendMessage(String groupId) {
        try {
            return getGroupMessageDaoByGroupId(groupId).getLastSendMessage();
        } catch (Exception e) {
            IMLog.e(TAG, "getLastSendMessage:" + e.getMessage());
        }
        return null;
    }

    /**
     * 通过群id获取dao
     */
    public GroupMessageDao getGroupMessageDaoByGroupId(String groupId) {
        // Nothing is cached: every call opens a dao against whatever database name MyUserInfo
        // reports at that moment, so a change of user redirects all later calls.
        return new GroupMessageDao(IMContext.getInstance().getApplicationContext(),
                MyUserInfo.getInstance().getDbName(), groupId);
    }


    /**
     * Variant without a reference id: the dao alone decides which successful message counts as
     * nearest.
     */
    public MessageBean getNearSuccessMessage(String groupId) {
        try {
            return getGroupMessageDaoByGroupId(groupId).getNearSuccessMessage();
        } catch (Exception e) {
            IMLog.e(TAG, "getNearSuccessMessage:" + e.getMessage());
        }
        return null;
    }

    /**
     * 通过messageId查询消息
     *
     * @param messageId 消息id 时间戳
     */
    public MessageBean searchMessageById(String groupId, long messageId) {
        try {
            return getGroupMessageDaoByGroupId(groupId).getMessageById(messageId);
        } catch (Exception e) {
            IMLog.e(TAG, "searchMessageById:" + e.getMessage());
        }
        return null;
    }

    /**
     * 通过messageIds查询消息
     *
     * @param messageIds 消息id 时间戳
     */
    public List<MessageBean> searchMessagesById(String groupId, Long[] messageIds) {
        try {
            // All ids go to the dao in one call; on failure the result is null rather than an
            // empty list.
            return getGroupMessageDaoByGroupId(groupId).getMessagesById(messageIds);
        } catch (Exception e) {
            IMLog.e(TAG, "searchMessageById:" + e.getMessage());
        }
        return null;
    }

    /**
     * 通过messageId删除云端消息
     */
    public boolean deleteCloudMessages(String groupId, Long[] messageIds) {
        try {
            // Returns the dao's own result, and false when building or calling the dao throws.
            return getGroupMessageDaoByGroupId(groupId).deleteCloudMessages(messageIds);
        } catch (Exception e) {
            IMLog.e(TAG, "searchMessageById:" + e.getMessage());
        }
        return false;
    }

    /**
     * 删除此群所有消息
     */
    public synchronized boolean delete(String groupId) {
        // The synchronized modifier only orders this against the other synchronized methods here;
        // writes queued on the executor do not take this lock.
        try {
            return getGroupMessageDaoByGroupId(groupId).delete(groupId);
        } catch (Exception e) {
            IMLog.e(TAG, "delete:" + e.getMessage());
        }
        return false;
    }

    /**
     * 通过messageId删除本地消息
     */
    public synchronized boolean deleteLocalMessages(String groupId, Long[] messageIds) {
        try {
            return getGroupMessageDaoByGroupId(groupId).deleteLocalMessages(messageIds);
        } catch (Exception e) {
            IMLog.e(TAG, "delete:" + e.getMessage());
        }
        return false;
    }

    /**
     * 范围状态值清空
     */
    public synchronized void clearRange(MessageKey messageKey) {
        try {
            // The group comes from the key itself, so the key must carry a group id.
            getGroupMessageDaoByGroupId(messageKey.getGroupID()).clearRange(messageKey);
        } catch (Exception e) {
            IMLog.e(TAG, "delete:" + e.getMessage());
        }
    }

    /**
     * 按搜索关键字和消息类型查询消息
     */
    public List<MessageBean> searchMessagesBySearchKey(String groupId, String searchKey, List<Integer> messageTypeList) {
        try {
            // The group id is used twice, once to pick the dao and again as a query argument.
            return getGroupMessageDaoByGroupId(groupId).searchMessagesBySearchKey(groupId, searchKey, messageTypeList);
        } catch (Exception e) {
            IMLog.e(TAG, "searchMessageById:" + e.getMessage());
        }
        return null;
    }

    /**
     * 插入或更新单条消息
     */
    public void insertOrReplace(final MessageBean message) {
        try {
            final GroupMessageDao groupMessageDao = getGroupMessageDaoByGroupId(message.getGroupId());
            // The lookup and the write both run later on the worker thread, and the method returns
            // at once. An exception inside the task ends up in the discarded Future, so the catch
            // below only sees failures from building the dao or submitting.
            mExecutorService.submit(() -> {
                // The decision is made by message id: no stored row means insert, otherwise the
                // stored row with that id is overwritten.
                if (groupMessageDao.getMessageById(message.getMessageId()) == null) {
                    groupMessageDao.insert(message);
                } else {
                    groupMessageDao.update(message.getMessageId(), message);
                }
            });
        } catch (Exception e) {
            IMLog.e(TAG, "insertOrReplace:" + e.getMessage());
        }
    }

    public void insertOrReplace(final long replaceId, final MessageBean message) {
        try {
            final GroupMessageDao groupMessageDao = getGroupMessageDaoByGroupId(message.getGroupId());
            mExecutorService.submit(() -> {
                // A replaceId of 0 means there is no row to replace. Any other value overwrites
                // the row stored under replaceId with message, whose own id may differ.
                if (replaceId == 0L) {
                    groupMessageDao.insert(message);
                } else {
                    groupMessageDao.update(replaceId, message);
                }
            });
        } catch (Exception e) {
            IMLog.e(TAG, "insertOrReplace:" + e.getMessage());
        }
    }

    /**
     * 插入发送中的消息
     */
    public boolean insertSendingMessage(final MessageBean messageBean) {
        try {
            GroupMessageDao groupMessageDao = getGroupMessageDaoByGroupId(messageBean.getGroupId());
            // Runs synchronously on the caller's thread, so savaSendMessage can return the dao's
            // insert result directly.
            return groupMessageDao.insert(messageBean);
        } catch (Exception e) {
            IMLog.e(TAG, "insertOrReplace:" + e.getMessage());
        }
        return false;
    }

    public boolean savaSendMessage(Message message, String messageStr) {
        return savaSendMessage(message, messageStr, 0L);
    }

    public boolean savaSendMessage(Message message, String messageStr, long replaceId) {
        MessageBean messageBean = new MessageBean();
        // A missing id or the string "0" is stored as 0. Any other id goes through Long.parseLong,
        // which throws NumberFormatException for non-numeric text, and nothing in this method
        // catches it.
        if (TextUtils.isEmpty(message.getMsgID()) || message.getMsgID().equals("0")) {
            messageBean.setMessageId(0L);
        } else {
            messageBean.setMessageId(Long.parseLong(message.getMsgID()));
        }
        messageBean.setNickName(message.getNickName());
        messageBean.setFaceUrl(message.getFaceUrl());
        messageBean.setGroupId(message.getGroupID());
        // A message being saved for sending starts with zero reads.
        messageBean.setReadNumber(0);
        messageBean.setTimeStamp(message.getTimestamp());
        messageBean.setMessageStatus(message.getMessageStatus());
        messageBean.setFromId(message.getSenderUserID());
        // Exactly one element takes its type from that element. Any other count, including zero,
        // goes to the else branch. There a message with no elements finds neither 7 nor 8 and ends
        // up as type 24.
        if (message.getMessageBaseElements().size() == 1) {
            MessageBaseElement messageBaseElement = message.getMessageBaseElements().get(0);
            messageBean.setMessageType(MessageTypeMapping.getSMessageType(messageBaseElement.getElementType()));
            //将消息中的元素和消息主题进行装箱，将每个元素序列化
            switch (MessageTypeMapping.getSMessageType(messageBaseElement.getElementType())) {
                // For plain text, a non-empty messageStr wins over the element's content, and the
                // chosen text is also copied into customStr2.
                case 0:
                    if (!TextUtils.isEmpty(messageStr)) {
                        messageBean.setMessage(messageStr);
                        messageBean.setCustomStr2(messageStr);
                    } else {
                        TextElement messageBaseElementText = (TextElement) messageBaseElement;

                        messageBean.setMessage(messageBaseElementText.getTextContent());
                        messageBean.setCustomStr2(messageBaseElementText.getTextContent());
                    }
                    break;
                case 1:
                    // The local image path is stored even when messageStr supplies the payload.
                    ImageElement messageBaseElementImage = (ImageElement) messageBaseElement;
                    messageBean.setPath(messageBaseElementImage.getOriginImageFilePath());
                    if (!TextUtils.isEmpty(messageStr)) {
                        messageBean.setMessage(messageStr);
                    } else {
                        messageBean.setMessage(GsonUtil.toJsonString(messageBaseElementImage));
                    }
                    break;
                case 3:
                    // As with images, the local sound path is kept alongside whichever payload is
                    // chosen.
                    SoundElement messageBaseElementSound = (SoundElement) messageBaseElement;
                    messageBean.setPath(messageBaseElementSound.getSoundFilePath());
                    if (!TextUtils.isEmpty(messageStr)) {
                        messageBean.setMessage(messageStr);
                    } else {
                        messageBean.setMessage(GsonUtil.toJsonString(messageBaseElementSound));
                    }
                    break;
                case 4:
                    if (!TextUtils.isEmpty(messageStr)) {
                        messageBean.setMessage(messageStr);
                    } else {
                        VideoElement messageBaseVideoSound = (VideoElement) messageBaseElement;
                        messageBean.setMessage(GsonUtil.toJsonString(messageBaseVideoSound));
                    }
                    break;
                case 2:
                    if (!TextUtils.isEmpty(messageStr)) {
                        // The file name is read out of the messageStr JSON into customStr1; if
                        // parsing gives null, customStr1 stays unset but the payload is still
                        // stored.
                        FileMessageBean fileMessage = GsonUtil.jsonToBean(messageStr, FileMessageBean.class);
                        if (fileMessage != null) {
                            messageBean.setCustomStr1(fileMessage.getFileName());
                        }
                        messageBean.setMessage(messageStr);
                    } else {
                        FileElement messageBaseFileSound = (FileElement) messageBaseElement;
                        messageBean.setMessage(GsonUtil.toJsonString(messageBaseFileSound));
                        messageBean.setCustomStr1(messageBaseFileSound.getFileName());
                    }
                    break;
                case 10:
                    if (!TextUtils.isEmpty(messageStr)) {
                        messageBean.setMessage(messageStr);
                    } else {
                        InvitationElement invitationElement = (InvitationElement) messageBaseElement;
                        messageBean.setMessage(invitationElement.getInvitationMessage());
                    }
                    break;
                case 9:
                    if (!TextUtils.isEmpty(messageStr)) {
                        messageBean.setMessage(messageStr);
                    } else {
                        QuickReplyEmojiElement quickReplyEmojiElement = (QuickReplyEmojiElement) messageBaseElement;
                        messageBean.setMessage(quickReplyEmojiElement.getContent());
                    }
                    break;
                // Types 7 and 8 need the attachment builder, because it fills customStr1 and
                // customStr2 as well as the payload.
                case 7:
                case 8:
                    setAttachmentMessage(messageBean, message, messageStr);
                    break;
                case 10000:
                    // 此类型以时间戳作为消息id
                    messageBean.setMessageId(messageBean.getTimeStamp());
                    if (!TextUtils.isEmpty(messageStr)) {
                        messageBean.setMessage(messageStr);
                    }
                    setAttachmentMessage(messageBean, message, messageStr);
                    break;
                case 99:
                    if (!TextUtils.isEmpty(messageStr)) {
                        messageBean.setMessage(messageStr);
                    } else {
                        // With no messageStr, the stored payload is the element's raw custom
                        // content string.
                        CustomContentElement customContentElement = (CustomContentElement) messageBaseElement;
                        messageBean.setMessage(customContentElement.getCustomContent());
                    }
                    break;
            }
        } else {
            // Priority is 8 over 7 over 24. For example, elements [text, 7, file] give type 7, any
            // element of type 8 gives 8, and [text, image] gives 24.
            boolean containType8 = false;
            boolean containType7 = false;

            for (int i = 0; i < message.getMessageBaseElements().size(); i++) {
                MessageBaseElement messageBaseElement = message.getMessageBaseElements().get(i);
                switch (MessageTypeMapping.getSMessageType(messageBaseElement.getElementType())) {
                    case 7:
                        containType7 = true;
                        break;
                    case 8:
                        containType8 = true;
                        break;
                }
            }
            if (containType8) {
                messageBean.setMessageType(8);
            } else if (containType7) {
                messageBean.setMessageType(7);
            } else {
                messageBean.setMessageType(24);
            }
            // For the mixed case the payload always comes from setAttachmentMessage, which keeps
            // the elements in their original order.
            setAttachmentMessage(messageBean, message, messageStr);
        }
        // With no replaceId the bean is inserted synchronously and the insert result is returned.
        // Otherwise the update is only queued, and true is returned whatever the later outcome.
        if (replaceId == 0L) {
            return insertSendingMessage(messageBean);
        } else {
            insertOrReplace(replaceId, messageBean);
            return true;
        }
    }


    public static GroupMessageDbController getInstance() {
        // Creates the instance when none is stored yet; otherwise the stored one is returned.
        if (dbController == null) {
            synchronized (GroupMessageDbController.class) {
                dbController = new GroupMessageDbController();
            }
        }
        return dbController;
    }

    /**
     * 将多元素消息序列化为附件消息，messageStr不为空时直接使用messageStr
     */
    private void setAttachmentMessage(MessageBean messageBean, Message message, String messageStr) {
        // A non-empty messageStr becomes the payload as it stands. The rest of this method then
        // only fills customStr fields and the path, and the element-built bean is not serialized.
        if (!TextUtils.isEmpty(messageStr)) {
            messageBean.setMessage(messageStr);
        }
        // Collects text, mentioned users, files, images, videos and their order; it is serialized
        // only when messageStr is empty.
        SendFailAtAttachmentTextBean sendAttachmentTextBean = new SendFailAtAttachmentTextBean();
        if (!TextUtils.isEmpty(messageStr)) {
            // This excludes type 10000 and any single-element type, so for those messageStr is not
            // parsed for file names or text.
            if (messageBean.getMessageType() == 24
                    || messageBean.getMessageType() == 7
                    || messageBean.getMessageType() == 8) {
                // A parse failure is ignored, and customStr1 and customStr2 keep whatever values
                // they already had.
                try {
                    SendAtAttachmentTextBean sendAtAttachmentTextBean = GsonUtil.jsonToBean(messageStr, SendAtAttachmentTextBean.class);
                    if (sendAtAttachmentTextBean != null) {
                        StringBuilder fileNamesBuilder = new StringBuilder();
                        // File names are joined with "☯" between them only, so a.pdf and b.doc
                        // become "a.pdf☯b.doc", while customStr2 receives the msg text.
                        for (int i = 0; i < sendAtAttachmentTextBean.getFiles().size(); i++) {
                            fileNamesBuilder.append(sendAtAttachmentTextBean.getFiles().get(i).getFileName());
                            if (i < sendAtAttachmentTextBean.getFiles().size() - 1) {
                                fileNamesBuilder.append("☯");
                            }
                        }
                        messageBean.setCustomStr1(fileNamesBuilder.toString());
                        messageBean.setCustomStr2(sendAtAttachmentTextBean.getMsg());
                    }
                } catch (Exception e) {
                }
            }
        }
        // Built from elements only when messageStr is empty. Here "☯" follows every name, so a.pdf
        // and b.doc give "a.pdf☯b.doc☯".
        StringBuilder customStr1Builder = new StringBuilder();
        for (int i = 0; i < message.getMessageBaseElements().size(); i++) {
            MessageBaseElement messageBaseElement = message.getMessageBaseElements().get(i);
            switch (MessageTypeMapping.getSMessageType(messageBaseElement.getElementType())) {
                // If several text elements are present, the last one sets msg and customStr2.
                case 0:
                    if (TextUtils.isEmpty(messageStr)) {
                        TextElement messageBaseElementText = (TextElement) messageBaseElement;
                        sendAttachmentTextBean.setMsg(messageBaseElementText.getTextContent());
                        messageBean.setCustomStr2(messageBaseElementText.getTextContent());
                    }
                    break;
                case 7:
                case 8:
                    if (TextUtils.isEmpty(messageStr)) {
                        TextAtElement textAtElement = (TextAtElement) messageBaseElement;
                        try {
                            // The mention element's text is JSON with a required "msg" and an
                            // optional "users" list. If "msg" is missing, getString throws first
                            // and nothing from this element is applied, since the exception is
                            // swallowed.
                            JSONObject jsonObject = new JSONObject(textAtElement.getTextContent());
                            sendAttachmentTextBean.setMsg(jsonObject.getString("msg"));
                            if (jsonObject.has("users")) {
                                String usersStr = jsonObject.getString("users");
                                sendAttachmentTextBean.setUsers(GsonUtil.jsonToList(usersStr, String.class));
                            }
                            messageBean.setCustomStr2(jsonObject.getString("msg"));
                        } catch (JSONException e) {
                        }
                    }
                    break;
                case 2:
                    if (TextUtils.isEmpty(messageStr)) {
                        FileElement messageBaseFileSound = (FileElement) messageBaseElement;
                        sendAttachmentTextBean.getFiles().add(messageBaseFileSound);
                        customStr1Builder.append(messageBaseFileSound.getFileName());
                        customStr1Builder.append("☯");
                    }
                    // The sorted list records attachment types in element order, so [image, file,
                    // image] gives [1, 2, 1]; text and mention elements are not recorded.
                    sendAttachmentTextBean.getSorted().add(MessageTypeMapping.getSMessageType(messageBaseElement.getElementType()));
                    break;
                case 1:
                    if (TextUtils.isEmpty(messageStr)) {
                        ImageElement messageBaseElementImage = (ImageElement) messageBaseElement;
                        // With several images, the path of the last one is the one that ends up
                        // stored.
                        messageBean.setPath(messageBaseElementImage.getOriginImageFilePath());
                        sendAttachmentTextBean.getImages().add(messageBaseElementImage);
                    }
                    sendAttachmentTextBean.getSorted().add(MessageTypeMapping.getSMessageType(messageBaseElement.getElementType()));
                    break;
                case 4:
                    if (TextUtils.isEmpty(messageStr)) {
                        VideoElement messageBaseVideoSound = (VideoElement) messageBaseElement;
                        sendAttachmentTextBean.getVideos().add(messageBaseVideoSound);
                    }
                    sendAttachmentTextBean.getSorted().add(MessageTypeMapping.getSMessageType(messageBaseElement.getElementType()));
                    break;
            }
        }
        // Only the element-built case writes customStr1 here and serializes the whole collected
        // bean as the payload.
        if (TextUtils.isEmpty(messageStr)) {
            messageBean.setCustomStr1(customStr1Builder.toString());
            messageBean.setMessage(GsonUtil.toJsonString(sendAttachmentTextBean));
        }
    }

    /**
     * 分页查询消息
     *
     * @param refId：消息id 时间戳
     * @param pageSize:每页的数量
     * @param back:前面还是后面的消息
     */
    public List<MessageBean> searchPaging(String groupId, String conversationId, long refId, int pageSize, boolean back) {
        try {
            // List queries fall back to an empty list on failure, whereas the single-message
            // lookups above fall back to null.
            return getGroupMessageDaoByGroupId(groupId).searchPaging(groupId, conversationId, refId, pageSize, back);
        } catch (Exception e) {
            IMLog.e(TAG, "searchPaging:" + e.getMessage());
        }
        return new ArrayList<>();
    }

    public synchronized void checkDBVersion() {
        // The marker is a string stored under the key "dbVersion"; it is empty before the first
        // migration.
        String version = SPUtil.getString(IMContext.getInstance().getApplicationContext(), "dbVersion");
        // An empty marker or a value below 1 triggers the wipe, and writing "1" afterwards keeps
        // it from running again. A non-numeric marker makes Integer.parseInt throw out of this
        // method.
        if (TextUtils.isEmpty(version) || Integer.parseInt(version) < 1) {
            for (String tableName : IMContext.getInstance().getApplicationContext().databaseList()) {
                // databaseList returns the app's database file names, so every database whose name
                // contains "message" is removed, for all users on the device.
                if (tableName.contains("message")) {
                    deleteTable(tableName);
                }
            }
            SPUtil.put(IMContext.getInstance().getApplicationContext(), "dbVersion", "1");
        }
    }

    private synchronized void deleteTable(String table) {
        // Context.deleteDatabase removes a whole database file, not a single table inside it.
        IMContext.getInstance().getApplicationContext().deleteDatabase(table);
    }

    public List<String> getAllTableNames() {
        IMLog.d(TAG, "getAllTableNames:");
        try {
            // The user id stands in for the group id here only to open a dao against the current
            // user's database.
            return getGroupMessageDaoByGroupId(MyUserInfo.getInstance().getUserId()).getAllTableNames();
        } catch (Exception e) {
            IMLog.e(TAG, "getAllTableNames:" + e.getMessage());
        }
        return new ArrayList<>();
    }

    public synchronized boolean updateReadNum(String groupId, Map<Integer, List<Long>> map) {
        try {
            // The map is handed over unchanged, and the dao's result is returned; it is false when
            // building or calling the dao throws.
            return getGroupMessageDaoByGroupId(groupId).updateReadNum(map);
        } catch (Exception e) {
            IMLog.e(TAG, "updateReadNum:" + e.getMessage());
        }

        return false;
    }

    public void insertOrReplaceInTx(List<MessageBean> messageBeans) {
        try {
            // The dao is chosen from the first bean's group, and every bean goes to that group's
            // storage. An empty list makes get(0) throw, which is logged, and nothing is written.
            final GroupMessageDao groupMessageDao = getGroupMessageDaoByGroupId(messageBeans.get(0).getGroupId());
            mExecutorService.submit(() -> {
                // The copy is made when the task runs, not at submit time, so changes the caller
                // makes to the list before then are included.
                groupMessageDao.insertOrReplaceInTx(new ArrayList<>(messageBeans));
            });
        } catch (Exception e) {
            IMLog.e(TAG, "insertOrReplaceInTx:" + e.getMessage());
        }
    }

    public List<MessageBean> getAll(String groupId) {
        try {
            return getGroupMessageDaoByGroupId(groupId).getAll();
        } catch (Exception e) {
            IMLog.e(TAG, "getAll:" + e.getMessage());
        }
        return new ArrayList<>();
    }

    /**
     * 查询本地的最新的非离线消息
     *
     * @param pageSize:每页的数量
     * @param refId
     */
    public List<MessageBean> searchLastPagingAndNoOfflineMessage(String groupId, int pageSize, long refId) {
        try {
            // Paging here uses only the page size and reference id; the group id serves only to
            // pick the dao.
            return getGroupMessageDaoByGroupId(groupId).searchLastPagingAndNoOfflineMessage(pageSize, refId);
        } catch (Exception e) {
            IMLog.e(TAG, "searchPaging:" + e.getMessage());
        }
        return new ArrayList<>();
    }

}
