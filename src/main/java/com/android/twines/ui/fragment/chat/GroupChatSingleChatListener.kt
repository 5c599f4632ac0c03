/*
 * Listener for an existing one-to-one chat lookup. When a chat is found and the friend has not
 * blacklisted the user, it posts an APPLICATION_ADD_FRIEND custom message to that chat's group.
 */
package com.android.twines.ui.fragment.chat

import com.android.twines.data.model.bean.friend.FriendInfoBean
import com.android.twines.data.model.enums.FriendStatusType
import com.im.imsdk.entitys.GroupInfoBean
import com.tencent.qcloud.tuikit.tuicontact.util.ContactUtils
import app.groupchat.GroupMessageHelper

class GroupChatSingleChatListener(
    private val bean: FriendInfoBean,
) : ContactUtils.OnSingleChatListener {
    override fun onSingleChatListener(groupInfoBean: GroupInfoBean?) {
        // A null result means there is no existing conversation, so no message is sent.
        if (groupInfoBean == null || bean.isBlackListByFriend) {
            return
        }

        GroupMessageHelper
            .sendCustomMessage(
                groupId = groupInfoBean.groupId,
                groupInfo = null,
                type = FriendStatusType.APPLICATION_ADD_FRIEND.type,
            )
    }

    /**
     * Lookup errors are ignored.
     */
    override fun onError() = Unit
}
