/*
 * When invoked, asks the dialog's recharge view-model to load the quick-recharge diamond settings
 * again.
 */
package com.android.twines.app.widget.dialog

import com.android.twines.data.model.enums.PurchaseDiamondLabelEnum

/** 重新加载快速充值面额 */
internal class QuickRechargeAction(
    private val dialog: RechargeDialog,
) : Function0<Unit> {
    override fun invoke() {
        dialog.rechargeViewModel.loadDiamondSettings(PurchaseDiamondLabelEnum.Quick.type)
    }
}
