// Stand-in for Google Play Billing 7.x (com.android.billingclient.api), which binds to the Play Store service:
// gets the answer of consumeAsync.
package com.android.billingclient.api;

public interface ConsumeResponseListener {
    void onConsumeResponse(BillingResult billingResult, String purchaseToken);
}
