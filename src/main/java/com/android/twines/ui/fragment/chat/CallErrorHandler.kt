/*
 * Handles a failed call request: error code 145 gets a dialog whose confirm opens the recharge web
 * page, and every other code goes to the generic error display.
 */
package com.android.twines.ui.fragment.chat

import app.dialog2.showConfirmFromFragment
import app.dialog2.showError
import me.hgj.jetpackmvvm.network.AppException
import app.strings.LocalizationManager

class CallErrorHandler(
    private val ui: GroupChatFragment
) : Function2<AppException, Any?, Unit> {
    override fun invoke(e: AppException, binding: Any?) {
        // Only this exact code gets the recharge prompt; all other codes fall through to
        // showError.
        if (e.errCode == 145) {
            ui.showConfirmFromFragment(
                title = LocalizationManager.translate("operation_failed"),
                content = LocalizationManager.translate("E145"),
                confirmText = LocalizationManager.translate("confirm"),
                cancelText = LocalizationManager.translate("twines_cancel"),
                confirmListener = RechargeAction(ui)
            )
        } else {
            ui.showError(e)
        }
    }
}
