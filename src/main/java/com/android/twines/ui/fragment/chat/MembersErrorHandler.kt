/*
 * Error callback that passes a member-request AppException to the fragment's showError.
 */
package com.android.twines.ui.fragment.chat

import app.dialog2.showError
import me.hgj.jetpackmvvm.network.AppException

class MembersErrorHandler(private val fragment: GroupChatFragment) : Function1<AppException, Unit> {
    override fun invoke(it: AppException) {
        fragment.showError(it)
    }
}
