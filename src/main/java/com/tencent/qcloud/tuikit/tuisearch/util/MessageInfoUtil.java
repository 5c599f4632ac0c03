/*
 * Turns one IM message into the MessageInfo the search list shows. It copies the sender and group
 * ids, then looks the sender up in two caches: AppStore's friend map, for the alias, and
 * GroupChatPresenter.sCurrentGroupMembers, for the group nickname. It asks TUIChatUtils for the
 * avatar to show, and parses the message with ChatMessageParser to get the summary text.
 */
package com.tencent.qcloud.tuikit.tuisearch.util;

import android.text.TextUtils;

import com.android.twines.app.AppStore;
import com.android.twines.data.model.bean.friend.FriendInfoBean;
import com.android.twines.data.model.bean.group.SGroupUserInfoBean;
import com.im.imsdk.v1.V2TIMMessage;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.presenter.GroupChatPresenter;
import com.tencent.qcloud.tuikit.tuichat.util.ChatMessageParser;
import com.tencent.qcloud.tuikit.tuichat.util.TUIChatUtils;
import com.tencent.qcloud.tuikit.tuisearch.bean.MessageInfo;

/**
 * Turns an IM message into a search MessageInfo: sender names (friend alias, group name card,
 * nickname), avatar and summary text.
 */
public class MessageInfoUtil {
    public static MessageInfo convertTIMMessage2MessageInfo(V2TIMMessage message) {
        // A null message yields null, which callers such as SearchDataBeanUtil add to their lists
        // unchanged.
        if (message == null) return null;
        MessageInfo info = new MessageInfo();
        info.setTimMessage(message);
        info.setFromUser(message.getSender());
        info.setUserId(message.getSender());
        info.setGroupId(message.getGroupID());
        // A null or empty group id marks a one-to-one message.
        info.setGroup(!TextUtils.isEmpty(message.getGroupID()));
        info.setNickName(message.getNickName());
        // A null sender skips both cache lookups. friendRemark and nameCard then stay null.
        FriendInfoBean friend = message.getSender() == null ? null : AppStore.getInstance().getFriendMap().get(message.getSender());
        if (friend != null) info.setFriendRemark(friend.getUserAlias());
        // Only members of the currently loaded group are found. A sender from any other group gets
        // no name card here.
        SGroupUserInfoBean member = message.getSender() == null ? null : GroupChatPresenter.sCurrentGroupMembers.get(message.getSender());
        if (member != null) info.setNameCard(member.getNickName());
        info.setFaceUrl(TUIChatUtils.getGroupDisplayAvatar(message.getGroupID(), message.getSender(), message.getFaceUrl()));
        TUIMessageBean bean = ChatMessageParser.parseMessage(message);
        // Falls back to "" when parsing fails or there is no summary, so the list never receives a
        // null extra.
        info.setExtra(bean == null || bean.getExtra() == null ? "" : bean.getExtra());
        return info;
    }
}
