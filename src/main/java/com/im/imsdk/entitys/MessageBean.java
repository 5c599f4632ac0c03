/*
 * Holds one chat message, received or waiting to be sent, and decides from its type and JSON body
 * whether and where it is shown. Most predicates parse the message string with GsonUtil into a
 * SystemMessageBean or NotificationSystemElement on every call and compare noticeType against
 * fixed codes. Several also read the current user ID from MyUserInfo, so that singleton must hold
 * a user before they run. The three visibility checks test in the same order: the local deletion
 * flag, then status 4, then per-type rules. Equality and hashing use messageId alone, and the face
 * URL and nickname getters fill themselves from extendValue and keep the result.
 */
package com.im.imsdk.entitys;

import android.text.TextUtils;

import com.im.imsdk.bean.message.ExtendValueBean;
import com.im.imsdk.bean.message.SystemMessageBean;
import com.im.imsdk.common.MyUserInfo;
import com.im.imsdk.gson.GsonUtil;
import com.im.imsdk.message.NotificationSystemElement;

/*
 * desc: 消息对象
 */
public class MessageBean {
    /**
     * Row key, separate from messageId; equals and hashCode ignore it.
     */
    private Long id;//消息ID
    private String fromId; // 发送者标识
    private String groupId;  // to 表示不是朋友就是群组
    private String message;  // 消息
    private Long messageId;//message标识ID
    private Long localMsgId;//local消息标识ID
    private int messageType;//消息类型
    private Long timeStamp;//消息时间戳
    private int readNumber;
    private ExtendValueBean extendValue;//扩展字段
    private String faceUrl;//收到的消息没有收拓展字段的情况需要的头像地址
    private String nickName;//没有收拓展字段的情况的昵称

    private int localCustomNumber;
    private String path;// 消息发送时本地待发送的本地地址
    /**
     * The no-arg constructor sets this to 2, and the value 4 makes all three visibility checks
     * return true.
     */
    private int messageStatus;//消息在本地的状态

    /**
     * Read only through isLocalDeleted, which is the first test in all three visibility checks.
     */
    private int customInt1;//为1时表示本地已删除
    private int customInt2;
    private int customInt3;
    private long customLong1;
    private long customLong2;
    /**
     * The custom strings start as empty strings rather than null in both constructors, so their
     * getters return "" until set.
     */
    private String customStr1 = "";
    private String customStr2 = "";
    private String customStr3 = "";
    private String customJson = "";

    /**
     * The two values getItemType returns: left for another sender, right for the current user.
     */
    public static final int left = 0;
    public static final int right = 1;

    public static final int SIM_ELEM_TYPE_TEXT = 0;//文本消息
    public static final int SIM_ELEM_TYPE_IMAGE = 1;//图片消息
    public static final int SIM_ELEM_TYPE_FILE = 2;//文件类型
    public static final int SIM_ELEM_TYPE_SOUND = 3;//语音类型
    public static final int SIM_ELEM_TYPE_VIDEO = 4;//视频类型
    public static final int SIM_ELEM_TYPE_CMD = 5;
    public static final int SIM_ELEM_TYPE_SYSTEM = 6;//系统类型
    public static final int SGIM_ELEM_TYPE_REPLY = 7;//回复消息
    public static final int SGIM_ELEM_TYPE_AT = 8;//at消息
    public static final int SGIM_ELEM_TYPE_QUICK_REPLY = 9;//快速回复消息
    public static final int SGIM_ELEM_TYPE_INVITATION = 10;
    public static final int SIM_ELEM_TYPE_TIPS = 10000;

    /**
     * A type 46 body is parsed as a NotificationSystemElement, which decides its own visibility;
     * type 47 is always hidden.
     */
    public static final int SGIM_ELEM_TYPE_NOTIFICATION_SYSTEM = 46;
    public static final int SGIM_ELEM_TYPE_NOTIFICATION_SYSTEM_CMD = 47;
    public static final int SGIM_ELEM_TYPE_ATTACHMENT_TEXT = 24;
    public static final int SIM_ELEM_TYPE_CUSTOM_CONTENT = 99;

