/*
 * Sends the add-friend call for the stored user with the remark from the dialog, the fragment's
 * source and a true flag.
 */
package com.android.twines.ui.fragment.me

import com.android.twines.data.model.bean.user.BaseUserInfo

class RemarkSubmitHandler(
    private val fragment: PersonalHomepageFragment,
    private val user: BaseUserInfo
) : (String) -> Unit {
    override fun invoke(remark: String) {
        fragment.addFriendViewModel.addFriend(user.userId, remark, fragment.source, true)
    }
}
