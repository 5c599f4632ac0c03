/*
 * Handles a loaded friend record by hiding the fragment's loading indicator and then looking up
 * the existing single-chat conversation for the friend's IM user id without creating one. When the
 * lookup returns a conversation, it sends a custom message of the add-friend application type to
 * that conversation's group id.
 */
package com.android.twines.ui.fragment.me

import app.groupchat.GroupMessageHelper
import com.android.twines.data.model.bean.friend.FriendInfoBean
import com.android.twines.data.model.enums.FriendStatusType
import com.im.imsdk.entitys.GroupInfoBean
import com.tencent.qcloud.tuikit.tuicontact.util.ContactUtils

internal class FriendChatHandler(
    private val fragment: PersonalHomepageFragment,
) : (FriendInfoBean) -> Unit {
    override fun invoke(it: FriendInfoBean) {
        fragment.dismissLoading()
        ContactUtils.getSingleChatNoCreateConversation(
            it.imUserId,
            object : ContactUtils.OnSingleChatListener {
                override fun onSingleChatListener(bean: GroupInfoBean?) {
                    if (bean != null) {
                        // Nothing is sent when the friend has blacklisted this user, when the
                        // lookup returns null, or when it reports an error.
                        if (it.isBlackListByFriend) {
                            return
                        }
                        GroupMessageHelper.sendCustomMessage(
                            bean.groupId,
                            FriendStatusType.APPLICATION_ADD_FRIEND.type,
                            null,
                        )
                    }
                }

                override fun onError() = Unit
            },
        )
    }
}
