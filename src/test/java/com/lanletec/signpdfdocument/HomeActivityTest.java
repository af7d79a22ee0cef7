/*
 * Robolectric tests drive the home screen the way a user does, by clicking views, rows, dialog
 * buttons and toolbar items, and then check the started intents, dialogs, toasts, visibilities and
 * PDF files on disk. setUp points the shadow external storage at the folder two levels above
 * Constant.DirectoryPath and deletes that PDF folder, so every test starts with no documents.
 * pdf() writes files with a chosen size and age before open() builds the activity and shows the
 * list tab. await() pumps the main looper and then lays out the RecyclerView, which row() and
 * names() need before they can read any children.
 */
package com.lanletec.signpdfdocument;

import android.Manifest;
import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.provider.Settings;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.lanletec.signpdfdocument.helpers.AppConstants;
import com.lanletec.signpdfdocument.helpers.AppPref;
import com.lanletec.signpdfdocument.helpers.Constant;
import com.lanletec.signpdfdocument.views.AppSplashActivity;
import com.lanletec.signpdfdocument.views.DigitalSignatureActivity;
import com.lanletec.signpdfdocument.views.HomeActivity;
import com.lanletec.signpdfdocument.views.InAppProActivity;
import com.tom_roush.pdfbox.pdmodel.PDDocument;
import com.tom_roush.pdfbox.pdmodel.common.PDRectangle;

import org.apache.commons.io.FileUtils;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;
import java.util.function.BooleanSupplier;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

