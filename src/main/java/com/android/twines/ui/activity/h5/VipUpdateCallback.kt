/*
 * After an order is created, direct recharge refreshes the page after one second; otherwise the
 * order id is stored and billing starts.
 */
package com.android.twines.ui.activity.h5

import app.config.AppConfig

class VipUpdateCallback(private val activity: WebH5Activity) : Function1<String, Unit> {
    override fun invoke(orderId: String) {
        if (AppConfig.isDirectRecharge()) {
            // Waits 1000 ms before hiding the loading indicator and calling updateVip.
            activity.mainHandler.postDelayed({
                activity.dismissLoading()
                activity.mDatabind.webView.loadUrl("javascript:updateVip()")
            }, 1000)
        } else {
            activity.dismissLoading()
            // The order id is stored on the activity before the billing flow starts.
            activity.orderId = orderId
            activity.startBillingFlow()
        }
    }
}
