/*
 * Calls must come in order: construct, open, then read and render pages, and close last. open
 * reads each page's size once and builds the PDSPDFPage models that hold the placed elements.
 * Rendering and closing share the object's lock, so close never runs while a page is open for
 * rendering. The Uri is opened once as a file descriptor for rendering, and again as a stream
 * every time getStream is called.
 */
package com.lanletec.signpdfdocument.PDF;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.pdf.PdfRenderer;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

/**
 * A PDF opened from a file:// or content:// Uri for signing. Pages are rendered with the platform
 * PdfRenderer; the source bytes are read again through {@link #getStream()} when the signed copy
 * is written.
 */
public class PDSPDFDocument {

    private final Context mContext;
    private final Uri mUri;
    private PdfRenderer mRenderer;
    private PDSPDFPage[] mPages;

    public PDSPDFDocument(Context context, Uri uri) {
        mContext = context;
        mUri = uri;
    }

    /**
     * Opens the file and reads the size of every page. PdfRenderer throws IOException for a file
     * that is not a readable PDF and SecurityException for a password-protected one.
     */
    public void open() throws IOException {
        ParcelFileDescriptor descriptor = mContext.getContentResolver().openFileDescriptor(mUri, "r");
        try {
            // PdfRenderer needs a seekable descriptor, which is why a file descriptor is opened
            // here rather than a stream.
            mRenderer = new PdfRenderer(descriptor);
        } catch (IOException | SecurityException e) {
            // The renderer owns the file only once it is made.
            descriptor.close();
            throw e;
        }
        // One model per page, sized in points as PdfRenderer reports them.
        mPages = new PDSPDFPage[mRenderer.getPageCount()];
        for (int i = 0; i < mPages.length; i++) {
            PdfRenderer.Page page = mRenderer.openPage(i);
            mPages[i] = new PDSPDFPage(this, i, page.getWidth(), page.getHeight());
            page.close();
        }
    }

    public int getNumPages() {
        // Valid only after open; mPages is null before that.
        return mPages.length;
    }

    public PDSPDFPage getPage(int index) {
        return mPages[index];
    }

    /**
     * A new stream over the source file; the caller closes it.
     */
    public InputStream getStream() throws FileNotFoundException {
        return mContext.getContentResolver().openInputStream(mUri);
    }

    /**
     * Renders a page scaled to the whole bitmap, on white. PdfRenderer allows one open page at a
     * time, so rendering is serialised.
     */
    synchronized void renderPage(int index, Bitmap bitmap) {
        // Fills the bitmap first, so areas the page does not paint come out white rather than
        // transparent.
        bitmap.eraseColor(Color.WHITE);
        PdfRenderer.Page page = mRenderer.openPage(index);
        page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
        page.close();
    }

    /**
     * Releases the renderer, which closes the file. The document cannot render after this.
     */
    public synchronized void close() {
        mRenderer.close();
    }
}
