/*
 * Stand-in for Google UMP consent (com.google.android.ump), a service that is not rebuilt here.
 * Written from AppSplashActivity's calls only: the consent info update succeeds, consent is not required and
 * no consent form is available (loading one reports a FormError).
 */
package com.google.android.ump;

/**
 * An error of the consent SDK: code and message.
 */
public class FormError {
    private final int errorCode;
    private final String message;

    public FormError(int errorCode, String message) {
        this.errorCode = errorCode;
        this.message = message;
    }

    /**
     * Only the message can be read here, whereas the SDK's FormError also offers getErrorCode.
     */
    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        return "FormError{" + errorCode + ": " + message + "}";
    }

    /**
     * Error codes.
     */
    public static final class ErrorCode {
        public static final int INTERNAL_ERROR = 1;
        public static final int INTERNET_ERROR = 2;
        public static final int INVALID_OPERATION = 3;
        public static final int TIME_OUT = 4;

        private ErrorCode() {
        }
    }
}
