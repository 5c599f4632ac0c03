/*
 * Converts messages between the in-memory Message, which holds a list of typed elements, and the
 * flat MessageBean row, whose body is a string (plain text or JSON) tagged with a numeric stored
 * type. getSMessage flattens elements into that body, and several elements become one
 * attachment-text JSON that carries a sorted list of attachment types. getSMessageSync and
 * buildSyncMessage copy the body and type already kept on the Message instead of rebuilding them.
 * getTMessage goes the other way: it switches on the stored type and calls the private set*
 * helpers, each of which appends one element and, unless it belongs to an attachment message,
 * retypes the element at the given index through MessageTypeMapping. Most parse failures are
 * logged through IMLog, and for media and system rows the raw body becomes a plain text element
 * instead.
 */
package com.im.imsdk.mapping;

import android.text.TextUtils;

import com.im.imsdk.bean.message.BaseSendAttachmentTextBean;
import com.im.imsdk.bean.message.ExtendValueBean;
import com.im.imsdk.bean.message.FileMessageBean;
import com.im.imsdk.bean.message.ImageMessageBean;
import com.im.imsdk.bean.message.ReplyMessage;
import com.im.imsdk.bean.message.ReplyMessageBean;
import com.im.imsdk.bean.message.SendAtAttachmentTextBean;
import com.im.imsdk.bean.message.SendFailAtAttachmentTextBean;
import com.im.imsdk.bean.message.SendReplyAttachmentTextBean;
import com.im.imsdk.bean.message.SoundMessageBean;
import com.im.imsdk.bean.message.SyncMessage;
import com.im.imsdk.bean.message.SystemMessageBean;
import com.im.imsdk.bean.message.VideoMessageBean;
import com.im.imsdk.common.IMLog;
import com.im.imsdk.common.MyUserInfo;
import com.im.imsdk.entitys.MessageBean;
import com.im.imsdk.group.GroupInfoChangeItem;
import com.im.imsdk.group.GroupMemberInfo;
import com.im.imsdk.gson.GsonUtil;
import com.im.imsdk.manger.BaseManager;
import com.im.imsdk.message.CustomContentElement;
import com.im.imsdk.message.FileElement;
import com.im.imsdk.message.GroupTipsElement;
import com.im.imsdk.message.ImageElement;
import com.im.imsdk.message.InvitationElement;
import com.im.imsdk.message.Message;
import com.im.imsdk.message.MessageAtInfo;
import com.im.imsdk.message.MessageBaseElement;
import com.im.imsdk.message.MessageCenter;
import com.im.imsdk.message.NotificationSystemCMDElement;
import com.im.imsdk.message.NotificationSystemElement;
import com.im.imsdk.message.QuickReplyEmojiElement;
import com.im.imsdk.message.SoundElement;
import com.im.imsdk.message.TextAtElement;
import com.im.imsdk.message.TextElement;
import com.im.imsdk.message.TipsMsgElement;
import com.im.imsdk.message.VideoElement;
import com.im.imsdk.relationship.UserInfo;
import com.im.imsdk.utils.FileUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

import com.blankj.utilcode.util.GsonUtils;

/**
 * Holds only static converters and no fields of its own; the shared state it touches is
 * MessageCenter.notificationHandlerResultMap, plus the MyUserInfo and BaseManager singletons that
 * getTMessage reads to decide visibility and mentions.
 */
public class MessageMapping {
    private static final String TAG = "MessageMapping";

    /**
     * Builds the sync payload from getSMessageSync, so the body and type are the Message's stored
     * originals rather than values re-derived from elements. Read number and local custom number
     * are computed there but not copied into the SyncMessage. A non-numeric message ID throws
     * NumberFormatException out of getSMessageSync, which this method does not catch.
     */
    public static SyncMessage buildSyncMessage(Message message){
        // getSMessageSync never returns null, so the getters below need no null check.
        MessageBean messageBean = getSMessageSync(message);
        SyncMessage syncMessage = new SyncMessage();
        syncMessage.setFromId(messageBean.getFromId());
        syncMessage.setGroupId(messageBean.getGroupId());
        syncMessage.setMessageType(messageBean.getMessageType());
        syncMessage.setMessageId(messageBean.getMessageId());
        syncMessage.setMessage(messageBean.getMessage());
        syncMessage.setTimeStamp(messageBean.getTimeStamp());
        syncMessage.setExtendValue(messageBean.getExtendValue());
        syncMessage.setMessageStatus(messageBean.getMessageStatus());
        return syncMessage;
    }

