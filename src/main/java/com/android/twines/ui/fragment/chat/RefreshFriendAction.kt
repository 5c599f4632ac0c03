/*
 * Starts a delete-friend request for the friend held in the view model, showing a loading
 * indicator first. It does nothing when no friend info is loaded.
 */
package com.android.twines.ui.fragment.chat

import com.android.twines.data.model.bean.friend.FriendInfoBean

/**
 * 发起删除好友请求的Action
 */
class RefreshFriendAction(private val chatMoreFragment: ChatMoreFragment) : () -> Unit {
    override fun invoke() {
        val friendInfoBean: FriendInfoBean? = chatMoreFragment.mViewModel.friendInfo.value
        if (friendInfoBean != null) {
            chatMoreFragment.showLoading("")
            chatMoreFragment.requestFriendsViewModel.deleteFriend(friendInfoBean.getUserId(), false, true)
        }
    }
}
