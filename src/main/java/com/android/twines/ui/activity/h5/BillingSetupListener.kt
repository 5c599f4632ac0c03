/*
 * Listens for billing client connection events: a finished setup asks the activity's recharge view
 * model to load VIP purchases, and a disconnect is only logged.
 */
package com.android.twines.ui.activity.h5

import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import app.strings.Logger

class BillingSetupListener(private val activity: WebH5Activity) : BillingClientStateListener {
    override fun onBillingSetupFinished(billingResult: BillingResult) {
        Logger.debug(activity.className, "onBillingSetupFinished  $billingResult")
        // No response code check comes first, so a failed setup also reaches loadVipPurchases with
        // false.
        activity.rechargeViewModel.loadVipPurchases(false)
    }

    override fun onBillingServiceDisconnected() {
        Logger.debug(activity.className, "onBillingServiceDisconnected")
    }
}
