/*
 * Forwards an AppException to showError, using the chat-more fragment as the target that displays
 * the error.
 */
package com.android.twines.ui.fragment.chat

import app.dialog2.showError
import me.hgj.jetpackmvvm.network.AppException

/**
 * 显示异常信息的Action
 */
class ShowExceptionAction(
    private val chatMoreFragment: ChatMoreFragment
) : (AppException) -> Unit {
    override fun invoke(exception: AppException): Unit = showError(chatMoreFragment, exception)
}
