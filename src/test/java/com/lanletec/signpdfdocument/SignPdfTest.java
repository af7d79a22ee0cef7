/*
 * Drives DigitalSignatureActivity end to end: opening a PDF by each ActivityAction, placing
 * elements from the tool screens, saving as new or updating, and backing out. Other screens are
 * never run. Their start intents are taken with getNextStartedActivity and answered with
 * receiveResult carrying what they return, such as a 2:1 PNG byte array. Saved files are reopened
 * with pdfbox, and a small PDFStreamEngine collects each drawn image's transform to check where an
 * element landed. setUp points Constant.DirectoryPath at an app folder, allows storage access, and
 * marks terms accepted and sample content seeded, so Home opens straight to its file list.
 */
package com.lanletec.signpdfdocument;

import android.app.AlertDialog;
import android.app.AppOpsManager;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.RectF;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.viewpager.widget.ViewPager;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;
import com.lanletec.signpdfdocument.Document.PDSPageViewer;
import com.lanletec.signpdfdocument.PDF.PDSPDFPage;
import com.lanletec.signpdfdocument.Signature.SignatureActivity;
import com.lanletec.signpdfdocument.helpers.AppPref;
import com.lanletec.signpdfdocument.helpers.Constant;
import com.lanletec.signpdfdocument.model.PDSElement.PDSElementType;
import com.lanletec.signpdfdocument.views.AddTextOnPdfActivity;
import com.lanletec.signpdfdocument.views.DateFormatterActivity;
import com.lanletec.signpdfdocument.views.DigitalSignatureActivity;
import com.lanletec.signpdfdocument.views.HomeActivity;
import com.lanletec.signpdfdocument.views.IconsListActivity;
import com.lanletec.signpdfdocument.views.InAppProActivity;
import com.lanletec.signpdfdocument.views.StampsListActivity;
import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageActivity;
import com.tom_roush.pdfbox.contentstream.PDFStreamEngine;
import com.tom_roush.pdfbox.contentstream.operator.Operator;
import com.tom_roush.pdfbox.contentstream.operator.state.Concatenate;
import com.tom_roush.pdfbox.contentstream.operator.state.Restore;
import com.tom_roush.pdfbox.contentstream.operator.state.Save;
import com.tom_roush.pdfbox.cos.COSBase;
import com.tom_roush.pdfbox.cos.COSName;
import com.tom_roush.pdfbox.pdmodel.PDDocument;
import com.tom_roush.pdfbox.pdmodel.PDPage;
import com.tom_roush.pdfbox.pdmodel.encryption.AccessPermission;
import com.tom_roush.pdfbox.pdmodel.encryption.StandardProtectionPolicy;
import com.tom_roush.pdfbox.pdmodel.graphics.image.PDImageXObject;
import com.tom_roush.pdfbox.util.Matrix;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import static android.app.Activity.RESULT_CANCELED;
import static android.app.Activity.RESULT_OK;
import static java.util.concurrent.TimeUnit.MILLISECONDS;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Signing a PDF: the ways DigitalSignatureActivity opens a PDF, placing elements, save as
 * new against the free limit, update, and back. Saved files are read back with pdfbox.
 */
