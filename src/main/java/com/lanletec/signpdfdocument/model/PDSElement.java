/*
 * Describes one placed image: its type, its source and a rect that callers change in place to move
 * or resize it. The file constructor decodes the JPEG at once so the element can be shown, while
 * getFile lets a writer embed the original bytes. The bitmap constructor leaves file null, and
 * that null is what tells the two kinds apart.
 */
package com.lanletec.signpdfdocument.model;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.RectF;

import java.io.File;

/**
 * An image placed on a PDF page. Its rect is in page points with the origin at the page's top-left
 * corner, as the page is shown, so it does not depend on the size of the view showing the page.
 */
public class PDSElement {

    /**
     * What the image is: a photo, a signature (also text and dates), an icon or a stamp.
     */
    public enum PDSElementType {
        PDSElementTypeImage,
        PDSElementTypeImageSign,
        PDSElementTypeImageIcon,
        PDSElementTypeImageStamps
    }

    private final PDSElementType type;
    private final File file;
    private final Bitmap bitmap;
    private final RectF rect;

    /**
     * An element drawn from a bitmap; it is written to the PDF without loss.
     */
    public PDSElement(PDSElementType type, Bitmap bitmap, RectF rect) {
        this.type = type;
        this.file = null;
        this.bitmap = bitmap;
        this.rect = rect;
    }

    /**
     * An element drawn from a JPEG file; the file's data is written to the PDF as it is, and the
     * bitmap decoded here is only for showing it.
     */
    public PDSElement(PDSElementType type, File file, RectF rect) {
        this.type = type;
        this.file = file;
        // Decodes the whole file here. BitmapFactory.decodeFile returns null for a file it cannot
        // read, and the element then has no bitmap to show.
        this.bitmap = BitmapFactory.decodeFile(file.getPath());
        this.rect = rect;
    }

    public PDSElementType getType() {
        return type;
    }

    /**
     * The JPEG file of the element, or null for an element made from a bitmap.
     */
    public File getFile() {
        return file;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    /**
     * The live rect; moving or resizing the element changes it in place.
     */
    public RectF getRect() {
        return rect;
    }
}