    /**
     * Flattens a Message into a MessageBean for storage. With one element, the body is that
     * element's text, or the JSON of a media bean. With several elements, the stored type is
     * chosen by setAttachmentTextMessageType and the body is the JSON of an attachment-text bean.
     * Returns null when there are no elements. Otherwise it always fills ID, timestamp, zeroed
     * counters and sender info, but never the message status. A message ID that is not a decimal
     * long throws here uncaught.
     */
    public static MessageBean getSMessage(Message message){
        MessageBean messageBean = new MessageBean();
        messageBean.setFromId(message.getSenderUserID());
        messageBean.setGroupId(message.getGroupID());
        // 元素列表为空时返回null
        List<MessageBaseElement> messageElements = message.getMessageBaseElements();
        // The null return happens before any type or ID is set, so callers must handle null rather
        // than a half-filled bean.
        if (messageElements == null || messageElements.size() == 0){
            return null;
        }

        // 单个元素的消息, 否则为组合消息
        if (messageElements.size() == 1){
            MessageBaseElement messageElement = messageElements.get(0);
            // The stored type is mapped from the element type before the switch, so an element
            // type with no case below still gets a type, but its body stays unset.
            messageBean.setMessageType(MessageTypeMapping.getSMessageType(messageElement.getElementType()));
            switch (messageElement.getElementType()) {

                // Each case casts to the element class that its code expects. A mismatched cast
                // throws ClassCastException, which is logged, and the body is left unset while the
                // rest of the bean is still filled.
                case 1:
                    try {
                        TextElement textElement = (TextElement) messageElement;
                        messageBean.setMessage(textElement.getTextContent());
                    } catch (Exception e) {
                        IMLog.e(TAG, e.getMessage());
                    }
                    break;

                case 3:
                    try {
                        ImageElement imageElement = (ImageElement) messageElement;
                        ImageMessageBean imageMessageBean = new ImageMessageBean();
                        // Media bodies are JSON of a *MessageBean holding remote URLs and sizes,
                        // while the local file path goes into the bean's separate path field and
                        // is not part of the JSON.
                        imageMessageBean.setHeight(imageElement.getOriginImageHeight());
                        imageMessageBean.setWidth(imageElement.getOriginImageWidth());
                        imageMessageBean.setThumbUrl(imageElement.getThumbImageUrl());
                        imageMessageBean.setSize(imageElement.getOriginImageFileSize());
                        imageMessageBean.setUrl(imageElement.getOriginImageUrl());
                        messageBean.setPath(imageElement.getOriginImageFilePath());
                        messageBean.setMessage(GsonUtil.toJsonString(imageMessageBean));
                    } catch (Exception e) {
                        IMLog.e(TAG, e.getMessage());
                    }
                    break;

                case 4:
                    try {
                        SoundElement soundElement = (SoundElement) messageElement;
                        SoundMessageBean soundMessageBean = new SoundMessageBean();
                        soundMessageBean.setUrl(soundElement.getSoundDownloadUrl());
                        soundMessageBean.setDataSize(soundElement.getSoundFileSize());
                        soundMessageBean.setDuration(soundElement.getSoundDuration());
                        messageBean.setPath(soundElement.getSoundFilePath());
                        messageBean.setMessage(GsonUtil.toJsonString(soundMessageBean));
                    } catch (Exception e) {
                        IMLog.e(TAG, e.getMessage());
                    }
                    break;

                case 5:
                    try {
                        VideoElement videoElement = (VideoElement) messageElement;
                        VideoMessageBean videoMessageBean = new VideoMessageBean();
                        videoMessageBean.setVideoUrl(videoElement.getVideoDownloadUrl());
                        videoMessageBean.setSnapshotUrl(videoElement.getSnapshotDownloadUrl());
                        // The snapshot's width and height are stored as the video width and
                        // height, and setVideo reverses this when it reads the row back.
                        videoMessageBean.setVideoWidth(videoElement.getSnapshotWidth());
                        videoMessageBean.setVideoHeight(videoElement.getSnapshotHeight());
                        videoMessageBean.setVideoSize(videoElement.getVideoFileSize());
                        videoMessageBean.setDuration(videoElement.getVideoDuration());
                        messageBean.setPath(videoElement.getVideoFilePath());
                        messageBean.setMessage(GsonUtil.toJsonString(videoMessageBean));
                    } catch (Exception e) {
                        IMLog.e(TAG, e.getMessage());
                    }
                    break;

                case 6:
                    try {
                        FileElement fileElement = (FileElement) messageElement;
                        FileMessageBean fileMessageBean = new FileMessageBean();
                        fileMessageBean.setFileName(fileElement.getFileName());
                        fileMessageBean.setFileSize(fileElement.getFileSize());
                        fileMessageBean.setUrl(fileElement.getFileDownloadUrl());
                        messageBean.setPath(fileElement.getFilePath());
                        messageBean.setMessage(GsonUtil.toJsonString(fileMessageBean));
                    } catch (Exception e) {
                        IMLog.e(TAG, e.getMessage());
                    }
                    break;

                case 99:
                    try {
                        CustomContentElement customContentElement = (CustomContentElement) messageElement;
                        messageBean.setMessage(customContentElement.getCustomContent());
                    } catch (Exception e) {
                        IMLog.e(TAG, e.getMessage());
                    }
                    break;

                // Element types 12 and 11 are handled the same way here: the at-text content is
                // stored as is. getTMessage later tells them apart by stored type.
                case 12:
                    try {
                        TextAtElement textAtElement = (TextAtElement) messageElement;
                        messageBean.setMessage(textAtElement.getAtTextContent());
                    } catch (Exception e) {
                        IMLog.e(TAG, e.getMessage());
                    }
                    break;

                case 14:
                    try {
                        InvitationElement invitationElement = (InvitationElement) messageElement;
                        messageBean.setMessage(invitationElement.getInvitationMessage());
                    } catch (Exception e) {
                        IMLog.e(TAG, e.getMessage());
                    }
                    break;

                case 11:
                    try {
                        TextAtElement textAtElement = (TextAtElement) messageElement;
                        messageBean.setMessage(textAtElement.getAtTextContent());
                    } catch (Exception e) {
                        IMLog.e(TAG, e.getMessage());
                    }
                    break;

                case 13:
                    try {
                        QuickReplyEmojiElement emojiElement = (QuickReplyEmojiElement) messageElement;
                        messageBean.setMessage(emojiElement.getContent());
                    } catch (Exception e) {
                        IMLog.e(TAG, e.getMessage());
                    }
                    break;
            }
        } else {
            // Picks 8, 7 or 24 as the stored type from the element types, before the body is
            // assembled.
            setAttachmentTextMessageType(message, messageBean);
            BaseSendAttachmentTextBean baseSendAttachmentTextBean;
            // Starts as an at-attachment bean. An element of type 11 below swaps in a reply bean,
            // so a reply element decides the final JSON shape, and the attachment lists filled in
            // the second loop go into whichever bean is current.
            baseSendAttachmentTextBean = new SendAtAttachmentTextBean();
            // First pass fills only the text part (types 1, 12, 11), so the caption is set before
            // any attachment is appended, whatever the element order.
            for (int i = 0; i < messageElements.size(); i++) {
                MessageBaseElement messageElement = messageElements.get(i);
                switch (messageElement.getElementType()) {
                    case 1:
                        try {
                            TextElement textElement = (TextElement) messageElement;
                            // A plain text element contributes only msg. Its users list stays at
                            // the bean's default.
                            SendAtAttachmentTextBean atAttachmentTextBean1 = (SendAtAttachmentTextBean) baseSendAttachmentTextBean;
                            atAttachmentTextBean1.setMsg(textElement.getTextContent());
                        } catch (Exception e) {
                            IMLog.e(TAG, e.getMessage());
                        }
                        break;
                    case 12:
                        try {
                            TextAtElement textAtElement = (TextAtElement) messageElement;
                            SendAtAttachmentTextBean atAttachmentTextBean1 = (SendAtAttachmentTextBean) baseSendAttachmentTextBean;
                            // The at-element content is itself JSON, and both msg and users must
                            // be present; if getString throws, the error is logged and that
                            // element adds nothing.
                            JSONObject jsonObject = new JSONObject(textAtElement.getTextContent());
                            atAttachmentTextBean1.setMsg(jsonObject.getString("msg"));
                            atAttachmentTextBean1.setUsers(GsonUtil.jsonToList(jsonObject.getString("users"),String.class));
                        } catch (Exception e) {
                            IMLog.e(TAG, e.getMessage());
                        }
                        break;
                    case 11:
                        SendReplyAttachmentTextBean replyAttachmentTextBean = new SendReplyAttachmentTextBean();
                        try {
                            TextAtElement textAtElement = (TextAtElement) messageElement;
                            // The reply bean is assigned to baseSendAttachmentTextBean only after
                            // every field parses, so if parsing fails the earlier bean is kept.
                            SendReplyAttachmentTextBean atAttachmentTextBean1 = replyAttachmentTextBean;
                            JSONObject jsonObject = new JSONObject(textAtElement.getTextContent());
                            atAttachmentTextBean1.setMsg(jsonObject.getString("msg"));
                            atAttachmentTextBean1.setUsers(GsonUtil.jsonToList(jsonObject.getString("users"),String.class));
                            // replyMessage is optional; without it the reply bean carries only msg
                            // and users.
                            if (jsonObject.has("replyMessage")) {
                                atAttachmentTextBean1.setReplyMessage(GsonUtil.jsonToBean(jsonObject.getString("replyMessage"), ReplyMessage.class));
                            }
                            baseSendAttachmentTextBean = replyAttachmentTextBean;
                        } catch (Exception e) {
                            IMLog.e(TAG, e.getMessage());
                        }
                        break;
                }
            }

            // Second pass appends attachments. Each element type 3, 5 or 6 adds one bean to its
            // own list and also adds the mapped stored type to sorted, so sorted keeps element
            // order across the lists. Example: elements [text, image, video, image] give two
            // images, one video, and a sorted list of three entries in that order, which
            // setAttachmentText uses to interleave them again.
            for (int i = 0; i < messageElements.size(); i++) {
                MessageBaseElement messageElement = messageElements.get(i);
                switch (messageElement.getElementType()) {
                    case 3:
                        try {
                            ImageElement imageElement = (ImageElement) messageElement;
                            ImageMessageBean imageMessageBean = new ImageMessageBean();
                            imageMessageBean.setHeight(imageElement.getOriginImageHeight());
                            imageMessageBean.setWidth(imageElement.getOriginImageWidth());
                            imageMessageBean.setThumbUrl(imageElement.getThumbImageUrl());
                            imageMessageBean.setSize(imageElement.getOriginImageFileSize());
                            imageMessageBean.setUrl(imageElement.getOriginImageUrl());
                            // The bean's single path field is overwritten by each attachment, so
                            // after the loop it holds the local path of the last image, video or
                            // file seen.
                            messageBean.setPath(imageElement.getOriginImageFilePath());
                            baseSendAttachmentTextBean.getImages().add(imageMessageBean);
                            baseSendAttachmentTextBean.getSorted().add(MessageTypeMapping.getSMessageType(messageElement.getElementType()));
                        } catch (Exception e) {
                            IMLog.e(TAG, e.getMessage());
                        }
                        break;
                    case 5:
                        try {
                            VideoElement videoElement = (VideoElement) messageElement;
                            VideoMessageBean videoMessageBean = new VideoMessageBean();
                            videoMessageBean.setVideoUrl(videoElement.getVideoDownloadUrl());
                            videoMessageBean.setSnapshotUrl(videoElement.getSnapshotDownloadUrl());
                            videoMessageBean.setVideoWidth(videoElement.getSnapshotWidth());
                            videoMessageBean.setVideoHeight(videoElement.getSnapshotHeight());
                            videoMessageBean.setVideoSize(videoElement.getVideoFileSize());
                            videoMessageBean.setDuration(videoElement.getVideoDuration());
                            messageBean.setPath(videoElement.getVideoFilePath());
                            baseSendAttachmentTextBean.getVideos().add(videoMessageBean);
                            baseSendAttachmentTextBean.getSorted().add(MessageTypeMapping.getSMessageType(messageElement.getElementType()));
                        } catch (Exception e) {
                            IMLog.e(TAG, e.getMessage());
                        }
                        break;
                    case 6:
                        try {
                            FileElement fileElement = (FileElement) messageElement;
                            FileMessageBean fileMessageBean = new FileMessageBean();
                            fileMessageBean.setFileName(fileElement.getFileName());
                            fileMessageBean.setFileSize(fileElement.getFileSize());
                            fileMessageBean.setUrl(fileElement.getFileDownloadUrl());
                            messageBean.setPath(fileElement.getFilePath());
                            baseSendAttachmentTextBean.getFiles().add(fileMessageBean);
                            baseSendAttachmentTextBean.getSorted().add(MessageTypeMapping.getSMessageType(messageElement.getElementType()));
                        } catch (Exception e) {
                            IMLog.e(TAG, e.getMessage());
                        }
                        break;
                }
            }
            // The whole bean, including empty lists, is serialized as the body.
            messageBean.setMessage(GsonUtil.toJsonString(baseSendAttachmentTextBean));
        }
        // Long.parseLong throws on a non-numeric or null ID, and nothing here catches it.
        messageBean.setMessageId(Long.parseLong(message.getMsgID()));
        messageBean.setTimeStamp(message.getTimestamp());
        // Counters are reset to 0 rather than taken from the Message, unlike getSMessageSync.
        messageBean.setReadNumber(0);
        messageBean.setLocalCustomNumber(0);
        ExtendValueBean extendValueBean = new ExtendValueBean();
        extendValueBean.setNickName(message.getNickName());
        extendValueBean.setFaceUrl(message.getFaceUrl());
        extendValueBean.setPlatform(message.getPlatform());
        messageBean.setExtendValue(extendValueBean);
        return messageBean;
    }


