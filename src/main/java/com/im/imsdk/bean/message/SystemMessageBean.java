/*
 * Models a group system notice. noticeType says which event happened, using the GROUP_TIPS_TYPE
 * constants, and the other fields carry the sender, the group, the affected users and extra
 * display data. The message id is untyped because it can hold either a single number or a list;
 * the accessors turn it into Long values by way of a double. The lead and manager getters return
 * empty values when nothing is set, and the revoke helpers work on notice type 12 and the message
 * id.
 */
package com.im.imsdk.bean.message;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SystemMessageBean implements Serializable {
    /**
     * Codes for noticeType. They are not contiguous: 11 and 16 to 18 have no constant, and NONE is
     * 999.
     */
    public static final int GROUP_TIPS_TYPE_CREATE = 0;
    public static final int GROUP_TIPS_TYPE_DELETE = 1;
    public static final int GROUP_TIPS_TYPE_DELETE_GROUP_AND_CLEAN_SESSION = 19;
    public static final int GROUP_TIPS_TYPE_DISABLE = 31;
    public static final int GROUP_TIPS_TYPE_DISABLE_ALLOW_AUTO_JOIN = 29;
    public static final int GROUP_TIPS_TYPE_DISABLE_MUTE_ALL = 27;
    public static final int GROUP_TIPS_TYPE_ENABLE = 30;
    public static final int GROUP_TIPS_TYPE_ENABLE_ALLOW_AUTO_JOIN = 28;
    public static final int GROUP_TIPS_TYPE_ENABLE_MUTE_ALL = 26;
    public static final int GROUP_TIPS_TYPE_GROUP_ANNOUNCEMENT_CHANGE = 8;
    public static final int GROUP_TIPS_TYPE_GROUP_AVATAR_CHANGE = 7;
    public static final int GROUP_TIPS_TYPE_GROUP_DISABLE_MUTE = 10;
    public static final int GROUP_TIPS_TYPE_GROUP_ENABLE_MUTE = 9;
    public static final int GROUP_TIPS_TYPE_GROUP_NAME_CHANGE = 6;
    public static final int GROUP_TIPS_TYPE_GROUP_SET_LEAD = 5;
    public static final int GROUP_TIPS_TYPE_INVITE_JOIN = 23;
    public static final int GROUP_TIPS_TYPE_JOIN = 2;
    public static final int GROUP_TIPS_TYPE_KICK = 4;
    public static final int GROUP_TIPS_TYPE_KICK_GROUP_AND_CLEAN_SESSION = 20;
    public static final int GROUP_TIPS_TYPE_MESSAGE_CLEAN = 22;
    public static final int GROUP_TIPS_TYPE_MESSAGE_DELETE = 21;
    public static final int GROUP_TIPS_TYPE_NONE = 999;
    public static final int GROUP_TIPS_TYPE_QUIT = 3;
    public static final int GROUP_TIPS_TYPE_REMOVE_GROUP_MANGER = 25;
    public static final int GROUP_TIPS_TYPE_REVOKE = 12;
    public static final int GROUP_TIPS_TYPE_SET_GROUP_MANGER = 24;
    public static final int GROUP_TIPS_TYPE_VOICE_ADD = 15;
    public static final int GROUP_TIPS_TYPE_VOICE_END = 14;
    public static final int GROUP_TIPS_TYPE_VOICE_START = 13;
    /**
     * These public fields can be read and written directly as well as through the accessors.
     * fromId starts empty rather than null.
     */
    public SystemMessageExtendValueBean extendValue;
    public String fromId = "";
    public String groupId;
    private String leadId;
    private List<String> managerIds;
    /**
     * Kept as Object because it can hold either a single number or an ArrayList of Double, and
     * getMessageId and getMessageIds read it in different ways.
     */
    private Object messageId;
    public int noticeType;
    public Long timeStamp;
    public List<UserInfoBean> userInfos;

    /**
     * Display fields that go with a notice, such as the group name, avatar and announcement, and
     * the operator's nickname.
     */
    public static class SystemMessageExtendValueBean implements Serializable {
        public String faceUrl;
        public String groupAnnouncement;
        public String groupAvatar;
        public String groupName;
        public String nikeName;
        public String operatorNickName;
    }

    /**
     * One affected user's id and nickname.
     */
    public static class UserInfoBean implements Serializable {
        public String nickName;
        public String userId;
    }

    /**
     * All other fields keep their defaults, so userInfos, extendValue, messageId and timeStamp are
     * null.
     */
    public SystemMessageBean(int noticeType) {
        this.noticeType = noticeType;
    }

    public SystemMessageBean(int noticeType, List<UserInfoBean> userInfos, SystemMessageExtendValueBean extendValue) {
        this.noticeType = noticeType;
        this.userInfos = userInfos;
        this.extendValue = extendValue;
    }

    public SystemMessageExtendValueBean getExtendValue() {
        return this.extendValue;
    }

    public String getFromId() {
        return this.fromId;
    }

    public String getGroupId() {
        return this.groupId;
    }

    /**
     * Returns an empty string instead of null, so callers can compare the result without a null
     * check.
     */
    public String getLeadId() {
        String leadId = this.leadId;
        return leadId == null ? "" : leadId;
    }

    /**
     * When nothing is set, each call returns a new empty list, so adding to it does not store
     * anything in this bean.
     */
    public List<String> getManagerIds() {
        List<String> managerIds = this.managerIds;
        return managerIds == null ? new ArrayList() : managerIds;
    }

    /**
     * Goes through text and a double so it accepts whatever numeric type was stored. A Double
     * 1.2345E9 prints as "1.2345E9", parses to 1.2345E9 and casts to 1234500000, while a Long 42
     * gives 42. An unset id throws NullPointerException, and a list throws NumberFormatException
     * because its text is not a number.
     */
    public Long getMessageId() {
        return Long.valueOf((long) Double.parseDouble(this.messageId.toString()));
    }

    /**
     * Only an ArrayList is read, and each element is cast to Double, so a list holding Long or
     * String values throws ClassCastException. For example, [5.0, 7.0] becomes {5, 7}. A single id
     * or null gives an empty array.
     */
    public Long[] getMessageIds() {
        Object messageId = this.messageId;
        if (messageId instanceof ArrayList) {
            ArrayList idList = (ArrayList) messageId;
            Long[] ids = new Long[idList.size()];
            for (int index = 0; index < idList.size(); index++) {
                ids[index] = Long.valueOf((long) Double.parseDouble(((Double) idList.get(index)).toString()));
            }
            return ids;
        }
        return new Long[0];
    }

    public int getNoticeType() {
        return this.noticeType;
    }

    /**
     * Any exception from getMessageId, such as one from an unset id or a list, becomes 0.
     */
    public Long getRevokeMsgId() {
        try {
            return getMessageId();
        } catch (Exception e) {
            return 0L;
        }
    }

    public Long getTimeStamp() {
        return this.timeStamp;
    }

    public List<UserInfoBean> getUserInfos() {
        return this.userInfos;
    }

    /**
     * 12 is the value of GROUP_TIPS_TYPE_REVOKE, written here as a literal, so a change to that
     * constant must also be made here.
     */
    public boolean isRevokeSysMsg() {
        return this.noticeType == 12;
    }

    public void setExtendValue(SystemMessageExtendValueBean extendValue) {
        this.extendValue = extendValue;
    }

    public void setFromId(String fromId) {
        this.fromId = fromId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setLeadId(String leadId) {
        this.leadId = leadId;
    }

    public void setManagerIds(List<String> managerIds) {
        this.managerIds = managerIds;
    }

    public void setMessageId(Object messageId) {
        this.messageId = messageId;
    }

    public void setNoticeType(int noticeType) {
        this.noticeType = noticeType;
    }

    public void setTimeStamp(Long timeStamp) {
        this.timeStamp = timeStamp;
    }

    public void setUserInfos(List<UserInfoBean> userInfos) {
        this.userInfos = userInfos;
    }
}
