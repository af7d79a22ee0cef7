/*
 * Stand-in for Google Play Billing 7.x (com.android.billingclient.api), a service that is not rebuilt here.
 * Written from the calls of InAppProActivity, HomeActivity and MyApp only. The connection is set up, there are no
 * product details and no purchases, and a purchase flow never completes (the app stays unpaid).
 */
package com.android.billingclient.api;

/**
 * Parameters of queryPurchasesAsync: the product type to list.
 */
public final class QueryPurchasesParams {
    private final String productType;

    private QueryPurchasesParams(String productType) {
        this.productType = productType;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public String getProductType() {
        return productType;
    }

    /**
     * Builds the parameters.
     */
    public static final class Builder {
        private String productType;

        private Builder() {
        }

        public Builder setProductType(@BillingClient.ProductType String productType) {
            this.productType = productType;
            return this;
        }

        /**
         * A missing type gives null here; the real builder throws IllegalArgumentException when no
         * product type is set.
         */
        public QueryPurchasesParams build() {
            return new QueryPurchasesParams(productType);
        }
    }
}
