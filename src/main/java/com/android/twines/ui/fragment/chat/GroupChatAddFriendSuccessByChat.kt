/*
 * Success callback that shows a localized toast and then sends a friend request to the chat's
 * lead, looked up in the shared AppStore friend map.
 */
package com.android.twines.ui.fragment.chat

import com.android.twines.app.AppStore
import com.android.twines.data.model.bean.friend.FriendInfoBean
import app.strings.LocalizationManager
import app.util.ToastHelper

class GroupChatAddFriendSuccessByChat(
    private val fragment: GroupChatFragment,
) : (FriendInfoBean?) -> Unit {
    /**
     * The incoming bean is ignored, and the target is resolved from chatInfo.leadId instead.
     */
    override fun invoke(_friendInfoBean: FriendInfoBean?) {
        ToastHelper.showToast(LocalizationManager.translate("sent_successfully"))
        val friendInfoBeanHashMap = AppStore.getInstance().friendMap
        val friendInfoBean = friendInfoBeanHashMap[fragment.chatInfo?.leadId]
        // If the lead has no cached entry, the toast has already been shown but no request is
        // sent.
        if (friendInfoBean != null) {
            fragment.addFriendViewModel.sendFriendRequest(friendInfoBean.userId.toLong(), true, false)
        }
    }
}