    /**
     * Sets every persisted column except extendValue and the custom fields; messageStatus comes
     * from the caller here instead of the no-arg default of 2.
     */
    public MessageBean(Long id, String fromId, String groupId, String message, Long messageId,
                       Long localMsgId, int messageType, Long timeStamp, int readNumber, String faceUrl,
                       String nickName, int localCustomNumber, String path, int messageStatus) {
        this.id = id;
        this.fromId = fromId;
        this.groupId = groupId;
        this.message = message;
        this.messageId = messageId;
        this.localMsgId = localMsgId;
        this.messageType = messageType;
        this.timeStamp = timeStamp;
        this.readNumber = readNumber;
        this.faceUrl = faceUrl;
        this.nickName = nickName;
        this.localCustomNumber = localCustomNumber;
        this.path = path;
        this.messageStatus = messageStatus;
    }

    /**
     * isNeedF adds one rule over the no-arg overload: for notice types 5, 24 and 25 it hides the
     * message unless the current user is the leader or a manager. This overload also hides notice
     * types 30 and 31, which the no-arg one shows. Any exception, such as malformed JSON or a null
     * message or fromId on a path that reads them, is swallowed and yields false, so the message
     * is shown.
     */
    public boolean isNoShowMsg(boolean isNeedF) {//只用于隐藏消息的判断，不显示在consercation中和在chatting中
        try {
            if (isLocalDeleted()) {
                return true;
            }
            if (messageStatus == 4) { // 状态为4的消息不显示
                return true;
            }
            if (messageType == SGIM_ELEM_TYPE_NOTIFICATION_SYSTEM) {
                NotificationSystemElement systemElement = GsonUtil.jsonToBean(message, NotificationSystemElement.class);
                return systemElement.isNoShowMsg();
            } else if (messageType == SGIM_ELEM_TYPE_NOTIFICATION_SYSTEM_CMD) {
                return true;
            } else if (messageType == SIM_ELEM_TYPE_SYSTEM) {
                SystemMessageBean systemMsg = GsonUtil.jsonToBean(message, SystemMessageBean.class);
                String myId = MyUserInfo.getInstance().getUserId();
                // For notice type 23 the user's own message is kept, and otherwise only the leader
                // or a manager keeps it. A kept type 23 falls through to the list below, which
                // does not contain 23, so it returns false.
                if (systemMsg.noticeType == 23) {
                    if (!fromId.equals(myId) && !isLeaderOrManager(systemMsg, myId)) {//非自己发送且自己不是群主或管理员时不显示
                        return true;
                    }
                } else {
                    // Example: noticeType 24 with isNeedF true and the user neither leader nor
                    // manager returns true; with isNeedF false it reaches the list below and
                    // returns false.
                    boolean isMember = systemMsg.noticeType == 5
                            || systemMsg.noticeType == 24
                            || systemMsg.noticeType == 25;
                    if (isMember) {
                        if (isNeedF && !isLeaderOrManager(systemMsg, myId)) {
                            return true;
                        }
                    }
                }
                //以下通知类型都不展示
                return systemMsg.noticeType == 12
                        || systemMsg.noticeType == 15
                        || systemMsg.noticeType == 21
                        || systemMsg.noticeType == 22
                        || systemMsg.noticeType == 20
                        || systemMsg.noticeType == 19
                        || systemMsg.noticeType == 10
                        || systemMsg.noticeType == 30
                        || systemMsg.noticeType == 31;
            } else if (messageType == SIM_ELEM_TYPE_CUSTOM_CONTENT) {
                // Plain substring match on the raw body, so any custom message whose text contains
                // this marker is hidden.
                return message.contains("steady_message_friend_list_changed");
            } else if (messageType == SGIM_ELEM_TYPE_QUICK_REPLY) {
                return true;//快捷回复消息不显示
            }
            return false;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Only messageStatus and the custom strings get starting values; messageType stays 0, the text
     * type.
     */
    public MessageBean() {
        messageStatus = 2;
    }

    /**
     * Same order of tests as the overload, but without the member rule for notice types 5, 24 and
     * 25 and without hiding 30 and 31; the user ID is looked up only for type 23.
     */
    public boolean isNoShowMsg() {//只用于隐藏消息的判断，不显示在consercation中和在chatting中
        try {
            if (isLocalDeleted()) {
                return true;
            }
            if (messageStatus == 4) { // 状态为4的消息不显示
                return true;
            }
            if (messageType == SGIM_ELEM_TYPE_NOTIFICATION_SYSTEM) {
                NotificationSystemElement systemElement = GsonUtil.jsonToBean(message, NotificationSystemElement.class);
                return systemElement.isNoShowMsg();
            } else if (messageType == SGIM_ELEM_TYPE_NOTIFICATION_SYSTEM_CMD) {
                return true;
            } else if (messageType == SIM_ELEM_TYPE_SYSTEM) {
                SystemMessageBean systemMsg = GsonUtil.jsonToBean(message, SystemMessageBean.class);
                if (systemMsg.noticeType == 23) {
                    String myId = MyUserInfo.getInstance().getUserId();
                    if (!fromId.equals(myId) && !isLeaderOrManager(systemMsg, myId)) {//非自己发送且自己不是群主或管理员时不显示
                        return true;
                    }
                }
                //以下通知类型都不展示
                return systemMsg.noticeType == 12
                        || systemMsg.noticeType == 15
                        || systemMsg.noticeType == 21
                        || systemMsg.noticeType == 22
                        || systemMsg.noticeType == 20
                        || systemMsg.noticeType == 19
                        || systemMsg.noticeType == 10;
            } else if (messageType == SIM_ELEM_TYPE_CUSTOM_CONTENT) {
                return message.contains("steady_message_friend_list_changed");
            } else {
                if (messageType == SGIM_ELEM_TYPE_QUICK_REPLY) {
                    return true;//快捷回复消息不显示
                }
            }
            return false;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * True when myId equals the leader ID, otherwise when the manager ID list contains it. myId
     * must be non-null because equals is called on it; every caller runs inside a try block.
     */
    private boolean isLeaderOrManager(SystemMessageBean systemMsg, String myId) {
        boolean is;
        if (myId.equals(systemMsg.getLeadId())) {
            is = true;
        } else {
            is = systemMsg.getManagerIds().contains(myId);
        }

        return is;
    }

    /**
     * Matches equals by hashing only messageId, with null hashing to 0, so two beans whose
     * messageId is null are equal and share one hash.
     */
    @Override
    public int hashCode() {
        return messageId != null ? messageId.hashCode() : 0;
    }

    //messageId相同就判断两个对象相同
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass rather than instanceof means an instance of a subclass never equals a plain
        // MessageBean.
        if (o == null || getClass() != o.getClass()) return false;

        MessageBean data = (MessageBean) o;
        return messageId != null ? messageId.equals(data.messageId) : data.messageId == null;
    }

    public boolean isLocalDeleted() {
        return customInt1 == 1;
    }

    /**
     * Has no try block, so malformed JSON in a system message throws to the caller; true for
     * notice types 2, 3 and 4.
     */
    public boolean isGroupMemberChanges() {
        if (messageType == SIM_ELEM_TYPE_SYSTEM) {
            int noticeType = GsonUtil.jsonToBean(message, SystemMessageBean.class).noticeType;
            return noticeType == 2 || noticeType == 3 || noticeType == 4;
        }
        return false;
    }

    /**
     * isInclude plays the role isNeedF plays in isNoShowMsg(boolean). Here notice type 12 is not
     * in the hidden list, types 46 and 47 reach the final branch and return false, and any other
     * type returns true only when it is the quick-reply type.
     */
    public boolean isNoShowInConversationLastMsg(boolean isInclude) {//不显示在consercation中
        try {
            if (isLocalDeleted()) {
                return true;
            }
            if (messageStatus == 4) { // 状态为4的消息不显示
                return true;
            }
            if (messageType == SIM_ELEM_TYPE_SYSTEM) {
                SystemMessageBean systemMsg = GsonUtil.jsonToBean(message, SystemMessageBean.class);
                String myId = MyUserInfo.getInstance().getUserId();
                if (systemMsg.noticeType == 23) {
                    if (!fromId.equals(myId) && !isLeaderOrManager(systemMsg, myId)) {//非自己发送且自己不是群主或管理员时不显示
                        return true;
                    }
                } else {
                    boolean isMember = systemMsg.noticeType == 5
                            || systemMsg.noticeType == 24
                            || systemMsg.noticeType == 25;
                    if (isMember) {
                        if (isInclude && !isLeaderOrManager(systemMsg, myId)) {
                            return true;
                        }
                    }
                }
                //以下通知类型都不展示
                return systemMsg.noticeType == 15
                        || systemMsg.noticeType == 21
                        || systemMsg.noticeType == 22
                        || systemMsg.noticeType == 20
                        || systemMsg.noticeType == 19
                        || systemMsg.noticeType == 10
                        || systemMsg.noticeType == 30
                        || systemMsg.noticeType == 31;
            } else if (messageType == SIM_ELEM_TYPE_CUSTOM_CONTENT && message.contains("steady_message_friend_list_changed")) {
                return true;//好友变动消息不显示
            } else {
                // A custom-content message without the marker also lands here and returns false,
                // since 99 is not the quick-reply type.
                return messageType == SGIM_ELEM_TYPE_QUICK_REPLY;//快捷回复消息不显示
            }
        } catch (Exception e) {
            return false;
        }
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public int getReadNumber() {
        return readNumber;
    }

    public void setReadNumber(int readNumber) {
        this.readNumber = readNumber;
    }

    public Long getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(Long timeStamp) {
        this.timeStamp = timeStamp;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public int getMessageStatus() {
        return messageStatus;
    }

    public void setMessageStatus(int messageStatus) {
        this.messageStatus = messageStatus;
    }

    public ExtendValueBean getExtendValue() {
        return extendValue;
    }

    public void setExtendValue(ExtendValueBean extendValue) {
        this.extendValue = extendValue;
    }

    public int getMessageType() {
        return messageType;
    }

    public void setMessageType(int messageType) {
        this.messageType = messageType;
    }

    /**
     * When faceUrl is null or empty and extendValue exists, copies the extension's URL into the
     * field, so a non-empty value once stored is returned even if extendValue is later replaced.
     */
    public String getFaceUrl() {
        if (extendValue != null && TextUtils.isEmpty(faceUrl)) {
            faceUrl = extendValue.getFaceUrl();
        }
        return faceUrl;
    }

    /**
     * Same fill-and-keep step as getFaceUrl, for the nickname.
     */
    public String getNickName() {
        if (extendValue != null && TextUtils.isEmpty(nickName)) {
            nickName = extendValue.getNickName();
        }
        return nickName;
    }

    /**
     * fromId must be non-null; any sender other than the current user maps to left.
     */
    public int getItemType() {
        String myUserId = MyUserInfo.getInstance().getUserId();
        if (!fromId.equals(myUserId)) {
            return left;
        }
        return right;
    }


    /**
     * A non-system type, any other notice type or a parse failure returns an empty array; only the
     * notice 21 branch returns what getMessageIds gives.
     */
    public Long[] getDeleteMsgIds() {//NoticeType等于21是删除消息，需要从messageIds解析需要删除的数据
        try {
            if (messageType == SIM_ELEM_TYPE_SYSTEM) {
                SystemMessageBean systemMessageBean = GsonUtil.jsonToBean(message, SystemMessageBean.class);
                if (systemMessageBean.noticeType == 21) {
                    return systemMessageBean.getMessageIds();
                }
            }
        } catch (Exception e) {
        }
        return new Long[0];
    }

    /**
     * Returns 0L, not null, when the message is not a notice 12 system message or parsing fails,
     * so 0 marks no revoked ID.
     */
    public Long getRevokeMsgId() {//NoticeType等于12是撤回消息
        try {
            if (messageType == SIM_ELEM_TYPE_SYSTEM) {
                SystemMessageBean systemMessageBean = GsonUtil.jsonToBean(message, SystemMessageBean.class);
                if (systemMessageBean.noticeType == 12) {
                    return systemMessageBean.getMessageId();
                }
            }
        } catch (Exception e) {
        }
        return 0L;
    }

    /**
     * Same test as getRevokeMsgId, reporting the match instead of returning the ID.
     */
    public boolean isRevokeSysMsg() {
        try {
            if (messageType == SIM_ELEM_TYPE_SYSTEM) {
                SystemMessageBean systemMessageBean = GsonUtil.jsonToBean(message, SystemMessageBean.class);
                if (systemMessageBean.noticeType == 12) {
                    return true;
                }
            }
        } catch (Exception e) {
        }
        return false;
    }

    /**
     * 判断是否是清空消息
     */
    public boolean isClearMessage() {
        // Has no try block, so a parse error or a null userInfos list throws to the caller. True
        // for notice 22 when no user is listed or the first listed user is the current user; later
        // entries are not checked.
        if (messageType == SIM_ELEM_TYPE_SYSTEM) {
            SystemMessageBean systemMessageBean = GsonUtil.jsonToBean(message, SystemMessageBean.class);
            return systemMessageBean.noticeType == 22 &&
                    (systemMessageBean.userInfos.isEmpty() || systemMessageBean.userInfos.get(0).userId.equals(MyUserInfo.getInstance().getUserId()));
        }
        return false;
    }

    public boolean isDeleteSysMsg() {
        try {
            if (messageType == SIM_ELEM_TYPE_SYSTEM) {
                SystemMessageBean systemMessageBean = GsonUtil.jsonToBean(message, SystemMessageBean.class);
                return systemMessageBean.noticeType == 21;
            }
        } catch (Exception e) {
        }
        return false;
    }

    /**
     * Also unguarded by try; accepts notice types 19, 20 and 21, a wider set than isDeleteSysMsg.
     */
    public boolean isDeleteOrCleanMsgSystem() {
        if (messageType == SIM_ELEM_TYPE_SYSTEM) {
            SystemMessageBean systemMessageBean = GsonUtil.jsonToBean(message, SystemMessageBean.class);
            return systemMessageBean.noticeType == 19 ||
                    systemMessageBean.noticeType == 20 ||
                    systemMessageBean.noticeType == 21;
        }
        return false;
    }

    /**
     * Unlike isClearMessage, every listed user is checked, and a null or empty list counts as
     * applying to the current user; failures return false.
     */
    public boolean isDeleteSysMsgForMe() {//删除消息是否作用于自己：未指定用户或用户列表中包含自己
        try {
            if (messageType == SIM_ELEM_TYPE_SYSTEM) {
                SystemMessageBean systemMessageBean = GsonUtil.jsonToBean(message, SystemMessageBean.class);
                if (systemMessageBean.noticeType == 21) {
                    if (systemMessageBean.userInfos != null && systemMessageBean.userInfos.size() != 0) {
                        for (SystemMessageBean.UserInfoBean bean : systemMessageBean.userInfos) {
                            String myId = MyUserInfo.getInstance().getUserId();
                            if (bean.userId.equals(myId)) {
                                return true;
                            }
                        }
                        return false;
                    } else {
                        return true;
                    }
                }
            }
        } catch (Exception e) {
        }
        return false;
    }

    public Long getMessageId() {
        return messageId;
    }

    public void setMessageId(Long messageId) {
        this.messageId = messageId;
    }

    public Long getLocalMsgId() {
        return localMsgId;
    }

    public void setLocalMsgId(Long localMsgId) {
        this.localMsgId = localMsgId;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getFromId() {
        return fromId;
    }

    public void setFromId(String fromId) {
        this.fromId = fromId;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public int getLocalCustomNumber() {
        return localCustomNumber;
    }

    public void setLocalCustomNumber(int localCustomNumber) {
        this.localCustomNumber = localCustomNumber;
    }

    public void setFaceUrl(String faceUrl) {
        this.faceUrl = faceUrl;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }


    public String getCustomStr1() {
        return customStr1;
    }

    public void setCustomStr1(String updateUserId) {
        this.customStr1 = updateUserId;
    }


    public String getCustomStr2() {
        return customStr2;
    }

    public void setCustomStr2(String customStr2) {
        this.customStr2 = customStr2;
    }

    public String getCustomStr3() {
        return customStr3;
    }

    public void setCustomStr3(String customStr3) {
        this.customStr3 = customStr3;
    }

    public String getCustomJson() {
        return customJson;
    }

    public void setCustomJson(String customJson) {
        this.customJson = customJson;
    }

    /**
     * Returns an empty string rather than null when there is no extendValue.
     */
    public String getPlatform() {
        if (extendValue != null)
            return extendValue.getPlatform();
        else return "";
    }

    public int getCustomInt1() {
        return customInt1;
    }

    public void setCustomInt1(int customInt1) {
        this.customInt1 = customInt1;
    }

    /**
     * The primitive field is boxed on read; the setter unboxes its argument, so passing null
     * throws a NullPointerException.
     */
    public Long getCustomLong1() {
        return customLong1;
    }

    public void setCustomLong1(Long updateTimeStamp) {
        this.customLong1 = updateTimeStamp;
    }


    public Long getCustomLong2() {
        return customLong2;
    }

    /**
     * Unboxes like setCustomLong1, so a null argument throws.
     */
    public void setCustomLong2(Long updateMsgSeq) {
        this.customLong2 = updateMsgSeq;
    }

    public int getCustomInt2() {
        return customInt2;
    }

    public void setCustomInt2(int customInt2) {
        this.customInt2 = customInt2;
    }

    public int getCustomInt3() {
        return customInt3;
    }

    public void setCustomInt3(int updateType) {
        this.customInt3 = updateType;
    }

}
