/*
 * Stand-in for Google Mobile Ads (com.google.android.gms.ads), a service that is not rebuilt here.
 * Written from the app's calls only: no ad ever fills, every load reports a failure on the main looper.
 */
package com.google.android.gms.ads;

/**
 * Result of loading an ad of type AdT. Subclasses override what they need; the defaults do nothing, as in the SDK.
 */
public abstract class AdLoadCallback<AdT> {

    public void onAdLoaded(AdT ad) {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
