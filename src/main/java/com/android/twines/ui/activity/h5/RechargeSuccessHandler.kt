/*
 * Same flow as RechargeResultCallback but takes a non-null value: after 1000 ms on the main
 * handler it hides loading, refreshes wallet or VIP in the page, and clears the selections.
 */
package com.android.twines.ui.activity.h5

import app.dialog2.showToast
import app.strings.LocalizationManager

class RechargeSuccessHandler(
    private val activity: WebH5Activity,
) : (Any) -> Unit {
    override fun invoke(it: Any) {
        // The value is ignored; the delay is in milliseconds.
        activity.mainHandler.postDelayed({ finishRecharge(activity) }, 1000)
    }

    companion object {
        fun finishRecharge(activity: WebH5Activity) {
            activity.dismissLoading()

            // A selected diamond setting means a wallet top-up, otherwise a VIP purchase.
            if (activity.selectedDiamondSetting != null) {
                // Only a wallet top-up shows the success toast.
                showToast(activity, LocalizationManager.translate("recharge_success"))
                activity.mDatabind.webView.loadUrl("javascript:updateWallet()")
            } else {
                activity.mDatabind.webView.loadUrl("javascript:updateVip()")
            }

            // Cleared after the branch has read selectedDiamondSetting.
            activity.selectedDiamondSetting = null
            activity.selectedVipPurchase = null
        }
    }
}
