/*
 * Error callback for joining a group that shows the AppException through the fragment.
 */
package com.android.twines.ui.fragment.chat

import app.dialog2.showError
import me.hgj.jetpackmvvm.network.AppException

class GroupChatJoinError(
    private val fragment: GroupChatFragment,
) : (AppException) -> Unit {
    override fun invoke(it: AppException) {
        fragment.showError(
            it,
            isFilterGroupChatDescription = fragment.chatFragment.chatView.isChannel,
        )
    }
}