    /**
     * Builds a MessageBean straight from the values the Message already carries: its original body
     * and stored type, mapped status, read count and local custom number. Elements are not
     * inspected. A null original body is stored as an empty string, never null.
     */
    public static MessageBean getSMessageSync(Message message){

        MessageBean messageBean = new MessageBean();

        messageBean.setFromId(message.getSenderUserID());

        messageBean.setGroupId(message.getGroupID());

        // Parsed before the body is set; a non-numeric ID throws and no bean is returned.
        messageBean.setMessageId(Long.parseLong(message.getMsgID()));

        messageBean.setMessage(message.getOriginalMessage()==null?"":message.getOriginalMessage());

        messageBean.setMessageType(message.getOriginalMessageType());

        // The status goes through MessageStatusMapping, so the bean holds the stored status code,
        // not the Message's own value.
        messageBean.setMessageStatus(MessageStatusMapping.getSMessageStatus(message.getMessageStatus()));

        messageBean.setTimeStamp(message.getTimestamp());

        // 已读数量
        messageBean.setReadNumber(message.getReadNum());

        messageBean.setLocalCustomNumber(message.getLocalCustomNumber());

        ExtendValueBean extendValueBean = new ExtendValueBean();

        extendValueBean.setNickName(message.getNickName());

        extendValueBean.setFaceUrl(message.getFaceUrl());

        extendValueBean.setPlatform(message.getPlatform());

        messageBean.setExtendValue(extendValueBean);

        return messageBean;
    }

