/*
 * Sends the VIP purchase list to the web page's getVipList function as JSON, together with the
 * user's auto-renew and VIP flags. In direct-recharge mode, or when the list is empty, the list
 * goes to the page unchanged. Otherwise the code queries Play Billing for the subscription details
 * of each distinct product id. It drops purchases that have no matching base plan, fills in the
 * currency of the rest and stores the result on the activity. The page update is then posted to
 * the main handler.
 */
package com.android.twines.ui.activity.h5

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.twines.app.AppStore
import com.android.twines.data.model.bean.recharge.VipPurchaseBean
import app.strings.Logger
import app.config.AppConfig
import com.blankj.utilcode.util.GsonUtils as JsonBeanParser
import app.util.PriceParser

class VipListCallback(
    private val activity: WebH5Activity
) : Function1<List<VipPurchaseBean>, Unit> {
    override fun invoke(data: List<VipPurchaseBean>) {
        // Direct recharge skips the store price lookup; the list is saved on the activity before
        // the page receives it.
        if (AppConfig.isDirectRecharge()) {
            activity.vipPurchases = data
            activity.mDatabind.webView.loadUrl(
                "javascript:getVipList('${JsonBeanParser.toJson(data)}','${AppStore.getInstance().userInfo.value?.isAutoRenew}','${AppStore.getInstance().userInfo.value?.isVIP}')"
            )
        } else if (data.isEmpty()) {
            // An empty list needs no billing query, so the page gets an empty JSON array;
            // vipPurchases is left unchanged here.
            activity.mDatabind.webView.loadUrl(
                "javascript:getVipList('${JsonBeanParser.toJson(data)}','${AppStore.getInstance().userInfo.value?.isAutoRenew}','${AppStore.getInstance().userInfo.value?.isVIP}')"
            )
            return
        } else {
            // productList records the ids already added, so two purchases that share a product id
            // (for example two base plans) produce one Product entry.
            val productList = ArrayList<String>()
            val tempProductDetailsList = ArrayList<QueryProductDetailsParams.Product>()
            for (purchase in data) {
                if (!productList.contains(purchase.productId)) {
                    productList.add(purchase.productId)
                    tempProductDetailsList.add(
                        QueryProductDetailsParams.Product
                            .newBuilder()
                            .setProductId(purchase.productId)
                            .setProductType(BillingClient.ProductType.SUBS)
                            .build()
                    )
                }
            }
            val queryProductDetailsParams = QueryProductDetailsParams.newBuilder()
                .setProductList(tempProductDetailsList)
                .build()

            // Without a billing client no lookup happens, and the else branch sends the activity's
            // existing vipPurchases rather than data.
            val billingClient = activity.billingClient
            if (billingClient != null) {
                // The WebView update inside this listener goes through mainHandler instead of
                // being made directly.
                billingClient.queryProductDetailsAsync(queryProductDetailsParams) { billingResult, productDetailsList ->
                    Logger.debug(activity.className, "queryProductDetailsAsync billingResult:$billingResult   productDetailsList:$productDetailsList")
                    // The raw details are kept on the activity for later use, whatever the result
                    // code.
                    activity.subscriptionProductDetails = productDetailsList
                    val toRemove = ArrayList<VipPurchaseBean>()
                    for (purchase in data) {
                        // A purchase is kept only when a matching subscription offer was found
                        var shouldRemove = true
                        // Example: purchases A (p1, plan m) and B (p1, plan y), where p1 offers
                        // only base plan m, so A is priced and B is removed.
                        for (detail in productDetailsList) {
                            if (detail.productId == purchase.productId) {
                                if (detail.subscriptionOfferDetails != null) {
                                    for (tempDetail in detail.subscriptionOfferDetails!!) {
                                        if (tempDetail.basePlanId == purchase.productItemId) {
                                            // These defaults leave an empty symbol and an amount
                                            // of 0.0 when the first pricing phase has no formatted
                                            // price.
                                            var strings = arrayOf(
                                                "",
                                                "0"
                                            )
                                            val price =
                                                tempDetail.pricingPhases.pricingPhaseList[0]?.formattedPrice
                                            price?.let {
                                                Logger.debug(activity.className, "PRICE:  $it")
                                                strings = PriceParser.splitPrice(it)
                                            }
                                            // Only the first pricing phase supplies the price and
                                            // currency code.
                                            val currencyCode = tempDetail.pricingPhases.pricingPhaseList[0]!!.priceCurrencyCode
                                            purchase.currencyCode = currencyCode
                                            purchase.currencySymbol = strings[0]
                                            purchase.currencyAmount = strings[1].toDouble()
                                            shouldRemove = false
                                            break
                                        }
                                    }
                                }
                                // The search stops at the first detail with this product id,
                                // whether or not a base plan matched.
                                break
                            }
                        }
                        if (shouldRemove) {
                            toRemove.add(purchase)
                        }
                    }
                    // The removal is made in place, so the caller's list object is the one that
                    // changes.
                    if (toRemove.isNotEmpty()) {
                        (data as MutableList<VipPurchaseBean>).removeAll(toRemove)
                    }
                    activity.vipPurchases = data
                    Logger.debug(activity.className, "getVipList:  $data")

                    // The page is called on the main handler with the filtered list now held in
                    // activity.vipPurchases.
                    activity.mainHandler.post {
                        activity.mDatabind.webView.loadUrl(
                            "javascript:getVipList('${JsonBeanParser.toJson(activity.vipPurchases)}','${AppStore.getInstance().userInfo.value?.isAutoRenew}','${AppStore.getInstance().userInfo.value?.isVIP}')"
                        )
                    }
                }
            } else {
                // The page still gets a call here, built from whatever vipPurchases the activity
                // already holds.
                activity.mainHandler.post {
                    activity.mDatabind.webView.loadUrl(
                        "javascript:getVipList('${JsonBeanParser.toJson(activity.vipPurchases)}','${AppStore.getInstance().userInfo.value?.isAutoRenew}','${AppStore.getInstance().userInfo.value?.isVIP}')"
                    )
                }
            }
        }
    }
}
