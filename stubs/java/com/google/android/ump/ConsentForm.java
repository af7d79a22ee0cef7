/*
 * Stand-in for Google UMP consent (com.google.android.ump), a service that is not rebuilt here.
 * Written from AppSplashActivity's calls only: the consent info update succeeds, consent is not required and
 * no consent form is available (loading one reports a FormError).
 */
package com.google.android.ump;

import android.app.Activity;

/**
 * A loaded consent form. No form is ever available here, so no instance is ever handed to the app.
 */
public interface ConsentForm {

    void show(Activity activity, OnConsentFormDismissedListener onConsentFormDismissedListener);

    /**
     * Told when the shown form is dismissed; the error is null when it closed normally.
     */
    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError formError);
    }
}
