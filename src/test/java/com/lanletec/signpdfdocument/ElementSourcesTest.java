/*
 * Drives the signing screen in Robolectric through every element source and checks the results.
 * The sources are text, date, icon, stamp, a saved signature, the image library and a cropped
 * photo. The main test adds one element per source, expecting seven in all. It then checks that a
 * cancelled picker adds nothing, saves, and counts seven images on the saved page. The other tests
 * check each picker alone. pick, answer and row stand in for the user: they click, launch the
 * started activity from its intent, and feed its result back to DigitalSignatureActivity.
 */
package com.lanletec.signpdfdocument;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.graphics.drawable.BitmapDrawable;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.lanletec.signpdfdocument.Signature.SignatureActivity;
import com.lanletec.signpdfdocument.helpers.AppConstants;
import com.lanletec.signpdfdocument.helpers.AppPref;
import com.lanletec.signpdfdocument.helpers.Constant;
import com.lanletec.signpdfdocument.model.PDSElement;
import com.lanletec.signpdfdocument.views.AddTextOnPdfActivity;
import com.lanletec.signpdfdocument.views.DateFormatterActivity;
import com.lanletec.signpdfdocument.views.DigitalSignatureActivity;
import com.lanletec.signpdfdocument.views.IconsListActivity;
import com.lanletec.signpdfdocument.views.InAppProActivity;
import com.lanletec.signpdfdocument.views.StampsListActivity;
import com.theartofdev.edmodo.cropper.CropImageActivity;
import com.tom_roush.pdfbox.android.PDFBoxResourceLoader;
import com.tom_roush.pdfbox.cos.COSName;
import com.tom_roush.pdfbox.pdmodel.PDDocument;
import com.tom_roush.pdfbox.pdmodel.PDPage;
import com.tom_roush.pdfbox.pdmodel.PDResources;
import com.tom_roush.pdfbox.pdmodel.common.PDRectangle;
import com.tom_roush.pdfbox.pdmodel.graphics.image.PDImageXObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The element sources of the signing screen: each picker returns its image, and what they return
 * is placed on the page and written into the saved PDF.
 */
@RunWith(RobolectricTestRunner.class)
public class ElementSourcesTest {

    @Before
    public void setUp() {
        // Every test starts with exactly one history entry, which the text picker shows as row 0.
        AppPref.setHistoryPrefData(new ArrayList<>(Arrays.asList("Dummy Text")));
        // Empties the signature directory. The helper call after it then writes the signature that
        // the collection picker offers at row 0.
        for (File f : new File(AppConstants.getSignatureDirectoryPath()).listFiles()) f.delete();
        AppConstants.saveAsImageSignature();
    }

