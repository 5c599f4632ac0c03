/*
 * Error callback for a pin request that shows the AppException through the fragment, then inverts
 * the view model's pinned flag.
 */
package com.android.twines.ui.fragment.chat

import app.dialog2.showError
import me.hgj.jetpackmvvm.network.AppException

class PinErrorHandler(private val fragment: GroupChatMoreFragment) : Function1<AppException, Unit> {
    override fun invoke(exception: AppException) {
        fragment.showError(exception)
        fragment.mViewModel.pinned
            .set(!fragment.mViewModel.pinned.get())
    }
}
