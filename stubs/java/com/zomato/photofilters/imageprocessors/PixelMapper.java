/*
 * Small working replacement for photofilters (com.zomato.photofilters), a library no registry here serves.
 * Written from FilterImageActivity's calls only. The pixel work is plain Java (no native library is needed).
 */
package com.zomato.photofilters.imageprocessors;

import android.graphics.Bitmap;
import android.graphics.Color;

/**
 * Shared pixel loop of the sub-filters: maps every pixel's red, green and blue (alpha kept) and writes the
 * result back into the bitmap.
 */
public abstract class PixelMapper implements SubFilter {

    /**
     * Maps one pixel: rgb holds red, green, blue (0-255) on entry and the new values on return.
     */
    protected abstract void map(float[] rgb);

    @Override
    public Bitmap process(Bitmap inputImage) {
        int width = inputImage.getWidth();
        int height = inputImage.getHeight();
        int[] pixels = new int[width * height];
        inputImage.getPixels(pixels, 0, width, 0, 0, width, height);
        float[] rgb = new float[3];
        for (int i = 0; i < pixels.length; i++) {
            int pixel = pixels[i];
            rgb[0] = Color.red(pixel);
            rgb[1] = Color.green(pixel);
            rgb[2] = Color.blue(pixel);
            map(rgb);
            pixels[i] = Color.argb(Color.alpha(pixel), clamp(rgb[0]), clamp(rgb[1]), clamp(rgb[2]));
        }
        inputImage.setPixels(pixels, 0, width, 0, 0, width, height);
        return inputImage;
    }

    private static int clamp(float value) {
        return Math.max(0, Math.min(255, Math.round(value)));
    }
}
