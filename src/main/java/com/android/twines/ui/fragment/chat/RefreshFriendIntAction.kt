/*
 * Performs the same delete-friend request for callers that pass an Int. It shows loading first and
 * does nothing when the view model has no friend info.
 */
package com.android.twines.ui.fragment.chat

import com.android.twines.data.model.bean.friend.FriendInfoBean

/**
 * 发起删除好友请求的Action（带Int参数）
 */
class RefreshFriendIntAction(private val chatMoreFragment: ChatMoreFragment) : (Int) -> Unit {
    override fun invoke(value: Int) {
        val friendInfoBean: FriendInfoBean? = chatMoreFragment.mViewModel.friendInfo.value
        if (friendInfoBean != null) {
            chatMoreFragment.showLoading("")
            chatMoreFragment.requestFriendsViewModel.deleteFriend(friendInfoBean.getUserId(), false, true)
        }
    }
}
