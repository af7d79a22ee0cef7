/*
 * Stand-in for Google Mobile Ads (com.google.android.gms.ads), a service that is not rebuilt here.
 * Written from the app's calls only: no ad ever fills, every load reports a failure on the main looper.
 */
package com.google.android.gms.ads;

/**
 * A failed ad load. Here every load fails with NO_FILL ("No fill").
 */
public class LoadAdError extends AdError {
    /** The code every load of this stand-in fails with. */
    public static final int NO_FILL = 3;
    /** The message that goes with NO_FILL. */
    public static final String NO_FILL_MESSAGE = "No fill";
    /** The SDK's error domain. */
    public static final String DOMAIN = "com.google.android.gms.ads";

    /**
     * Unlike the SDK's constructor, this one takes no cause and no ResponseInfo.
     */
    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }

    /**
     * The failure every load of this stand-in reports (not an SDK member).
     */
    public static LoadAdError noFill() {
        return new LoadAdError(NO_FILL, NO_FILL_MESSAGE, DOMAIN);
    }
}