    /**
     * Rebuilds a Message from a stored row: it copies the header fields, then switches on the
     * stored type to create the matching element or elements, then adds the platform, mention
     * info, sender ID and server time. Returns null only for a null row. An unknown stored type
     * yields a Message with no elements. messageBean.getMessageId() must be non-null, because
     * toString() is called on it.
     */
    public static Message getTMessage(MessageBean messageBean) {
        if (messageBean==null) {
            return null;
        }
        Message message = new Message();
        message.setOriginalMessage(messageBean.getMessage());
        message.setOriginalMessageType(messageBean.getMessageType());
        message.setMsgID(messageBean.getMessageId().toString());
        message.setGroupID(messageBean.getGroupId());
        message.setMessageStatus(messageBean.getMessageStatus());
        message.setNickName(messageBean.getNickName());
        message.setFaceUrl(messageBean.getFaceUrl());
        // For stored type 10000 the sender flag is left at the Message default. Every other type
        // counts as sent by the current user only when itemType is exactly 1.
        if (messageBean.getMessageType() != 10000) {
            message.setIsMessageSender(messageBean.getItemType() == 1);
        }
        // Any non-empty group ID marks the message as a group message, and null or empty makes it
        // C2C. parseExceptionToTextMessage can later overwrite this type with 0.
        if (!TextUtils.isEmpty(messageBean.getGroupId())){
            message.setMessageType(Message.MESSAGE_TYPE_GROUP);
        }else {
            message.setMessageType(Message.MESSAGE_TYPE_C2C);
        }
        // The false argument is passed through to Message.setLocalCustomNumber unchanged.
        message.setLocalCustomNumber(messageBean.getLocalCustomNumber(), false);
        message.setReadNum(messageBean.getReadNumber());
        // customInt1 equal to 1 marks the row as deleted locally, and customLong1 is read as the
        // revoke time.
        message.setLocalDeleted(messageBean.getCustomInt1() == 1);
        message.setRevokeTime(messageBean.getCustomLong1());
        switch (messageBean.getMessageType()) {
            case 0: {
                setText(message, messageBean.getMessage(), 0, messageBean.getMessageType(), false);
                break;
            }

            case 8: {
                try {
                    // A stored type 8 body can be either at-text JSON or an attachment bean. A
                    // non-empty sorted list means attachments, so the row is expanded through
                    // setAttachmentText.
                    SendAtAttachmentTextBean atAttachmentTextBean = GsonUtils.fromJson(messageBean.getMessage(), SendAtAttachmentTextBean.class);
                    // 带附件的@消息按组合消息解析
                    if (atAttachmentTextBean.getSorted() != null && atAttachmentTextBean.getSorted().size() > 0) {
                        setAttachmentText(messageBean, message);
                    } else {
                        setAtText(message, messageBean.getMessage(), 0, messageBean.getMessageType(), false);
                    }
                } catch (Exception e) {
                    // If the body cannot be read as the bean, for example bare text, the raw body
                    // is kept whole in a single at-text element.
                    setAtText(message, messageBean.getMessage(), 0, messageBean.getMessageType(), false);
                }
                break;
            }

            case 7: {
                try {
                    // The same test applies to replies: a non-empty sorted list means reply plus
                    // attachments.
                    SendReplyAttachmentTextBean replyAttachmentTextBean = GsonUtils.fromJson(messageBean.getMessage(), SendReplyAttachmentTextBean.class);
                    // 带附件的回复消息按组合消息解析
                    if (replyAttachmentTextBean.getSorted() != null && replyAttachmentTextBean.getSorted().size() > 0) {
                        setAttachmentText(messageBean, message);
                    } else {
                        setReplyText(message, messageBean.getMessage(), 0, messageBean.getMessageType(), false);
                    }
                } catch (Exception e) {
                    // When the reply body fails to parse, it falls back to setAtText, not
                    // setReplyText, so the element is a TextAtElement holding the raw body and not
                    // retyped to 11 by the setReplyText path.
                    setAtText(message, messageBean.getMessage(), 0, messageBean.getMessageType(), false);
                }
                break;
            }

            case 10: {
                try {
                    InvitationElement element = new InvitationElement();
                    element.setInvitationMessage(messageBean.getMessage());
                    message.addElement(element);
                    // The element was just added to a fresh Message, so index 0 is that element.
                    message.getMessageBaseElements().get(0).setElementType(MessageTypeMapping.getTMessageType(messageBean.getMessageType()));
                } catch (Exception e) {
                    IMLog.e(TAG, e.getMessage());
                }
                break;
            }

            case 24: {
                // Stored type 24 has no caption variant to choose between and always goes through
                // the attachment path.
                setAttachmentText(messageBean,message);
                break;
            }
            case 6: {
                try {
                    // The body must be SystemMessageBean JSON. Any exception from here on,
                    // including a null getNoticeType or userInfo.userId, drops into the catch,
                    // which turns the raw body into a text message.
                    SystemMessageBean systemMessageBean = GsonUtil.jsonToBean(messageBean.getMessage(),SystemMessageBean.class);
                    GroupTipsElement groupTipsElement = new GroupTipsElement();
                    // The group type is always the literal "Public", and the operator is taken
                    // from the row's sender.
                    groupTipsElement.setGroupType("Public");
                    groupTipsElement.setOperatorUserID(messageBean.getFromId());
                    groupTipsElement.setGroupID(messageBean.getGroupId());
                    groupTipsElement.setGroupTipsType(SystemTypeMapping.getTSystemType(systemMessageBean.getNoticeType()));

                    // Every list starts empty, so the add calls further down never meet a null
                    // list, and consumers see empty lists rather than null when the notice carries
                    // no users.
                    groupTipsElement.setGroupInfoChangeItemList(new ArrayList<>());
                    groupTipsElement.setGroupMemberInfoChangeItemList(new ArrayList<>());
                    groupTipsElement.setTargetGroupMemberInfoList(new ArrayList<>());
                    groupTipsElement.setTargetUserInfoList(new ArrayList<>());
                    groupTipsElement.setTargetUserIDList(new ArrayList<>());
                    groupTipsElement.setLeadId(systemMessageBean.getLeadId());
                    groupTipsElement.setManagerIds(systemMessageBean.getManagerIds());
                    // The operator nickname falls back to an empty string when the extendValue or
                    // its operatorNickName is missing.
                    String nickName = "";
                    if (systemMessageBean.getExtendValue() != null) {
                        if (systemMessageBean.getExtendValue().operatorNickName != null) {
                            nickName = systemMessageBean.getExtendValue().operatorNickName;
                        }
                    }

                    GroupMemberInfo operatorGroupMemberInfo = new GroupMemberInfo();
                    operatorGroupMemberInfo.setUserID(messageBean.getFromId());
                    operatorGroupMemberInfo.setNickname(nickName);
                    // The operator's role is always set to 0 here, whatever their real role in the
                    // group.
                    operatorGroupMemberInfo.setRole(0);
                    groupTipsElement.setOperatorGroupMemberInfo(operatorGroupMemberInfo);

                    UserInfo operatorUserInfo = new UserInfo();
                    operatorUserInfo.setUserID(messageBean.getFromId());
                    operatorUserInfo.setSignature("");
                    operatorUserInfo.setNickname(nickName);
                    groupTipsElement.setOperatorUserInfo(operatorUserInfo);

                    List<SystemMessageBean.UserInfoBean> userInfos = systemMessageBean.getUserInfos();
                    List<String> userIds = new ArrayList<>();
                    // The operator is left out of the target lists. Example: userInfos [A, B] with
                    // fromId A gives targets [B], with B's ID, member info and user info added in
                    // the same order.
                    if (userInfos != null && userInfos.size() > 0) {
                        for (SystemMessageBean.UserInfoBean userInfo : userInfos) {
                            if (!userInfo.userId.equals(messageBean.getFromId())) {
                                userIds.add(userInfo.userId);
                                GroupMemberInfo groupMemberInfo = new GroupMemberInfo();
                                groupMemberInfo.setUserID(userInfo.userId);
                                groupMemberInfo.setNickname(userInfo.nickName);
                                groupMemberInfo.setGroupID(messageBean.getGroupId());
                                groupTipsElement.getTargetGroupMemberInfoList().add(groupMemberInfo);

                                UserInfo userInfo1 = new UserInfo();
                                userInfo1.setUserID(userInfo.userId);
                                userInfo1.setNickname(userInfo.nickName);
                                groupTipsElement.getTargetUserInfoList().add(userInfo1);
                            }
                        }
                        // Replaces the empty ID list set earlier. When userInfos is null or empty,
                        // that empty list stays.
                        groupTipsElement.setTargetUserIDList(userIds);
                    }

                    // One change item is added whenever extendValue is present. Notice types 7, 6
                    // and 8 set the avatar, name or announcement key, each with its new value from
                    // extendValue.
                    if (systemMessageBean.extendValue != null) {
                        GroupInfoChangeItem groupInfoChangeItem = new GroupInfoChangeItem();
                        switch (systemMessageBean.getNoticeType()) {
                            case 7:
                                groupInfoChangeItem.setCustomInfoKey("GROUP_AVATAR_KEY");
                                groupInfoChangeItem.setValueChanged(systemMessageBean.extendValue.groupAvatar);
                                break;
                            case 6:
                                groupInfoChangeItem.setCustomInfoKey("GROUP_NAME_KEY");
                                groupInfoChangeItem.setValueChanged(systemMessageBean.extendValue.groupName);
                                break;
                            case 8:
                                groupInfoChangeItem.setCustomInfoKey("GROUP_ANNOUNCEMENT_KEY");
                                groupInfoChangeItem.setValueChanged(systemMessageBean.extendValue.groupAnnouncement);
                                break;
                        }
                        groupTipsElement.addGroupInfoChangeItem(groupInfoChangeItem);
                    }

                    // Notice type 21 also carries a list of message IDs, copied onto the Message
                    // together with the delete flag.
                    if (systemMessageBean.noticeType == 21) {
                        message.setDeleteMsgSystem(true);
                        message.setDeleteMsgIds(systemMessageBean.getMessageIds());
                    }
                    // These notice types are hidden both in the message list and as the
                    // conversation's last message. Type 12 below is hidden only in the list, and
                    // type 20 only as the last message.
                    if (systemMessageBean.noticeType == 15
                            ||systemMessageBean.noticeType == 21
                            ||systemMessageBean.noticeType == 22
                            ||systemMessageBean.noticeType == 19
                            ||systemMessageBean.noticeType == 10
                            ||systemMessageBean.noticeType == 30
                            ||systemMessageBean.noticeType == 31) {
                        message.setNoShowMsg(true);
                        message.setNoShowInConversationLastMsg(true);
                    }
                    if (systemMessageBean.noticeType == 12) {
                        message.setNoShowMsg(true);
                    }
                    if (systemMessageBean.noticeType == 23) {
                        // Type 23 is shown only to the sender, the lead or a manager. For anyone
                        // else it is hidden in both places. A null leadId or managerIds throws
                        // here and sends the row to the text fallback.
                        String fromId = MyUserInfo.getInstance().getUserId();
                        if (!messageBean.getFromId().equals(fromId) &&
                                !systemMessageBean.getLeadId().equals(fromId) &&
                                !systemMessageBean.getManagerIds().contains(fromId)) {
                            message.setNoShowMsg(true);
                            message.setNoShowInConversationLastMsg(true);
                        }
                    }
                    if (systemMessageBean.noticeType == 20) {
                        message.setNoShowInConversationLastMsg(true);
                    }
                    // Types 2, 3, 4 and 20 set the member-change flag, so type 20 both changes
                    // members and stays out of the last-message preview.
                    if (systemMessageBean.noticeType == 2
                        || systemMessageBean.noticeType == 3
                    || systemMessageBean.noticeType == 4
                    || systemMessageBean.noticeType == 20) {
                        message.setGroupMemberChanges(true);
                    }
                    if (systemMessageBean.isRevokeSysMsg()) {
                        message.setRevokeSysMsg(true);
                        message.setRevokeMsgId(systemMessageBean.getRevokeMsgId());
                    }
                    message.addElement(groupTipsElement);
                    // The element type is set to the literal 9, not through MessageTypeMapping as
                    // the other cases do.
                    message.getMessageBaseElements().get(0).setElementType(9);

                } catch (Exception e) {
                    IMLog.e(TAG, e.getMessage());
                    // Flags set before the failure, such as noShowMsg, stay on the Message even
                    // though the element becomes plain text.
                    parseExceptionToTextMessage(messageBean.getMessage(), message);
                }

                break;
            }
            case 47: {
                try {
                    // Stored type 47 is always hidden in both places, even if parsing fails below.
                    message.setNoShowMsg(true);
                    message.setNoShowInConversationLastMsg(true);
                    NotificationSystemCMDElement element = GsonUtil.jsonToBean(messageBean.getMessage(), NotificationSystemCMDElement.class);
                    // For custom types 2 and 4, the inner message string is parsed again as JSON,
                    // and its recordId and integer status are stored in the static
                    // MessageCenter.notificationHandlerResultMap; a later result for the same
                    // recordId replaces the earlier one. A missing key throws before addElement,
                    // leaving the Message with no element.
                    if (element.getCustomMessageType() == 2 || element.getCustomMessageType() == 4) {
                        JSONObject jsonObject = new JSONObject(element.getMessage());
                        String recordId = jsonObject.getString("recordId");
                        int isSuccess = jsonObject.getInt("status");
                        MessageCenter.notificationHandlerResultMap.put(recordId,isSuccess);
                    }
                    message.addElement(element);
                    message.getMessageBaseElements().get(0).setElementType(MessageTypeMapping.getTMessageType(messageBean.getMessageType()));
                } catch (Exception e) {
                    IMLog.e(TAG, e.getMessage());
                }
                break;
            }
            case 46: {
                try {
                    NotificationSystemElement element = GsonUtil.jsonToBean(messageBean.getMessage(), NotificationSystemElement.class);
                    // Hidden only when the receiver list is non-empty and does not contain the
                    // logged-in user. A null or empty list means the notice is shown to everyone.
                    if (element.getReceiverList() != null && element.getReceiverList().size() > 0 && !element.getReceiverList().contains(BaseManager.getInstance().getLoginUser())) {
                        message.setNoShowMsg(true);
                        message.setNoShowInConversationLastMsg(true);
                    }
                    message.addElement(element);
                    message.getMessageBaseElements().get(0).setElementType(MessageTypeMapping.getTMessageType(messageBean.getMessageType()));
                } catch (Exception e) {
                    IMLog.e(TAG, e.getMessage());
                }
                break;
            }

            case 10000: {
                try {
                    TipsMsgElement element = new TipsMsgElement();
                    element.setTips(messageBean.getMessage());
                    message.addElement(element);
                    message.getMessageBaseElements().get(0).setElementType(MessageTypeMapping.getTMessageType(messageBean.getMessageType()));
                } catch (Exception e) {
                    IMLog.e(TAG, e.getMessage());
                }
                break;
            }

            case 99: {
                try {
                    CustomContentElement customContentElement = new CustomContentElement();
                    customContentElement.setCustomContent(messageBean.getMessage());
                    message.addElement(customContentElement);
                    message.getMessageBaseElements().get(0).setElementType(MessageTypeMapping.getTMessageType(messageBean.getMessageType()));
                } catch (Exception e) {
                    IMLog.e(TAG, e.getMessage());
                }
                break;
            }

            case 1:
                setImage(messageBean.getMessageStatus(), messageBean.getMessage(), message, messageBean.getPath(), 0, messageBean.getMessageType(), false);
                break;

            case 3:
                try {
                    // For status 3 or 1, the body is already SoundElement JSON and is used
                    // directly, with the element type set to the literal 4.
                    if (messageBean.getMessageStatus() == 3 || messageBean.getMessageStatus() == 1) {
                        SoundElement soundElement = GsonUtil.jsonToBean(messageBean.getMessage(), SoundElement.class);
                        message.addElement(soundElement);
                        message.getMessageBaseElements().get(0).setElementType(4);
                    } else {
                        // 其他状态下重新组装SoundElement, 并查找本地文件路径
                        SoundMessageBean soundMessageBean = GsonUtil.jsonToBean(messageBean.getMessage(), SoundMessageBean.class);
                        // The same JSON is read twice: once as the stored bean, and once as a
                        // SoundElement so that any field not overwritten below keeps its stored
                        // value.
                        SoundElement soundElement = GsonUtil.jsonToBean(messageBean.getMessage(), SoundElement.class);
                        soundElement.setSoundUUID(FileUtil.getFileUUID(soundMessageBean.getUrl()));
                        soundElement.setSoundDuration(soundMessageBean.getDuration());
                        soundElement.setSoundFileSize(soundMessageBean.getDataSize());
                        soundElement.setSoundDownloadUrl(soundMessageBean.getUrl());

                        // 优先使用消息中记录的本地路径
                        if (!TextUtils.isEmpty(soundMessageBean.getPath()) && new File(soundMessageBean.getPath()).exists()) {
                            soundElement.setSoundFilePath(soundMessageBean.getPath());
                        } else {
                            // 判断一下downloadDir有没有
                            String downloadPath = FileUtil.getRecordDownloadDir(message.getGroupID()) + FileUtil.getFileUUID(soundMessageBean.getUrl());
                            if (!TextUtils.isEmpty(downloadPath) && new File(downloadPath).exists()) {
                                soundElement.setSoundFilePath(downloadPath);
                            }
                        }
                        message.addElement(soundElement);
                        message.getMessageBaseElements().get(0).setElementType(MessageTypeMapping.getTMessageType(messageBean.getMessageType()));
                    }
                } catch (Exception e) {
                    IMLog.e(TAG, e.getMessage());
                    parseExceptionToTextMessage(messageBean.getMessage(), message);
                }
                break;

            case 4:
                setVideo(messageBean.getMessageStatus(), messageBean.getMessage(), message, 0, messageBean.getMessageType(), false);
                break;

            case 2:
                setFile(messageBean.getMessageStatus(), messageBean.getMessage(), message,0, messageBean.getMessageType(), false);
                break;

            // Quick-reply emoji rows are kept out of the conversation's last-message preview but
            // still shown in the list.
            case 9: {
                try {
                    QuickReplyEmojiElement element = new QuickReplyEmojiElement();
                    element.setContent(messageBean.getMessage());
                    message.addElement(element);
                    message.setNoShowInConversationLastMsg(true);
                    message.getMessageBaseElements().get(0).setElementType(MessageTypeMapping.getTMessageType(messageBean.getMessageType()));
                } catch (Exception e) {
                    IMLog.e(TAG, e.getMessage());
                }
                break;
            }
        }
        // 存储额外信息到Message
        if (messageBean.getExtendValue() != null) {
            message.setPlatform(messageBean.getExtendValue().getPlatform());
        }

        try {
            // For at and reply rows, mention info is derived from the users field. This is a
            // substring test on the JSON text of users, not an element-by-element match.
            if (messageBean.getMessageType() == 8 ||
                    messageBean.getMessageType() == 7) {
                JSONObject jsonObject = new JSONObject(messageBean.getMessage());
                if (jsonObject.has("users")) {
                    String users = jsonObject.getString("users");
                    // The literal marker string added to the at-info list is the same one that was
                    // searched for.
                    if (users.contains("__ksgImSDK_MesssageAtALL__")) {
                        MessageAtInfo messageAtInfo = new MessageAtInfo();
                        messageAtInfo.setAtUserID("__ksgImSDK_MesssageAtALL__");
                        message.getMessageGroupAtInfoList().add(messageAtInfo);
                    }
                    // A separate entry is added when the current user's ID appears, so an at-all
                    // message that also names the user gets two entries.
                    if (users.contains(MyUserInfo.getInstance().getUserId())) {
                        MessageAtInfo messageAtInfo = new MessageAtInfo();
                        messageAtInfo.setAtUserID(MyUserInfo.getInstance().getUserId());
                        message.getMessageGroupAtInfoList().add(messageAtInfo);
                    }
                }
            }
        } catch (Exception e) {

        }
        message.setSenderUserID(messageBean.getFromId());

        message.setServerTime(messageBean.getTimeStamp());


        return message;
    }

