/*
 * Keeps an image's original size and, after scaleToFit, that size multiplied by one factor so that
 * it fits a box; until then the getters return the original size.
 */
package com.lanletec.signpdfdocument.helpers;

/**
 * Scales an image size to fit inside a box while keeping its aspect ratio. Used to place a picture
 * on a PDF page.
 */
public class ScaleImageMatrix {

    private final int width;
    private final int height;
    private float scaledWidth;
    private float scaledHeight;

    public ScaleImageMatrix(int width, int height) {
        this.width = width;
        this.height = height;
        this.scaledWidth = width;
        this.scaledHeight = height;
    }

    /**
     * Uses the smaller of the two ratios, so both sides fit. A smaller image is scaled up until
     * one side touches the box.
     */
    public void scaleToFit(float maxWidth, float maxHeight) {
        // Example: a 200x100 image in a 500x300 box gives min(2.5, 3) = 2.5, so it becomes
        // 500x250.
        float scale = Math.min(maxWidth / width, maxHeight / height);
        scaledWidth = width * scale;
        scaledHeight = height * scale;
    }

    public float getScaledWidth() {
        return scaledWidth;
    }

    public float getScaledHeight() {
        return scaledHeight;
    }
}
