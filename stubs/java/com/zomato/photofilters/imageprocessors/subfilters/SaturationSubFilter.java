/*
 * Small working replacement for photofilters (com.zomato.photofilters), a library no registry here serves.
 * Written from FilterImageActivity's calls only. The pixel work is plain Java (no native library is needed).
 */
package com.zomato.photofilters.imageprocessors.subfilters;

import com.zomato.photofilters.imageprocessors.PixelMapper;

/**
 * Blends each pixel with its grey (luminance): 0 gives grey, 1 changes nothing, above 1 deepens the colours
 * (clamped to 0-255).
 */
public class SaturationSubFilter extends PixelMapper {
    private final float level;

    public SaturationSubFilter(float level) {
        this.level = level;
    }

    @Override
    protected void map(float[] rgb) {
        float luminance = 0.299f * rgb[0] + 0.587f * rgb[1] + 0.114f * rgb[2];
        for (int i = 0; i < 3; i++) {
            rgb[i] = luminance + (rgb[i] - luminance) * level;
        }
    }
}
