/*
 * Handles a failed recharge by hiding loading, then showing a retry dialog for codes 119 and 129
 * or a general error otherwise, and finally clearing both selected purchases.
 */
package com.android.twines.ui.activity.h5

import com.android.twines.data.model.enums.PurchaseDiamondLabelEnum
import app.strings.LocalizationManager
import app.dialog2.showConfirmDialog
import app.dialog2.showError
import me.hgj.jetpackmvvm.network.AppException

class RechargeErrorCallback(
    private val activity: WebH5Activity,
) : (AppException) -> Unit {
    override fun invoke(it: AppException) {
        activity.dismissLoading()

        // Both codes show the E129 text in a dialog with no cancel button.
        if (it.errCode == 119 || it.errCode == 129) {
            activity.showConfirmDialog(LocalizationManager.translate("alert"), LocalizationManager.translate("E129"), cancelText = "", isCanceledOnTouchOutside = false, confirmListener = RetryRechargeAction(activity))
        } else {
            showError(activity, it)
        }

        // Cleared after either branch; finishRecharge reads selectedDiamondSetting to choose
        // between wallet and VIP.
        activity.selectedDiamondSetting = null
        activity.selectedVipPurchase = null
    }

    /**
     * Reloads the Normal diamond settings when the dialog is confirmed.
     */
    private class RetryRechargeAction(private val activity: WebH5Activity) : () -> Unit {
        override fun invoke() {
            activity.rechargeViewModel.loadDiamondSettings(PurchaseDiamondLabelEnum.Normal.type)
        }
    }
}