@RunWith(RobolectricTestRunner.class)
public class SignPdfTest {
    private Application app;
    /**
     * The folder Home lists; files a test writes here count toward the free save limit.
     */
    private File docs;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // host: FileProvider caches its roots, but each test has new folders
        ((java.util.Map<?, ?>) org.robolectric.util.ReflectionHelpers.getStaticField(FileProvider.class, "sCache")).clear();
        // No purchases, so every test starts as a free user unless it adds one.
        BillingClient.setTestPurchases();
        AppPref.setIsTermOfService(true);
        // a returning user: the sample content was seeded before
        AppPref.setStartApp(true);
        AppPref.setHistoryPrefData(List.of("Dummy Text"));
        // Documents go under the app's external files dir, and Constant.DirectoryPath points
        // there, so Home lists only what a test writes into docs.
        docs = new File(app.getExternalFilesDir(null), "Sign PDF Document");
        Constant.DirectoryPath = docs.getPath();
        // Host gap: Robolectric lists no external volume, which Environment.isExternalStorageManager reads.
        ShadowEnvironment.addExternalDir("sdcard");
        // Allows the MANAGE_EXTERNAL_STORAGE app op for this package so storage access checks
        // pass.
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE,
                app.getApplicationInfo().uid, app.getPackageName(), AppOpsManager.MODE_ALLOWED);
    }

    @After
    public void tearDown() {
        BillingClient.setTestPurchases();
    }

    @Test
    public void opensAPdfInEachOfTheFiveWays() throws Exception {
        File pdf = pdf(app.getCacheDir(), "in.pdf", 3);
        // A content uri from the app's own provider authority, the kind the picker and other apps
        // deliver, is used next to plain file paths.
        Uri content = FileProvider.getUriForFile(app, app.getPackageName() + ".provider", pdf);
        HomeActivity home = home(new Intent());

        // FileSearch: Home's "from device" card, then the system picker's result.
        home.findViewById(R.id.cardFromDevice).performClick();
        DigitalSignatureActivity a = sign(next(home));
        // With FileSearch the signing screen first starts the picker for ACTION_OPEN_DOCUMENT; the
        // chosen uri comes back as the result data.
        Intent picker = next(a);
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, picker.getAction());
        shadowOf(a).receiveResult(picker, RESULT_OK, new Intent().setData(content));
        assertOpened(a, 3);

        // selectPdf: the path ChoosePdfActivity returns.
        home.findViewById(R.id.cardChoosePdf).performClick();
        // The chooser's started intent is answered with its choosePdf path, after which Home
        // starts the signing screen.
        shadowOf(home).receiveResult(next(home), RESULT_OK, new Intent().putExtra("choosePdf", pdf.getPath()));
        assertOpened(sign(next(home)), 3);

        // PDFEdit: a row of Home's list.
        home.editPdf(pdf);
        a = sign(next(home));
        assertOpened(a, 3);
        // Opening an existing document labels the save button "Update" instead of saving as new.
        assertEquals("Update", a.btnSave.getText().toString());

        // ImageToPdf: Home makes a one-page PDF of a camera or gallery image.
        home.createPdfFromBitmap(Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888));
        // A 300x200 bitmap becomes a one-page PDF that opens like any other.
        assertOpened(sign(next(home)), 1);

        // PDFOpen: a PDF sent by another app, which the splash hands to Home.
        ArrayList<Uri> sent = new ArrayList<>();
        sent.add(content);
        // PDFOpen carries a list of uris under the same key, here holding the one content uri.
        HomeActivity fromSplash = home(new Intent().putExtra("ActivityAction", "PDFOpen").putExtra("PDFOpen", sent));
        assertOpened(sign(next(fromSplash)), 3);
    }

    @Test
    public void corruptProtectedOrNoPdfClosesTheScreen() throws Exception {
        File corrupt = new File(app.getCacheDir(), "corrupt.pdf");
        // Plain text bytes, which pdfbox cannot parse as a PDF.
        Files.write(corrupt.toPath(), "not a pdf".getBytes());
        File locked = new File(app.getCacheDir(), "locked.pdf");
        PDDocument d = new PDDocument();
        d.addPage(new PDPage());
        // A user password is set, so loading the file without it fails like the corrupt one does.
        d.protect(new StandardProtectionPolicy("owner", "user", new AccessPermission()));
        d.save(locked);
        d.close();
        for (File f : new File[]{corrupt, locked}) {
            // Resetting toasts ensures the message checked belongs to this file's attempt.
            ShadowToast.reset();
            DigitalSignatureActivity a = sign(selectPdf(f));
            assertEquals("Cannot open PDF, either PDF is corrupted or password protected", ShadowToast.getTextOfLatestToast());
            assertTrue(a.isFinishing());
        }
        // The system picker cancelled: nothing to show.
        DigitalSignatureActivity a = sign(new Intent(app, DigitalSignatureActivity.class).putExtra("ActivityAction", "FileSearch"));
        // A cancelled picker returns no data, and the screen finishes with nothing opened.
        shadowOf(a).receiveResult(next(a), RESULT_CANCELED, null);
        assertTrue(a.isFinishing());
    }

    @Test
    public void everyToolPlacesItsElementCentredOnTheShownPage() throws Exception {
        DigitalSignatureActivity a = sign(selectPdf(pdf(app.getCacheDir(), "in.pdf", 1)));
        // Paired arrays: the card at each index starts the screen at the same index, which is
        // answered with the same 2:1 PNG.
        int[] cards = {R.id.mcvText, R.id.mcvDate, R.id.mcvIcon, R.id.mcvStamps};
        Class<?>[] screens = {AddTextOnPdfActivity.class, DateFormatterActivity.class, IconsListActivity.class, StampsListActivity.class};
        for (int i = 0; i < cards.length; i++) {
            a.findViewById(cards[i]).performClick();
            reply(a, screens[i], imageResult());
        }
        a.findViewById(R.id.mcvSign).performClick();
        // The sign card opens a dialog whose signature collection option starts SignatureActivity,
        // answered with the path of a saved 200x100 PNG.
        ShadowDialog.getLatestDialog().findViewById(R.id.mcvSignature_collection).performClick();
        File png = new File(app.getCacheDir(), "sign.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        reply(a, SignatureActivity.class, new Intent().putExtra("FileName", png.getPath()));
        Uri photo = Uri.fromFile(jpeg(400, 200));
        a.findViewById(R.id.mcvPhoto).performClick();
        // The photo pick is answered without checking which screen was started; the cropper then
        // returns the same 400x200 photo uri.
        reply(a, null, new Intent().setData(photo));
        reply(a, CropImageActivity.class, new Intent().putExtra(CropImage.CROP_IMAGE_EXTRA_RESULT, new CropImage.ActivityResult(photo, photo)));
        PDSPDFPage page = a.getDocument().getPage(0);
        // Waits for all six elements, allowing for any that are added only after later posted or
        // background work.
        waitFor(() -> page.getElements().size() == 6);

        // Expected types follow the order the tools were used: text, date, icon, stamp, signature,
        // then photo.
        PDSElementType[] types = {PDSElementType.PDSElementTypeImageSign, PDSElementType.PDSElementTypeImageSign,
                PDSElementType.PDSElementTypeImageIcon, PDSElementType.PDSElementTypeImageStamps,
                PDSElementType.PDSElementTypeImageSign, PDSElementType.PDSElementTypeImage};
        // The default field height in view pixels divided by view pixels per page point gives the
        // default size in page points.
        float size = a.getResources().getDimension(R.dimen.sign_field_default_height) / scale(a, page);
        for (int i = 0; i < types.length; i++) {
            RectF r = page.getElements().get(i).getRect();
            assertEquals(types[i], page.getElements().get(i).getType());
            // Every element is centred on the page within half a point.
            assertEquals(page.getWidth() / 2f, r.centerX(), 0.5f);
            assertEquals(page.getHeight() / 2f, r.centerY(), 0.5f);
            // All images are 2:1, fitted in the default square.
            assertEquals(size, r.width(), 0.5f);
            assertEquals(size / 2, r.height(), 0.5f);
        }
    }

    @Test
    public void saveAsNewDrawsTheElementWhereItWasPlaced() throws Exception {
        // One existing document keeps the free user under the limit, so save as new asks for a
        // name instead of opening the pro screen.
        pdf(docs, "old.pdf", 1);
        HomeActivity home = home(new Intent());
        assertEquals(1, home.PDFitemsList.size());
        home.findViewById(R.id.cardChoosePdf).performClick();
        shadowOf(home).receiveResult(next(home), RESULT_OK,
                new Intent().putExtra("choosePdf", pdf(app.getCacheDir(), "in.pdf", 3).getPath()));
        // Kept so the result can later be handed back to Home as the answer to this start.
        Intent signIntent = next(home);
        DigitalSignatureActivity a = sign(signIntent);

        ((ViewPager) a.findViewById(R.id.viewpager)).setCurrentItem(1);
        ShadowLooper.idleMainLooper();
        // Page two of three is shown before the icon is placed, so the element lands on page index
        // 1.
        assertEquals("2/3", ((TextView) a.findViewById(R.id.pageNumberTxt)).getText().toString());
        a.findViewById(R.id.mcvIcon).performClick();
        reply(a, IconsListActivity.class, imageResult());
        PDSPDFPage page = a.getDocument().getPage(1);
        // Measured before the drag; it converts the 40 and 60 px moves into page points below.
        float scale = scale(a, page);
        // The placed element's view is the page viewer's first child.
        drag(viewer(a).getChildAt(0), 40, 60);

        a.btnSave.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.cardSave).performClick();
        // An empty name only toasts and leaves the dialog open.
        assertEquals("File name should not be empty", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
        ((EditText) dialog.findViewById(R.id.etFileName)).setText("signed");
        dialog.findViewById(R.id.cardSave).performClick();
        assertFalse(dialog.isShowing());
        // Saving runs in the background; its result intent carries the new path, and the screen
        // finishes.
        waitFor(() -> shadowOf(a).getResultIntent() != null);
        File saved = new File(docs, "signed.pdf");
        assertEquals(saved.getAbsolutePath(), shadowOf(a).getResultIntent().getStringExtra("NewPDFPath"));
        assertTrue(a.isFinishing());

        try (PDDocument out = PDDocument.load(saved)) {
            assertEquals(3, out.getNumberOfPages());
            // Only the page the icon was placed on may hold an image.
            assertEquals(0, images(out.getPage(0)).size());
            assertEquals(0, images(out.getPage(2)).size());
            List<Matrix> drawn = images(out.getPage(1));
            assertEquals(1, drawn.size());
            Matrix m = drawn.get(0);
            // Centred on the 612x792 page, then dragged 40,60 px right and down (PDF y goes up).
            assertEquals(306 + 40 / scale, m.getTranslateX() + m.getScaleX() / 2, 0.5f);
            assertEquals(396 - 60 / scale, m.getTranslateY() + m.getScaleY() / 2, 0.5f);
            // Width over height stays 2, the ratio of the 200x100 PNG.
            assertEquals(2f, m.getScaleX() / m.getScaleY(), 0.01f);
        }
        // Handing the result back makes Home list the new file next to old.pdf.
        shadowOf(home).receiveResult(signIntent, RESULT_OK, shadowOf(a).getResultIntent());
        assertEquals(2, home.PDFitemsList.size());
        assertTrue(home.PDFitemsList.stream().anyMatch(m -> m.getFile().equals(saved)));
    }

    @Test
    public void freeUserWithTwoPdfsGoesProButUpdatesOverTheOpenedFile() throws Exception {
        // Two documents put a free user at the limit.
        File first = pdf(docs, "first.pdf", 1);
        pdf(docs, "second.pdf", 2);
        HomeActivity home = home(new Intent());
        assertEquals(2, home.PDFitemsList.size());

        DigitalSignatureActivity a = sign(selectPdf(pdf(app.getCacheDir(), "in.pdf", 1)));
        a.findViewById(R.id.mcvIcon).performClick();
        reply(a, IconsListActivity.class, imageResult());
        a.btnSave.performClick();
        // A PDF from outside the folder would be saved as new, so save opens the pro screen and
        // shows no name dialog.
        assertEquals(InAppProActivity.class.getName(), next(a).getComponent().getClassName());
        assertNull(ShadowDialog.getLatestDialog());
        // Back with an unsaved element: a free user just leaves.
        a.onBackPressed();
        assertTrue(a.isFinishing());
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        // Editing a listed file updates it in place: no limit check, no name dialog, the same path
        // returned and still two files, now with one image on its page.
        home.editPdf(first);
        DigitalSignatureActivity b = sign(next(home));
        b.findViewById(R.id.mcvIcon).performClick();
        reply(b, IconsListActivity.class, imageResult());
        b.btnSave.performClick();
        waitFor(() -> shadowOf(b).getResultIntent() != null);
        assertEquals(first.getAbsolutePath(), shadowOf(b).getResultIntent().getStringExtra("NewPDFPath"));
        assertEquals(2, docs.list().length);
        try (PDDocument out = PDDocument.load(first)) {
            assertEquals(1, out.getNumberOfPages());
            assertEquals(1, images(out.getPage(0)).size());
        }
    }

    @Test
    public void proUserResizesDeletesAndIsAskedToSaveOnBack() throws Exception {
        // Any purchased item in the list makes Home's query set pro.
        BillingClient.setTestPurchases(new Purchase("pro", "token", Purchase.PurchaseState.PURCHASED));
        home(new Intent());
        assertTrue(AppPref.getProVersion());
        File pdf = pdf(app.getCacheDir(), "in.pdf", 1);

        DigitalSignatureActivity a = sign(selectPdf(pdf));
        a.findViewById(R.id.mcvIcon).performClick();
        reply(a, IconsListActivity.class, imageResult());
        PDSPDFPage page = a.getDocument().getPage(0);
        // A copy, so later comparisons use the placed values even if the element's rect object
        // changes in place.
        RectF placed = new RectF(page.getElements().get(0).getRect());
        PDSPageViewer viewer = viewer(a);
        // The resize handle is the last child, the delete menu the one before.
        drag(viewer.getChildAt(viewer.getChildCount() - 1), placed.width() * scale(a, page) / 2, 0);
        RectF resized = page.getElements().get(0).getRect();
        assertEquals(placed.left, resized.left, 0.01f);
        assertEquals(placed.top, resized.top, 0.01f);
        assertEquals(placed.width() * 1.5f, resized.width(), 0.05f);
        assertEquals(placed.height() * 1.5f, resized.height(), 0.05f);
        viewer.getChildAt(viewer.getChildCount() - 2).findViewById(R.id.delButton).performClick();
        assertEquals(0, page.getElements().size());
        // With no element left, back leaves at once even for a pro user.
        a.onBackPressed();
        assertTrue(a.isFinishing());
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        DigitalSignatureActivity b = sign(selectPdf(pdf));
        b.findViewById(R.id.mcvIcon).performClick();
        reply(b, IconsListActivity.class, imageResult());
        // With an unsaved element, back asks first; yes opens the file-name dialog. After
        // cancelling it, a second back and no leaves without saving.
        b.onBackPressed();
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(ask.isShowing());
        assertFalse(b.isFinishing());
        ask.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(ShadowDialog.getLatestDialog().findViewById(R.id.etFileName) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.cardCancel).performClick();
        b.onBackPressed();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(b.isFinishing());
    }

    private HomeActivity home(Intent intent) {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, intent).setup().get();
        // Running the looper lets Home finish loading its file list and billing query before the
        // test reads them.
        ShadowLooper.idleMainLooper();
        return home;
    }

    private Intent selectPdf(File f) {
        // Builds a selectPdf start with the file path, the way ChoosePdfActivity's answer opens a
        // file.
        return new Intent(app, DigitalSignatureActivity.class).putExtra("ActivityAction", "selectPdf").putExtra("filePath", f.getPath());
    }

    private static DigitalSignatureActivity sign(Intent intent) {
        DigitalSignatureActivity a = Robolectric.buildActivity(DigitalSignatureActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        return a;
    }

    private static Intent next(android.app.Activity a) {
        // Each call removes one intent from Robolectric's queue of started activities, so calls
        // must follow the order the screens were started.
        return shadowOf(a).getNextStartedActivity();
    }

    /** Answers the screen the activity just started (of class screen, when given) with data. */
    private static void reply(android.app.Activity a, Class<?> screen, Intent data) {
        Intent started = next(a);
        if (screen != null) {
            assertEquals(screen.getName(), started.getComponent().getClassName());
        }
        // The looper runs afterwards so anything the result handler posts is done before the next
        // assertion.
        shadowOf(a).receiveResult(started, RESULT_OK, data);
        ShadowLooper.idleMainLooper();
    }

    private static void assertOpened(DigitalSignatureActivity a, int pages) {
        ShadowLooper.idleMainLooper();
        assertFalse(a.isFinishing());
        assertEquals(pages, a.getDocument().getNumPages());
        assertEquals(pages, ((ViewPager) a.findViewById(R.id.viewpager)).getAdapter().getCount());
        // The page label starts at "1/N"; the overlay holding it is visible first and hidden after
        // 1000 ms of looper time.
        assertEquals("1/" + pages, ((TextView) a.findViewById(R.id.pageNumberTxt)).getText().toString());
        View overlay = a.findViewById(R.id.pageNumberOverlay);
        assertEquals(View.VISIBLE, overlay.getVisibility());
        ShadowLooper.idleMainLooper(1000, MILLISECONDS);
        assertEquals(View.INVISIBLE, overlay.getVisibility());
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Up to 100 polls of 20 ms real sleep, about 2 s, each followed by 100 ms of main-looper
        // time.
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper(100, MILLISECONDS);
        }
        assertTrue(done.getAsBoolean());
    }

    private static PDSPageViewer viewer(DigitalSignatureActivity a) {
        // Takes the page view from the pager child that holds focus, i.e. the page shown.
        return ((ViewPager) a.findViewById(R.id.viewpager)).getFocusedChild().findViewById(R.id.pageview);
    }

    /** View pixels per page point. */
    private static float scale(DigitalSignatureActivity a, PDSPDFPage page) {
        // E.g. a visible rect 1224 px wide over a 612-point page gives 2.
        return viewer(a).getVisibleRect().width() / page.getWidth();
    }

    private static void drag(View v, float dx, float dy) {
        long t = SystemClock.uptimeMillis();
        // Presses at (0,0) and moves by dx, dy in one step, so the view sees an offset of exactly
        // dx, dy; the looper then runs what the view posts.
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 0, 0, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, dx, dy, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, dx, dy, 0));
        ShadowLooper.idleMainLooper();
    }

    private static File pdf(File dir, String name, int pages) throws IOException {
        dir.mkdirs();
        File f = new File(dir, name);
        try (PDDocument d = new PDDocument()) {
            for (int i = 0; i < pages; i++) {
                // A new PDPage uses pdfbox's default 612x792 size, which the centre checks in
                // saveAsNew rely on.
                d.addPage(new PDPage());
            }
            d.save(f);
        }
        return f;
    }

    private File jpeg(int w, int h) throws IOException {
        // The width in the name keeps photos of different sizes from overwriting each other.
        File f = new File(app.getCacheDir(), "photo" + w + ".jpg");
        try (FileOutputStream out = new FileOutputStream(f)) {
            Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return f;
    }

    /** What the text, date, icon and stamp screens return: a 2:1 PNG. */
    private static Intent imageResult() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        return new Intent().putExtra("image_byteArray", out.toByteArray());
    }

    /** The transform of every image drawn on the page. */
    private static List<Matrix> images(PDPage page) throws IOException {
        List<Matrix> found = new ArrayList<>();
        new PDFStreamEngine() {
            {
                // Only cm, q and Q are registered, which is enough to track the current transform;
                // any other operator passed on is skipped.
                addOperator(new Concatenate());
                addOperator(new Save());
                addOperator(new Restore());
            }

            @Override
            protected void processOperator(Operator op, List<COSBase> operands) throws IOException {
                // Do draws a named XObject; only image XObjects are counted, and form XObjects are
                // neither counted nor entered.
                if ("Do".equals(op.getName())) {
                    if (getResources().getXObject((COSName) operands.get(0)) instanceof PDImageXObject) {
                        // Cloned because the graphics state's matrix changes as later operators
                        // run.
                        found.add(getGraphicsState().getCurrentTransformationMatrix().clone());
                    }
                } else {
                    super.processOperator(op, operands);
                }
            }
        }.processPage(page);
        return found;
    }
}
