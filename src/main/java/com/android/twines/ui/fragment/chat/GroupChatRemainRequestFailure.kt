/*
 * Error callback for the remaining-friend-request query that passes the AppException unchanged to
 * the fragment's showError.
 */
package com.android.twines.ui.fragment.chat

import app.dialog2.showError
import me.hgj.jetpackmvvm.network.AppException

class GroupChatRemainRequestFailure(
    private val fragment: GroupChatFragment,
) : (AppException) -> Unit {
    override fun invoke(appException: AppException) {
        fragment.showError(appException)
    }
}
