/*
 * Handles a successful add-friend result by showing a translated toast and setting the shared
 * refresh event to true. It then sends a custom group message that carries the ADD_FRIEND status
 * type to the friend's imGroupId.
 */
package com.android.twines.ui.fragment.me

import app.dialog2.showToast
import app.groupchat.GroupMessageHelper
import app.strings.LocalizationManager
import com.android.twines.app.AppStore
import com.android.twines.data.model.bean.friend.FriendInfoBean
import com.android.twines.data.model.enums.FriendStatusType

internal class AddFriendSuccessHandler(
    private val fragment: PersonalHomepageFragment,
) : (FriendInfoBean) -> Unit {
    override fun invoke(it: FriendInfoBean) {
        fragment.showToast(LocalizationManager.translate("the_other_already_is_friend"))
        AppStore.eventViewModel.refreshEvent.value = true
        val imGroupId: String = it.imGroupId
        GroupMessageHelper.sendCustomMessage(imGroupId, FriendStatusType.ADD_FRIEND.type, null)
    }
}
