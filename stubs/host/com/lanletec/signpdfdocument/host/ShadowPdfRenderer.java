/*
 * Host stand-in (tests and the start only, not part of the app): Robolectric has no android.graphics.pdf.PdfRenderer
 * (no shadow, no pdfium; on SDK 35 the real constructor fails in PdfProcessor.create). This shadow hands the members
 * the app calls (FinalGenerateActivity: constructor, getPageCount, openPage, Page.getWidth/getHeight/render, and
 * close) on to pdfbox-android. Registered in robolectric.properties (shadows=).
 */
package com.lanletec.signpdfdocument.host;

import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;

import com.tom_roush.pdfbox.android.PDFBoxResourceLoader;
import com.tom_roush.pdfbox.pdmodel.PDDocument;
import com.tom_roush.pdfbox.pdmodel.encryption.InvalidPasswordException;
import com.tom_roush.pdfbox.rendering.PDFRenderer;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.io.FileInputStream;
import java.io.IOException;

/**
 * Shadow of PdfRenderer: loads the whole document from the descriptor with pdfbox-android. As the real class, a
 * corrupt file throws IOException, a password-protected one SecurityException, only one page may be open at a time,
 * and close() closes the descriptor.
 */
@Implements(PdfRenderer.class)
public class ShadowPdfRenderer {
    @RealObject
    private PdfRenderer realRenderer;
    private ParcelFileDescriptor input;
    private PDDocument document;
    private PDFRenderer pageRenderer;
    private PdfRenderer.Page currentPage;

    @Implementation
    protected void __constructor__(ParcelFileDescriptor input) throws IOException {
        if (!PDFBoxResourceLoader.isReady()) {
            PDFBoxResourceLoader.init(RuntimeEnvironment.getApplication());
        }
        // The descriptor stays open (it is the caller's until close()): the stream over it is not closed.
        FileInputStream in = new FileInputStream(input.getFileDescriptor());
        in.getChannel().position(0);
        byte[] bytes = in.readAllBytes();
        try {
            document = PDDocument.load(bytes);
        } catch (InvalidPasswordException e) {
            throw new SecurityException("password required or incorrect password", e);
        }
        this.input = input;
    }

    @Implementation
    protected int getPageCount() {
        throwIfClosed();
        return document.getNumberOfPages();
    }

    @Implementation
    protected PdfRenderer.Page openPage(int index) {
        throwIfClosed();
        if (currentPage != null) {
            throw new IllegalStateException("Current page not closed");
        }
        if (index < 0 || index >= document.getNumberOfPages()) {
            throw new IllegalArgumentException("Invalid page index");
        }
        // ShadowPdfRendererPage.__constructor__ takes the place of the real constructor.
        currentPage = ReflectionHelpers.callConstructor(PdfRenderer.Page.class,
                ClassParameter.from(PdfRenderer.class, realRenderer), ClassParameter.from(int.class, index));
        return currentPage;
    }

    @Implementation
    protected void close() {
        // Unlike the platform PdfRenderer, whose close() throws IllegalStateException while a page
        // is still open, this stub closes the document even with a page open and leaves that page
        // recorded as current.
        throwIfClosed();
        doClose();
    }

    /** Also what the real finalize() calls: releases the document and the descriptor once. */
    @Implementation
    protected void doClose() {
        if (document != null) {
            try {
                document.close();
            } catch (IOException ignored) {
                // nothing left to release
            }
            document = null;
            pageRenderer = null;
        }
        if (input != null) {
            try {
                input.close();
            } catch (IOException ignored) {
                // as the real closeQuietly
            }
            input = null;
        }
    }

    private void throwIfClosed() {
        if (document == null) {
            throw new IllegalStateException("Already closed");
        }
    }

    PDDocument getDocument() {
        throwIfClosed();
        return document;
    }

    PDFRenderer getPageRenderer() {
        if (pageRenderer == null) {
            pageRenderer = new PDFRenderer(getDocument());
        }
        return pageRenderer;
    }

    void onPageClosed(PdfRenderer.Page page) {
        if (currentPage == page) {
            currentPage = null;
        }
    }
}
