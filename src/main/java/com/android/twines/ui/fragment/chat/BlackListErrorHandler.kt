/*
 * Failure callback for a request: shows the error on the fragment, then inverts the view model's
 * pinned flag, undoing one earlier flip of it.
 */
package com.android.twines.ui.fragment.chat

import com.android.twines.viewmodel.state.ChatMoreViewModel
import app.dialog2.showError
import me.hgj.jetpackmvvm.network.AppException

class BlackListErrorHandler(private val fragment: ChatMoreFragment) : Function1<AppException, Unit> {
    override fun invoke(it: AppException) {
        fragment.showError(it)
        (fragment.mViewModel as ChatMoreViewModel).pinned.set(
            !(fragment.mViewModel as ChatMoreViewModel).pinned.get()
        )
    }
}
