/*
 * Stand-in for Google Mobile Ads (com.google.android.gms.ads), a service that is not rebuilt here.
 * Written from the app's calls only: no ad ever fills, every load reports a failure on the main looper.
 */
package com.google.android.gms.ads.nativead;

import android.graphics.drawable.Drawable;

/**
 * A loaded native ad and its assets. No native ad ever fills here, so no instance is ever handed to the app;
 * the members are the ones Ad_Global.populateMedium and the screens use.
 */
public abstract class NativeAd {

    public abstract String getHeadline();

    public abstract String getBody();

    public abstract String getCallToAction();

    public abstract Image getIcon();

    public abstract String getAdvertiser();

    public abstract void destroy();

    /**
     * An image asset of the ad (the icon).
     */
    public abstract static class Image {
        public abstract Drawable getDrawable();
    }

    /**
     * Told when AdLoader has loaded a native ad.
     */
    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }
}
