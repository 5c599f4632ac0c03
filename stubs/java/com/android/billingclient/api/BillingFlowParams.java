// Stand-in for Google Play Billing 7.x (com.android.billingclient.api), which binds to the Play Store service:
// what a launchBillingFlow buys, and for which account and order.
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.List;

public final class BillingFlowParams {
    final List<ProductDetailsParams> products;
    final String accountId, profileId;

    private BillingFlowParams(List<ProductDetailsParams> products, String accountId, String profileId) {
        this.products = products;
        this.accountId = accountId;
        this.profileId = profileId;
    }

    public static Builder newBuilder() { return new Builder(); }

    public static final class Builder {
        private List<ProductDetailsParams> products = new ArrayList<>();
        private String accountId, profileId;

        public Builder setProductDetailsParamsList(List<ProductDetailsParams> products) { this.products = new ArrayList<>(products); return this; }
        public Builder setObfuscatedAccountId(String accountId) { this.accountId = accountId; return this; }
        public Builder setObfuscatedProfileId(String profileId) { this.profileId = profileId; return this; }
        /**
         * Builds with no checks, whereas the real builder throws on an empty product list.
         */
        public BillingFlowParams build() { return new BillingFlowParams(products, accountId, profileId); }
    }

    public static final class ProductDetailsParams {
        final ProductDetails productDetails;
        final String offerToken;

        private ProductDetailsParams(ProductDetails productDetails, String offerToken) {
            this.productDetails = productDetails;
            this.offerToken = offerToken;
        }

        public static Builder newBuilder() { return new Builder(); }

        public static final class Builder {
            private ProductDetails productDetails;
            private String offerToken;

            public Builder setProductDetails(ProductDetails productDetails) { this.productDetails = productDetails; return this; }
            public Builder setOfferToken(String offerToken) { this.offerToken = offerToken; return this; }
            public ProductDetailsParams build() { return new ProductDetailsParams(productDetails, offerToken); }
        }
    }
}
