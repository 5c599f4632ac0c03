/*
 * Fills the recharge dialog's option list from diamond recharge settings. In direct mode, invoke
 * shows the settings as given. Otherwise it queries the billing client for in-app product details,
 * and in the callback handleProductDetails copies each product's currency code, symbol and amount
 * onto the setting with the same id, drops settings that Play did not return, and posts
 * showRechargeOptions to the main thread. Both display paths set productSettings, the adapter data
 * and the button label from the first entry. Only the Play path also sets purchases and
 * selectedPurchase, which PlaceRechargeOrderHandler reads later.
 */
package com.android.twines.app.widget.dialog

import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.twines.data.model.bean.recharge.DiamondRechargeSettingBean
import app.config.AppConfig
import app.strings.LocalizationManager
import app.strings.Logger
import app.util.PriceParser

/**
 * 处理套餐详情加载，参数为待加载的充值设置列表。
 */
internal class ProductDetailsLoader(
    private val dialog: RechargeDialog,
) : (List<DiamondRechargeSettingBean>) -> Unit {
    companion object {
        /**
         * 处理 Google Play 的 productDetailsList 回调。
         * @param settings 原始充值设置列表，查询不到的套餐会从中移除
         * @param billingResult 查询结果
         * @param productDetailsList ProductDetails 列表
         */
        fun handleProductDetails(
            dialog: RechargeDialog,
            settings: List<DiamondRechargeSettingBean>,
            billingResult: BillingResult,
            productDetailsList: List<ProductDetails>,
        ) {
            Log.d(dialog.logTag, "productDetailsList:  $billingResult   $productDetailsList")
            // The full list of returned details is kept on the dialog, and showRechargeOptions
            // later searches it for the selected product.
            dialog.purchases = productDetailsList as MutableList<ProductDetails>
            val queryRemovedSettingList: MutableList<DiamondRechargeSettingBean> = mutableListOf()
            // Each setting is matched by productId. The break stops at the first match, so if two
            // details share an id, the earlier one supplies the price.
            for (bean in settings) {
                var productNotFound = true
                for (productDetails in productDetailsList) {
                    if (productDetails.productId == bean.productId) {
                        productNotFound = false
                        // These defaults apply when a match has no one-time offer: an empty code
                        // and symbol, and an amount of 0.0.
                        var currencyCode = ""
                        var symbol = ""
                        var amount = "0"
                        val offerDetails = productDetails.oneTimePurchaseOfferDetails
                        // This holds the offer's formatted display price string, or null when
                        // there is no one-time offer.
                        val priceAmountMicros = offerDetails?.formattedPrice
                        if (priceAmountMicros != null) {
                            Logger.debug(dialog.logTag, "PRICE:  $priceAmountMicros")
                            // splitPrice must return at least two parts: index 0 becomes the
                            // symbol and index 1 the amount. For example, parts "$" and "4.99"
                            // give symbol "$" and amount 4.99.
                            val priceParts = PriceParser.splitPrice(priceAmountMicros)
                            symbol = priceParts[0]
                            amount = priceParts[1]
                        }
                        currencyCode = offerDetails?.priceCurrencyCode ?: currencyCode
                        bean.currencyCode = currencyCode
                        bean.currencySymbol = symbol
                        bean.currencyAmount = amount.toDouble()
                        break
                    }
                }
                // Unmatched settings are collected here rather than removed inside the loop, so
                // the list being iterated is not changed mid-iteration.
                if (productNotFound) {
                    queryRemovedSettingList.add(bean)
                }
            }

            // Removal happens in place on the list passed in, so the caller's list passed to
            // invoke shrinks too.
            if (!queryRemovedSettingList.isEmpty()) {
                (settings as MutableList<DiamondRechargeSettingBean>).removeAll(queryRemovedSettingList)
            }

            // View changes are posted to the main looper because the billing callback is not tied
            // to the main thread.
            Handler(Looper.getMainLooper()).post {
                showRechargeOptions(settings, dialog)
            }
        }

        /**
         * Shows the remaining settings, or the empty state when every setting was dropped.
         */
        private fun showRechargeOptions(
            list: List<DiamondRechargeSettingBean>,
            dialog: RechargeDialog,
        ) {
            val flag = list.isNotEmpty()
            if (flag) {
                // A copy is stored, so later changes to list do not reach productSettings.
                dialog.productSettings = list.toMutableList()
                dialog.binding.btnRecharge.visibility = View.VISIBLE
                dialog.binding.tvAgreement.visibility = View.VISIBLE
                dialog.binding.llEmpty.visibility = View.GONE
                dialog.adapter.setNewInstance(list)
                // The "$" fallback applies only when the symbol is null. After
                // handleProductDetails the symbol is never null, so a match without an offer shows
                // just "0.0".
                dialog.binding.btnRecharge.text =
                    LocalizationManager.format(
                        "quick_recharge",
                        "${dialog.adapter.data[0].currencySymbol
                            ?: "$"}${dialog.adapter.data[0].currencyAmount}",
                    )
                // 默认选中第一个充值选项
                dialog.adapter.selectedPosition = 0
                dialog.selectedSetting = dialog.adapter.data[0]
                // 查找对应的 purchase 对象
                for (purchaseDetail in dialog.purchases) {
                    // The loop does not break, so the last detail with the selected productId
                    // becomes selectedPurchase. If none matches, selectedPurchase keeps its
                    // previous value.
                    if (purchaseDetail.productId ==
                        dialog.selectedSetting?.productId
                    ) {
                        dialog.selectedPurchase = purchaseDetail
                    }
                }
            } else {
                dialog.binding.btnRecharge.visibility = View.GONE
                dialog.binding.tvAgreement.visibility = View.GONE
                dialog.binding.llEmpty.visibility = View.VISIBLE
            }
        }
    }

    override fun invoke(allList: List<DiamondRechargeSettingBean>) {
        val list = allList.size
        // An empty list goes straight to the empty state without touching the billing client.
        if (list > 0) {
            // Direct mode skips Play: settings show whatever currency fields they already hold,
            // and neither adapter.selectedPosition nor selectedPurchase is set here.
            if (AppConfig.isDirectRecharge()) {
                dialog.productSettings = allList.toMutableList()
                dialog.binding.btnRecharge.visibility = View.VISIBLE
                dialog.binding.tvAgreement.visibility = View.VISIBLE
                dialog.binding.llEmpty.visibility = View.GONE
                dialog.adapter.setNewInstance(allList)
                dialog.binding.btnRecharge.text =
                    LocalizationManager.format(
                        "quick_recharge",
                        "${dialog.adapter.data[0].currencySymbol
                            ?: "$"}${dialog.adapter.data[0].currencyAmount}",
                    )
                dialog.selectedSetting = dialog.adapter.data[0]
            } else {
                // Each setting becomes one in-app product query keyed by its productId.
                val products =
                    allList.map { item ->
                        QueryProductDetailsParams.Product
                            .newBuilder()
                            .setProductId(item.productId)
                            .setProductType("inapp")
                            .build()
                    }

                // 2. 构建查询参数
                val queryProductDetailsParams =
                    QueryProductDetailsParams
                        .newBuilder()
                        .setProductList(products)
                        .build()

                // If billingClient is null, no query is made and the views keep their current
                // state.
                dialog.billingClient?.queryProductDetailsAsync(queryProductDetailsParams) {
                        billingResult,
                        productDetailsList,
                    ->
                    handleProductDetails(dialog, allList, billingResult, productDetailsList)
                }
            }
        } else {
            dialog.binding.btnRecharge.visibility = View.GONE
            dialog.binding.tvAgreement.visibility = View.GONE
            dialog.binding.llEmpty.visibility = View.VISIBLE
        }
    }
}
