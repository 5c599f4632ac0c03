// Stand-in for Google Play Billing 7.x (com.android.billingclient.api), which binds to the Play Store service:
// told when BillingClient.startConnection has set up.
package com.android.billingclient.api;

public interface BillingClientStateListener {
    void onBillingSetupFinished(BillingResult billingResult);
    void onBillingServiceDisconnected();
}
