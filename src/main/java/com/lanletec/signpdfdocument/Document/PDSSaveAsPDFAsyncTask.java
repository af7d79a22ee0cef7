/*
 * The work is split by thread. The constructor, on the main thread, copies every element's rect.
 * doInBackground loads the source with PDFBox, draws each copied placement on its page and writes
 * the file. onPostExecute, back on the main thread, reports success or failure. The copied rects
 * are in the page sizes PDSPDFDocument reported, so each is scaled to the PDF's own page box
 * before drawing.
 */
package com.lanletec.signpdfdocument.Document;

import android.graphics.RectF;
import android.os.AsyncTask;
import android.view.View;
import android.widget.Toast;

import com.lanletec.signpdfdocument.PDF.PDSPDFDocument;
import com.lanletec.signpdfdocument.PDF.PDSPDFPage;
import com.lanletec.signpdfdocument.helpers.Constant;
import com.lanletec.signpdfdocument.model.PDSElement;
import com.lanletec.signpdfdocument.views.DigitalSignatureActivity;
import com.tom_roush.pdfbox.pdmodel.PDDocument;
import com.tom_roush.pdfbox.pdmodel.PDPage;
import com.tom_roush.pdfbox.pdmodel.PDPageContentStream;
import com.tom_roush.pdfbox.pdmodel.common.PDRectangle;
import com.tom_roush.pdfbox.pdmodel.graphics.image.JPEGFactory;
import com.tom_roush.pdfbox.pdmodel.graphics.image.LosslessFactory;
import com.tom_roush.pdfbox.pdmodel.graphics.image.PDImageXObject;
import com.tom_roush.pdfbox.util.Matrix;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Writes the open document with its placed elements to Constant.DirectoryPath/fileName, in the
 * background; it starts as soon as it is made. Every element's image is drawn over its page at the
 * place it was put, then the activity's runPostExecution gets the saved file's path.
 */
public class PDSSaveAsPDFAsyncTask extends AsyncTask<Void, Void, String> {

    private final DigitalSignatureActivity mActivity;
    private final PDSPDFDocument mDocument;
    private final String mFileName;
    private final boolean mIsUpdate;
    /**
     * One entry per placed element, in page order and then in the order the elements were added.
     */
    private final List<Placement> mPlacements = new ArrayList<>();

    /**
     * @param fileName name of the PDF file, with its extension
     * @param isUpdate true when the file replaces the document being edited: it is then written
     *                 beside it and renamed over it, so the pages still shown are read from the
     *                 old file until the end
     */
    public PDSSaveAsPDFAsyncTask(DigitalSignatureActivity activity, String fileName, boolean isUpdate) {
        mActivity = activity;
        mDocument = activity.getDocument();
        mFileName = fileName;
        mIsUpdate = isUpdate;
        // The positions are copied here, on the main thread, so an element moved during the save
        // is written where it was when saving began.
        for (int i = 0; i < mDocument.getNumPages(); i++) {
            PDSPDFPage page = mDocument.getPage(i);
            for (PDSElement element : page.getElements()) {
                mPlacements.add(new Placement(page, element, new RectF(element.getRect())));
            }
        }
        // AsyncTask.execute must be called on the main thread, so the task has to be made there;
        // every field is set before this point.
        execute();
    }

    @Override
    protected void onPreExecute() {
        // On failure onPostExecute hides this again.
        mActivity.savingProgress.setVisibility(View.VISIBLE);
    }