    /**
     * Fallback used when a body cannot be turned into its proper element: the raw string becomes a
     * text element. It also sets the message type to 0, replacing the group or C2C value set in
     * getTMessage, and retypes index 0 to 1.
     */
    public static void parseExceptionToTextMessage(String content, Message message) {
        TextElement textElement = new TextElement();
        textElement.setTextContent(content);
        message.addElement(textElement);
        message.setMessageType(0);
        message.getMessageBaseElements().get(0).setElementType(1);
    }

    /**
     * Appends a TextAtElement holding the given string unchanged. Only a standalone element
     * (isAttachment false) is retyped at position through MessageTypeMapping. Errors are only
     * logged, so nothing falls back to text here.
     */
    private static void setAtText(Message message, String object, int position, int messageType, boolean isAttachment){
        try {
            TextAtElement textAtElement = new TextAtElement();
            textAtElement.setTextContent(object);
            message.addElement(textAtElement);
            if (!isAttachment) {
                message.getMessageBaseElements().get(position).setElementType(MessageTypeMapping.getTMessageType(messageType));
            }
        } catch (Exception e) {
            IMLog.e(TAG, e.getMessage());
        }
    }

    /**
     * Rebuilds a caption-plus-attachments row into several elements. The caption comes first, as a
     * reply, at-text or plain text element. The attachments follow in the order given by sorted.
     * Every element is added with isAttachment true, so none is retyped. Any exception is logged
     * and stops the expansion, keeping whatever elements were already added.
     */
    private static void setAttachmentText(MessageBean messageBean, Message message){
        try {
            BaseSendAttachmentTextBean baseSendAttachmentTextBean = null;
            JSONObject json = new JSONObject(messageBean.getMessage());
            // The presence of a replyMessage key, not the stored type, decides between the reply
            // bean and the at bean.
            if (json.has("replyMessage")) {
                SendReplyAttachmentTextBean replyMessageBean = GsonUtils.fromJson(messageBean.getMessage(), SendReplyAttachmentTextBean.class);
                baseSendAttachmentTextBean = replyMessageBean;
                // The caption is re-encoded as compact JSON with replyMessage stored as a JSON
                // string, the shape setReplyText parses.
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("msg", replyMessageBean.getMsg());
                jsonObject.put("users", new JSONArray(replyMessageBean.getUsers()));
                jsonObject.put("replyMessage", GsonUtil.toJsonString(replyMessageBean.getReplyMessage()));
                setReplyText(message, jsonObject.toString(), 0, 7, true);
            } else {
                SendAtAttachmentTextBean replyMessageBean = GsonUtils.fromJson(messageBean.getMessage(), SendAtAttachmentTextBean.class);
                baseSendAttachmentTextBean = replyMessageBean;
                // A caption with at least one mentioned user becomes at-text JSON. With none it
                // becomes plain text of msg alone. A null users list throws here and no element is
                // added.
                if (replyMessageBean.getUsers().size() > 0) {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("msg", replyMessageBean.getMsg());
                    jsonObject.put("users", new JSONArray(replyMessageBean.getUsers()));
                    setAtText(message, jsonObject.toString(), 0, 8, true);
                } else {
                    setText(message, replyMessageBean.getMsg(), 0, 0, true);
                }
            }

            // Rows still sending or failed (status 1 or 3) were stored as
            // SendFailAtAttachmentTextBean, whose attachments are elements already.
            SendFailAtAttachmentTextBean elementsBean = messageBean.getMessageStatus() == 3 || messageBean.getMessageStatus() == 1
                    ? GsonUtil.jsonToBean(messageBean.getMessage(), SendFailAtAttachmentTextBean.class) : null;
            // Each list is taken from the element-shaped bean for status 3 or 1, or from the
            // stored attachment bean otherwise. Either way the lists are consumed only by index
            // below.
            List<?> imageMessageBeans = elementsBean != null ? elementsBean.getImages() : baseSendAttachmentTextBean.getImages();
            List<?> videoMessageBeans = elementsBean != null ? elementsBean.getVideos() : baseSendAttachmentTextBean.getVideos();
            List<?> fileMessageBeans = elementsBean != null ? elementsBean.getFiles() : baseSendAttachmentTextBean.getFiles();

            int imagePosition = 0, filePosition = 0, videoPosition = 0;
            Map<Integer, Object> imageMessageBeanMap = new HashMap<>();
            Map<Integer, Object> videoMessageBeanMap = new HashMap<>();
            Map<Integer, Object> fileMessageBeanMap = new HashMap<>();

            // 让图片、文件和视频参数与排序位置一一对应
            for (int i = 0; i < baseSendAttachmentTextBean.getSorted().size(); i++) {
                int type = baseSendAttachmentTextBean.getSorted().get(i);
                switch (type) {
                    case 1:
                        imageMessageBeanMap.put(i, imageMessageBeans.get(imagePosition++));
                        break;

                    case 2:
                        fileMessageBeanMap.put(i, fileMessageBeans.get(filePosition++));
                        break;

                    case 4:
                        videoMessageBeanMap.put(i, videoMessageBeans.get(videoPosition++));
                        break;
                }
            }

            // Each mapped entry is serialized back to JSON so the same set* helpers used for
            // single-media rows can parse it. The position i is passed along but ignored, because
            // isAttachment is true.
            for (int i = 0; i < baseSendAttachmentTextBean.getSorted().size(); i++){
                int type = baseSendAttachmentTextBean.getSorted().get(i);
                switch (type) {
                    case 4:
                        setVideo(messageBean.getMessageStatus(), GsonUtil.toJsonString(videoMessageBeanMap.get(i)), message, i, 4, true);
                        break;

                    case 2:
                        setFile(messageBean.getMessageStatus(), GsonUtil.toJsonString(fileMessageBeanMap.get(i)), message, i, 2, true);
                        break;

                    case 1:
                        // Every image receives the row's single stored path. setImage uses that
                        // path only if the file exists, and otherwise falls back to the download
                        // folder.
                        setImage(messageBean.getMessageStatus(), GsonUtil.toJsonString(imageMessageBeanMap.get(i)), message, messageBean.getPath(), i, 1, true);
                        break;
                }
            }

        } catch (Exception e) {
            IMLog.e(TAG, e.getMessage());
        }
    }

