/*
 * Stand-in for Google Mobile Ads (com.google.android.gms.ads), a service that is not rebuilt here.
 * Written from the app's calls only: no ad ever fills, every load reports a failure on the main looper.
 */
package com.google.android.gms.ads;

/**
 * One ad request. The app only ever builds a default one.
 */
public class AdRequest {

    private AdRequest() {
    }

    /**
     * Builds a default request.
     */
    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
