/*
 * Stand-in for Google UMP consent (com.google.android.ump), a service that is not rebuilt here.
 * Written from AppSplashActivity's calls only: the consent info update succeeds, consent is not required and
 * no consent form is available (loading one reports a FormError).
 */
package com.google.android.ump;

/**
 * Parameters of a consent info update.
 */
public class ConsentRequestParameters {
    private final boolean tagForUnderAgeOfConsent;

    private ConsentRequestParameters(Builder builder) {
        this.tagForUnderAgeOfConsent = builder.tagForUnderAgeOfConsent;
    }

    /**
     * Builds the parameters.
     */
    public static class Builder {
        private boolean tagForUnderAgeOfConsent;

        public Builder setTagForUnderAgeOfConsent(boolean tagForUnderAgeOfConsent) {
            this.tagForUnderAgeOfConsent = tagForUnderAgeOfConsent;
            return this;
        }

        public ConsentRequestParameters build() {
            return new ConsentRequestParameters(this);
        }
    }
}
