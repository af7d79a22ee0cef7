/*
 * Stand-in for Google Play Billing 7.x (com.android.billingclient.api), a service that is not rebuilt here.
 * Written from the calls of InAppProActivity, HomeActivity and MyApp only. The connection is set up, there are no
 * product details and no purchases, and a purchase flow never completes (the app stays unpaid).
 */
package com.android.billingclient.api;

/**
 * Which kinds of pending purchases the app supports.
 */
public final class PendingPurchasesParams {
    private final boolean oneTimeProducts;
    private final boolean prepaidPlans;

    private PendingPurchasesParams(Builder builder) {
        this.oneTimeProducts = builder.oneTimeProducts;
        this.prepaidPlans = builder.prepaidPlans;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    /**
     * Builds the settings.
     */
    public static final class Builder {
        private boolean oneTimeProducts;
        private boolean prepaidPlans;

        private Builder() {
        }

        public Builder enableOneTimeProducts() {
            oneTimeProducts = true;
            return this;
        }

        public Builder enablePrepaidPlans() {
            prepaidPlans = true;
            return this;
        }

        public PendingPurchasesParams build() {
            return new PendingPurchasesParams(this);
        }
    }
}
