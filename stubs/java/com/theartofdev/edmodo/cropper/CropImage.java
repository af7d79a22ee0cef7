/*
 * Small working replacement for Android Image Cropper (com.theartofdev.edmodo.cropper), a library no registry here
 * serves. Written from the calls of DigitalSignatureActivity and FilterEditActivity only: CropImage.activity(uri)
 * .start(activity) opens CropImageActivity (request code 203); Crop writes the cropped image as a JPEG into the
 * cache dir and returns it, read back with CropImage.getActivityResult(data).getUri().
 */
package com.theartofdev.edmodo.cropper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Entry points of the cropper: start the crop screen for an image, and read its result.
 */
public final class CropImage {
    /** Request code the crop screen is started with (and its result comes back under). */
    public static final int CROP_IMAGE_ACTIVITY_REQUEST_CODE = 203;
    /** Intent extra of the crop screen: the Uri of the image to crop. */
    public static final String CROP_IMAGE_EXTRA_SOURCE = "CROP_IMAGE_EXTRA_SOURCE";
    /** Result extra of the crop screen: the ActivityResult. */
    public static final String CROP_IMAGE_EXTRA_RESULT = "CROP_IMAGE_EXTRA_RESULT";

    private CropImage() {
    }

    /**
     * Prepares the crop screen for the image at uri.
     */
    public static ActivityBuilder activity(Uri uri) {
        return new ActivityBuilder(uri);
    }

    /**
     * The result the crop screen returned in data, or null when there is none (for example after back).
     */
    public static ActivityResult getActivityResult(Intent data) {
        return data != null ? (ActivityResult) data.getParcelableExtra(CROP_IMAGE_EXTRA_RESULT) : null;
    }

    /**
     * Starts the crop screen for one image.
     */
    public static final class ActivityBuilder {
        private final Uri source;

        private ActivityBuilder(Uri source) {
            this.source = source;
        }

        /**
         * There are no crop options to set here, whereas the library's builder offers aspect
         * ratio, guidelines and more before start.
         */
        public Intent getIntent(Context context) {
            Intent intent = new Intent(context, CropImageActivity.class);
            intent.putExtra(CROP_IMAGE_EXTRA_SOURCE, source);
            return intent;
        }

        /**
         * Starts the crop screen from activity; the result comes to its onActivityResult with
         * CROP_IMAGE_ACTIVITY_REQUEST_CODE.
         */
        public void start(Activity activity) {
            activity.startActivityForResult(getIntent(activity), CROP_IMAGE_ACTIVITY_REQUEST_CODE);
        }
    }

    /**
     * What the crop screen returns: the image it was given and the cropped JPEG it wrote.
     */
    public static class ActivityResult implements Parcelable {
        private final Uri originalUri;
        private final Uri uri;

        /**
         * This carries only the two Uris, whereas the library's result also holds the error, crop
         * rectangle, rotation and sample size.
         */
        public ActivityResult(Uri originalUri, Uri uri) {
            this.originalUri = originalUri;
            this.uri = uri;
        }

        protected ActivityResult(Parcel in) {
            originalUri = in.readParcelable(Uri.class.getClassLoader());
            uri = in.readParcelable(Uri.class.getClassLoader());
        }

        /** The cropped image (a JPEG file in the cache dir). */
        public Uri getUri() {
            return uri;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeParcelable(originalUri, flags);
            dest.writeParcelable(uri, flags);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<ActivityResult> CREATOR = new Creator<ActivityResult>() {
            @Override
            public ActivityResult createFromParcel(Parcel in) {
                return new ActivityResult(in);
            }

            @Override
            public ActivityResult[] newArray(int size) {
                return new ActivityResult[size];
            }
        };
    }
}
