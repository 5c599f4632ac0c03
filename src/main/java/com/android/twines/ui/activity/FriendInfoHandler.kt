/*
 * Receives friend info and, after a one-second delay on MainActivity's handler, opens a chat if
 * the person is a friend, or their personal homepage with CHAT as the source type otherwise.
 */
package com.android.twines.ui.activity

import com.android.twines.data.model.bean.friend.FriendInfoBean
import com.android.twines.data.model.enums.FriendSourceType
import com.android.twines.ui.fragment.me.PersonalHomepageFragment

class FriendInfoHandler(private val mainActivity: MainActivity) : (FriendInfoBean) -> Unit {
    override fun invoke(friendInfo: FriendInfoBean) {
        // The posted task holds mainActivity and friendInfo until it runs 1000 ms later.
        mainActivity.mainHandler.postDelayed({
            this.openFriendChat(friendInfo, mainActivity)
        }, 1000L)
    }

    private fun openFriendChat(friend: FriendInfoBean, mainActivity: MainActivity) {
        if (friend.isFriend) {
            mainActivity.openChatWithFriend(friend)
        } else {
            PersonalHomepageFragment.launch(
                mainActivity,
                friend.userId.toLong(),
                FriendSourceType.CHAT.type
            )
        }
    }
}
