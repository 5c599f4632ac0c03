/*
 * Converts an IM group-tips element into two strings: text, a localized sentence describing the
 * group event, and extra, the preview returned by onGetDisplayString. onProcessMessage first joins
 * the member display names and resolves the operator's name. It then tests the numeric tip type
 * against a series of if blocks, each of which sets tipType to one of the MSG_TYPE constants and
 * builds the sentence. extra is chosen separately, from the wrapped message's revoke and no-show
 * flags, and never uses text.
 */
package com.tencent.qcloud.tuikit.tuichat.bean.message;

import android.text.TextUtils;

import com.android.twines.app.AppStore;
import com.im.imsdk.v1.V2TIMGroupChangeInfo;
import com.im.imsdk.v1.V2TIMGroupMemberChangeInfo;
import com.im.imsdk.v1.V2TIMGroupMemberInfo;
import com.im.imsdk.v1.V2TIMGroupTipsElem;
import com.im.imsdk.v1.V2TIMMessage;
import com.tencent.qcloud.tuicore.util.DateTimeUtil;
import com.tencent.qcloud.tuikit.tuichat.TUIChatService;
import com.tencent.qcloud.tuikit.tuichat.util.TUIChatUtils;
import com.twines.app.R;

import app.strings.LocalizationManager;

import java.util.List;
import java.util.Objects;

/**
 * 群提示类消息
 */
public class EmptyTipsMessageBean extends TUIMessageBean {
    /**
     * These are the categories stored in tipType. Several SDK tip types share one category; for
     * example, admin changes, mute changes and most group-profile changes all map to
     * MSG_TYPE_GROUP_MODIFY_NOTICE, so tipType alone cannot tell them apart.
     */
    public static final int MSG_TYPE_GROUP_CREATE                    = 0x0101; // 群创建
    public static final int MSG_TYPE_GROUP_DELETE                    = 0x0102; // 群解散
    public static final int MSG_TYPE_GROUP_JOIN                      = 0x0103; // 群成员加入
    public static final int MSG_TYPE_GROUP_QUITE                     = 0x0104; // 群成员退出
    public static final int MSG_TYPE_GROUP_KICK                      = 0x0105; // 群成员被踢出群
    public static final int MSG_TYPE_GROUP_SET_LEAD                  = 0x0108; // 群转让
    public static final int MSG_TYPE_GROUP_NAME_CHANGE               = 0x0109; // 群名称变更
    public static final int MSG_TYPE_GROUP_MODIFY_NAME               = 0x0106; // 群改名
    public static final int MSG_TYPE_GROUP_MODIFY_NOTICE             = 0x0107; // 群公告变更
    public static final int MSG_TYPE_GROUP_AVATAR_CHANGE             = 0x110;  // 群头像变更
    public static final int MSG_TYPE_GROUP_ANNOUNCEMENT_CHANGE       = 0x111;  // 群公告变更
    public static final int MSG_TYPE_GROUP_VOICE_START               = 0x114;  // 多人语音开始
    public static final int MSG_TYPE_GROUP_VOICE_END                 = 0x115;  // 多人语音关闭
    public static final int MSG_TYPE_GROUP_VOICE_AND                 = 0x116; // 取消多人语音房
    /**
     * Set only when onProcessMessage recognizes the tip type; otherwise it keeps its previous
     * value, 0 for a new bean.
     */
    private int tipType;
    private String text;

    public String getText() {
        return text;
    }

