/*
 * Takes the server's diamond recharge settings and delivers them as JSON to the web page's
 * getRechargeList function. In direct-recharge mode the list is stored on the activity and sent
 * unchanged. Otherwise each setting's productId is queried as an in-app product through the
 * activity's billing client. onProductDetailsLoaded then drops settings with no matching store
 * product and fills in currency code, symbol and amount from the store price. It stores the result
 * on the activity and posts the JSON push through mainHandler.
 */
package com.android.twines.ui.activity.h5

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.twines.data.model.bean.recharge.DiamondRechargeSettingBean
import com.android.twines.databinding.ActivityWebH5Binding
import app.strings.Logger
import app.config.AppConfig
import com.blankj.utilcode.util.GsonUtils as JsonBeanParser
import app.util.PriceParser

class RechargeListCallback(private val activity: WebH5Activity) : (List<DiamondRechargeSettingBean>) -> Unit {
    override fun invoke(it: List<DiamondRechargeSettingBean>) {
        if (!AppConfig.isDirectRecharge()) {
            // An empty list skips the billing query, and the page gets an empty JSON array at
            // once.
            if (it.isEmpty()) {
                (activity.mDatabind as ActivityWebH5Binding).webView.loadUrl(
                    "javascript:getRechargeList('${JsonBeanParser.toJson(it)}')"
                )
                return
            }
            val products = it.map { product ->
                QueryProductDetailsParams.Product.newBuilder()
                    .setProductId(product.productId)
                    .setProductType(BillingClient.ProductType.INAPP)
                    .build()
            }
            val queryRequest = QueryProductDetailsParams.newBuilder().setProductList(products).build()
            // When billingClient is null, no query is made, so the page receives nothing for this
            // list.
            activity.billingClient?.queryProductDetailsAsync(queryRequest) { result, details ->
                onProductDetailsLoaded(activity, it as MutableList, result, details)
            }
        } else {
            // Direct recharge needs no store prices, so the settings are kept and sent unchanged.
            activity.diamondSettings = it
            (activity.mDatabind as ActivityWebH5Binding).webView.loadUrl(
                "javascript:getRechargeList('${JsonBeanParser.toJson(it)}')"
            )
        }
    }

    companion object {
        /**
         * Runs as the billing query callback. It changes originalList in place, so the list passed
         * in becomes the one stored in diamondSettings.
         */
        fun onProductDetailsLoaded(
            activity: WebH5Activity,
            originalList: MutableList<DiamondRechargeSettingBean>,
            result: BillingResult,
            details: List<ProductDetails>
        ) {
            Logger.debug(activity.className, "productDetailsList:  $result   $details")
            activity.inAppProductDetails = details
            // Settings without a matching store product are dropped
            val toRemove = mutableListOf<DiamondRechargeSettingBean>()
            for (item in originalList) {
                var isInvalid = true
                for (product in details) {
                    if (product.productId == item.productId) {
                        isInvalid = false
                        // Defaults to an empty symbol and an amount of 0 when the product has no
                        // one-time offer or no formatted price.
                        var priceParts: Array<String> = arrayOf("", "0")
                        product.oneTimePurchaseOfferDetails?.let { offerInfo ->
                            val formattedPrice = offerInfo.formattedPrice
                            if (formattedPrice != null) {
                                Logger.debug(activity.className, "PRICE:  $formattedPrice")
                                priceParts = PriceParser.splitPrice(formattedPrice)
                            }
                        }
                        // A missing offer gives an empty currency code rather than null.
                        val currencyCode = product.oneTimePurchaseOfferDetails?.priceCurrencyCode ?: ""
                        item.currencyCode = currencyCode
                        item.currencySymbol = priceParts[0]
                        item.currencyAmount = priceParts[1].toDouble()
                        // Stops scanning details at the first product whose productId matches.
                        break
                    }
                }
                if (isInvalid) {
                    toRemove.add(item)
                }
            }
            // Items are removed after the loop because removing from originalList while iterating
            // it would throw ConcurrentModificationException.
            if (toRemove.isNotEmpty()) {
                originalList.removeAll(toRemove)
            }
            activity.diamondSettings = originalList
            // Runs the WebView push through mainHandler rather than on whatever thread delivered
            // the billing result.
            activity.mainHandler.post { pushRechargeList(activity) }
        }

        /**
         * Serializes the activity's current diamondSettings, so the page gets whatever list the
         * activity holds when the posted task runs.
         */
        private fun pushRechargeList(activity: WebH5Activity) {
            (activity.mDatabind as ActivityWebH5Binding).webView.loadUrl(
                "javascript:getRechargeList('${JsonBeanParser.toJson(activity.diamondSettings)}')"
            )
        }
    }
}
