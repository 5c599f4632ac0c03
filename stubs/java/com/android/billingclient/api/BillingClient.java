// Stand-in for Google Play Billing 7.x (com.android.billingclient.api.BillingClient), which binds to the Play Store
// service. A store that answers unpaid: setup succeeds; product queries answer from the catalogue registered with
// addProduct; a billing flow ends USER_CANCELED with no purchase unless a test called payNextPurchase first, in
// which case that one flow yields a purchase, owned until consumed. Listeners are called on the main thread.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class BillingClient {
    public static final class ProductType {
        public static final String INAPP = "inapp", SUBS = "subs";
    }

    public static final class BillingResponseCode {
        public static final int SERVICE_DISCONNECTED = -1, OK = 0, USER_CANCELED = 1, ITEM_NOT_OWNED = 8;
    }

    private static final List<ProductDetails> catalogue = new ArrayList<>();
    private static final Map<String, Purchase> owned = new LinkedHashMap<>();
    private static final Map<String, String> ownedType = new LinkedHashMap<>();
    private static String nextPurchaseToken;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final PurchasesUpdatedListener listener;
    private boolean ready;

    private BillingClient(PurchasesUpdatedListener listener) { this.listener = listener; }

    /** Registers a product of the store's catalogue. */
    public static synchronized void addProduct(ProductDetails product) { catalogue.add(product); }

    /** Test hook: the next billing flow is paid and yields a purchase with this token. */
    public static synchronized void payNextPurchase(String purchaseToken) { nextPurchaseToken = purchaseToken; }

    private static BillingResult result(int code, String message) { return new BillingResult(code, message); }

    /**
     * The context is ignored, and nothing binds to the Play Store service.
     */
    public static Builder newBuilder(Context context) { return new Builder(); }

    public static final class Builder {
        private PurchasesUpdatedListener listener;

        public Builder setListener(PurchasesUpdatedListener listener) { this.listener = listener; return this; }
        /**
         * Does nothing in this stub, while the real builder records the pending-purchases setting.
         */
        public Builder enablePendingPurchases() { return this; }

        public BillingClient build() {
            if (listener == null) throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
            return new BillingClient(listener);
        }
    }

    public boolean isReady() { return ready; }

    /**
     * Ready at once and always reports OK. onBillingServiceDisconnected is never called, whereas
     * the real client first binds to the Play Store service.
     */
    public void startConnection(BillingClientStateListener l) {
        ready = true;
        main.post(() -> l.onBillingSetupFinished(result(BillingResponseCode.OK, "")));
    }

    public void endConnection() { ready = false; }

    public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener l) {
        List<ProductDetails> found = new ArrayList<>();
        if (ready) synchronized (BillingClient.class) {
            for (QueryProductDetailsParams.Product p : params.products)
                for (ProductDetails d : catalogue)
                    if (d.getProductId().equals(p.productId) && d.getProductType().equals(p.productType)) found.add(d);
        }
        BillingResult r = ready ? result(BillingResponseCode.OK, "") : result(BillingResponseCode.SERVICE_DISCONNECTED, "Service not connected.");
        main.post(() -> l.onProductDetailsResponse(r, found));
    }

    /**
     * Shows no purchase screen and ignores the activity. Whether the flow pays depends only on
     * payNextPurchase.
     */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        if (!ready) return result(BillingResponseCode.SERVICE_DISCONNECTED, "Service not connected.");
        String token;
        synchronized (BillingClient.class) {
            token = nextPurchaseToken;
            nextPurchaseToken = null;
        }
        if (token == null) {
            main.post(() -> listener.onPurchasesUpdated(result(BillingResponseCode.USER_CANCELED, "User canceled."), null));
        } else {
            List<String> ids = new ArrayList<>();
            for (BillingFlowParams.ProductDetailsParams p : params.products) ids.add(p.productDetails.getProductId());
            Purchase purchase = new Purchase("GPA." + UUID.randomUUID(), ids, token,
                    new Purchase.AccountIdentifiers(params.accountId, params.profileId));
            synchronized (BillingClient.class) {
                owned.put(token, purchase);
                ownedType.put(token, params.products.get(0).productDetails.getProductType());
            }
            List<Purchase> list = new ArrayList<>(List.of(purchase));
            main.post(() -> listener.onPurchasesUpdated(result(BillingResponseCode.OK, ""), list));
        }
        return result(BillingResponseCode.OK, "");
    }

    /** The owned (paid, not consumed) purchases of the asked product type. */
    public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener l) {
        List<Purchase> list = new ArrayList<>();
        if (ready) synchronized (BillingClient.class) {
            for (Map.Entry<String, Purchase> e : owned.entrySet())
                if (ownedType.get(e.getKey()).equals(params.productType)) list.add(e.getValue());
        }
        main.post(() -> l.onQueryPurchasesResponse(result(ready ? BillingResponseCode.OK : BillingResponseCode.SERVICE_DISCONNECTED, ""), list));
    }

    /**
     * Unlike the real client, this stub skips the isReady check, so a consume still answers from
     * the owned map after endConnection.
     */
    public void consumeAsync(ConsumeParams params, ConsumeResponseListener l) {
        boolean had;
        synchronized (BillingClient.class) { had = owned.remove(params.purchaseToken) != null; ownedType.remove(params.purchaseToken); }
        BillingResult r = had ? result(BillingResponseCode.OK, "") : result(BillingResponseCode.ITEM_NOT_OWNED, "Item not owned.");
        main.post(() -> l.onConsumeResponse(r, params.purchaseToken));
    }
}
