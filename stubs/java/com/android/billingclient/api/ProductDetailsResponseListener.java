// Stand-in for Google Play Billing 7.x (com.android.billingclient.api), which binds to the Play Store service:
// gets the answer of queryProductDetailsAsync.
package com.android.billingclient.api;

import java.util.List;

public interface ProductDetailsResponseListener {
    void onProductDetailsResponse(BillingResult billingResult, List<ProductDetails> productDetailsList);
}
