/*
 * Passes a billing result's response code and the first purchase to the dialog's suspending
 * postPurchase.
 */
package com.android.twines.app.widget.dialog

import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase

internal class PurchaseProcessor(
    private val dialog: RechargeDialog,
    private val billingResult: BillingResult,
    private val purchases: List<Purchase>,
) {
    /**
     * The purchases list must not be empty; any purchases after the first are ignored.
     */
    suspend fun process() = dialog.postPurchase(billingResult.responseCode, purchases[0])
}
