/*
 * Acts on the recharge-status check: users who have recharged go on to a wallet fetch, and others
 * get a dialog whose confirm leads to the recharge web page.
 */
package com.android.twines.ui.fragment.chat

import com.android.twines.data.model.bean.RechargeInfoResp
import app.dialog2.showConfirmFromFragment
import app.strings.LocalizationManager

class RechargeCheckHandler(
    private val ui: GroupChatFragment
) : Function1<RechargeInfoResp, Unit> {
    override fun invoke(status: RechargeInfoResp) {
        if (status.isRecharge) {
            // Only the wallet fetch is started here; this branch shows no dialog.
            ui.walletViewModel.fetchWallet()
        } else {
            ui.showConfirmFromFragment(
                title = LocalizationManager.translate("recharge_verification"),
                content = LocalizationManager.translate("please_recharge"),
                confirmText = LocalizationManager.translate("to_recharge"),
                cancelText = LocalizationManager.translate("twines_cancel"),
                confirmListener = RechargeNavigation(ui)
            )
        }
    }
}
