/*
 * Stand-in for Google Play Billing 7.x (com.android.billingclient.api), a service that is not rebuilt here.
 * Written from the calls of InAppProActivity, HomeActivity and MyApp only. The connection is set up, there are no
 * product details and no purchases, and a purchase flow never completes (the app stays unpaid).
 *
 * TEST-ONLY constructor: only a test's own call may create a purchase (and add it with
 * BillingClient.setTestPurchases); nothing in the app may call it.
 */
package com.android.billingclient.api;

import java.util.Collections;
import java.util.List;

/**
 * A purchase the store holds. Only a test creates one (and hands it to BillingClient.setTestPurchases).
 */
public class Purchase {
    private final List<String> products;
    private final String purchaseToken;
    private final int purchaseState;
    private volatile boolean acknowledged;

    /**
     * TEST-ONLY: a purchase of one product, not yet acknowledged.
     */
    public Purchase(String productId, String purchaseToken, @PurchaseState int purchaseState) {
        // Unlike the real class, which is built from a purchase JSON string and a signature, this
        // takes the product, token and state directly and always holds exactly one product.
        this.products = Collections.singletonList(productId);
        this.purchaseToken = purchaseToken;
        this.purchaseState = purchaseState;
    }

    public List<String> getProducts() {
        return products;
    }

    public String getPurchaseToken() {
        return purchaseToken;
    }

    @PurchaseState
    public int getPurchaseState() {
        return purchaseState;
    }

    public boolean isAcknowledged() {
        return acknowledged;
    }

    void setAcknowledged() {
        acknowledged = true;
    }

    /**
     * States of a purchase.
     */
    public @interface PurchaseState {
        int UNSPECIFIED_STATE = 0;
        int PURCHASED = 1;
        int PENDING = 2;
    }
}
