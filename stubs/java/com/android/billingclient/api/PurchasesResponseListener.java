// Stand-in for Google Play Billing 7.x (com.android.billingclient.api), which binds to the Play Store service:
// gets the answer of queryPurchasesAsync.
package com.android.billingclient.api;

import java.util.List;

public interface PurchasesResponseListener {
    void onQueryPurchasesResponse(BillingResult billingResult, List<Purchase> purchases);
}
