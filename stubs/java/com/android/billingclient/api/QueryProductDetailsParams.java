/*
 * Stand-in for Google Play Billing 7.x (com.android.billingclient.api), a service that is not rebuilt here.
 * Written from the calls of InAppProActivity, HomeActivity and MyApp only. The connection is set up, there are no
 * product details and no purchases, and a purchase flow never completes (the app stays unpaid).
 */
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.List;

/**
 * Parameters of queryProductDetailsAsync: the products (id and type) to look up.
 */
public final class QueryProductDetailsParams {
    private final List<Product> productList;

    private QueryProductDetailsParams(List<Product> productList) {
        this.productList = productList;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    /**
     * Builds the parameters.
     */
    public static final class Builder {
        private List<Product> productList = new ArrayList<>();

        private Builder() {
        }

        public Builder setProductList(List<Product> productList) {
            this.productList = new ArrayList<>(productList);
            return this;
        }

        /**
         * Accepts an empty list here; the real builder throws IllegalArgumentException for an
         * empty list or one that mixes product types.
         */
        public QueryProductDetailsParams build() {
            return new QueryProductDetailsParams(productList);
        }
    }

    /**
     * One product to look up.
     */
    public static final class Product {
        private final String productId;
        private final String productType;

        private Product(String productId, String productType) {
            this.productId = productId;
            this.productType = productType;
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public String getProductId() {
            return productId;
        }

        public String getProductType() {
            return productType;
        }

        /**
         * Builds a product entry.
         */
        public static final class Builder {
            private String productId;
            private String productType;

            private Builder() {
            }

            public Builder setProductId(String productId) {
                this.productId = productId;
                return this;
            }

            public Builder setProductType(@BillingClient.ProductType String productType) {
                this.productType = productType;
                return this;
            }

            /**
             * A null id or type is accepted here; the real builder throws when either is missing.
             */
            public Product build() {
                return new Product(productId, productType);
            }
        }
    }
}
