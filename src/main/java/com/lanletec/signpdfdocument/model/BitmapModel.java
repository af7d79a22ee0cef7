/*
 * A plain mutable holder in which each setter replaces one field alone, so changing the shown
 * bitmap leaves the original bitmap and the Uri as they were.
 */
package com.lanletec.signpdfdocument.model;

import android.graphics.Bitmap;
import android.net.Uri;

/**
 * One page of the image-to-PDF flow: the bitmap shown (after filters or edits), the bitmap that
 * filters start from, and the image it came from.
 */
public class BitmapModel {
    private Bitmap bitmap;
    /**
     * Kept apart from bitmap so that a newly chosen filter starts from the unfiltered image and is
     * not stacked on the previous result.
     */
    private Bitmap originalBitmap;
    private Uri uri;

    public BitmapModel(Bitmap bitmap, Bitmap originalBitmap, Uri uri) {
        this.bitmap = bitmap;
        this.originalBitmap = originalBitmap;
        this.uri = uri;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public Bitmap getOriginalBitmap() {
        return originalBitmap;
    }

    public void setOriginalBitmap(Bitmap originalBitmap) {
        this.originalBitmap = originalBitmap;
    }

    public Uri getUri() {
        return uri;
    }

    public void setUri(Uri uri) {
        this.uri = uri;
    }
}
