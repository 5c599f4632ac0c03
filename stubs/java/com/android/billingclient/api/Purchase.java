// Stand-in for Google Play Billing 7.x (com.android.billingclient.api), which binds to the Play Store service:
// a purchase made through BillingClient.launchBillingFlow once a test allowed it (BillingClient.payNextPurchase).
package com.android.billingclient.api;

import java.util.List;

public final class Purchase {
    private final String orderId, purchaseToken;
    private final List<String> products;
    private final AccountIdentifiers accountIdentifiers;

    Purchase(String orderId, List<String> products, String purchaseToken, AccountIdentifiers accountIdentifiers) {
        this.orderId = orderId;
        this.products = products;
        this.purchaseToken = purchaseToken;
        this.accountIdentifiers = accountIdentifiers;
    }

    public String getOrderId() { return orderId; }
    public List<String> getProducts() { return products; }
    public String getPurchaseToken() { return purchaseToken; }
    public AccountIdentifiers getAccountIdentifiers() { return accountIdentifiers; }
    /**
     * Names the order and products, whereas the real toString prints the purchase JSON.
     */
    @Override public String toString() { return "Purchase{orderId=" + orderId + ", products=" + products + "}"; }

    public static final class AccountIdentifiers {
        private final String obfuscatedAccountId, obfuscatedProfileId;

        AccountIdentifiers(String obfuscatedAccountId, String obfuscatedProfileId) {
            this.obfuscatedAccountId = obfuscatedAccountId;
            this.obfuscatedProfileId = obfuscatedProfileId;
        }

        public String getObfuscatedAccountId() { return obfuscatedAccountId; }
        public String getObfuscatedProfileId() { return obfuscatedProfileId; }
    }
}
