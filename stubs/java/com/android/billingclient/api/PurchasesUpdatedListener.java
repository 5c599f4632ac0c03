// Stand-in for Google Play Billing 7.x (com.android.billingclient.api), which binds to the Play Store service:
// gets the outcome of each launchBillingFlow.
package com.android.billingclient.api;

import java.util.List;

public interface PurchasesUpdatedListener {
    void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases);
}
