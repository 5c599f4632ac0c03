/*
 * Handles the case where the other user is already a friend. It shows a localized toast, switches
 * the chat view to its friend UI and posts an ADD_FRIEND custom message to the bean's IM group.
 */
package com.android.twines.ui.fragment.chat

import com.android.twines.data.model.bean.friend.FriendInfoBean
import com.android.twines.data.model.enums.FriendStatusType
import app.dialog2.showToast
import app.groupchat.GroupMessageHelper
import app.strings.LocalizationManager

class GroupChatAlreadyFriend(
    private val fragment: GroupChatFragment,
) : (FriendInfoBean) -> Unit {
    override fun invoke(friendInfoBean: FriendInfoBean) {
        fragment.showToast(LocalizationManager.translate("the_other_already_is_friend"))
        fragment.chatFragment.chatView.showFriendUI()
        // The toast and UI switch happen first, so the user sees the new state even before the
        // group message is sent.
        GroupMessageHelper.sendCustomMessage(friendInfoBean.imGroupId, FriendStatusType.ADD_FRIEND.type, null)
    }
}
