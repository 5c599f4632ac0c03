package com.android.twines.ui.activity.h5

import com.android.billingclient.api.d
import com.android.twines.data.model.enums.PurchaseDiamondLabelEnum
import app.strings.Logger
import app.billing.BillingListener

/**
 * After billing setup finishes, loads diamond settings for the Normal label; a disconnect only
 * writes a debug log.
 */
class BillingRechargeListener(private val activity: WebH5Activity) : BillingListener {
    override fun onSetupFinished(billingResult: d) {
        Logger.debug(activity.className, "onBillingSetupFinished  $billingResult")
        activity.rechargeViewModel.loadDiamondSettings(PurchaseDiamondLabelEnum.Normal.type)
    }

    override fun onServiceDisconnected() {
        Logger.debug(activity.className, "onBillingServiceDisconnected")
    }
}