    /**
     * Chooses the stored type for a multi-element message from the mapped types of its elements.
     * Any 8 wins, then any 7, and otherwise 24. Example: elements mapping to [7, 8, 1] give 8.
     */
    private static void setAttachmentTextMessageType(Message message, MessageBean messageBean) {
        boolean hasAt=false, hasReply=false;
        // 设置messageType
        for (int i = 0; i < message.getMessageBaseElements().size(); i++) {
            switch (MessageTypeMapping.getSMessageType(message.getMessageBaseElements().get(i).getElementType())) {
                case 8:
                    hasAt = true;
                    break;
                case 7:
                    hasReply = true;
                    break;
            }
        }
        if (hasAt){
            messageBean.setMessageType(8);
        }else if (hasReply){
            messageBean.setMessageType(7);
        }else{
            messageBean.setMessageType(24);
        }
    }

    /**
     * Appends a file element. For status 3 or 1 the JSON is already a FileElement. Otherwise the
     * element is rebuilt from FileMessageBean, and its local path is the group's file download
     * folder plus the UUID of the URL, set whether or not that file exists. On failure the raw
     * JSON becomes a text element.
     */
    private static void setFile(int messageStatus, String object, Message message, int position, int messageType, boolean isAttachment){
        try {
            if (messageStatus == 3 || messageStatus == 1) {
                FileElement fileElement = GsonUtil.jsonToBean(object, FileElement.class);
                message.addElement(fileElement);
                if (!isAttachment) {
                    message.getMessageBaseElements().get(position).setElementType(6);
                }
            } else {
                FileMessageBean fileMessageBean = GsonUtil.jsonToBean(object, FileMessageBean.class);
                // The JSON is read a second time as a FileElement so that fields not overwritten
                // below keep their stored values.
                FileElement fileElement = GsonUtil.jsonToBean(object, FileElement.class);
                fileElement.setFileDownloadUrl(fileMessageBean.getUrl());
                fileElement.setFileName(fileMessageBean.getFileName());
                fileElement.setFileUUID(FileUtil.getFileUUID(fileMessageBean.getUrl()));
                fileElement.setFilePath(FileUtil.getFileDownloadDir(message.getGroupID()) + fileElement.getFileUUID());
                message.addElement(fileElement);
                if (!isAttachment) {
                    message.getMessageBaseElements().get(position).setElementType(MessageTypeMapping.getTMessageType(messageType));
                }
            }
        } catch (Exception e) {
            IMLog.e(TAG, e.getMessage());
            parseExceptionToTextMessage(object, message);
        }
    }

