/*
 * Holds static ad state shared across screens and two helpers. loadBannerAd builds an AdView into
 * a caller's container and drives the visibility of three frames through the load callbacks.
 * populateMedium wires a loaded NativeAd into the asset views of a NativeAdView and hides each
 * asset the ad does not supply. The counters are plain static fields with no locking, read and
 * written by whichever screen uses them.
 */
package com.lanletec.signpdfdocument.ads;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.lanletec.signpdfdocument.R;
import com.lanletec.signpdfdocument.helpers.AppPref;

/**
 * Ad unit ids (Google's public test units), the interstitial counters and the banner and native
 * ad helpers the screens share. Pro users get no ads.
 */
public class Ad_Global {
    /**
     * These are public and not final, so any code can swap a unit id before the next load reads
     * it.
     */
    public static String AD_Full = "ca-app-pub-3940256099942544/1033173712";
    public static String NATIVE_ID = "ca-app-pub-3940256099942544/2247696110";
    public static String BANNER_ID = "ca-app-pub-3940256099942544/6300978111";

    /**
     * Interstitials shown since the splash; another one is loaded only while this is below adLimit.
     */
    public static int adCount = 0;
    /**
     * Back-screen attempts since the splash, with or without an ad.
     */
    public static int adShown = 0;
    /**
     * With the value 3, loads stop once adCount reaches 3, which is after the third interstitial.
     */
    public static int adLimit = 3;

    /**
     * Loads a banner into bannerView, with frmShimmer shown until it arrives. For pro users, or
     * when the banner fails to load, the whole frmMainBannerView is hidden.
     */
    public static void loadBannerAd(Activity activity, FrameLayout frmMainBannerView, FrameLayout frmShimmer, FrameLayout bannerView) {
        // Checked first, so pro users never get an AdView created or a request sent.
        if (AppPref.getProVersion()) {
            frmMainBannerView.setVisibility(View.GONE);
            return;
        }
        frmMainBannerView.setVisibility(View.VISIBLE);
        frmShimmer.setVisibility(View.VISIBLE);
        AdView adView = new AdView(activity);
        adView.setAdUnitId(BANNER_ID);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                frmShimmer.setVisibility(View.GONE);
                bannerView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                // Hides the outer frame, which takes the shimmer with it, so a failed load leaves
                // no empty slot on screen.
                frmMainBannerView.setVisibility(View.GONE);
            }
        });
        // Clears any banner from an earlier call, so repeated calls leave only the new AdView in
        // the container.
        bannerView.removeAllViews();
        bannerView.addView(adView);
        // The request runs asynchronously, and the listener is attached before it starts, so
        // neither callback can fire without it.
        adView.loadAd(new AdRequest.Builder().build());
    }

    /**
     * Fills the asset views of ad_admob_native_medium (ad_headline, ad_body, ad_call_to_action,
     * ad_app_icon, ad_advertiser) from the ad; assets the ad lacks are hidden.
     */
    public static void populateMedium(NativeAd nativeAd, NativeAdView adView) {
        // Registering each asset view lets the SDK tie clicks and impressions to the right view.
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));

        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());

        // A missing body, call to action or advertiser is made INVISIBLE and keeps its space,
        // while a missing icon is made GONE and collapses.
        if (nativeAd.getBody() == null) {
            adView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            adView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
        }

        if (nativeAd.getCallToAction() == null) {
            adView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            adView.getCallToActionView().setVisibility(View.VISIBLE);
            ((TextView) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
        }

        if (nativeAd.getIcon() == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(nativeAd.getIcon().getDrawable());
            adView.getIconView().setVisibility(View.VISIBLE);
        }

        if (nativeAd.getAdvertiser() == null) {
            adView.getAdvertiserView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) adView.getAdvertiserView()).setText(nativeAd.getAdvertiser());
            adView.getAdvertiserView().setVisibility(View.VISIBLE);
        }

        // Called last, after every asset view is registered and filled.
        adView.setNativeAd(nativeAd);
    }
}
