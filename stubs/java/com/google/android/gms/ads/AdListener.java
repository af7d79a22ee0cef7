/*
 * Stand-in for Google Mobile Ads (com.google.android.gms.ads), a service that is not rebuilt here.
 * Written from the app's calls only: no ad ever fills, every load reports a failure on the main looper.
 */
package com.google.android.gms.ads;

/**
 * Events of a native or banner ad load. Subclasses override what they need; the defaults do nothing, as in
 * the SDK. Only onAdFailedToLoad is ever called here.
 */
public abstract class AdListener {

    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