    @Override
    protected String doInBackground(Void... voids) {
        File folder = new File(Constant.DirectoryPath);
        // The result is not checked: an existing folder is fine, and a folder that cannot be made
        // shows up as an IOException when the file is written.
        folder.mkdirs();
        File target = new File(folder, mFileName);
        // Example: fileName doc.pdf with isUpdate set writes doc.pdf.tmp first.
        File output = mIsUpdate ? new File(folder, mFileName + ".tmp") : target;
        try {
            // The source is read whole before anything is written, as it may be the target.
            InputStream source = mDocument.getStream();
            PDDocument document = PDDocument.load(source);
            source.close();
            // Images on the same page are drawn in list order, so a later one lies on top of an
            // earlier one.
            for (Placement placement : mPlacements) {
                drawElement(document, placement);
            }
            document.save(output);
            document.close();
            // A failed rename counts as a failed save.
            if (mIsUpdate && !output.renameTo(target)) {
                return null;
            }
            return target.getAbsolutePath();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    protected void onPostExecute(String path) {
        // Runs on the main thread, so the activity and its views can be touched here.
        if (path != null) {
            mActivity.runPostExecution(path);
        } else {
            mActivity.savingProgress.setVisibility(View.INVISIBLE);
            Toast.makeText(mActivity, "Could not save the PDF", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Draws one element on its page. The element's rect is in points of the page as shown, from
     * its top-left corner; PDF space has its origin at the bottom-left of the page box and may be
     * rotated, hence the transform and the flipped y.
     */
    private void drawElement(PDDocument document, Placement placement) throws IOException {
        // Page numbers are 0-based, the same as PDFBox's getPage index.
        PDPage page = document.getPage(placement.page.getNumber());
        PDRectangle box = page.getCropBox();
        // Normalised into 0..359, for example -90 becomes 270 and 450 becomes 90.
        int rotation = (page.getRotation() % 360 + 360) % 360;
        // A quarter turn swaps the sides as shown: a 612 by 792 box with rotation 90 is shown 792
        // wide and 612 high.
        float shownWidth = rotation % 180 == 0 ? box.getWidth() : box.getHeight();
        float shownHeight = rotation % 180 == 0 ? box.getHeight() : box.getWidth();
        // Points of the shown box per point of the page size PdfRenderer reported; 1 when both
        // give the same size.
        float scaleX = shownWidth / placement.page.getWidth();
        float scaleY = shownHeight / placement.page.getHeight();

        PDImageXObject image;
        File file = placement.element.getFile();
        if (file != null) {
            FileInputStream stream = new FileInputStream(file);
            // JPEGFactory embeds the file's JPEG data without decoding it, so the file must hold a
            // JPEG.
            image = JPEGFactory.createFromStream(document, stream);
            stream.close();
        } else {
            // LosslessFactory compresses the bitmap without loss and keeps its alpha as a soft
            // mask, so transparent parts of a drawn signature stay clear.
            image = LosslessFactory.createFromImage(document, placement.element.getBitmap());
        }

        // Appends after the page's existing content, compressed. The last true wraps the old
        // content in a saved graphics state, so its transforms do not carry over into the image.
        PDPageContentStream content = new PDPageContentStream(document, page, PDPageContentStream.AppendMode.APPEND, true, true);
        content.transform(shownToPageSpace(box, rotation));
        RectF rect = placement.rect;
        // The rect is measured from the top and PDF y from the bottom. Example: with shownHeight
        // 792 and a rect from top 100 to bottom 150 points, the image's lower edge is at 792 - 150
        // = 642.
        content.drawImage(image, rect.left * scaleX, shownHeight - rect.bottom * scaleY,
                rect.width() * scaleX, rect.height() * scaleY);
        content.close();
    }

    /**
     * Maps the page as shown (points from its bottom-left corner) into the page's own space, for
     * each /Rotate value (clockwise).
     */
    private static Matrix shownToPageSpace(PDRectangle box, int rotation) {
        float x = box.getLowerLeftX();
        float y = box.getLowerLeftY();
        float w = box.getWidth();
        float h = box.getHeight();
        switch (rotation) {
            case 90:
                // With x' = a·sx + c·sy + e and y' = b·sx + d·sy + f, the shown origin (0, 0) maps
                // to (x + w, y). That is the box's bottom-right corner, which a clockwise quarter
                // turn brings to the bottom-left.
                return new Matrix(0, 1, -1, 0, x + w, y);
            case 180:
                return new Matrix(-1, 0, 0, -1, x + w, y + h);
            case 270:
                return new Matrix(0, -1, 1, 0, x, y + h);
            default:
                // Rotation 0 only moves the origin to the box's lower-left corner.
                return new Matrix(1, 0, 0, 1, x, y);
        }
    }

    /**
     * An element, its page and where it was when saving began.
     */
    private static class Placement {
        final PDSPDFPage page;
        final PDSElement element;
        /**
         * A copy taken when saving began; the element itself is still read for its file or bitmap.
         */
        final RectF rect;

        Placement(PDSPDFPage page, PDSElement element, RectF rect) {
            this.page = page;
            this.element = element;
            this.rect = rect;
        }
    }
}
