/*
 * Immutable pair of a bundled icon's asset file name and its decoded bitmap, both fixed at
 * construction.
 */
package com.lanletec.signpdfdocument.model;

import android.graphics.Bitmap;

/**
 * A bundled icon: its asset file name and the decoded bitmap.
 */
public class IconBitmapModel {
    private final String fileName;
    private final Bitmap iconBitmap;

    public IconBitmapModel(String fileName, Bitmap iconBitmap) {
        this.fileName = fileName;
        this.iconBitmap = iconBitmap;
    }

    public Bitmap getIconBitmap() {
        return iconBitmap;
    }
}
