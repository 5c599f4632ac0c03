/*
 * Handles a placed recharge order in one of two ways. In store-billed mode it hides the loading
 * indicator, records the transactionId as the activity's orderId and starts the billing flow. In
 * direct-recharge mode it waits one second on mainHandler. It then hides loading, shows the
 * recharge_success toast and asks the page to run updateWallet.
 */
package com.android.twines.ui.activity.h5

import com.android.twines.data.model.bean.req.PlaceRechargeOrderResp
import com.android.twines.databinding.ActivityWebH5Binding
import app.strings.LocalizationManager
import app.config.AppConfig
import app.dialog2.showToast

class RechargeOrderCallback(private val activity: WebH5Activity) : (PlaceRechargeOrderResp) -> Unit {
    override fun invoke(it: PlaceRechargeOrderResp) {
        if (!AppConfig.isDirectRecharge()) {
            activity.dismissLoading()
            activity.orderId = it.transactionId
            activity.startBillingFlow()
        } else {
            activity.mainHandler.postDelayed({ finishRechargeDelayed(activity) }, 1000L)
        }
    }

    companion object {
        private fun finishRechargeDelayed(activity: WebH5Activity) {
            activity.dismissLoading()
            showToast(activity, LocalizationManager.translate("recharge_success"))
            (activity.mDatabind as ActivityWebH5Binding).webView.loadUrl("javascript:updateWallet()")
        }
    }
}