import static java.util.concurrent.TimeUnit.MILLISECONDS;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/**
 * The home screen's jobs, through the views and menu items a user touches.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {
    /**
     * The shadow of this application records started activities, popup windows and permission
     * grants, and next(), rowMenu() and the permission test read them from there.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * open() assigns home and rv; rv stays null in tests that build the activity directly, and
     * await() then skips the layout step.
     */
    private HomeActivity home;
    private RecyclerView rv;

    @Before
    public void setUp() throws Exception {
        // host: keep the storage root Constant first saw
        File root = new File(Constant.DirectoryPath).getParentFile().getParentFile();
        // The storage directory and the public storage directory are both set to the same root, so
        // the app resolves its PDF folder in the same place that pdf() writes to.
        ShadowEnvironment.setExternalStorageDirectory(root.toPath());
        ShadowEnvironment.setExternalStoragePublicDirectory(root.toPath());
        ShadowEnvironment.addExternalDir("emulated");
        // a returning user: the sample content was seeded before
        AppPref.setStartApp(true);
        // The history preference is given a single entry, so the activity starts with a non-empty
        // history list.
        AppPref.setHistoryPrefData(Arrays.asList("Dummy Text"));
        // Both rating flags start false, so the rate dialog on back behaves the same in every
        // test.
        AppSplashActivity.isRateFlag = AppSplashActivity.isRate = false;
        // Emptying the PDF folder is what makes the first open() in the list test show the noData
        // view.
        FileUtils.deleteDirectory(new File(Constant.DirectoryPath));
    }

    /** host: FileProvider caches its roots, but each test has new folders. */
    @Before
    @After
    public void forgetFileProviderRoots() {
        ((Map<?, ?>) ReflectionHelpers.getStaticField(FileProvider.class, "sCache")).clear();
    }

    /**
     * Writes size zero bytes to name.pdf and moves its modification time back by whole days;
     * daysAgo 3 gives now minus 259200000 ms. The long literal keeps the product from overflowing
     * int.
     */
    private static File pdf(String name, int size, int daysAgo) throws Exception {
        File file = new File(Constant.DirectoryPath, name + ".pdf");
        FileUtils.writeByteArrayToFile(file, new byte[size]);
        // Size and modification time are the only things the size and date sorts and the
        // newest-first default can read, because every file holds only zeros.
        file.setLastModified(System.currentTimeMillis() - daysAgo * 86400000L);
        return file;
    }

    /**
     * Builds a fresh activity each time, so calling open() again after writing files lists the new
     * files.
     */
    private void open() throws Exception {
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        // Clicks btnGenerate to switch to the tab that holds the PDF list; the tab test checks
        // that llHome is gone after open().
        v(R.id.btnGenerate).performClick();
        rv = home.findViewById(R.id.rvPdfListView);
        // The condition is already true, so await() skips its wait and only idles the looper and
        // lays out the list.
        await(() -> true);
    }

    private View v(int id) {
        return home.findViewById(id);
    }

    private MenuItem item(int id) {
        return ((Toolbar) v(R.id.toolbar)).getMenu().findItem(id);
    }

    /**
     * Indexes laid-out children, so rows count from the top of the list as it is currently drawn.
     */
    private View row(int row, int id) {
        return rv.getChildAt(row).findViewById(id);
    }

    /**
     * Joins the shown file names with spaces and strips ".pdf", so rows "new.pdf" and "old.pdf"
     * compare as "new old".
     */
    private String names() {
        return IntStream.range(0, rv.getChildCount()).mapToObj(i -> ((TextView) row(i, R.id.pdfname)).getText())
                .collect(Collectors.joining(" ")).replace(".pdf", "");
    }

    private String selected() {
        return ((TextView) v(R.id.txtSelectCount)).getText().toString();
    }

    /** 0 open, 1 edit, 2 rename, 3 share, 4 delete. */
    private void rowMenu(int row, int item) {
        // Idling after the click lets the popup appear before its ListView is clicked at the given
        // position.
        row(row, R.id.mcvImgOption).performClick();
        ShadowLooper.idleMainLooper();
        ((ListView) shadowOf(app).getLatestPopupWindow().getContentView()).performItemClick(null, item, 0);
    }

    /**
     * Takes the next started intent off the shadow's queue, so each started intent is returned
     * once, and returns null once the queue is empty.
     */
    private Intent next() {
        return shadowOf(app).getNextStartedActivity();
    }

    /** Runs the looper until the condition holds, then lays the list out. */
    private void await(BooleanSupplier condition) throws InterruptedException {
        // The condition is checked before any sleep, so a condition that already holds costs no
        // wait.
        boolean done = condition.getAsBoolean();
        // Runs at most 300 rounds of a 20 ms sleep plus 100 ms of looper time, so the test fails
        // through assertTrue after roughly six seconds of real time.
        for (int i = 0; i < 300 && !done; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper(100, MILLISECONDS);
            done = condition.getAsBoolean();
        }
        assertTrue(done);
        ShadowLooper.idleMainLooper();
        if (rv != null) {
            // Measuring and laying out at an exact 2000 x 2000 makes the RecyclerView create views
            // for its rows; without this step getChildAt finds nothing.
            int size = View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY);
            rv.measure(size, size);
            rv.layout(0, 0, 2000, 2000);
        }
    }

    /**
     * Clicks a view in the most recently shown dialog and idles, so the click's posted work
     * finishes before the next assertion.
     */
    private static void click(int id) {
        ShadowDialog.getLatestDialog().findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void listShowsNewestFirstWithNameSizeAndDateOrNoData() throws Exception {
        open();
        assertEquals(View.VISIBLE, v(R.id.noData).getVisibility());

        // "old" is 2048 bytes and three days old, and "new" is 10 bytes and one day old, so
        // newest-first puts "old" in row 1.
        File old = pdf("old", 2048, 3);
        pdf("new", 10, 1);
        open();
        assertEquals("new old", names());
        assertEquals(AppConstants.getSize(2048), ((TextView) row(1, R.id.pdfsize)).getText().toString());
        assertEquals(new SimpleDateFormat("dd MMM yyyy").format(old.lastModified()), ((TextView) row(1, R.id.pdfdate)).getText().toString());
        assertEquals(View.GONE, v(R.id.noData).getVisibility());
    }

    @Test
    public void rowOpensAndItsMenuEditsRenamesSharesAndDeletes() throws Exception {
        // a is two days old and b one day old, so b is row 0 and is the row that is opened, edited
        // and renamed.
        File a = pdf("a", 10, 2);
        File b = pdf("b", 10, 1);
        open();
        row(0, R.id.card_parent).performClick();
        // Clicking a row starts a chooser, and the actual ACTION_VIEW intent is nested in
        // EXTRA_INTENT.
        Intent view = next().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("application/pdf", view.getType());
        assertEquals("com.lanletec.signpdfdocument.provider", view.getData().getAuthority());
        assertTrue(view.getData().getPath().endsWith("/b.pdf"));

        rowMenu(0, 1);
        Intent edit = next();
        assertEquals(DigitalSignatureActivity.class.getName(), edit.getComponent().getClassName());
        assertEquals("PDFEdit", edit.getStringExtra("ActivityAction"));
        assertEquals(Uri.fromFile(b).toString(), edit.getStringExtra("PDFUri"));
        assertEquals("b.pdf", edit.getStringExtra("PDFName"));

        rowMenu(0, 2);
        EditText name = ShadowDialog.getLatestDialog().findViewById(R.id.etFileName);
        // A name that another file already uses is refused with a toast, and the same dialog is
        // then reused with the name "c".
        name.setText("a");
        click(R.id.cardSave);
        assertEquals("this name already exists, please choose another name", ShadowToast.getTextOfLatestToast());
        name.setText("c");
        click(R.id.cardSave);
        assertFalse(b.exists());
        assertTrue(new File(Constant.DirectoryPath, "c.pdf").exists());
        await(() -> true);
        // The renamed file c stays above a in the list.
        assertEquals("c a", names());

        // After the rename a is row 1, so the share and delete actions target it.
        rowMenu(1, 3);
        Intent share = next().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(((Uri) share.getParcelableExtra(Intent.EXTRA_STREAM)).getPath().endsWith("/a.pdf"));

        rowMenu(1, 4);
        // Delete asks for confirmation first, and cardSave confirms it.
        click(R.id.cardSave);
        assertFalse(a.exists());
        await(() -> true);
        assertEquals("c", names());
    }

    @Test
    public void selectionModeSelectsAllSharesAndDeletes() throws Exception {
        // The ages order the list as b, a, c.
        File a = pdf("a", 10, 2);
        File b = pdf("b", 10, 1);
        File c = pdf("c", 10, 3);
        open();
        row(0, R.id.card_parent).performLongClick();
        assertEquals("1 Selected", selected());
        assertEquals(View.VISIBLE, v(R.id.mcvBottomOption).getVisibility());
        v(R.id.mcvSelectAll).performClick();
        assertEquals("3 Selected", selected());
        await(() -> true);
        // The extra layout before this click makes row 2 (c) available; tapping it in selection
        // mode deselects it, which leaves a and b.
        row(2, R.id.card_parent).performClick();
        assertEquals("2 Selected", selected());

        v(R.id.mcvPDFShare).performClick();
        Intent share = next();
        assertEquals(Intent.ACTION_SEND_MULTIPLE, share.getAction());
        // Two selected files are sent as one ACTION_SEND_MULTIPLE with two streams.
        assertEquals(2, share.getParcelableArrayListExtra(Intent.EXTRA_STREAM).size());

        v(R.id.mcvPDFDelete).performClick();
        click(R.id.cardSave);
        assertFalse(a.exists() || b.exists());
        assertTrue(c.exists());
        await(() -> true);
        assertEquals("c", names());
    }

    /**
     * Opens the sort dialog from the toolbar, picks a radio button, confirms with cardAdd and
     * waits until the list shows the expected number of rows.
     */
    private void sort(int radio, int rows) throws Exception {
        home.onOptionsItemSelected(item(R.id.menu_sort));
        click(radio);
        click(R.id.cardAdd);
        await(() -> rv.getAdapter().getItemCount() == rows);
    }

    @Test
    public void sortAppliesEachOfItsSixOrdersAndSearchFiltersByName() throws Exception {
        // Sizes 30, 10, 20 and 40 bytes with ages 2, 1, 3 and 4 days give each of the six orders a
        // different result; the capital B in "Beta" shows the name sort placing uppercase before
        // lowercase.
        pdf("Beta", 30, 2);
        pdf("alpha", 10, 1);
        pdf("gamma", 20, 3);
        pdf("notes", 40, 4);
        open();
        int[] radios = {R.id.rbAsc, R.id.rbDesc, R.id.rbLatest, R.id.rbOld, R.id.rbLow, R.id.rbHigh};
        // Asc and Desc follow the names, Latest and Old follow the ages (alpha 1 day to notes 4
        // days), and Low and High follow the sizes (alpha 10 bytes to notes 40 bytes).
        String[] orders = {"Beta alpha gamma notes", "notes gamma alpha Beta", "alpha Beta gamma notes",
                "notes gamma Beta alpha", "alpha gamma Beta notes", "notes Beta gamma alpha"};
        for (int i = 0; i < radios.length; i++) {
            sort(radios[i], 4);
            assertEquals(orders[i], names());
        }

        SearchView search = (SearchView) item(R.id.menu_search).getActionView();
        search.setIconified(false);
        // "A.p" matches Beta, gamma and alpha only through "a.pdf", so the filter ignores case and
        // includes the extension; the matches keep the last sort's order, High.
        search.setQuery("A.p", false);
        await(() -> rv.getAdapter().getItemCount() == 3);
        assertEquals("Beta gamma alpha", names());
        // sorting while searching loses no file
        sort(R.id.rbAsc, 3);
        assertEquals("Beta alpha gamma", names());
        search.setQuery("", false);
        await(() -> rv.getAdapter().getItemCount() == 4);
        // After the search is cleared, the backing list still holds all four files, so sorting a
        // filtered view loses none of them.
        assertEquals(4, home.PDFitemsList.size());
    }

    /**
     * Sets the all-files-access app op for this app's uid and package; MODE_ERRORED stands for
     * denied and MODE_ALLOWED for granted.
     */
    private void allFilesAccess(int mode) {
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, app.getApplicationInfo().uid, app.getPackageName(), mode);
    }

    @Test
    public void storageAccessGoesThroughThePermissionDialogAndSettings() throws Exception {
        allFilesAccess(AppOpsManager.MODE_ERRORED);
        pdf("a", 10, 1);
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Without access, the activity opens a dialog whose cardSave button sends the user to the
        // system settings page for this package.
        click(R.id.cardSave);
        Intent settings = next();
        assertEquals(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, settings.getAction());
        assertEquals("package:com.lanletec.signpdfdocument", settings.getDataString());
        // Returning from settings while access is still denied shows the dialog again, so the next
        // cardSave opens settings a second time and the list stays empty.
        shadowOf(home).receiveResult(settings, Activity.RESULT_CANCELED, null);
        click(R.id.cardSave);
        assertTrue(home.PDFitemsList.isEmpty());
        allFilesAccess(AppOpsManager.MODE_ALLOWED);
        // This time the activity result arrives after access has been granted, and the file is
        // listed.
        shadowOf(home).receiveResult(next(), Activity.RESULT_CANCELED, null);
        assertEquals(1, home.PDFitemsList.size());

        allFilesAccess(AppOpsManager.MODE_ERRORED);
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Refusing in the dialog with cardCancel finishes the activity.
        click(R.id.cardCancel);
        assertTrue(home.isFinishing());

        // below Android 11: the runtime request, code 1001
        int sdk = Build.VERSION.SDK_INT;
        // Lowering SDK_INT to Android 10 selects the runtime permission request instead of the
        // settings page; the finally block restores the real value for later tests.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", Build.VERSION_CODES.Q);
        try {
            shadowOf(app).denyPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
            home = Robolectric.buildActivity(HomeActivity.class).setup().get();
            ShadowActivity.PermissionsRequest request = shadowOf(home).getLastRequestedPermission();
            assertEquals(1001, request.requestCode);
            assertTrue(home.PDFitemsList.isEmpty());
            shadowOf(app).grantPermissions(request.requestedPermissions);
            // Granting through the shadow and then delivering the result with two grant codes of 0
            // loads the file.
            home.onRequestPermissionsResult(1001, request.requestedPermissions, new int[]{0, 0});
            assertEquals(1, home.PDFitemsList.size());
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
    }

    @Test
    public void tabsSwitchAndMenuOpensProShareRatePrivacyAndTerms() throws Exception {
        open();
        // After open() the list tab is showing: search is offered and pro is hidden; the home tab
        // reverses this and also hides sort.
        assertEquals(View.GONE, v(R.id.llHome).getVisibility());
        assertTrue(item(R.id.menu_search).isVisible() && !item(R.id.menu_pro).isVisible());
        v(R.id.btnHome).performClick();
        assertEquals(View.GONE, v(R.id.llGenerate).getVisibility());
        assertTrue(item(R.id.menu_pro).isVisible() && !item(R.id.menu_sort).isVisible());

        home.onOptionsItemSelected(item(R.id.menu_pro));
        assertEquals(InAppProActivity.class.getName(), next().getComponent().getClassName());
        home.onOptionsItemSelected(item(R.id.menu_share));
        // Share is wrapped in a chooser like row open, so its ACTION_SEND is nested in
        // EXTRA_INTENT.
        assertEquals(Intent.ACTION_SEND, ((Intent) next().getParcelableExtra(Intent.EXTRA_INTENT)).getAction());
        home.onOptionsItemSelected(item(R.id.menu_privacy));
        assertEquals(Constant.PRIVACY_POLICY_URL, next().getDataString());
        home.onOptionsItemSelected(item(R.id.menu_terms));
        assertEquals(Constant.TERMS_OF_SERVICE_URL, next().getDataString());
        home.onOptionsItemSelected(item(R.id.menu_rate));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void backLeavesSelectionThenSearchThenRatesOnceThenExits() throws Exception {
        pdf("a", 10, 1);
        open();
        // Back is pressed four times and undoes one thing each time: first the selection, then the
        // expanded search, then it shows the rate dialog, and only after that does it finish.
        row(0, R.id.card_parent).performLongClick();
        home.onBackPressed();
        assertEquals(View.GONE, v(R.id.llLayoutSelectAll).getVisibility());
        SearchView search = (SearchView) item(R.id.menu_search).getActionView();
        search.setIconified(false);
        home.onBackPressed();
        assertTrue(search.isIconified());
        home.onBackPressed();
        Dialog rate = ShadowDialog.getLatestDialog();
        assertTrue(rate.isShowing() && !home.isFinishing());
        rate.dismiss();
        home.onBackPressed();
        assertTrue(home.isFinishing());
    }

    @Test
    public void pdfFromAnotherAppReachesSigningAndTheSavedOneIsListed() throws Exception {
        // Terms are marked as accepted beforehand, so the splash screen forwards the incoming
        // intent.
        AppPref.setIsTermOfService(true);
        Uri uri = Uri.parse("content://com.other.app/in.pdf");
        // A PDF sent, a PDF viewed, and a stream sent as text/plain; only the first two are PDFs.
        Intent[] sent = {new Intent(Intent.ACTION_SEND).setType("application/pdf").putExtra(Intent.EXTRA_STREAM, uri),
                new Intent(Intent.ACTION_VIEW).setDataAndType(uri, "application/pdf"),
                new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_STREAM, uri)};
        Intent[] reached = new Intent[3];
        for (int i = 0; i < 3; i++) {
            Robolectric.buildActivity(AppSplashActivity.class, sent[i]).setup();
            // Advances the looper 3100 ms so the splash screen gets to start its next activity.
            ShadowLooper.idleMainLooper(3100, MILLISECONDS);
            reached[i] = next();
        }
        // The text/plain share starts nothing, and both PDF forms hand on the same "PDFOpen" list.
        assertNull(reached[2]);
        assertEquals(reached[0].getParcelableArrayListExtra("PDFOpen"), reached[1].getParcelableArrayListExtra("PDFOpen"));

        home = Robolectric.buildActivity(HomeActivity.class, reached[1]).setup().get();
        Intent sign = next();
        assertEquals(DigitalSignatureActivity.class.getName(), sign.getComponent().getClassName());
        assertEquals("PDFOpen", sign.getStringExtra("ActivityAction"));
        assertEquals(Arrays.asList(uri), sign.getParcelableArrayListExtra("PDFOpen"));
        File saved = pdf("in_signed", 10, 0);
        // The signing screen's result carries the saved file's path, and that file ends up first
        // in the list.
        shadowOf(home).receiveResult(sign, Activity.RESULT_OK, new Intent().putExtra("NewPDFPath", saved.getPath()));
        assertEquals(saved, home.PDFitemsList.get(0).getFile());
    }

    @Test
    public void adsHideWithoutAFillAndTheTourRunsOnce() throws Exception {
        // Each of the two runs builds a new activity; the tour buttons are present and clicked in
        // the first run and absent in the second.
        for (int run = 0; run < 2; run++) {
            home = Robolectric.buildActivity(HomeActivity.class).setup().get();
            ShadowLooper.idleMainLooper(600, MILLISECONDS);
            assertEquals(View.GONE, v(R.id.frmMainBannerView).getVisibility());
            assertEquals(View.GONE, v(R.id.nativeAdMainLayout).getVisibility());
            ArrayList<View> tour = new ArrayList<>();
            for (String dismiss : new String[]{"Let's Go!", "GOT IT"}) {
                // findViewsWithText adds to the tour list, and the click in the first run removes
                // that entry, so the list is empty before the next text is searched.
                home.getWindow().getDecorView().findViewsWithText(tour, dismiss, View.FIND_VIEWS_WITH_TEXT);
                assertEquals(run == 0, !tour.isEmpty());
                if (run == 0) tour.remove(0).performClick();
                ShadowLooper.idleMainLooper(600, MILLISECONDS);
            }
        }
    }

    @Test
    public void cameraImageBecomesAOnePageA4PdfForSigning() throws Exception {
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Gallery shows the progress view and starts ACTION_PICK; a cancelled pick hides the
        // progress view again.
        v(R.id.cardGallery).performClick();
        assertTrue(v(R.id.llProgress).isShown());
        Intent pick = next();
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        shadowOf(home).receiveResult(pick, Activity.RESULT_CANCELED, null);
        assertFalse(v(R.id.llProgress).isShown());
        // a picked image that cannot be opened
        v(R.id.cardGallery).performClick();
        // A file URI that points at no file makes the image fail to load, which is reported by a
        // toast.
        shadowOf(home).receiveResult(next(), Activity.RESULT_OK, new Intent().setData(Uri.fromFile(new File("/gone.jpg"))));
        await(() -> "Something wrong please try again!".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(v(R.id.llProgress).isShown());
        // Resetting the toasts keeps the earlier error text from satisfying the next await.
        ShadowToast.reset();

        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        for (int shot = 0; shot < 2; shot++) {
            v(R.id.cardTakePicture).performClick();
            assertTrue(v(R.id.llProgress).isShown());
            Intent capture = next();
            assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());
            // The camera flow first writes a temp file whose name starts with tempIMG, and the
            // test finds that file in the temp directory.
            File photo = new File(AppConstants.getTempDirectoryPath()).listFiles((dir, name) -> name.startsWith("tempIMG"))[0];
            // A one-element array lets the await lambda store the intent it finds.
            Intent[] sign = new Intent[1];
            if (shot == 0) {
                // the photo is gone when the camera returns
                assertTrue(photo.delete());
                shadowOf(home).receiveResult(capture, Activity.RESULT_OK, null);
                await(() -> "Something wrong please try again!".equals(ShadowToast.getTextOfLatestToast()));
            } else {
                // Writes a 300 x 200 JPEG using image type 1 (TYPE_INT_RGB) into the file the
                // camera was given.
                javax.imageio.ImageIO.write(new java.awt.image.BufferedImage(300, 200, 1), "jpg", photo);
                shadowOf(home).receiveResult(capture, Activity.RESULT_OK, null);
                await(() -> (sign[0] = next()) != null);
                assertEquals("ImageToPdf", sign[0].getStringExtra("ActivityAction"));
                try (PDDocument pdf = PDDocument.load(new File(sign[0].getStringExtra("filePath")))) {
                    assertEquals(1, pdf.getNumberOfPages());
                    // The new PDF has a single page with the height of an A4 page.
                    assertEquals(PDRectangle.A4.getHeight(), pdf.getPage(0).getMediaBox().getHeight(), 0.01);
                }
            }
            assertFalse(v(R.id.llProgress).isShown());
        }
    }
}
