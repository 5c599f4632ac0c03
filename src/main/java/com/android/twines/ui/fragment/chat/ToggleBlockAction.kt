/*
 * Flips the view model's muted flag and sends an add-to-blacklist request for the bound friend's
 * user id.
 */
package com.android.twines.ui.fragment.chat

import com.android.twines.data.model.bean.friend.FriendInfoBean

/**
 * 切换屏蔽用户的Action
 */
class ToggleBlockAction(
    private val chatMoreFragment: ChatMoreFragment,
    private val friendInfo: FriendInfoBean
) : (Int) -> Unit {
    override fun invoke(blockValue: Int) {
        val isChecked = !chatMoreFragment.mViewModel.muted.get()
        chatMoreFragment.mViewModel.muted.set(isChecked)
        // The request passes true whichever way muted was flipped.
        chatMoreFragment.requestChatMoreViewModel.addToBlackList(friendInfo.userId, true)
    }
}
