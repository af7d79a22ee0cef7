/*
 * Runs first in the process. It stores itself so that getContext can return the application
 * context anywhere. It initialises AppPref and the PDFBox resource loader before any screen uses
 * them. It also lazily builds one shared billing client whose purchase listener can turn pro on.
 */
package com.lanletec.signpdfdocument.helpers;

import android.app.Application;
import android.content.Context;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PendingPurchasesParams;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.tom_roush.pdfbox.android.PDFBoxResourceLoader;

import java.util.List;

/**
 * The application: holds the application context for code that has none, sets up the
 * preferences and PDFBox, and keeps the billing client the home screen checks purchases with.
 */
public class MyApp extends Application {
    /**
     * Set in onCreate; getContext called before that fails.
     */
    private static MyApp instance;
    private static BillingClient billingClient;

    public static Context getContext() {
        return instance.getApplicationContext();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        billingClient = null;
        AppPref.init(this);
        PDFBoxResourceLoader.init(getApplicationContext());
    }

    /**
     * One client for the whole app, built on first use. A purchase reported to it in PURCHASED
     * state turns pro on.
     */
    public static BillingClient getBillingClient() {
        // The client is built on the first call and reused after that. Building it does not
        // connect it, so callers connect it before querying.
        if (billingClient == null) {
            billingClient = BillingClient.newBuilder(getContext())
                    .setListener(new PurchasesUpdatedListener() {
                        @Override
                        public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
                            // Any other response, such as a user cancel, changes nothing.
                            if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && purchases != null) {
                                for (Purchase purchase : purchases) {
                                    // Pending purchases are skipped. Only a PURCHASED purchase
                                    // sets pro, and nothing here ever turns pro off.
                                    if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                                        AppPref.setProVersion(true);
                                    }
                                }
                            }
                        }
                    })
                    .enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build())
                    .build();
        }
        return billingClient;
    }
}
