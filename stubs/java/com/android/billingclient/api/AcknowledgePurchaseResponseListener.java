/*
 * Stand-in for Google Play Billing 7.x (com.android.billingclient.api), a service that is not rebuilt here.
 * Written from the calls of InAppProActivity, HomeActivity and MyApp only. The connection is set up, there are no
 * product details and no purchases, and a purchase flow never completes (the app stays unpaid).
 */
package com.android.billingclient.api;

/**
 * Answer of acknowledgePurchase.
 */
public interface AcknowledgePurchaseResponseListener {
    void onAcknowledgePurchaseResponse(BillingResult billingResult);
}
