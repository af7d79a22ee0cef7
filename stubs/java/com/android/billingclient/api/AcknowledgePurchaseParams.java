/*
 * Stand-in for Google Play Billing 7.x (com.android.billingclient.api), a service that is not rebuilt here.
 * Written from the calls of InAppProActivity, HomeActivity and MyApp only. The connection is set up, there are no
 * product details and no purchases, and a purchase flow never completes (the app stays unpaid).
 */
package com.android.billingclient.api;

/**
 * Parameters of acknowledgePurchase: the token of the purchase.
 */
public final class AcknowledgePurchaseParams {
    private final String purchaseToken;

    private AcknowledgePurchaseParams(String purchaseToken) {
        this.purchaseToken = purchaseToken;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public String getPurchaseToken() {
        return purchaseToken;
    }

    /**
     * Builds the parameters.
     */
    public static final class Builder {
        private String purchaseToken;

        private Builder() {
        }

        public Builder setPurchaseToken(String purchaseToken) {
            this.purchaseToken = purchaseToken;
            return this;
        }

        /**
         * A missing token gives null here; the real builder throws IllegalArgumentException when
         * no purchase token is set.
         */
        public AcknowledgePurchaseParams build() {
            return new AcknowledgePurchaseParams(purchaseToken);
        }
    }
}
