/*
 * Handles a successful recharge order by saving the returned transaction id as the dialog's
 * orderId and then finishing in one of two ways. In direct-recharge mode it dismisses loading and,
 * one second later, shows a success toast and refetches the wallet. Otherwise it launches the
 * Google Play billing flow for the dialog's selectedPurchase, which ProductDetailsLoader sets.
 * That flow needs selectedPurchase, the activity and the billing client to be present.
 */
package com.android.twines.app.widget.dialog

import android.os.Handler
import android.os.Looper
import android.util.Log
import com.android.billingclient.api.BillingFlowParams
import com.android.twines.app.AppStore
import com.android.twines.data.model.bean.req.PlaceRechargeOrderResp
import app.config.AppConfig
import app.dialog2.dismissLoadingForFragment
import app.dialog2.showToast
import app.strings.LocalizationManager
import app.strings.Logger

/**
 * 处理下单成功，根据 AppConfig 决定直接提示成功还是拉起 Google Play 支付
 */
internal class PlaceRechargeOrderHandler(
    private val dialog: RechargeDialog,
) : (PlaceRechargeOrderResp) -> Unit {
    override fun invoke(placeRechargeOrderResult: PlaceRechargeOrderResp) {
        val transactionId = placeRechargeOrderResult.transactionId
        // The id is stored before branching so that the billing flow below can read it back from
        // the dialog.
        dialog.orderId = transactionId
        if (AppConfig.isDirectRecharge()) {
            dialog.dismissLoadingForFragment()
            // The delayed success step runs on the main thread, where the toast and the view-model
            // call are made.
            val handler = Handler(Looper.getMainLooper())
            handler.postDelayed({
                onRechargeSuccess(dialog)
            }, 1000)
        } else {
            dialog.dismissLoadingForFragment()
            val selectedProductDetail = dialog.selectedPurchase
            if (selectedProductDetail != null) {
                // 构建ProductDetailsParam参数集合
                val productDetailsParamsList =
                    listOf(
                        BillingFlowParams.ProductDetailsParams
                            .newBuilder()
                            .setProductDetails(selectedProductDetail)
                            .build(),
                    )
                // The account field carries the current user's id as text, and the profile field
                // carries the order id, which ties the Play purchase to this order.
                val billingFlowParams =
                    BillingFlowParams
                        .newBuilder()
                        .setObfuscatedAccountId(AppStore.getInstance().userInfo.value?.userId.toString())
                        .setObfuscatedProfileId(dialog.orderId)
                        .setProductDetailsParamsList(productDetailsParamsList)
                        .build()
                val activity = dialog.activity
                if (activity != null) {
                    val billingResult =
                        dialog.billingClient
                            ?.launchBillingFlow(activity, billingFlowParams)
                    // Only the result of starting the flow is logged; the purchase outcome is not
                    // handled here.
                    Logger.debug(dialog.logTag, "billingResult:  $billingResult")
                } else {
                    Log.e(dialog.logTag, "placeRechargeOrderResult:  activity  null")
                }
            } else {
                Log.e(dialog.logTag, "placeRechargeOrderResult:  selectedProductDetail  null")
            }
        }
    }

    companion object {
        fun onRechargeSuccess(dialog: RechargeDialog) {
            dialog.showToast(LocalizationManager.translate("recharge_success"))
            dialog.walletViewModel.fetchWallet(false)
        }
    }
}
