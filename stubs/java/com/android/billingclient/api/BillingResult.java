/*
 * Stand-in for Google Play Billing 7.x (com.android.billingclient.api), a service that is not rebuilt here.
 * Written from the calls of InAppProActivity, HomeActivity and MyApp only. The connection is set up, there are no
 * product details and no purchases, and a purchase flow never completes (the app stays unpaid).
 */
package com.android.billingclient.api;

/**
 * Outcome of a billing call: a BillingClient.BillingResponseCode and a debug message.
 */
public final class BillingResult {
    private final int responseCode;
    private final String debugMessage;

    /**
     * Package-private, so only this package's stubs make results; the real class is built through
     * BillingResult.newBuilder().
     */
    BillingResult(int responseCode, String debugMessage) {
        this.responseCode = responseCode;
        this.debugMessage = debugMessage;
    }

    public int getResponseCode() {
        return responseCode;
    }

    @Override
    public String toString() {
        return "Response Code: " + responseCode + ", Debug Message: " + debugMessage;
    }
}