    /** Every source placed through the signing screen ends up as an image on the saved page. */
    @Test
    public void everySourceIsPlacedAndSaved() throws Exception {
        // PDFBox on Android needs its resources initialised before a document is saved or loaded.
        PDFBoxResourceLoader.init(RuntimeEnvironment.getApplication());
        // A blank one-page A4 PDF is written to the app directory, so the signing screen has a
        // real file to open and later overwrite.
        File pdf = new File(Constant.DirectoryPath, "e2e.pdf");
        pdf.getParentFile().mkdirs();
        PDDocument source = new PDDocument();
        source.addPage(new PDPage(PDRectangle.A4));
        source.save(pdf);
        source.close();

        // These extras open the file in edit mode, and the same file is reloaded at the end to
        // count images.
        Intent open = new Intent(RuntimeEnvironment.getApplication(), DigitalSignatureActivity.class)
                .putExtra("ActivityAction", "PDFEdit").putExtra("PDFUri", Uri.fromFile(pdf).toString()).putExtra("PDFName", "e2e.pdf");
        DigitalSignatureActivity dsa = Robolectric.buildActivity(DigitalSignatureActivity.class, open).setup().get();

        // Each pick adds one element to page 0: text, date, icon, stamp and signature make five,
        // and the library image and photo make seven.
        pick(dsa, R.id.mcvText, AddTextOnPdfActivity.class, a -> row(a, R.id.rvTextRecyclerView, 0));
        pick(dsa, R.id.mcvDate, DateFormatterActivity.class, a -> row(a, R.id.rvDateFormatRecyclerView, 0));
        // The icon picker is tapped at row 1 rather than row 0.
        pick(dsa, R.id.mcvIcon, IconsListActivity.class, a -> row(a, R.id.rvIconRecyclerView, 1));
        pick(dsa, R.id.mcvStamps, StampsListActivity.class, a -> row(a, R.id.rvStampsList, 0));
        // The sign card opens a sheet dialog instead of a picker, so the collection card is found
        // on that dialog.
        dsa.findViewById(R.id.mcvSign).performClick();
        pick(dsa, ShadowDialog.getLatestDialog().findViewById(R.id.mcvSignature_collection), SignatureActivity.class, a -> row(a, R.id.mainRecycleView, 0));
        // The sheet's image library and the photo card get an image from the system picker.
        dsa.findViewById(R.id.mcvSign).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.mcvImage_library).performClick();
        // The library image comes back straight from the system picker's result, with no crop
        // step.
        answer(dsa, new Intent().setData(image("library.png", Bitmap.CompressFormat.PNG)));
        dsa.findViewById(R.id.mcvPhoto).performClick();
        answer(dsa, new Intent().setData(image("photo.jpg", Bitmap.CompressFormat.JPEG)));
        // The photo goes through the crop screen, then is compressed in the background.
        ShadowActivity.IntentForResult crop = shadowOf(dsa).getNextStartedActivityForResult();
        assertEquals(CropImageActivity.class.getName(), crop.intent.getComponent().getClassName());
        CropImageActivity cropper = Robolectric.buildActivity(CropImageActivity.class, crop.intent).setup().get();
        find((ViewGroup) cropper.getWindow().getDecorView(), "Crop").performClick();
        // The cropper's real result code and intent are handed back as though the crop screen had
        // returned.
        shadowOf(dsa).receiveResult(crop.intent, shadowOf(cropper).getResultCode(), shadowOf(cropper).getResultIntent());
        List<PDSElement> elements = dsa.getDocument().getPage(0).getElements();
        // Polls for the seventh element because compression runs in the background. Each of up to
        // 100 rounds sleeps 20 ms and runs 100 ms of main-looper time, so the wait is about 2 s at
        // most.
        for (int i = 0; i < 100 && elements.size() < 7; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
        assertEquals(7, elements.size());
        assertEquals(PDSElement.PDSElementType.PDSElementTypeImage, elements.get(6).getType());
        // The prefix shows the photo element points at the compressed copy rather than the picked
        // file.
        assertTrue(elements.get(6).getFile().getName().startsWith("compressed_"));
        // A picker left with back places nothing.
        dsa.findViewById(R.id.mcvIcon).performClick();
        // The icon picker's request is answered with RESULT_CANCELED and no data.
        shadowOf(dsa).receiveResult(shadowOf(dsa).getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
        // The page view is the first child of the pager's focused page, and each placed element is
        // a child tagged with its PDSElement, so counting tags counts elements on screen.
        ViewGroup viewer = (ViewGroup) ((ViewGroup) ((ViewPager) dsa.findViewById(R.id.viewpager)).getFocusedChild()).getChildAt(0);
        int shown = 0;
        for (int i = 0; i < viewer.getChildCount(); i++) {
            if (viewer.getChildAt(i).getTag() instanceof PDSElement) shown++;
        }
        assertEquals(7, shown);
        assertEquals(7, elements.size());

        dsa.findViewById(R.id.mPdfSave).performClick();
        // The save runs asynchronously and ends by finishing the activity, so the test polls the
        // same way as above until isFinishing.
        for (int i = 0; i < 100 && !dsa.isFinishing(); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
        assertTrue(dsa.isFinishing());
        PDDocument saved = PDDocument.load(pdf);
        PDResources resources = saved.getPage(0).getResources();
        int images = 0;
        // Counts image XObjects in page 0's resources: seven means every element, text and date
        // included, was written as an image.
        for (COSName name : resources.getXObjectNames()) {
            if (resources.getXObject(name) instanceof PDImageXObject) images++;
        }
        saved.close();
        assertEquals(7, images);
    }

    /** Typed texts are kept and returned as an image; a free user keeps at most 5 of them. */
    @Test
    public void textIsKeptUpToTheFreeLimit() {
        // Four entries are one below the free limit of five, so one more can be saved.
        AppPref.setHistoryPrefData(new ArrayList<>(Arrays.asList("Dummy Text", "a", "b", "c")));
        AddTextOnPdfActivity text = Robolectric.buildActivity(AddTextOnPdfActivity.class).setup().get();
        assertEquals(4, ((RecyclerView) text.findViewById(R.id.rvTextRecyclerView)).getAdapter().getItemCount());
        text.findViewById(R.id.fabAddText).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Saving with an empty field only shows a toast and keeps the dialog open.
        dialog.findViewById(R.id.cardSave).performClick();
        assertEquals("Text should not be empty", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
        ((EditText) dialog.findViewById(R.id.etFileName)).setText(" Signed ");
        dialog.findViewById(R.id.cardSave).performClick();
        assertEquals(Arrays.asList("Dummy Text", "a", "b", "c", "Signed"), AppPref.getHistoryPrefData());
        assertTrue(text.isFinishing());
        // The returned bytes must equal a fresh getTextImage of the same text, so the rendering
        // must be the same for the same input.
        assertArrayEquals(AddTextOnPdfActivity.getTextImage("Signed"), shadowOf(text).getResultIntent().getByteArrayExtra("image_byteArray"));

        // A sixth text needs the pro version.
        AddTextOnPdfActivity full = Robolectric.buildActivity(AddTextOnPdfActivity.class).setup().get();
        full.findViewById(R.id.fabAddText).performClick();
        assertEquals(InAppProActivity.class.getName(), shadowOf(full).getNextStartedActivity().getComponent().getClassName());
        assertSame(dialog, ShadowDialog.getLatestDialog());
    }

    /** Every row shows today in its own format; a tap returns that text as an image. */
    @Test
    public void dateRowsShowTodayAndReturnTheTappedOne() {
        DateFormatterActivity date = Robolectric.buildActivity(DateFormatterActivity.class).setup().get();
        RecyclerView rv = date.findViewById(R.id.rvDateFormatRecyclerView);
        Set<String> shown = new HashSet<>();
        // Only the rows laid out on screen are read. More than three must be shown, and a set the
        // same size as the row count means no two shown rows are the same.
        for (int i = 0; i < rv.getChildCount(); i++) {
            shown.add(((TextView) rv.getChildAt(i).findViewById(R.id.ItemTextview)).getText().toString());
        }
        assertTrue(rv.getChildCount() > 3);
        assertEquals(rv.getChildCount(), shown.size());
        String first = ((TextView) rv.getChildAt(0).findViewById(R.id.ItemTextview)).getText().toString();
        // Row 0 must be the dd/MM/yyyy pattern applied to now in the default locale.
        assertEquals(new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(new Date()), first);
        row(date, R.id.rvDateFormatRecyclerView, 0);
        assertEquals(Activity.RESULT_OK, shadowOf(date).getResultCode());
        // The tapped row's own text, rendered again through getTextImage, must equal the returned
        // bytes.
        assertArrayEquals(AddTextOnPdfActivity.getTextImage(first), shadowOf(date).getResultIntent().getByteArrayExtra("image_byteArray"));
    }

    /** The icons of assets/img fill a 4-column grid; a tap returns that icon. */
    @Test
    public void iconGridReturnsTheTappedIcon() throws Exception {
        IconsListActivity icons = Robolectric.buildActivity(IconsListActivity.class).setup().get();
        RecyclerView rv = icons.findViewById(R.id.rvIconRecyclerView);
        String[] files = icons.getAssets().list("img");
        // One row per file under assets/img, in the order AssetManager.list returns them, which is
        // the index used for files[2] below.
        assertEquals(files.length, rv.getAdapter().getItemCount());
        assertEquals(4, ((GridLayoutManager) rv.getLayoutManager()).getSpanCount());
        row(icons, R.id.rvIconRecyclerView, 2);
        Bitmap asset = BitmapFactory.decodeStream(icons.getAssets().open("img/" + files[2]));
        // Only the dimensions are compared, because the returned bytes are a re-encoded PNG.
        assertSameSize(asset, shadowOf(icons).getResultIntent().getByteArrayExtra("image_byteArray"));
    }

    /** The stamps fill a 2-column grid; a tap returns the stamp shown. */
    @Test
    public void stampGridReturnsTheTappedStamp() {
        StampsListActivity stamps = Robolectric.buildActivity(StampsListActivity.class).setup().get();
        RecyclerView rv = stamps.findViewById(R.id.rvStampsList);
        // The twelve stamps built in StampsListActivity.init; position 3 is RECEIVED.
        assertEquals(12, rv.getAdapter().getItemCount());
        // The holder at position 3 is read before the tap, so the test compares against the bitmap
        // the user actually saw.
        ImageView shown = rv.findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.imageView);
        row(stamps, R.id.rvStampsList, 3);
        assertEquals(Activity.RESULT_OK, shadowOf(stamps).getResultCode());
        assertSameSize(((BitmapDrawable) shown.getDrawable()).getBitmap(), shadowOf(stamps).getResultIntent().getByteArrayExtra("image_byteArray"));
    }

    private static void assertSameSize(Bitmap expected, byte[] png) {
        // Decodes the returned PNG and compares width and height only, not pixels.
        Bitmap returned = BitmapFactory.decodeByteArray(png, 0, png.length);
        assertEquals(expected.getWidth(), returned.getWidth());
        assertEquals(expected.getHeight(), returned.getHeight());
    }

    /**
     * Lets each test pass a lambda that acts on the picker activity once it is built and set up.
     */
    interface Action<T> {
        void run(T activity);
    }

    /** Taps the card, runs the picker it opens and hands the picker's result back. */
    private <T extends Activity> void pick(DigitalSignatureActivity dsa, int card, Class<T> picker, Action<T> action) {
        pick(dsa, dsa.findViewById(card), picker, action);
    }

    private <T extends Activity> void pick(DigitalSignatureActivity dsa, View card, Class<T> picker, Action<T> action) {
        card.performClick();
        // Takes the request the card just started. The picker is built from that same intent, and
        // receiveResult is given it back so the result is routed to the matching request code.
        ShadowActivity.IntentForResult request = shadowOf(dsa).getNextStartedActivityForResult();
        assertEquals(picker.getName(), request.intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(picker, request.intent).setup().get();
        action.run(activity);
        // The picker must have set RESULT_OK itself before its result is forwarded.
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        shadowOf(dsa).receiveResult(request.intent, Activity.RESULT_OK, shadowOf(activity).getResultIntent());
    }

    /** Answers the system picker the screen just opened. */
    private void answer(DigitalSignatureActivity dsa, Intent data) {
        // No picker activity is built here; the given data is delivered as the system picker's
        // successful result.
        ShadowActivity.IntentForResult request = shadowOf(dsa).getNextStartedActivityForResult();
        shadowOf(dsa).receiveResult(request.intent, Activity.RESULT_OK, data);
    }

    private static void row(Activity activity, int list, int position) {
        RecyclerView rv = activity.findViewById(list);
        // findViewHolderForAdapterPosition returns only laid-out holders, so the row must be
        // visible after setup.
        rv.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    private static Uri image(String name, Bitmap.CompressFormat format) throws Exception {
        // A blank 40 by 30 bitmap, written to the cache directory in the given format at quality
        // 90, is enough to act as a picked image.
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(format, 90, out);
        }
        return Uri.fromFile(file);
    }

    /**
     * Depth-first search returning the first Button whose text equals the given string, or null if
     * none is found. This is how the crop screen's button is found by its label.
     */
    private static View find(ViewGroup group, String text) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof Button && text.contentEquals(((Button) child).getText())) return child;
            if (child instanceof ViewGroup) {
                View found = find((ViewGroup) child, text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
