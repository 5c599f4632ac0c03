package com.android.twines.ui.activity.h5

import com.android.billingclient.api.d
import app.strings.Logger
import app.billing.BillingListener

/**
 * Once billing setup finishes, reloads VIP purchases with false; a service disconnect only writes
 * a debug log.
 */
class BillingSetupListener(private val activity: WebH5Activity) : BillingListener {
    override fun onSetupFinished(billingResult: d) {
        Logger.debug(activity.className, "onBillingSetupFinished  $billingResult")
        activity.rechargeViewModel.loadVipPurchases(false)
    }

    override fun onServiceDisconnected() {
        Logger.debug(activity.className, "onBillingServiceDisconnected")
    }
}