    public int getTipType() {
        return tipType;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setTipType(int tipType) {
        this.tipType = tipType;
    }

    /**
     * Resolves the name shown for a member in this group from user id and nickname via
     * TUIChatUtils. Returns null when there is no member info.
     */
    private static String getDisplayName(String groupId, V2TIMGroupMemberInfo info) {
        if (info == null) {
            return null;
        }
        return TUIChatUtils.getGroupDisplayName(groupId, info.getUserID(), info.getNickName());
    }

    @Override
    public String onGetDisplayString() {
        return getExtra();
    }

    @Override
    public void onProcessMessage(V2TIMMessage v2TIMMessage) {
        V2TIMGroupTipsElem groupTipsElem = v2TIMMessage.getGroupTipsElem();
        if (groupTipsElem == null) {
            return;
        }
        int type = groupTipsElem.getType();
        String memberListString = "";
        // Member names are joined with the enumeration comma 、, so members A, B and C give
        // "A、B、C". An empty list leaves the string empty.
        if (groupTipsElem.getMemberList().size() > 0) {
            List<V2TIMGroupMemberInfo> memberList = groupTipsElem.getMemberList();
            for (int i = 0; i < memberList.size(); i++) {
                V2TIMGroupMemberInfo v2TIMGroupMemberInfo = memberList.get(i);

                if (i == 0) {
                    memberListString =
                        memberListString + getDisplayName(v2TIMMessage.getGroupID(), v2TIMGroupMemberInfo);
                } else {
                    memberListString = memberListString + "、"
                        + getDisplayName(v2TIMMessage.getGroupID(), v2TIMGroupMemberInfo);
                }

            }
        }

        // The operator is the member who performed the action and is the subject of most sentences
        // below.
        String opUserName = getDisplayName(v2TIMMessage.getGroupID(), groupTipsElem.getOpMember());

        TextUtils.isEmpty(memberListString);
        TextUtils.isEmpty(opUserName);
        // Stays empty when the type matches no branch, and also for type 17, which sets only
        // tipType.
        String displayString = "";
        // 群创建
        if (type == 9) {
            setTipType(MSG_TYPE_GROUP_CREATE);
            displayString = LocalizationManager.INSTANCE.format("tip_invite_join_group", opUserName, memberListString);
        }
        // 群解散
        if (type == 10) {
            setTipType(MSG_TYPE_GROUP_DELETE);
            displayString = LocalizationManager.INSTANCE.format("tip_disband_group", opUserName);
        }
        // 群转让
        if (type == 11) {
            setTipType(MSG_TYPE_GROUP_SET_LEAD);
            displayString =
                opUserName + LocalizationManager.INSTANCE.translate("move_owner") + memberListString;
        }

        // 群新成员加入
        if (type == 1) {
            setTipType(MSG_TYPE_GROUP_JOIN);
            displayString = LocalizationManager.INSTANCE.format("tip_invite_join_group", opUserName, memberListString);
        }

        // Type 2 has no operator wording: the joined member names lead, followed by the
        // invite_joined_group text.
        if (type == 2) {
            setTipType(MSG_TYPE_GROUP_JOIN);
            displayString = memberListString + LocalizationManager.INSTANCE.translate("invite_joined_group");
        }

        // 群成员退群
        if (type == 3) {
            setTipType(MSG_TYPE_GROUP_QUITE);
            displayString = LocalizationManager.INSTANCE.format("tip_quit_group", opUserName);
        }

        // 群成员被踢
        if (type == 4) {
            setTipType(MSG_TYPE_GROUP_KICK);
            displayString = LocalizationManager.INSTANCE.format("tip_remove_group", memberListString);
        }

        // 群管理员变更
        if (type == 5) {
            setTipType(MSG_TYPE_GROUP_MODIFY_NOTICE);
            displayString = memberListString + LocalizationManager.INSTANCE.translate("be_group_manager");
        }

        if (type == 6) {
            setTipType(MSG_TYPE_GROUP_MODIFY_NOTICE);
            displayString = memberListString + LocalizationManager.INSTANCE.translate("cancel_group_manager");
        }

        if (type == 15) {
            setTipType(MSG_TYPE_GROUP_VOICE_START);
            displayString = LocalizationManager.INSTANCE.format("chat_group_call_msg_start", opUserName);
        }

        if (type == 16) {
            setTipType(MSG_TYPE_GROUP_VOICE_END);
            displayString = LocalizationManager.INSTANCE.translate("chat_group_call_msg_end");
        }
        // Type 17 sets a category but leaves the sentence empty.
        if (type == 17) {
            setTipType(MSG_TYPE_GROUP_VOICE_AND);
        }

        // Group profile changes are mapped by change type. Type 1 uses the modify_group_name_is
        // wording, 2 and 3 the modify_notice wording with the new value quoted, 4 the avatar
        // wording, 5 the move_owner wording, and 8 chooses mute-all or cancel by getBoolValue.
        // Other change types leave the sentence as it was.
        if (type == 7) {
            List<V2TIMGroupChangeInfo> v2TIMGroupChangeInfoList = groupTipsElem.getGroupChangeInfoList();
            for (int i = 0; i < v2TIMGroupChangeInfoList.size(); i++) {
                V2TIMGroupChangeInfo v2TIMGroupChangeInfo = v2TIMGroupChangeInfoList.get(i);
                int changeType = v2TIMGroupChangeInfo.getType();
                if (changeType == 1) {
                    setTipType(MSG_TYPE_GROUP_MODIFY_NAME);
                    displayString =
                        opUserName + LocalizationManager.INSTANCE.translate("modify_group_name_is") + "\"" +
                            v2TIMGroupChangeInfo.getValue() + "\"";
                } else if (changeType == 3) {
                    setTipType(MSG_TYPE_GROUP_MODIFY_NOTICE);
                    displayString = opUserName + LocalizationManager.INSTANCE.translate("modify_notice") + "\"" +
                        v2TIMGroupChangeInfo.getValue() + "\"";
                } else if (changeType == 5) {
                    setTipType(MSG_TYPE_GROUP_MODIFY_NOTICE);
                    // The owner transfer names the joined members when there are any, and
                    // otherwise quotes the change value.
                    if (!TextUtils.isEmpty(memberListString)) {
                        displayString =
                            opUserName + LocalizationManager.INSTANCE.translate("move_owner") + "\"" +
                                memberListString + "\"";
                    } else {
                        displayString =
                            opUserName + LocalizationManager.INSTANCE.translate("move_owner") + "\"" +
                                v2TIMGroupChangeInfo.getValue() + "\"";
                    }
                } else if (changeType == 4) {
                    setTipType(MSG_TYPE_GROUP_MODIFY_NOTICE);
                    displayString =
                        opUserName + LocalizationManager.INSTANCE.translate("modify_group_avatar");
                } else if (changeType == 2) {
                    setTipType(MSG_TYPE_GROUP_MODIFY_NOTICE);
                    displayString = opUserName + LocalizationManager.INSTANCE.translate("modify_notice") + "\"" +
                        v2TIMGroupChangeInfo.getValue() + "\"";
                } else if (changeType == 8) {
                    setTipType(MSG_TYPE_GROUP_MODIFY_NOTICE);
                    if (v2TIMGroupChangeInfo.getBoolValue()) {
                        displayString =
                            opUserName + LocalizationManager.INSTANCE.translate("modify_shut_up_all");
                    } else {
                        displayString =
                            opUserName + LocalizationManager.INSTANCE.translate("modify_cancel_shut_up_all");
                    }
                }

                if (i < v2TIMGroupChangeInfoList.size() - 1) {
                    displayString = displayString + "、";
                }
            }
        }

        // Mute changes read only the first member-change entry. A positive mute time in seconds is
        // formatted and quoted after the banned text, while zero or less uses cancel_banned. An
        // empty list leaves both tipType and the sentence untouched.
        if (type == 8) {
            List<V2TIMGroupMemberChangeInfo> v2TIMGroupMemberChangeInfoList = groupTipsElem.getMemberChangeInfoList();
            if (v2TIMGroupMemberChangeInfoList.size() > 0) {
                V2TIMGroupMemberChangeInfo v2TIMGroupMemberChangeInfo = v2TIMGroupMemberChangeInfoList.get(0);
                long muteTime = v2TIMGroupMemberChangeInfo.getMuteTime();
                setTipType(MSG_TYPE_GROUP_MODIFY_NOTICE);
                if (muteTime > 0) {
                    displayString = memberListString + LocalizationManager.INSTANCE.translate("banned") +
                        "\"" + DateTimeUtil.formatSeconds(muteTime) + "\"";
                } else {
                    displayString =
                        memberListString + LocalizationManager.INSTANCE.translate("cancel_banned");
                }
            }
        }
        // groupName is the first change entry's value, or "" when there are no entries; only type
        // 12 uses it.
        List<V2TIMGroupChangeInfo> v2TIMGroupChangeInfoList = groupTipsElem.getGroupChangeInfoList();
        String groupName = "";
        if (v2TIMGroupChangeInfoList != null && v2TIMGroupChangeInfoList.size() > 0) {
            groupName = v2TIMGroupChangeInfoList.get(0).getValue();
        }
        if (type == 12) {
            setTipType(MSG_TYPE_GROUP_NAME_CHANGE);
            displayString =
                LocalizationManager.INSTANCE.format("tip_modify_group_name", opUserName, groupName);
        }
        if (type == 13) {
            setTipType(MSG_TYPE_GROUP_AVATAR_CHANGE);
            displayString =
                LocalizationManager.INSTANCE.format("tip_tip_modify_group_avatar", opUserName);
        }
        if (type == 14) {
            setTipType(MSG_TYPE_GROUP_ANNOUNCEMENT_CHANGE);
            displayString =
                LocalizationManager.INSTANCE.format("tip_update_group_announcement", opUserName);
        }
        // text stores the event sentence, while extra below is chosen independently of it.
        text = displayString;

        // Revoke system messages say who revoked. The sender is compared with the current user's
        // IM id: the user's own revokes use the revoke_tips_you resource string, and others are
        // named by their group display name.
        if (v2TIMMessage.getMessage().isRevokeSysMsg()) {
            if (Objects.equals(v2TIMMessage.getMessage().getSenderUserID(), AppStore.getInstance().getUserInfo()
                .getValue().getImUserId())) {
                setExtra(TUIChatService.getAppContext().getString(R.string.revoke_tips_you));
            } else {
                String disPlayName = TUIChatUtils.getGroupDisplayName(v2TIMMessage.getGroupID(),
                    v2TIMMessage.getUserID(), v2TIMMessage.getNickName());
                setExtra(LocalizationManager.INSTANCE.format("revoke_tips", disPlayName));
            }
        } else if (v2TIMMessage.getMessage().isNoShowMsg()) {
            setExtra("");
        } else {
            setExtra(LocalizationManager.INSTANCE.translate("system_msg"));
        }
    }
}
