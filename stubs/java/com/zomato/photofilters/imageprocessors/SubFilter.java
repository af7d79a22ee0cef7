/*
 * Small working replacement for photofilters (com.zomato.photofilters), a library no registry here serves.
 * Written from FilterImageActivity's calls only. The pixel work is plain Java (no native library is needed).
 */
package com.zomato.photofilters.imageprocessors;

import android.graphics.Bitmap;

/**
 * One step of a Filter: changes the pixels of a mutable bitmap and returns it.
 */
public interface SubFilter {
    Bitmap process(Bitmap inputImage);
}
