/*
 * Routes an AppException by its error code. Code 121 opens a translated confirm dialog whose
 * confirm button runs OpenRechargeAction, and every other code falls back to the fragment's plain
 * error display.
 */
package com.android.twines.ui.fragment.chat

import app.dialog2.showConfirmFromFragment
import app.dialog2.showError
import app.strings.LocalizationManager
import me.hgj.jetpackmvvm.network.AppException

class RechargeErrorHandler(private val fragment: GroupChatFragment) : Function1<AppException, Unit> {
    override fun invoke(it: AppException) {
        if (it.errCode == 121) {
            // All four texts are LocalizationManager keys, and only a confirm listener is passed
            // to the dialog.
            fragment.showConfirmFromFragment(
                LocalizationManager.translate("E121"),
                LocalizationManager.translate("wallet_no_money_alert"),
                LocalizationManager.translate("confirm"),
                LocalizationManager.translate("twines_cancel"),
                confirmListener = OpenRechargeAction(fragment)::invoke
            )
        } else {
            fragment.showError(it)
        }
    }
}
