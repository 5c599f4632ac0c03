/*
 * Deletes every friend listed in the fragment's selection adapter, first resetting the selected
 * count and showing loading.
 */
package com.android.twines.ui.fragment.friend

class RefreshAllFriendsAction(private val fragment: FriendFragment) : () -> Unit {
    override fun invoke() {
        // An empty list skips everything, so loading is never shown.
        if (fragment.selectContactsAdapter.data.size > 0) {
            fragment.selectedCount = 0
            fragment.showLoading()
            for (bean in fragment.selectContactsAdapter.data) {
                fragment.friendViewModel.deleteFriend(bean.userId.toLong(), false, false, bean)
            }
        }
    }
}
