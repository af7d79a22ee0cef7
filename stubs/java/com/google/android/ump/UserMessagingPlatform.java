/*
 * Stand-in for Google UMP consent (com.google.android.ump), a service that is not rebuilt here.
 * Written from AppSplashActivity's calls only: the consent info update succeeds, consent is not required and
 * no consent form is available (loading one reports a FormError).
 */
package com.google.android.ump;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Entry point of the consent SDK. The consent information starts UNKNOWN and becomes NOT_REQUIRED after an update;
 * no form is ever available, so loadConsentForm reports a FormError. Callbacks run on the main looper.
 */
public class UserMessagingPlatform {
    private static ConsentInformation consentInformation;

    private UserMessagingPlatform() {
    }

    public static synchronized ConsentInformation getConsentInformation(Context context) {
        if (consentInformation == null) {
            consentInformation = new NoConsentRequired();
        }
        return consentInformation;
    }

    public static void loadConsentForm(Context context, OnConsentFormLoadSuccessListener successListener,
                                       OnConsentFormLoadFailureListener failureListener) {
        // This always fails because no form exists, whereas the SDK loads the form set up for the
        // app when one is available.
        new Handler(Looper.getMainLooper()).post(() -> failureListener.onConsentFormLoadFailure(
                new FormError(FormError.ErrorCode.INVALID_OPERATION, "No consent form is available.")));
    }

    /**
     * Told when a consent form has loaded.
     */
    public interface OnConsentFormLoadSuccessListener {
        void onConsentFormLoadSuccess(ConsentForm consentForm);
    }

    /**
     * Told when no consent form could be loaded.
     */
    public interface OnConsentFormLoadFailureListener {
        void onConsentFormLoadFailure(FormError formError);
    }

    /**
     * Consent information for a user who needs no consent form.
     */
    private static class NoConsentRequired implements ConsentInformation {
        private int consentStatus = ConsentStatus.UNKNOWN;

        @Override
        public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
                                             OnConsentInfoUpdateSuccessListener onConsentInfoUpdateSuccessListener,
                                             OnConsentInfoUpdateFailureListener onConsentInfoUpdateFailureListener) {
            new Handler(Looper.getMainLooper()).post(() -> {
                // Every update ends as NOT_REQUIRED whatever the parameters and never calls the
                // failure listener, whereas the SDK asks its server and may report REQUIRED or
                // OBTAINED.
                consentStatus = ConsentStatus.NOT_REQUIRED;
                onConsentInfoUpdateSuccessListener.onConsentInfoUpdateSuccess();
            });
        }

        @Override
        public boolean isConsentFormAvailable() {
            return false;
        }

        @Override
        public int getConsentStatus() {
            return consentStatus;
        }
    }
}
