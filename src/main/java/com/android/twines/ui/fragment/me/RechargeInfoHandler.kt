package com.android.twines.ui.fragment.me

import dialog.showConfirm
import app.strings.LocalizationManager
import com.android.twines.data.model.bean.RechargeInfoResp

internal class RechargeInfoHandler(
    private val fragment: PersonalHomepageFragment,
) : (RechargeInfoResp) -> Unit {
    override fun invoke(it: RechargeInfoResp) {
        // Users who have recharged get a wallet refresh. Others get a confirm dialog whose confirm
        // button opens the recharge page.
        if (it.isRecharge) {
            fragment.walletViewModel.fetchWallet()
        } else {
            fragment.showConfirm(
                LocalizationManager.translate("recharge_verification"),
                LocalizationManager.translate("please_recharge"),
                LocalizationManager.translate("to_recharge"),
                LocalizationManager.translate("twines_cancel"),
                onConfirm = OpenRechargePageAction(fragment)
            )
        }
    }
}
