/*
 * After a wallet fetch, compares the diamond balance with the person card's fee. Too little
 * balance shows a recharge prompt. Otherwise, a card with time slots shows the dating application
 * dialog, which leads to DateApplicationNavigation.
 */
package com.android.twines.ui.fragment.chat

import com.android.twines.data.model.bean.wallet.MyWalletResp
import app.dialog2.showConfirmFromFragment
import app.dialog2.showDatingApplicationDialog
import app.strings.LocalizationManager

class WalletResultHandler(
    private val ui: GroupChatFragment
) : Function1<MyWalletResp, Unit> {
    override fun invoke(status: MyWalletResp) {
        // A missing card counts as a fee of 0. A balance of 5 against a fee of 10 shows the
        // prompt, but a balance of 10 does not.
        if (status.diamondBalance <
            (ui.personCardInfo?.myFeeDiamond() ?: 0)
        ) {
            ui.showConfirmFromFragment(
                title = LocalizationManager.translate("E121"),
                content = LocalizationManager.translate("wallet_no_money_alert"),
                confirmText = LocalizationManager.translate("confirm"),
                cancelText = LocalizationManager.translate("twines_cancel"),
                confirmListener = WalletRechargeAction(ui)
            )
        } else {
            val card = ui.personCardInfo
            if (card != null) {
                if (!card.timeSlots.isNullOrEmpty()) {
                    ui.showDatingApplicationDialog(
                        card,
                        DateApplicationNavigation(ui)
                    )
                }
            }
        }
    }
}
