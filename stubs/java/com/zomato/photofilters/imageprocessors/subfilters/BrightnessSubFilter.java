/*
 * Small working replacement for photofilters (com.zomato.photofilters), a library no registry here serves.
 * Written from FilterImageActivity's calls only. The pixel work is plain Java (no native library is needed).
 */
package com.zomato.photofilters.imageprocessors.subfilters;

import com.zomato.photofilters.imageprocessors.PixelMapper;

/**
 * Adds a fixed amount to red, green and blue (clamped to 0-255); 0 changes nothing.
 */
public class BrightnessSubFilter extends PixelMapper {
    private final int brightness;

    public BrightnessSubFilter(int brightness) {
        this.brightness = brightness;
    }

    @Override
    protected void map(float[] rgb) {
        rgb[0] += brightness;
        rgb[1] += brightness;
        rgb[2] += brightness;
    }
}