    /**
     * Appends an image element. For status 3 or 1 the JSON is already an ImageElement. Otherwise
     * one is built from ImageMessageBean, with UUIDs derived from the URLs and the large and
     * thumbnail fields copied from the origin values. On failure the raw JSON becomes a text
     * element.
     */
    private static void setImage(int messageStatus, String object, Message message,String path,int position, int msgType, boolean isAttachment) {
        try {
            if (messageStatus == 3 || messageStatus == 1) {
                ImageElement imageElement = GsonUtil.jsonToBean(object, ImageElement.class);
                message.addElement(imageElement);
                if (!isAttachment) {
                    message.getMessageBaseElements().get(position).setElementType(3);
                }
            } else {
                ImageMessageBean imageMessageBean = GsonUtil.jsonToBean(object, ImageMessageBean.class);
                ImageElement imageElement = new ImageElement();
                // The large and origin UUIDs both come from the same URL, and only the thumbnail
                // UUID uses thumbUrl.
                imageElement.setLargeImageUUID(FileUtil.getFileUUID(imageMessageBean.getUrl()));
                imageElement.setOriginImageUUID(FileUtil.getFileUUID(imageMessageBean.getUrl()));
                imageElement.setThumbImageUUID(FileUtil.getFileUUID(imageMessageBean.getThumbUrl()));
                imageElement.setOriginImageUrl(imageMessageBean.getUrl());
                imageElement.setOriginImageHeight(imageMessageBean.getHeight());
                imageElement.setOriginImageWidth(imageMessageBean.getWidth());
                imageElement.setOriginImageFileSize(imageMessageBean.getSize());
                // The path starts empty and is set only when the stored path exists, or else when
                // the derived file in the group's image download folder exists.
                imageElement.setOriginImageFilePath("");
                if (!TextUtils.isEmpty(path) && new File(path).exists()){
                    imageElement.setOriginImageFilePath(path);
                }else {
                    String downloadPath = FileUtil.getImageDownloadDir(message.getGroupID()) + FileUtil.getFileUUID(imageMessageBean.getUrl());
                    if (!TextUtils.isEmpty(downloadPath) && new File(downloadPath).exists()) {
                        imageElement.setOriginImageFilePath(downloadPath);
                    }
                }
                imageElement.setLargeImageUrl(imageMessageBean.getUrl());
                imageElement.setLargeImageWidth(imageMessageBean.getWidth());
                imageElement.setLargeImageHeight(imageMessageBean.getHeight());
                imageElement.setLargeImageFileSize(imageMessageBean.getSize());
                imageElement.setThumbImageUrl(imageMessageBean.getThumbUrl());
                // The thumbnail's width and height are the origin dimensions, since the stored
                // bean holds no separate thumbnail size.
                imageElement.setThumbImageWidth(imageMessageBean.getWidth());
                imageElement.setThumbImageHeight(imageMessageBean.getHeight());

                message.addElement(imageElement);
                if (!isAttachment) {
                    message.getMessageBaseElements().get(position).setElementType(MessageTypeMapping.getTMessageType(msgType));
                }
            }
        } catch (Exception e) {
            IMLog.e(TAG, e.getMessage());
            parseExceptionToTextMessage(object,message);
        }
    }

