/*
 * Passes the billing response code and first purchase to the activity's suspending purchase
 * handling.
 */
package com.android.twines.ui.activity.h5

import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase

class PurchaseHandler(
    private val activity: WebH5Activity,
    private val billingResult: BillingResult,
    private val purchases: List<Purchase>,
) {
    suspend operator fun invoke() {
        val responseCode = billingResult.responseCode
        // Throws on an empty list; purchases after the first are ignored.
        val purchase = purchases[0]

        activity.handleGooglePurchase(responseCode, purchase)
    }
}
