package com.android.twines.ui.fragment.chat

import app.dialog2.showError
import me.hgj.jetpackmvvm.network.AppException

class RechargeErrorHandler(
    private val ui: GroupChatFragment
) : Function1<AppException, Unit> {
    /**
     * Failures only show the generic error and end the flow here.
     */
    override fun invoke(e: AppException) {
        ui.showError(e)
    }
}
