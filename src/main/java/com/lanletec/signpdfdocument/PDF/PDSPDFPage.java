/*
 * Pages are made only within this package, by PDSPDFDocument.open, which gives each page its index
 * and size. Rendering goes back through the document, so the pages share one renderer and its
 * lock. The element list is live and shared: the page viewer, its add and delete, and the save
 * task all work on the same list.
 */
package com.lanletec.signpdfdocument.PDF;

import android.graphics.Bitmap;

import com.lanletec.signpdfdocument.model.PDSElement;

import java.util.ArrayList;
import java.util.List;

/**
 * One page of a {@link PDSPDFDocument}: its size in points as shown, and the elements placed on
 * it. The elements live here rather than in the page's view, so they survive the pager dropping
 * and rebuilding that view.
 */
public class PDSPDFPage {

    private final PDSPDFDocument mDocument;
    private final int mNumber;
    private final int mWidth;
    private final int mHeight;
    /**
     * Insertion order is also the order in which elements are drawn when saving.
     */
    private final List<PDSElement> mElements = new ArrayList<>();

    PDSPDFPage(PDSPDFDocument document, int number, int width, int height) {
        mDocument = document;
        mNumber = number;
        mWidth = width;
        mHeight = height;
    }

    /**
     * The 0-based page index.
     */
    public int getNumber() {
        return mNumber;
    }

    /**
     * Page width in points (1/72 inch).
     */
    public int getWidth() {
        return mWidth;
    }

    /**
     * Page height in points (1/72 inch).
     */
    public int getHeight() {
        return mHeight;
    }

    public List<PDSElement> getElements() {
        // The list itself, not a copy, so changes show up at once everywhere it is used.
        return mElements;
    }

    public void addElement(PDSElement element) {
        mElements.add(element);
    }

    public void removeElement(PDSElement element) {
        // Removes the first entry equal to element; an element that is not in the list leaves it
        // unchanged.
        mElements.remove(element);
    }

    /**
     * Draws the page into the bitmap, scaled to its size.
     */
    public void renderPage(Bitmap bitmap) {
        mDocument.renderPage(mNumber, bitmap);
    }
}
