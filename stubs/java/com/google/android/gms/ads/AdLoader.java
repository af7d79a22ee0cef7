/*
 * Stand-in for Google Mobile Ads (com.google.android.gms.ads), a service that is not rebuilt here.
 * Written from the app's calls only: no ad ever fills, every load reports a failure on the main looper.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;

/**
 * Loads native ads. No native ad ever fills here: loadAd tells the AdListener onAdFailedToLoad ("No fill") on the
 * main looper and never calls the OnNativeAdLoadedListener.
 */
public class AdLoader {
    private final AdListener adListener;

    private AdLoader(Builder builder) {
        this.adListener = builder.adListener;
    }

    public void loadAd(AdRequest adRequest) {
        if (adListener != null) {
            new Handler(Looper.getMainLooper()).post(() -> adListener.onAdFailedToLoad(LoadAdError.noFill()));
        }
    }

    /**
     * Collects the ad unit, the listeners and the options of a native ad loader.
     */
    public static class Builder {
        private final Context context;
        private final String adUnitId;
        private NativeAd.OnNativeAdLoadedListener onNativeAdLoadedListener;
        private NativeAdOptions nativeAdOptions;
        private AdListener adListener;

        public Builder(Context context, String adUnitId) {
            this.context = context;
            this.adUnitId = adUnitId;
        }

        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener onNativeAdLoadedListener) {
            this.onNativeAdLoadedListener = onNativeAdLoadedListener;
            return this;
        }

        public Builder withNativeAdOptions(NativeAdOptions nativeAdOptions) {
            this.nativeAdOptions = nativeAdOptions;
            return this;
        }

        public Builder withAdListener(AdListener adListener) {
            this.adListener = adListener;
            return this;
        }

        /**
         * build keeps only the AdListener: the context, ad unit, native-ad listener and options
         * are stored but never read, unlike the SDK, which uses them to request an ad.
         */
        public AdLoader build() {
            return new AdLoader(this);
        }
    }
}
