// Stand-in for Google Play Billing 7.x (com.android.billingclient.api), which binds to the Play Store service:
// a product of the store's catalogue (BillingClient.addProduct). An in-app product has a one-time offer at its
// price; a subscription has one offer per base plan, each with one pricing phase at that price.
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.List;

public final class ProductDetails {
    private final String productId, productType;
    private final OneTimePurchaseOfferDetails oneTime;
    private final List<SubscriptionOfferDetails> offers;

    /**
     * Public in this stub, unlike the real class, whose instances come from
     * queryProductDetailsAsync. Any type other than subs gets a one-time offer, even an unknown
     * type.
     */
    public ProductDetails(String productId, String productType, String formattedPrice, String currencyCode, String... basePlanIds) {
        this.productId = productId;
        this.productType = productType;
        boolean subs = BillingClient.ProductType.SUBS.equals(productType);
        oneTime = subs ? null : new OneTimePurchaseOfferDetails(formattedPrice, currencyCode);
        offers = subs ? new ArrayList<>() : null;
        // Each base plan yields one offer with exactly one pricing phase, and its offer token is
        // just productId:plan, for example premium:monthly. Real offers can have several phases
        // and tokens issued by Play.
        if (subs) for (String plan : basePlanIds) offers.add(new SubscriptionOfferDetails(plan, productId + ":" + plan, new PricingPhase(formattedPrice, currencyCode)));
    }

    public String getProductId() { return productId; }
    public String getProductType() { return productType; }
    public OneTimePurchaseOfferDetails getOneTimePurchaseOfferDetails() { return oneTime; }
    public List<SubscriptionOfferDetails> getSubscriptionOfferDetails() { return offers; }
    @Override public String toString() { return "ProductDetails{productId=" + productId + ", type=" + productType + "}"; }

    public static final class OneTimePurchaseOfferDetails {
        private final String formattedPrice, priceCurrencyCode;

        OneTimePurchaseOfferDetails(String formattedPrice, String priceCurrencyCode) {
            this.formattedPrice = formattedPrice;
            this.priceCurrencyCode = priceCurrencyCode;
        }

        public String getFormattedPrice() { return formattedPrice; }
        public String getPriceCurrencyCode() { return priceCurrencyCode; }
    }

    public static final class PricingPhase {
        private final String formattedPrice, priceCurrencyCode;

        PricingPhase(String formattedPrice, String priceCurrencyCode) {
            this.formattedPrice = formattedPrice;
            this.priceCurrencyCode = priceCurrencyCode;
        }

        public String getFormattedPrice() { return formattedPrice; }
        public String getPriceCurrencyCode() { return priceCurrencyCode; }
    }

    public static final class PricingPhases {
        private final List<PricingPhase> list;

        PricingPhases(List<PricingPhase> list) { this.list = list; }

        public List<PricingPhase> getPricingPhaseList() { return list; }
    }

    public static final class SubscriptionOfferDetails {
        private final String basePlanId, offerToken;
        private final PricingPhases phases;

        SubscriptionOfferDetails(String basePlanId, String offerToken, PricingPhase phase) {
            this.basePlanId = basePlanId;
            this.offerToken = offerToken;
            this.phases = new PricingPhases(List.of(phase));
        }

        public String getBasePlanId() { return basePlanId; }
        public String getOfferToken() { return offerToken; }
        public PricingPhases getPricingPhases() { return phases; }
    }
}
