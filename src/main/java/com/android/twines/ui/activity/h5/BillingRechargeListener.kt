/*
 * Reacts to billing client connection events for WebH5Activity: a finished setup triggers a load
 * of diamond settings for the Normal label, and a disconnect is only logged.
 */
package com.android.twines.ui.activity.h5

import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.twines.data.model.enums.PurchaseDiamondLabelEnum
import app.strings.Logger

class BillingRechargeListener(private val activity: WebH5Activity) : BillingClientStateListener {
    override fun onBillingSetupFinished(billingResult: BillingResult) {
        Logger.debug(activity.className, "onBillingSetupFinished  $billingResult")
        // This runs whatever the response code in billingResult is, so the load is also requested
        // after a failed setup.
        activity.rechargeViewModel.loadDiamondSettings(PurchaseDiamondLabelEnum.Normal.type)
    }

    override fun onBillingServiceDisconnected() {
        Logger.debug(activity.className, "onBillingServiceDisconnected")
    }
}
