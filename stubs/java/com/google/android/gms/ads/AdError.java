/*
 * Stand-in for Google Mobile Ads (com.google.android.gms.ads), a service that is not rebuilt here.
 * Written from the app's calls only: no ad ever fills, every load reports a failure on the main looper.
 */
package com.google.android.gms.ads;

/**
 * An error the SDK reports: code, message and the domain it comes from.
 */
public class AdError {
    public static final String UNDEFINED_DOMAIN = "undefined";

    private final int code;
    private final String message;
    private final String domain;

    public AdError(int code, String message, String domain) {
        this.code = code;
        this.message = message;
        this.domain = domain;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        return "AdError{code=" + code + ", message=" + message + ", domain=" + domain + "}";
    }
}
