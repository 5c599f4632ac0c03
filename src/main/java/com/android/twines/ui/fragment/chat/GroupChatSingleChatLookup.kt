/*
 * Looks up the friend's existing single chat by imUserId without creating a conversation, and
 * hands the result to GroupChatSingleChatListener.
 */
package com.android.twines.ui.fragment.chat

import com.android.twines.data.model.bean.friend.FriendInfoBean
import com.tencent.qcloud.tuikit.tuicontact.util.ContactUtils

object GroupChatSingleChatLookup : (FriendInfoBean) -> Unit {
    override fun invoke(friendInfoBean: FriendInfoBean) {
        ContactUtils.getSingleChatNoCreateConversation(friendInfoBean.imUserId, GroupChatSingleChatListener(friendInfoBean))
    }
}
