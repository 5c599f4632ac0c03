/*
 * Decides what follows a friend-request quota check: with no requests left it shows a failure
 * confirm dialog, otherwise it opens the add-friend dialog for the viewed user, whose remark goes
 * to RemarkSubmitHandler.
 */
package com.android.twines.ui.fragment.me

import com.android.twines.data.model.bean.friend.RemainFriendRequestResp
import app.dialog2.showAddFriendDialog
import app.dialog2.showConfirmFromFragment
import app.strings.LocalizationManager

class FriendRequestQuotaHandler(
    private val fragment: PersonalHomepageFragment
) : (RemainFriendRequestResp) -> Unit {
    override fun invoke(it: RemainFriendRequestResp) {
        // Only exactly zero counts as exhausted; any other count opens the add-friend dialog.
        if (it.remainRequestCnt == 0) {
            fragment.showConfirmFromFragment(
                title = LocalizationManager.translate("apply_failed"),
                content = LocalizationManager.translate("add_friend_no_times"),
                cancelText = "",
                confirmListener = NoOpAction
            )
        } else {
            // If the viewed user's info is still null, no dialog is shown.
            fragment.personalHomepageViewModel.userInfo.value?.let { user ->
                fragment.showAddFriendDialog(
                    imageHeader = user.avatar,
                    nickname = user.nickName,
                    resp = it,
                    listener = RemarkSubmitHandler(fragment, user)
                )
            }
        }
    }
}
