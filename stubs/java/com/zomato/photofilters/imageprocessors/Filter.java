/*
 * Small working replacement for photofilters (com.zomato.photofilters), a library no registry here serves.
 * Written from FilterImageActivity's calls only. The pixel work is plain Java (no native library is needed).
 */
package com.zomato.photofilters.imageprocessors;

import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.List;

/**
 * A chain of sub-filters, applied in the order they were added.
 */
public class Filter {
    private final List<SubFilter> subFilters = new ArrayList<>();

    public void addSubFilter(SubFilter subFilter) {
        subFilters.add(subFilter);
    }

    /**
     * Runs every sub-filter on the bitmap, which must be mutable; its pixels are changed in place and it is
     * returned.
     */
    public Bitmap processFilter(Bitmap inputImage) {
        Bitmap outputImage = inputImage;
        for (SubFilter subFilter : subFilters) {
            outputImage = subFilter.process(outputImage);
        }
        return outputImage;
    }
}
