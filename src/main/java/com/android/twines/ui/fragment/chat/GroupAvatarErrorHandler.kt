/*
 * Reports a failed avatar upload by passing the AppException to the fragment's showError.
 */
package com.android.twines.ui.fragment.chat

import app.dialog2.showError
import me.hgj.jetpackmvvm.network.AppException

internal class GroupAvatarErrorHandler(
    private val fragment: GroupChatMoreFragment,
) : (AppException) -> Unit {
    override fun invoke(it: AppException) {
        fragment.showError(it)
    }
}
