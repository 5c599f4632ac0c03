/*
 * Callback for the add-friend dialog that takes the remark the user typed and asks the fragment's
 * add-friend view model to add the captured bean's user.
 */
package com.android.twines.ui.fragment.chat

import com.android.twines.data.model.bean.friend.FriendInfoBean
import com.android.twines.data.model.enums.FriendSourceType

class GroupChatAddFriendRemark(
    private val fragment: GroupChatFragment,
    private val bean: FriendInfoBean,
) : (String) -> Unit {
    override fun invoke(remark: String) {
        val userId = bean.userId.toLong()
        // The source is tagged as FriendSourceType.CHAT, and the remark is passed through exactly
        // as received.
        fragment.addFriendViewModel.addFriend(userId, remark, FriendSourceType.CHAT.type, true)
    }
}
