/*
 * Success callback for an add-friend call: it shows a localized toast, then sends a friend request
 * through the fragment's view model.
 */
package com.android.twines.ui.fragment.chat

import com.android.twines.data.model.bean.friend.FriendInfoBean
import app.strings.LocalizationManager
import app.util.ToastHelper

class GroupChatAddFriendSuccess(
    private val fragment: GroupChatFragment,
) : (FriendInfoBean) -> Unit {
    override fun invoke(friendInfoBean: FriendInfoBean) {
        ToastHelper.showToast(LocalizationManager.translate("sent_successfully"))
        // The target id comes from the returned FriendInfoBean itself, not from the chat info.
        fragment.addFriendViewModel.sendFriendRequest(friendInfoBean.userId.toLong(), true, false)
    }
}
