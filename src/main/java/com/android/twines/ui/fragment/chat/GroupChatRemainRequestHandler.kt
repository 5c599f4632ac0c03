/*
 * Reacts to the remaining friend-request count. With no requests left it shows an alert. Otherwise
 * it opens the add-friend dialog for the chat's lead, whose remark then flows into
 * GroupChatAddFriendRemark.
 */
package com.android.twines.ui.fragment.chat

import com.android.twines.app.AppStore
import com.android.twines.data.model.bean.friend.RemainFriendRequestResp
import app.dialog2.showAddFriendDialog
import app.dialog2.showConfirmFromFragment
import app.strings.LocalizationManager

class GroupChatRemainRequestHandler(
    private val fragment: GroupChatFragment,
) : (RemainFriendRequestResp) -> Unit {
    override fun invoke(remainFriendRequestResp: RemainFriendRequestResp) {
        // Only a count of exactly 0 blocks the dialog, so any other value, including a negative
        // one, proceeds.
        if (remainFriendRequestResp.remainRequestCnt == 0) {
            // The cancel text is empty and confirm does nothing, so this acts as a one-button
            // notice.
            fragment.showConfirmFromFragment(
                title = LocalizationManager.translate("alert"),
                content = LocalizationManager.translate("add_friend_no_times"),
                cancelText = "",
                confirmListener = GroupChatNoOpAction,
            )
            return
        }
        // Without chat info there is no lead to look up, so nothing is shown.
        val chatInfo = fragment.chatInfo ?: return
        val friendInfoBean = AppStore.getInstance().friendMap[chatInfo.leadId]
        // If the lead is missing from the friend map, nothing happens and no error is shown.
        if (friendInfoBean != null) {
            fragment.showAddFriendDialog(
                friendInfoBean.avatar,
                friendInfoBean.nickName,
                remainFriendRequestResp,
                listener = GroupChatAddFriendRemark(fragment, friendInfoBean),
            )
        }
    }
}
