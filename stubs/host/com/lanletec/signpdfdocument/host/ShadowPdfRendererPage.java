/*
 * Host stand-in (tests and the start only, not part of the app): Robolectric has no android.graphics.pdf.PdfRenderer
 * (no shadow, no pdfium; on SDK 35 the real constructor fails in PdfProcessor.create). This shadow hands the members
 * the app calls (FinalGenerateActivity: constructor, getPageCount, openPage, Page.getWidth/getHeight/render, and
 * close) on to pdfbox-android. Registered in robolectric.properties (shadows=).
 */
package com.lanletec.signpdfdocument.host;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.pdf.PdfRenderer;

import com.tom_roush.pdfbox.pdmodel.PDPage;
import com.tom_roush.pdfbox.pdmodel.common.PDRectangle;
import com.tom_roush.pdfbox.rendering.ImageType;
import com.tom_roush.pdfbox.rendering.RenderDestination;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadow.api.Shadow;

import java.io.IOException;

/**
 * Shadow of PdfRenderer.Page: size in points (crop box, turned by the page rotation, rounded), and render() through
 * pdfbox-android's PDFRenderer into the destination bitmap. As the real class: with no transform the page fills the
 * clip (or the whole bitmap); nothing is painted where the page has no content (no white fill).
 */
@Implements(PdfRenderer.Page.class)
public class ShadowPdfRendererPage {
    @RealObject
    private PdfRenderer.Page realPage;
    private ShadowPdfRenderer renderer;
    private int index;
    private int width;
    private int height;
    private boolean closed;

    @Implementation
    protected void __constructor__(PdfRenderer pdfRenderer, int index) {
        this.renderer = Shadow.extract(pdfRenderer);
        this.index = index;
        PDPage page = renderer.getDocument().getPage(index);
        PDRectangle box = page.getCropBox();
        boolean turned = page.getRotation() % 180 != 0;
        width = Math.round(turned ? box.getHeight() : box.getWidth());
        height = Math.round(turned ? box.getWidth() : box.getHeight());
    }

    @Implementation
    protected int getIndex() {
        return index;
    }

    @Implementation
    protected int getWidth() {
        return width;
    }

    @Implementation
    protected int getHeight() {
        return height;
    }

    @Implementation
    protected void render(Bitmap destination, Rect destClip, Matrix transform, int renderMode) {
        // Unlike the real render, which throws IllegalArgumentException for a bitmap that is not
        // ARGB_8888, a clip outside the bitmap, a transform that is not affine or an unknown
        // render mode, this shadow checks none of these, and any mode other than print renders as
        // for display.
        throwIfClosed();
        Matrix pageToBitmap = transform;
        if (pageToBitmap == null) {
            Rect content = destClip != null ? destClip : new Rect(0, 0, destination.getWidth(), destination.getHeight());
            pageToBitmap = new Matrix();
            pageToBitmap.setScale(content.width() / (float) width, content.height() / (float) height);
            pageToBitmap.postTranslate(content.left, content.top);
        }
        float[] values = new float[9];
        pageToBitmap.getValues(values);
        float scale = Math.max((float) Math.hypot(values[Matrix.MSCALE_X], values[Matrix.MSKEW_Y]),
                (float) Math.hypot(values[Matrix.MSKEW_X], values[Matrix.MSCALE_Y]));
        RenderDestination renderDestination = renderMode == PdfRenderer.Page.RENDER_MODE_FOR_PRINT
                ? RenderDestination.PRINT : RenderDestination.VIEW;
        Bitmap image;
        try {
            image = renderer.getPageRenderer().renderImage(index, scale, ImageType.ARGB, renderDestination);
        } catch (IOException e) {
            throw new IllegalStateException("Cannot render page " + index, e);
        }
        // image pixels -> page points -> destination pixels
        Matrix imageToBitmap = new Matrix();
        imageToBitmap.setScale(width / (float) image.getWidth(), height / (float) image.getHeight());
        imageToBitmap.postConcat(pageToBitmap);
        Canvas canvas = new Canvas(destination);
        if (destClip != null) {
            canvas.clipRect(destClip);
        }
        canvas.drawBitmap(image, imageToBitmap, new Paint(Paint.FILTER_BITMAP_FLAG));
        image.recycle();
    }

    @Implementation
    protected void close() {
        throwIfClosed();
        doClose();
    }

    /** Also what the real finalize() calls. */
    @Implementation
    protected void doClose() {
        if (!closed) {
            closed = true;
            renderer.onPageClosed(realPage);
        }
    }

    private void throwIfClosed() {
        if (closed) {
            throw new IllegalStateException("Already closed");
        }
    }
}
