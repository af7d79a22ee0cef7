/*
 * Stand-in for Google Play Billing 7.x (com.android.billingclient.api), a service that is not rebuilt here.
 * Written from the calls of InAppProActivity, HomeActivity and MyApp only. The connection is set up, there are no
 * product details and no purchases, and a purchase flow never completes (the app stays unpaid).
 */
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.List;

/**
 * Parameters of launchBillingFlow: the products to buy and, when a subscription is replaced, the update
 * parameters.
 */
public final class BillingFlowParams {
    private final List<ProductDetailsParams> productDetailsParamsList;
    private final SubscriptionUpdateParams subscriptionUpdateParams;

    private BillingFlowParams(Builder builder) {
        this.productDetailsParamsList = builder.productDetailsParamsList;
        this.subscriptionUpdateParams = builder.subscriptionUpdateParams;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    /**
     * Builds the parameters.
     */
    public static final class Builder {
        private List<ProductDetailsParams> productDetailsParamsList = new ArrayList<>();
        private SubscriptionUpdateParams subscriptionUpdateParams;

        private Builder() {
        }

        public Builder setProductDetailsParamsList(List<ProductDetailsParams> productDetailsParamsList) {
            this.productDetailsParamsList = new ArrayList<>(productDetailsParamsList);
            return this;
        }

        public Builder setSubscriptionUpdateParams(SubscriptionUpdateParams subscriptionUpdateParams) {
            this.subscriptionUpdateParams = subscriptionUpdateParams;
            return this;
        }

        /**
         * Builds even with an empty product list; the real builder throws IllegalArgumentException
         * when no product details are given.
         */
        public BillingFlowParams build() {
            return new BillingFlowParams(this);
        }
    }

    /**
     * One product to buy, with the offer chosen for it.
     */
    public static final class ProductDetailsParams {
        private final ProductDetails productDetails;
        private final String offerToken;

        private ProductDetailsParams(ProductDetails productDetails, String offerToken) {
            this.productDetails = productDetails;
            this.offerToken = offerToken;
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public String getOfferToken() {
            return offerToken;
        }

        /**
         * Builds the entry.
         */
        public static final class Builder {
            private ProductDetails productDetails;
            private String offerToken;

            private Builder() {
            }

            public Builder setProductDetails(ProductDetails productDetails) {
                this.productDetails = productDetails;
                return this;
            }

            public Builder setOfferToken(String offerToken) {
                this.offerToken = offerToken;
                return this;
            }

            /**
             * A null productDetails is accepted here, while the real builder throws when the
             * product details are missing.
             */
            public ProductDetailsParams build() {
                return new ProductDetailsParams(productDetails, offerToken);
            }
        }
    }

    /**
     * How a new subscription replaces the one bought before (by its purchase token).
     */
    public static final class SubscriptionUpdateParams {
        private final String oldPurchaseToken;
        private final int subscriptionReplacementMode;

        private SubscriptionUpdateParams(String oldPurchaseToken, int subscriptionReplacementMode) {
            this.oldPurchaseToken = oldPurchaseToken;
            this.subscriptionReplacementMode = subscriptionReplacementMode;
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        /**
         * Builds the update parameters.
         */
        public static final class Builder {
            private String oldPurchaseToken;
            private int subscriptionReplacementMode = ReplacementMode.UNKNOWN_REPLACEMENT_MODE;

            private Builder() {
            }

            public Builder setOldPurchaseToken(String oldPurchaseToken) {
                this.oldPurchaseToken = oldPurchaseToken;
                return this;
            }

            public Builder setSubscriptionReplacementMode(@ReplacementMode int subscriptionReplacementMode) {
                this.subscriptionReplacementMode = subscriptionReplacementMode;
                return this;
            }

            public SubscriptionUpdateParams build() {
                return new SubscriptionUpdateParams(oldPurchaseToken, subscriptionReplacementMode);
            }
        }

        /**
         * Replacement modes.
         */
        public @interface ReplacementMode {
            int UNKNOWN_REPLACEMENT_MODE = 0;
            int CHARGE_PRORATED_PRICE = 2;
        }
    }
}
