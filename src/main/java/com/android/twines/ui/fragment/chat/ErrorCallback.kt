/*
 * Forwards each AppException to showError on the given GroupChatFragment as a plain callback.
 */
package com.android.twines.ui.fragment.chat

import app.dialog2.showError
import me.hgj.jetpackmvvm.network.AppException

class ErrorCallback(private val fragment: GroupChatFragment) : (AppException) -> Unit {

    override fun invoke(exception: AppException) {
        fragment.showError(exception)
    }
}
