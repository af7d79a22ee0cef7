/*
 * Stand-in for Google UMP consent (com.google.android.ump), a service that is not rebuilt here.
 * Written from AppSplashActivity's calls only: the consent info update succeeds, consent is not required and
 * no consent form is available (loading one reports a FormError).
 */
package com.google.android.ump;

import android.app.Activity;

/**
 * The user's consent state and the request that refreshes it.
 */
public interface ConsentInformation {

    void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
                                  OnConsentInfoUpdateSuccessListener onConsentInfoUpdateSuccessListener,
                                  OnConsentInfoUpdateFailureListener onConsentInfoUpdateFailureListener);

    boolean isConsentFormAvailable();

    int getConsentStatus();

    /**
     * Consent states.
     */
    final class ConsentStatus {
        public static final int UNKNOWN = 0;
        public static final int NOT_REQUIRED = 1;
        public static final int REQUIRED = 2;
        public static final int OBTAINED = 3;

        private ConsentStatus() {
        }
    }

    /**
     * Told when the consent information has been updated.
     */
    interface OnConsentInfoUpdateSuccessListener {
        void onConsentInfoUpdateSuccess();
    }

    /**
     * Told when the consent information could not be updated.
     */
    interface OnConsentInfoUpdateFailureListener {
        void onConsentInfoUpdateFailure(FormError error);
    }
}
