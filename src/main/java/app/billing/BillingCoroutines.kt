/*
 * Turns callback-based BillingClient calls into suspend functions: each creates a
 * CompletableDeferred, passes a callback that completes it with the BillingResult (bundled with
 * any token or list into a result holder), then awaits it. The calling coroutine stays suspended
 * until that callback runs, and await can be cancelled from the caller's side. Only the first
 * completion counts, because complete returns false once the deferred is done.
 */
package app.billing

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.g_2
import com.android.billingclient.api.h
import kotlinx.coroutines.CompletableDeferred

/**
 * Returns whatever BillingResult reaches the callback, so a failed call still resumes normally
 * instead of throwing, and the caller must check the response code.
 */
suspend fun BillingClient.consumePurchase(consumeParams: ConsumeRequest) =
    CompletableDeferred<BillingResult>().apply {
        // Gives the apply receiver an explicit name so the callback visibly completes this same
        // deferred.
        val deferred = this
        a(consumeParams) { billingResult -> deferred.complete(billingResult) }
    }.await()


/**
 * Packs the callback's BillingResult and list into one PurchaseTokenResult so a single await
 * returns both.
 */
suspend fun BillingClient.queryPurchaseWithToken(params: PurchaseTokenRequest) =
    CompletableDeferred<PurchaseTokenResult>().apply {
        b(params) { billingResult, list ->
            complete(PurchaseTokenResult(billingResult, list))
        }
    }.await()

suspend fun BillingClient.createAlternativeBillingOnlyReportingDetails() =
    CompletableDeferred<AlternativeBillingReportResult>().apply {
        // Result and token are stored together even when the result signals failure, so check the
        // BillingResult before using the token.
        createAlternativeBillingOnlyReportingDetailsAsync { billingResult, token ->
            complete(AlternativeBillingReportResult(billingResult, token))
        }
    }.await()


suspend fun BillingClient.createExternalOfferReportingDetails() =
    CompletableDeferred<ExternalOfferReportResult>().apply {
        c { billingResult, token ->
            complete(ExternalOfferReportResult(billingResult, token))
        }
    }.await()


suspend fun BillingClient.isAlternativeBillingOnlyAvailable() =
    CompletableDeferred<BillingResult>().apply {
        isAlternativeBillingOnlyAvailableAsync { billingResult ->
            complete(billingResult)
        }
    }.await()

suspend fun BillingClient.isFeatureSupported() =
    CompletableDeferred<BillingResult>().apply {
        g { billingResult ->
            complete(billingResult)
        }
    }.await()

suspend fun BillingClient.querySkuDetails(skuDetailsParams: g_2) =
    CompletableDeferred<SkuQueryResult>().apply {
        l(skuDetailsParams) { billingResult, skuDetailsList ->
            complete(SkuQueryResult(billingResult, skuDetailsList))
        }
    }.await()

@Deprecated("Use [BillingClient.queryPurchaseHistory(QueryPurchaseHistoryParams)] instead")
suspend fun BillingClient.queryPurchaseHistory(productType: String) =
    CompletableDeferred<PurchaseHistoryQueryResult>().apply {
        // Uses the same PurchaseHistoryQueryResult as the params-based variant below, so callers
        // handle both paths alike.
        m(productType) { billingResult, purchaseHistoryRecordList ->
            complete(PurchaseHistoryQueryResult(billingResult, purchaseHistoryRecordList))
        }
    }.await()

suspend fun BillingClient.queryPurchaseHistoryWithParams(params: PurchaseHistoryQuery) =
    CompletableDeferred<PurchaseHistoryQueryResult>().apply {
        n(params) { billingResult, purchaseHistoryRecordList ->
            complete(PurchaseHistoryQueryResult(billingResult, purchaseHistoryRecordList))
        }
    }.await()

@Deprecated("Use [BillingClient.queryPurchasesAsync(QueryPurchasesParams)] instead")
suspend fun BillingClient.queryPurchases(productType: String) =
    CompletableDeferred<PurchasesQueryResult>().apply {
        // Shares PurchasesQueryResult with the params-based variant, so both produce the same
        // shape.
        o(productType) { billingResult, purchases ->
            complete(PurchasesQueryResult(billingResult, purchases))
        }
    }.await()

suspend fun BillingClient.queryPurchasesWithParams(params: PurchasesQuery) =
    CompletableDeferred<PurchasesQueryResult>().apply {
        p(params) { billingResult, purchases ->
            complete(PurchasesQueryResult(billingResult, purchases))
        }
    }.await()

@Deprecated("Use [BillingClient.queryProductDetails] instead")
suspend fun BillingClient.queryProductDetails(params: h): SkuDetailsResult {
    return CompletableDeferred<SkuDetailsResult>().apply {
        q(params) { billingResult, skuDetailsList ->
            complete(SkuDetailsResult(billingResult, skuDetailsList))
        }
    }.await()
}
