/*
 * Builds search ConversationInfos from IM conversations. It skips null wrappers and wrappers
 * without an inner Conversation, and treats every remaining one as a group keyed by its group id.
 * The title and icon start as the conversation's own group name and face URL. The app's friend and
 * group caches in AppStore can override them.
 */
package com.tencent.qcloud.tuikit.tuisearch.util;

import android.text.TextUtils;

import com.android.twines.app.AppStore;
import com.android.twines.data.model.bean.friend.FriendInfoBean;
import com.android.twines.data.model.bean.group.SGroupInfoBean;
import com.im.imsdk.conversation.Conversation;
import com.im.imsdk.v1.V2TIMConversation;
import com.tencent.qcloud.tuikit.tuisearch.bean.ConversationInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Turns IM conversations into search ConversationInfos named like the conversation list.
 */
public class ConversationUtils {
    public static List<ConversationInfo> convertV2TIMConversationList(List<V2TIMConversation> conversations) {
        List<ConversationInfo> list = new ArrayList<>();
        if (conversations == null) return list;
        for (V2TIMConversation v : conversations) {
            // Skipped entries simply shorten the result, so its indices need not match the
            // input's.
            if (v == null || v.getConversation() == null) continue;
            Conversation c = v.getConversation();
            ConversationInfo info = new ConversationInfo();
            info.setConversationId(c.getGroupID());
            // The group id serves as both conversationId and id.
            info.setId(c.getGroupID());
            info.setGroup(true);
            info.setCustomGroupType(c.getCustomGroupType());
            String title = c.getGroupName(), icon = c.getGroupFaceUrl();
            // A null leadId skips the friend lookup instead of querying the map with null.
            FriendInfoBean friend = c.getLeadId() == null ? null : AppStore.getInstance().getFriendMap().get(c.getLeadId());
            SGroupInfoBean group = AppStore.getInstance().getGroupInfoMap().get(c.getGroupID());
            // The friend's names apply only when customGroupType is 0 and leadId is a cached
            // friend. A blank alias falls back to the nickname: for alias "" and nickname "Ann",
            // the title is "Ann". A type-0 conversation without a cached friend goes on to the
            // group-cache branch.
            if (c.getCustomGroupType() == 0 && friend != null) {
                title = TextUtils.isEmpty(friend.getUserAlias()) ? friend.getNickName() : friend.getUserAlias();
                icon = friend.getAvatar();
            } else if (group != null) {
                title = group.getGroupName();
                icon = group.getGroupAvatar();
            }
            info.setTitle(title);
            info.setIconPath(icon);
            list.add(info);
        }
        return list;
    }
}
