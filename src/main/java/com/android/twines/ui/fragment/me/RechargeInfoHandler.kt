/*
 * When isRecharge is true, fetches the wallet through a fragment-scoped RequestWalletViewModel.
 * Otherwise it shows a translated confirm dialog whose confirm action, OpenRechargePageAction,
 * opens the recharge page.
 */
package com.android.twines.ui.fragment.me

import androidx.lifecycle.ViewModelProvider
import app.dialog2.showConfirmFromFragment
import com.android.twines.viewmodel.request.RequestWalletViewModel
import app.strings.LocalizationManager
import com.android.twines.data.model.bean.RechargeInfoResp

internal class RechargeInfoHandler(
    private val fragment: PersonalHomepageFragment,
) : (RechargeInfoResp) -> Unit {
    override fun invoke(it: RechargeInfoResp) {
        if (it.isRecharge) {
            // ViewModelProvider(fragment) reuses the RequestWalletViewModel already held in the
            // fragment's store, or creates one if none is held.
            ViewModelProvider(fragment)[RequestWalletViewModel::class.java].fetchWallet()
        } else {
            fragment.showConfirmFromFragment(
                LocalizationManager.translate("recharge_verification"),
                LocalizationManager.translate("please_recharge"),
                LocalizationManager.translate("to_recharge"),
                LocalizationManager.translate("twines_cancel"),
                confirmListener = OpenRechargePageAction(fragment)
            )
        }
    }
}
