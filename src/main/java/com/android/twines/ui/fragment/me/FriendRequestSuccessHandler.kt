/*
 * Once a friend request returns a friend's info, shows a success toast and calls sendFriendRequest
 * for the viewed user.
 */
package com.android.twines.ui.fragment.me

import com.android.twines.data.model.bean.friend.FriendInfoBean
import app.dialog2.showToast
import app.strings.LocalizationManager

class FriendRequestSuccessHandler(private val fragment: PersonalHomepageFragment) : (FriendInfoBean) -> Unit {
    override fun invoke(it: FriendInfoBean) {
        fragment.showToast(LocalizationManager.translate("sent_successfully"))
        // Throws if the viewed user's info is still null.
        fragment.addFriendViewModel.sendFriendRequest(fragment.personalHomepageViewModel.userInfo.value!!.userId, true, false)
    }
}
