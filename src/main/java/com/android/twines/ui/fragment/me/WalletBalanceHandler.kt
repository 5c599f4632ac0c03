/*
 * Decides from the wallet response whether the fragment may proceed to openDateApplication or must
 * show a low-balance dialog whose confirm button opens the recharge page. fragment.matchCount
 * selects the rule and fragment.state is the amount compared against diamondBalance. Values of
 * matchCount other than 1, 2 and 3 do nothing.
 */
package com.android.twines.ui.fragment.me

import app.dialog2.showConfirmFromFragment
import app.strings.LocalizationManager
import com.android.twines.data.model.bean.wallet.MyWalletResp
import com.android.twines.ui.activity.h5.WebH5Activity
import kotlin.math.ceil

internal class WalletBalanceHandler(
    private val fragment: PersonalHomepageFragment,
) : (MyWalletResp) -> Unit {
    override fun invoke(it: MyWalletResp) {
        when (fragment.matchCount) {
            1 -> {
                // Case 1 needs the full state amount; for example, with state 5 a balance of 5
                // passes and a balance of 4 shows the dialog.
                if (it.diamondBalance >= fragment.state) {
                    fragment.openDateApplication()
                } else {
                    val strings = LocalizationManager
                    fragment.showConfirmFromFragment(
                        title = strings.translate("E121"),
                        content = strings.translate("wallet_no_money_alert"),
                        confirmText = strings.translate("confirm"),
                        cancelText = strings.translate("twines_cancel"),
                        confirmListener = {
                            WebH5Activity.startH5Activity(fragment.requireContext(), "recharge")
                        },
                    )
                }
            }

            2 -> {
                // Case 2 proceeds without checking the balance.
                fragment.openDateApplication()
            }

            3 -> {
                // Case 3 needs half of state rounded up; for example, with state 5, ceil(2.5) is
                // 3, so a balance of 3 passes and a balance of 2 shows the dialog.
                if ((it.diamondBalance.toFloat()) >= ceil(fragment.state / 2.0f)) {
                    fragment.openDateApplication()
                } else {
                    val strings = LocalizationManager
                    fragment.showConfirmFromFragment(
                        title = strings.translate("E121"),
                        content = strings.translate("wallet_no_money_alert"),
                        confirmText = strings.translate("confirm"),
                        cancelText = strings.translate("twines_cancel"),
                        confirmListener = {
                            WebH5Activity.startH5Activity(fragment.requireContext(), "recharge")
                        },
                    )
                }
            }
        }
    }
}
