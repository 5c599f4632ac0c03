/*
 * Error callback that hands any AppException from loading to the fragment's showError.
 */
package com.android.twines.ui.fragment.chat

import app.dialog2.showError
import me.hgj.jetpackmvvm.network.AppException

class LoadErrorHandler(private val fragment: GroupChatFragment) : Function1<AppException, Unit> {
    override fun invoke(it: AppException) {
        fragment.showError(it)
    }
}
