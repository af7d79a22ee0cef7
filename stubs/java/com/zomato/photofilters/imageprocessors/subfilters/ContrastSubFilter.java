/*
 * Small working replacement for photofilters (com.zomato.photofilters), a library no registry here serves.
 * Written from FilterImageActivity's calls only. The pixel work is plain Java (no native library is needed).
 */
package com.zomato.photofilters.imageprocessors.subfilters;

import com.zomato.photofilters.imageprocessors.PixelMapper;

/**
 * Scales red, green and blue around the middle grey 128 (clamped to 0-255); 1 changes nothing.
 */
public class ContrastSubFilter extends PixelMapper {
    private final float contrast;

    public ContrastSubFilter(float contrast) {
        this.contrast = contrast;
    }

    @Override
    protected void map(float[] rgb) {
        for (int i = 0; i < 3; i++) {
            rgb[i] = (rgb[i] - 128) * contrast + 128;
        }
    }
}
