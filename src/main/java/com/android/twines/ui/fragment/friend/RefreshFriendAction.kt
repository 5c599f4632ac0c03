/*
 * Deletes the friend at one fixed position of the fragment's friend adapter.
 */
package com.android.twines.ui.fragment.friend

import com.android.twines.data.model.bean.friend.FriendInfoBean

class RefreshFriendAction(private val fragment: FriendFragment, private val position: Int) : () -> Unit {
    override fun invoke() {
        // The entry is read at invocation time; the third flag is true here, while the bulk delete
        // passes false.
        fragment.friendViewModel.deleteFriend((fragment.friendsAdapter.data[position] as FriendInfoBean).userId.toLong(), false, true, fragment.friendsAdapter.data[position] as FriendInfoBean)
    }
}
