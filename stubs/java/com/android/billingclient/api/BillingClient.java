/*
 * Stand-in for Google Play Billing 7.x (com.android.billingclient.api), a service that is not rebuilt here.
 * Written from the calls of InAppProActivity, HomeActivity and MyApp only. The connection is set up, there are no
 * product details and no purchases, and a purchase flow never completes (the app stays unpaid).
 *
 * TEST-ONLY: setTestPurchases(...) is the one entry point that can make purchases exist. Only a test's own call
 * may add a purchase; nothing in the app may call it.
 */
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Client of the billing service. All answers are posted to the main looper: startConnection sets up OK,
 * queryPurchasesAsync answers OK with the purchases a test has set (none by default), queryProductDetailsAsync
 * answers OK with no products, launchBillingFlow answers ITEM_UNAVAILABLE, acknowledgePurchase marks a known
 * purchase acknowledged.
 */
public class BillingClient {
    /** The purchases the "store" holds; empty unless a test has called setTestPurchases. */
    private static final List<Purchase> purchases = Collections.synchronizedList(new ArrayList<>());

    private final PurchasesUpdatedListener purchasesUpdatedListener;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private boolean ready;

    private BillingClient(Builder builder) {
        this.purchasesUpdatedListener = builder.listener;
    }

    public static Builder newBuilder(Context context) {
        return new Builder(context);
    }

    /**
     * TEST-ONLY. Replaces the purchases the store holds (no arguments: none). Only a test's own call may add a
     * purchase; nothing in the app may call this.
     */
    public static void setTestPurchases(Purchase... testPurchases) {
        purchases.clear();
        purchases.addAll(Arrays.asList(testPurchases));
    }

    /**
     * Always reports OK on the main looper and never calls onBillingServiceDisconnected, where the
     * real client binds to the Play service and can fail to connect.
     */
    public void startConnection(BillingClientStateListener listener) {
        mainHandler.post(() -> {
            ready = true;
            listener.onBillingSetupFinished(new BillingResult(BillingResponseCode.OK, ""));
        });
    }

    public boolean isReady() {
        return ready;
    }

    /**
     * The product type in params is ignored, so every purchase a test has set is listed, where the
     * real client lists only purchases of that type.
     */
    public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener listener) {
        List<Purchase> owned = new ArrayList<>(purchases);
        mainHandler.post(() -> listener.onQueryPurchasesResponse(new BillingResult(BillingResponseCode.OK, ""), owned));
    }

    public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener listener) {
        mainHandler.post(() -> listener.onProductDetailsResponse(new BillingResult(BillingResponseCode.OK, ""),
                new ArrayList<>()));
    }

    /**
     * Returns at once without showing any purchase screen and never calls the purchases-updated
     * listener, unlike the real flow.
     */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        return new BillingResult(BillingResponseCode.ITEM_UNAVAILABLE, "The item is not available for purchase.");
    }

    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener listener) {
        int responseCode = BillingResponseCode.ITEM_NOT_OWNED;
        synchronized (purchases) {
            for (Purchase purchase : purchases) {
                if (purchase.getPurchaseToken().equals(params.getPurchaseToken())) {
                    purchase.setAcknowledged();
                    responseCode = BillingResponseCode.OK;
                }
            }
        }
        BillingResult result = new BillingResult(responseCode, "");
        mainHandler.post(() -> listener.onAcknowledgePurchaseResponse(result));
    }

    /**
     * Builds a client: the listener for purchase updates and the pending-purchase settings.
     */
    public static final class Builder {
        private final Context context;
        private PurchasesUpdatedListener listener;
        private PendingPurchasesParams pendingPurchasesParams;

        private Builder(Context context) {
            this.context = context;
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder enablePendingPurchases(PendingPurchasesParams pendingPurchasesParams) {
            this.pendingPurchasesParams = pendingPurchasesParams;
            return this;
        }

        /**
         * Builds with no listener or pending-purchase settings; the real builder throws
         * IllegalArgumentException when either is missing.
         */
        public BillingClient build() {
            return new BillingClient(this);
        }
    }

    /**
     * Response codes of BillingResult.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface BillingResponseCode {
        int SERVICE_DISCONNECTED = -1;
        int OK = 0;
        int USER_CANCELED = 1;
        int ITEM_UNAVAILABLE = 4;
        int ITEM_NOT_OWNED = 8;
    }

    /**
     * Product types.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface ProductType {
        String INAPP = "inapp";
        String SUBS = "subs";
    }
}
