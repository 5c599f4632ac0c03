package com.android.twines.ui.fragment.friend

import android.os.Message
import com.android.twines.data.model.bean.friend.FriendInfoBean

/** Matches the friend whose IM user id is carried by [msg]. */
internal class FriendFragmentMessageMatch(
    private val msg: Message,
) : (FriendInfoBean) -> Boolean {
    override fun invoke(friend: FriendInfoBean): Boolean {
        // msg.obj is compared through toString(), so any object whose text equals the friend's
        // imUserId matches.
        return friend.imUserId == msg.obj.toString()
    }
}