    /**
     * Appends a TextAtElement already typed 11. Reply JSON is normalized into ReplyMessageBean
     * JSON. A body without replyMessage is kept as is, and a null or empty body becomes empty
     * content. On an exception the error is only logged, and no element is added if the failure
     * happens before addElement.
     */
    private static void setReplyText(Message message, String object, int position, int msgType, boolean isAttachment){
        try {
            TextAtElement textAtElement = new TextAtElement();
            textAtElement.setElementType(11);
            if (!TextUtils.isEmpty(object)){
                JSONObject jsonObject = new JSONObject(object);
                // msg is required once replyMessage is present, and a missing msg throws. users is
                // optional and is left unset when absent.
                if (jsonObject.has("replyMessage")) {
                    ReplyMessage replyMessage = GsonUtils.fromJson(jsonObject.getString("replyMessage"), ReplyMessage.class);
                    ReplyMessageBean replyMessageBean = new ReplyMessageBean();
                    replyMessageBean.setReplyMessage(replyMessage);
                    replyMessageBean.setMsg(jsonObject.getString("msg"));
                    if (jsonObject.has("users")) {
                        replyMessageBean.setUsers(GsonUtil.jsonToList(jsonObject.getString("users"), String.class));
                    }
                    textAtElement.setTextContent(GsonUtil.toJsonString(replyMessageBean));
                }else {
                    textAtElement.setTextContent(object);
                }
            }else {
                textAtElement.setTextContent("");
            }
            message.addElement(textAtElement);
            // For a standalone row the type is then remapped from msgType, replacing the 11 set
            // above. Attachment captions keep 11.
            if (!isAttachment) {
                message.getMessageBaseElements().get(position).setElementType(MessageTypeMapping.getTMessageType(msgType));
            }
        } catch (Exception e) {
            IMLog.e(TAG, e.getMessage());
        }
    }

    /**
     * Appends a TextElement holding the given string unchanged. A standalone element is retyped
     * from msgType, while an attachment caption keeps its default type. Errors are only logged.
     */
    private static void setText(Message message, String object, int position, int msgType, boolean isAttachment){
        try {
            TextElement textElement = new TextElement();
            textElement.setTextContent(object);
            message.addElement(textElement);
            if (!isAttachment) {
                message.getMessageBaseElements().get(position).setElementType(MessageTypeMapping.getTMessageType(msgType));
            }
        } catch (Exception e) {
            IMLog.e(TAG, e.getMessage());
        }
    }

    /**
     * Appends a video element. For status 3 or 1 the JSON is used directly as a VideoElement.
     * Otherwise one is rebuilt from VideoMessageBean, with UUIDs derived from the video and
     * snapshot URLs. On failure the raw JSON becomes a text element.
     */
    private static void setVideo(int messageStatus, String object, Message message, int position, int msgType, boolean isAttachment){
        try {
            if (messageStatus == 3 || messageStatus == 1) {
                // 直接将存储的数据转化到VideoElement
                VideoElement videoElement = GsonUtil.jsonToBean(object, VideoElement.class);
                message.addElement(videoElement);
                if (!isAttachment) {
                    message.getMessageBaseElements().get(position).setElementType(5);
                }
            } else {
                // 其他状态下根据VideoMessageBean重新组装VideoElement
                VideoMessageBean videoMessageBean = GsonUtil.jsonToBean(object, VideoMessageBean.class);
                // Read as a VideoElement as well, so that fields not overwritten below keep their
                // deserialized values.
                VideoElement videoElement = GsonUtil.jsonToBean(object, VideoElement.class);
                videoElement.setVideoUUID(FileUtil.getFileUUID(videoMessageBean.getVideoUrl()));
                videoElement.setVideoDownloadUrl(videoMessageBean.getVideoUrl());
                videoElement.setVideoFileSize(videoMessageBean.getVideoSize());
                videoElement.setVideoDuration(videoMessageBean.getDuration());
                videoElement.setSnapshotUUID(FileUtil.getFileUUID(videoMessageBean.getSnapshotUrl()));
                // The stored video width and height become the snapshot's size, mirroring
                // getSMessage, which stored the snapshot size as the video size.
                videoElement.setSnapshotWidth(videoMessageBean.getVideoWidth());
                videoElement.setSnapshotHeight(videoMessageBean.getVideoHeight());
                videoElement.setSnapshotDownloadUrl(videoMessageBean.getSnapshotUrl());
                videoElement.setSnapshotFileSize(videoMessageBean.getSnapshotSize());
                // Both local paths are cleared on this path and, unlike images and sound, are not
                // looked up on disk.
                videoElement.setVideoFilePath("");
                videoElement.setSnapshotFilePath("");
                message.addElement(videoElement);
                if (!isAttachment) {
                    message.getMessageBaseElements().get(position).setElementType(MessageTypeMapping.getTMessageType(msgType));
                }
            }
        } catch (Exception e) {
            IMLog.e(TAG, e.getMessage());
            parseExceptionToTextMessage(object, message);
        }
    }

}
