/*
 * Reduces a picked image to a smaller JPEG in the background. It decodes the image twice. The
 * first pass reads only the dimensions. The second pass decodes with a power-of-two sample size
 * chosen so that the longer side is at most MAX_SIZE. The bitmap is then written to a time-stamped
 * cache file, and onPostExecute hands the file, or null, to the listener on the main thread.
 */
package com.lanletec.signpdfdocument.helpers;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Shrinks a picked image for placing on a PDF, in the background; it starts as soon as it is made.
 * The image is decoded at no more than MAX_SIZE pixels on its longer side and written as a JPEG
 * in the cache folder. The listener gets that file on the main thread, or null when the image
 * cannot be read.
 */
public class ImageCompressionAsyncTask extends AsyncTask<Void, Void, File> {

    private static final int MAX_SIZE = 1024;
    private static final int JPEG_QUALITY = 80;

    /**
     * Receives the compressed image file, or null.
     */
    public interface OnImageCompressedListener {
        void onImageCompressed(File imageCompressed);
    }

    private final Context mContext;
    private final Uri mUri;
    private final OnImageCompressedListener mListener;

    public ImageCompressionAsyncTask(Context context, Uri uri, OnImageCompressedListener listener) {
        // Keeps only the application context, so the running task holds no activity.
        mContext = context.getApplicationContext();
        mUri = uri;
        mListener = listener;
        // The task starts from its constructor, so each instance runs exactly once and must be
        // built on the main thread.
        execute();
    }

    @Override
    protected File doInBackground(Void... voids) {
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            // Bounds-only pass: it fills outWidth and outHeight without allocating any pixels.
            options.inJustDecodeBounds = true;
            InputStream bounds = mContext.getContentResolver().openInputStream(mUri);
            BitmapFactory.decodeStream(bounds, null, options);
            bounds.close();

            // Halves the size until the longer side fits.
            int sampleSize = 1;
            // Example: for 4000x3000, 4000 > 1024 gives 2, 2000 > 1024 gives 4, and 1000 stops the
            // loop, so the image decodes at about 1000x750. If the image is unreadable, the size
            // stays -1 and the sample size stays 1.
            while (Math.max(options.outWidth, options.outHeight) / sampleSize > MAX_SIZE) {
                sampleSize *= 2;
            }
            options = new BitmapFactory.Options();
            options.inSampleSize = sampleSize;
            // The stream is opened again because the first pass has read the first one.
            InputStream image = mContext.getContentResolver().openInputStream(mUri);
            Bitmap bitmap = BitmapFactory.decodeStream(image, null, options);
            image.close();
            if (bitmap == null) {
                return null;
            }

            // The time stamp keeps successive files apart. The files stay in the cache folder
            // until something removes them.
            File file = new File(mContext.getCacheDir(), "compressed_" + System.currentTimeMillis() + ".jpg");
            FileOutputStream out = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.JPEG, JPEG_QUALITY, out);
            out.close();
            // Frees the pixel memory now that the JPEG is written.
            bitmap.recycle();
            return file;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    protected void onPostExecute(File file) {
        mListener.onImageCompressed(file);
    }
}
