/*
 * Runs the image-to-PDF flow end to end through the real activities: PDFGalleryActivity picks
 * images by album, DisplaySelectedImageActivity orders them and runs the Create PDF dialog, and
 * FinalGenerateActivity shows and sends the result on. seedImage and seedPdf write a real PNG or
 * PDF under the root given by file, then register a row for it in FakeMediaStore. FakeMediaStore
 * is an in-memory SQLite provider under the "media" authority that answers the app's queries,
 * inserts, deletes and file opens. Background loads are awaited with waitFor, which moves the main
 * looper on and also gives other threads real time. The static helpers are shared with
 * ImagePdfListTest.
 */
package com.lanletec.signpdfdocument;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.*;
import android.content.pm.*;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.*;
import android.provider.MediaStore;
import android.view.View;
import android.widget.*;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.lanletec.signpdfdocument.adapters.ImgtoPDFImagesAdapter;
import com.lanletec.signpdfdocument.helpers.AppConstants;
import com.lanletec.signpdfdocument.model.ImagePickerModel;
import com.lanletec.signpdfdocument.views.*;
import com.tom_roush.pdfbox.pdmodel.*;
import com.tom_roush.pdfbox.pdmodel.encryption.InvalidPasswordException;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.*;
import org.robolectric.util.ReflectionHelpers;

import java.awt.image.BufferedImage;
import java.io.*;
import java.text.SimpleDateFormat;
import java.util.*;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import javax.imageio.ImageIO;

/**
 * Image to PDF: the gallery picker, the selected-image grid with its Create PDF dialog, and the
 * result screen, over a MediaStore stand-in holding real files.
 */
@RunWith(RobolectricTestRunner.class)
public class ImagesToPdfTest {

    @Before
    public void setUp() {
        // host: FileProvider caches its roots, but each test has new folders
        ((Map<?, ?>) ReflectionHelpers.getStaticField(FileProvider.class, "sCache")).clear();
        // Each registration makes a new provider instance, so every test starts with an empty
        // table.
        Robolectric.setupContentProvider(FakeMediaStore.class, "media");
    }

    @Test
    public void galleryGroupsFoldersSelectsAndOpensTheGrid() throws Exception {
        seedImage("Camera", "a.png", 300);
        seedImage("Camera", "b.png", 200);
        // The distinct modified times give the grid a fixed order; the steps below treat row 2 as
        // the Shots image.
        Uri c = seedImage("Shots", "c.png", 100);
        PDFGalleryActivity gallery = Robolectric.buildActivity(PDFGalleryActivity.class).setup().get();
        RecyclerView grid = gallery.findViewById(R.id.videoList);
        // The adapter is set only after the images are read, so it is awaited before counting.
        waitFor(() -> grid.getAdapter() != null);
        assertEquals(3, grid.getAdapter().getItemCount());

        // A tap selects, a second tap unselects; the strip and its count follow.
        row(grid, 0).performClick();
        row(grid, 2).performClick();
        // Two taps make two picks; the count label and the rels overlay on each picked cell follow
        // the selection.
        assertEquals("Image (2)", text(gallery, R.id.txtCount));
        assertEquals(View.VISIBLE, row(grid, 0).findViewById(R.id.rels).getVisibility());
        row(grid, 0).performClick();
        assertEquals("Image (1)", text(gallery, R.id.txtCount));
        // Removing it from the strip unselects it in the grid.
        row(gallery.findViewById(R.id.recycler), 0).findViewById(R.id.cardRemove).performClick();
        // The strip's row 0 was the one pick left, grid row 2, so removing it empties the strip
        // and clears that cell's overlay.
        assertEquals(View.GONE, gallery.findViewById(R.id.linSelections).getVisibility());
        assertEquals(View.GONE, row(grid, 2).findViewById(R.id.rels).getVisibility());

        // Albums: "All Images", then one per folder by name. Back closes the list first.
        View albumList = gallery.findViewById(R.id.relAlbimList);
        // linMain opens the album list, and back then closes that list instead of finishing the
        // screen.
        gallery.findViewById(R.id.linMain).performClick();
        gallery.onBackPressed();
        assertEquals(View.GONE, albumList.getVisibility());
        assertFalse(gallery.isFinishing());
        gallery.findViewById(R.id.imgAllFolder).performClick();
        RecyclerView albums = gallery.findViewById(R.id.videoListAlbums);
        String names = "";
        for (int i = 0; i < albums.getAdapter().getItemCount(); i++) {
            // Each album row is read as its name and count. "All Images" counts every image; the
            // others group by bucket, which seed derives from the folder path, so Camera holds a
            // and b.
            names += text(row(albums, i), R.id.txtName) + " " + text(row(albums, i), R.id.txtAlbumCount) + ",";
        }
        assertEquals("All Images 3,Camera 2,Shots 1,", names);
        // The folder is read on a thread of its own; its images join the grid's list on the main thread.
        List<Runnable> io = new ArrayList<>();
        // Tasks for the io scheduler are stored instead of run, so the folder read can be put on a
        // thread of its own. The reset in finally limits this to the click.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.from(io::add));
        try {
            row(albums, 2).performClick();
        } finally {
            RxJavaPlugins.reset();
        }
        // Row 2 is Shots. Once the read has run and joined, the grid is still empty: it was
        // cleared on the click and fills only when the main looper delivers the result.
        Thread load = new Thread(io.get(0));
        load.start();
        load.join();
        assertEquals(0, grid.getAdapter().getItemCount());
        waitFor(() -> grid.getAdapter().getItemCount() == 1 && albumList.getVisibility() == View.GONE);
        // The header then names the chosen folder.
        assertEquals(".../ Shots", text(gallery, R.id.folderName));

        row(grid, 0).performClick();
        gallery.findViewById(R.id.imgNext).performClick();
        // With one pick from Shots, Next starts the selected-image screen with that image in
        // "images" and finishes the gallery.
        Intent next = shadowOf(gallery).getNextStartedActivity();
        assertEquals(DisplaySelectedImageActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(Arrays.asList(new ImagePickerModel(c)), next.getParcelableArrayListExtra("images"));
        assertTrue(gallery.isFinishing());
    }

    @Test
    public void galleryCameraShotJoinsTheSelectionAndGoesBack() throws Exception {
        // A camera activity is registered for ACTION_IMAGE_CAPTURE so the capture intent resolves.
        ResolveInfo camera = new ResolveInfo();
        camera.activityInfo = new ActivityInfo();
        camera.activityInfo.packageName = "camera.app";
        camera.activityInfo.name = "Camera";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addResolveInfoForIntent(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), camera);
        // isFromDisplay marks the gallery as opened to add more images, which changes what Next
        // does below.
        Intent more = new Intent(RuntimeEnvironment.getApplication(), PDFGalleryActivity.class)
                .putExtra("isFromDisplay", true);
        PDFGalleryActivity gallery = Robolectric.buildActivity(PDFGalleryActivity.class, more).setup().get();
        waitFor(() -> ((RecyclerView) gallery.findViewById(R.id.recycler)).getAdapter() != null);

        // The permission is asked first; once granted, the camera opens on the app's FileProvider.
        gallery.onOptionsItemSelected(new RoboMenuItem(R.id.camera));
        // The permission is read back from the request the activity made, so its request code can
        // be passed to the result callback.
        ShadowActivity.PermissionsRequest asked = shadowOf(gallery).getLastRequestedPermission();
        assertEquals(Manifest.permission.CAMERA, asked.requestedPermissions[0]);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // The grant is set on the application before it is reported to the activity, so any later
        // permission check also passes.
        gallery.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED});
        // The capture is started for a result with an output Uri from the app's FileProvider; that
        // Uri, not a file path, becomes the pick.
        Intent shot = shadowOf(gallery).getNextStartedActivityForResult().intent;
        Uri output = shot.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        assertEquals("com.lanletec.signpdfdocument.provider", output.getAuthority());
        // An OK result with no data is enough, since the image is taken from the output Uri handed
        // out before.
        shadowOf(gallery).receiveResult(shot, Activity.RESULT_OK, null);
        assertEquals("Image (1)", text(gallery, R.id.txtCount));

        // Opened to add more, Next hands the picks back with 101.
        gallery.findViewById(R.id.imgNext).performClick();
        // Opened from the display screen, Next returns result code 101 with the picks in
        // "imageList" instead of starting a new screen.
        assertEquals(101, shadowOf(gallery).getResultCode());
        assertEquals(Arrays.asList(new ImagePickerModel(output)),
                shadowOf(gallery).getResultIntent().getParcelableArrayListExtra("imageList"));
    }

    @Test
    public void createPdfChecksTheDialogAndWritesOnePagePerImage() throws Exception {
        Uri a = seedImage("Camera", "a.png", 300);
        Uri b = seedImage("Camera", "b.png", 200);
        Uri c = seedImage("Shots", "c.png", 100);
        // taken.pdf sits in the output folder so the name check has a clash to find.
        seedPdf("taken.pdf", 1, 10, 10);
        DisplaySelectedImageActivity display = display(a, b, c);
        ImgtoPDFImagesAdapter grid = (ImgtoPDFImagesAdapter) ((RecyclerView) display.findViewById(R.id.imagesSample1)).getAdapter();
        assertEquals(3, grid.getItemCount());

        // A drag by the handle moves a step at a time: a to the end gives b, c, a. Then c goes.
        grid.onViewMoved(0, 1);
        grid.onViewMoved(1, 2);
        // onViewMoved shifts by one step at a time: a,b,c becomes b,a,c, then b,c,a. Removing row
        // 1 (c) leaves b,a.
        row(display.findViewById(R.id.imagesSample1), 1).findViewById(R.id.image_cross).performClick();
        // The edit button on row 0 opens the editor with that row's position in "pos".
        row(display.findViewById(R.id.imagesSample1), 0).findViewById(R.id.image_edit).performClick();
        assertEquals(0, shadowOf(display).getNextStartedActivity().getIntExtra("pos", -1)); // the editor
        // More from the gallery: it answers 101 with the picks, which join the end.
        display.findViewById(R.id.cardAddImage).performClick();
        Intent more = shadowOf(display).getNextStartedActivity();
        assertTrue(more.getBooleanExtra("isFromDisplay", false));
        // The gallery's reply, code 101 with "imageList", is fed back directly; the picks are
        // appended, giving b, a, c.
        shadowOf(display).receiveResult(more, 101, new Intent()
                .putParcelableArrayListExtra("imageList", new ArrayList<>(Arrays.asList(new ImagePickerModel(c)))));
        waitFor(() -> grid.getItemCount() == 3);
        assertEquals(Arrays.asList(b, a, c), Arrays.asList(grid.getList().get(0).getUri(),
                grid.getList().get(1).getUri(), grid.getList().get(2).getUri()));

        display.findViewById(R.id.btnCreatePdf).performClick();
        Dialog prompt = ShadowDialog.getLatestDialog();
        EditText name = prompt.findViewById(R.id.inputpdfname);
        View ok = prompt.findViewById(R.id.ok);
        // The checks run in order: blank name, then name clash, then blank password when
        // protection is on. Each failure keeps the dialog open.
        ok.performClick();
        assertEquals("Name cannot be blank", snackbar(display));
        name.setText("taken");
        ok.performClick();
        // On Q and above a clash is reported by toast; below Q a snackbar with other wording
        // reports it, as the next test shows.
        assertEquals("File name ALready Available", ShadowToast.getTextOfLatestToast());
        name.setText("album");
        ((CheckBox) prompt.findViewById(R.id.passwordPdf)).setChecked(true);
        assertEquals(View.VISIBLE, prompt.findViewById(R.id.passwordView).getVisibility());
        ok.performClick();
        assertEquals("Password cannot be blank", snackbar(display));
        assertTrue(prompt.isShowing());

        ((EditText) prompt.findViewById(R.id.password)).setText("pw");
        // llLow picks the low quality row, which unchecks the original option.
        prompt.findViewById(R.id.llLow).performClick();
        assertFalse(((RadioButton) prompt.findViewById(R.id.rdOriginal)).isChecked());
        ((CheckBox) prompt.findViewById(R.id.apply_checkbox)).setChecked(true);
        // With every field valid, OK closes the prompt and opens a progress dialog holding the
        // seekbar while the pages are written in the background.
        ok.performClick();
        assertFalse(prompt.isShowing());
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.seekbar));
        waitFor(() -> shadowOf(display).peekNextStartedActivity() != null);

        // Q and above: a MediaStore entry in Download/ImageToPdfConvert, its Uri passed on.
        Intent done = shadowOf(display).getNextStartedActivity();
        assertEquals(FinalGenerateActivity.class.getName(), done.getComponent().getClassName());
        assertEquals("album", done.getStringExtra("name"));
        assertTrue(done.getBooleanExtra("password", false));
        File pdf = new File(AppConstants.getDirectoryPath(), "album.pdf");
        // path holds a content Uri string. Its row's _data is the new file in the app's folder,
        // placed there by FakeMediaStore.insert from relative_path and the name.
        assertEquals(pdf.getPath(), dataOf(Uri.parse(done.getStringExtra("path"))));
        // Loading without a password must fail; with "pw" the file opens with three pages, one per
        // image b, a, c.
        assertThrows(InvalidPasswordException.class, () -> PDDocument.load(pdf).close());
        try (PDDocument doc = PDDocument.load(pdf, "pw")) {
            assertEquals(3, doc.getNumberOfPages());
        }
    }

    @Test
    public void createPdfBelowQWritesTheFileItself() throws Exception {
        seedPdf("taken.pdf", 1, 10, 10);
        DisplaySelectedImageActivity display = display(seedImage("Camera", "a.png", 300));
        display.findViewById(R.id.btnCreatePdf).performClick();
        Dialog prompt = ShadowDialog.getLatestDialog();
        EditText name = prompt.findViewById(R.id.inputpdfname);
        // Below Q the name is checked against the file on disk and the PDF is saved as a file.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", Build.VERSION_CODES.P);
        try {
            name.setText("taken");
            prompt.findViewById(R.id.ok).performClick();
            assertEquals("File name already exists", snackbar(display));
            name.setText("plain");
            prompt.findViewById(R.id.ok).performClick();
            waitFor(() -> shadowOf(display).peekNextStartedActivity() != null);
        } finally {
            // The level is set back in finally so a failing assertion does not leave later code on
            // the pre-Q path.
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", Build.VERSION_CODES.VANILLA_ICE_CREAM);
        }
        Intent done = shadowOf(display).getNextStartedActivity();
        File pdf = new File(AppConstants.getDirectoryPath(), "plain.pdf");
        // Below Q the path extra is the plain file path, not a content Uri. The default of true in
        // the get means a missing password extra would fail the check.
        assertEquals(pdf.getPath(), done.getStringExtra("path"));
        assertFalse(done.getBooleanExtra("password", true));
        try (PDDocument doc = PDDocument.load(pdf)) {
            assertEquals(1, doc.getNumberOfPages());
        }
    }

    @Test
    public void createPdfInColourLeavesTheGridImages() throws Exception {
        DisplaySelectedImageActivity display = display(seedImage("Camera", "a.png", 300));
        name(display, "colour");
        waitFor(() -> shadowOf(display).peekNextStartedActivity() != null);
        // Without grayscale the page is drawn from the bitmap the grid still shows.
        ImgtoPDFImagesAdapter grid = (ImgtoPDFImagesAdapter) ((RecyclerView) display.findViewById(R.id.imagesSample1)).getAdapter();
        // The bitmap held by the grid's model is still usable after the PDF is written.
        assertFalse(grid.getList().get(0).getBitmap().isRecycled());
    }

    @Test
    public void closingTheProgressStopsThePdf() throws Exception {
        DisplaySelectedImageActivity display = display(seedImage("Camera", "a.png", 300));
        name(display, "stopped");
        // Closing the progress dialog finishes the screen at once.
        ShadowDialog.getLatestDialog().findViewById(R.id.imgCLose).performClick();
        assertTrue(display.isFinishing());
        // Longer than a page and the save take.
        for (int i = 0; i < 30; i++) {
            // Thirty rounds of 100 ms looper time plus 100 ms of real sleep give the background
            // work about 3 s of each; even then no result screen starts and no file is left.
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(100);
        }
        assertNull(shadowOf(display).peekNextStartedActivity());
        assertFalse(new File(AppConstants.getDirectoryPath(), "stopped.pdf").exists());
    }

    @Test
    public void createPdfThatCannotBeSavedSaysSo() throws Exception {
        DisplaySelectedImageActivity display = display(seedImage("Camera", "a.png", 300));
        // A file where the folder should be: the new PDF cannot be written.
        assertTrue(file("Download/ImageToPdfConvert").createNewFile());
        // A plain file at the folder's path stops the folder from being made, so the save has to
        // fail.
        name(display, "lost");
        Dialog progress = ShadowDialog.getLatestDialog();
        // On failure the progress closes and a toast reports it. The screen stays open, and no
        // result screen is started.
        waitFor(() -> !progress.isShowing());
        assertEquals("Could not save the PDF", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(display).peekNextStartedActivity());
        assertFalse(display.isFinishing());
    }

    @Test
    public void finalScreenShowsTheFileAndSendsItOn() throws Exception {
        Uri uri = seedPdf("report.pdf", 2, 10, 10);
        // path carries the content Uri string the Q-and-above flow passes on; password false lets
        // the first page be rendered as the preview.
        Intent open = new Intent(RuntimeEnvironment.getApplication(), FinalGenerateActivity.class)
                .putExtra("path", uri.toString()).putExtra("name", "report").putExtra("password", false);
        FinalGenerateActivity done = Robolectric.buildActivity(FinalGenerateActivity.class, open).setup().get();
        assertEquals("report.pdf", text(done, R.id.txtName));
        // The size text comes from the same AppConstants.getSize on the file's length, so the test
        // does not fix its wording.
        assertEquals(AppConstants.getSize(new File(dataOf(uri)).length()), text(done, R.id.txtSize));
        // The expected date is today's, not the entry's date_modified of 10.
        assertEquals(new SimpleDateFormat("dd MMM yyyy").format(new Date()), text(done, R.id.txtDate));
        ImageView preview = done.findViewById(R.id.img);
        // The preview is drawn asynchronously, so it is awaited.
        waitFor(() -> preview.getDrawable() != null);

        done.findViewById(R.id.cardView).performClick();
        Intent view = shadowOf(done).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(uri, view.getData());
        // Index 0 is the general share with no package, and the other two buttons aim the send
        // intent at fixed app packages. Each goes through a chooser whose EXTRA_INTENT holds the
        // stream Uri.
        String[] apps = {null, "com.whatsapp", "com.google.android.gm"};
        int[] buttons = {R.id.linShare, R.id.linWhatsapp, R.id.linGmail};
        for (int i = 0; i < 3; i++) {
            done.findViewById(buttons[i]).performClick();
            Intent send = shadowOf(done).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
            assertEquals(uri, send.getParcelableExtra(Intent.EXTRA_STREAM));
            assertEquals(apps[i], send.getPackage());
        }

        // The flag is static on AppSplashActivity, so it is cleared first to show that notGood
        // sets it.
        AppSplashActivity.isRateFlag = false;
        done.findViewById(R.id.notGood).performClick();
        assertEquals("Thanks for your feedback.", ShadowToast.getTextOfLatestToast());
        assertTrue(AppSplashActivity.isRateFlag);
        done.findViewById(R.id.good).performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        done.findViewById(R.id.imgClose).performClick();
        Intent back = shadowOf(done).getNextStartedActivity();
        assertEquals(ImagePdflistActivity.class.getName(), back.getComponent().getClassName());
        // Closing goes back to the list with CLEAR_TOP, which removes any screens above an
        // existing list activity.
        assertTrue((back.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        assertTrue(done.isFinishing());

        // A protected file is not rendered: the PDF icon, padded, stands in for the preview.
        FinalGenerateActivity locked = Robolectric.buildActivity(FinalGenerateActivity.class,
                new Intent(open).putExtra("password", true)).setup().get();
        assertEquals(20, ((ImageView) locked.findViewById(R.id.img)).getPaddingTop());
    }

    private static DisplaySelectedImageActivity display(Uri... images) throws Exception {
        // Each Uri is wrapped in an ImagePickerModel and passed in "images", as the gallery's Next
        // does. The adapter is set only after loading, so it is awaited before returning.
        ArrayList<ImagePickerModel> picked = new ArrayList<>();
        for (Uri uri : images) {
            picked.add(new ImagePickerModel(uri));
        }
        Intent open = new Intent(RuntimeEnvironment.getApplication(), DisplaySelectedImageActivity.class)
                .putParcelableArrayListExtra("images", picked);
        DisplaySelectedImageActivity display = Robolectric.buildActivity(DisplaySelectedImageActivity.class, open).setup().get();
        waitFor(() -> ((RecyclerView) display.findViewById(R.id.imagesSample1)).getAdapter() != null);
        return display;
    }

    /** Names the PDF in the Create PDF dialog and presses OK. */
    private static void name(DisplaySelectedImageActivity display, String name) {
        display.findViewById(R.id.btnCreatePdf).performClick();
        Dialog prompt = ShadowDialog.getLatestDialog();
        ((EditText) prompt.findViewById(R.id.inputpdfname)).setText(name);
        // Callers then take ShadowDialog.getLatestDialog() to reach the progress dialog this OK
        // opens.
        prompt.findViewById(R.id.ok).performClick();
    }

    static Uri seedImage(String folder, String name, long modified) throws Exception {
        String path = "DCIM/" + folder + "/" + name;
        // A real 4×4 PNG is written first, so the row's _size and any decoding see an actual file.
        ImageIO.write(new BufferedImage(4, 4, BufferedImage.TYPE_INT_RGB), "png", file(path));
        // Images use the same value for added and modified.
        return seed(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, path, "image/png", modified, modified);
    }

    static Uri seedPdf(String name, int pages, long added, long modified) throws Exception {
        String path = "Download/ImageToPdfConvert/" + name;
        // Every page is blank, so the file size grows with the page count; ImagePdfListTest relies
        // on this for its size order.
        try (PDDocument doc = new PDDocument()) {
            for (int i = 0; i < pages; i++) {
                doc.addPage(new PDPage());
            }
            doc.save(file(path));
        }
        // PDFs go in the "external" files collection, which FakeMediaStore queries without the
        // image filter.
        return seed(MediaStore.Files.getContentUri("external"), path, "application/pdf", added, modified);
    }

    static Uri seed(Uri collection, String path, String mime, long added, long modified) {
        File file = file(path);
        ContentValues v = new ContentValues();
        v.put("_data", file.getPath());
        v.put("_display_name", file.getName());
        // relative_path keeps the trailing slash, so "DCIM/Camera/a.png" gives "DCIM/Camera/".
        v.put("relative_path", path.substring(0, path.lastIndexOf('/') + 1));
        v.put("mime_type", mime);
        // The length is read from the file already written; seeding before writing would store 0.
        v.put("_size", file.length());
        v.put("date_added", added);
        v.put("date_modified", modified);
        // bucket_id is the hash of the parent path, so files in one folder share an id and albums
        // group by it. bucket_display_name is the folder's own name, such as "Camera".
        v.put("bucket_id", file.getParent().hashCode());
        v.put("bucket_display_name", file.getParentFile().getName());
        // The returned Uri is the collection with the new row id appended, which FakeMediaStore's
        // query and delete read back.
        return RuntimeEnvironment.getApplication().getContentResolver().insert(collection, v);
    }

    /** Under the storage root the app uses (Robolectric puts getExternalStorageDirectory elsewhere). */
    static File file(String path) {
        // The parent folders are made here so any caller can write to the returned file at once.
        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getParentFile(), path);
        file.getParentFile().mkdirs();
        return file;
    }

    static String dataOf(Uri uri) {
        try (Cursor c = RuntimeEnvironment.getApplication().getContentResolver().query(uri,
                new String[]{"_data"}, null, null, null)) {
            // Gives null when no row matches, which the tests use to show that an entry was
            // deleted.
            return c.moveToFirst() ? c.getString(0) : null;
        }
    }

    static String text(Object parent, int id) {
        // Finds the id in an Activity or inside a View; the cast fails if that view is not a
        // TextView.
        View view = parent instanceof Activity ? ((Activity) parent).findViewById(id) : ((View) parent).findViewById(id);
        return ((TextView) view).getText().toString();
    }

    static View row(RecyclerView list, int position) {
        // Idling lets pending layout run so the holder exists; findViewHolderForAdapterPosition
        // gives null for a position not laid out, and that would throw here.
        ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static String snackbar(Activity activity) {
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        // The text view is taken after 100 ms, once the snackbar is shown, and kept while the 5 s
        // idle lets the snackbar time out.
        TextView text = activity.getWindow().getDecorView().findViewById(com.google.android.material.R.id.snackbar_text);
        // Gone before the next one.
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        // null means no snackbar appeared.
        return text == null ? null : text.getText().toString();
    }

    static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Up to 300 rounds, each with 100 ms on the main looper and 50 ms of real sleep.
        // Main-thread posts and background threads both move on, for about 15 s of real time
        // before the failure.
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(50);
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    /**
     * The platform MediaStore ("media") as one SQLite table of files. As the real one it serves a
     * row's file by id and files a new entry (the app adds only PDFs) under relative_path + name.pdf.
     */
    public static class FakeMediaStore extends ContentProvider {
        /**
         * The database is made in onCreate and lives only in memory, so each registered instance
         * starts empty.
         */
        SQLiteDatabase db;

        @Override
        public boolean onCreate() {
            db = SQLiteDatabase.create(null);
            // The columns have no declared types, so each value keeps the type it was stored with.
            db.execSQL("create table files (_id integer primary key, _data, _display_name, title,"
                    + " relative_path, mime_type, _size, date_added, date_modified, bucket_id, bucket_display_name)");
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String where, String[] args, String order) {
            List<String> values = new ArrayList<>();
            // There are three cases. A numeric last segment selects that row by id, and a path
            // containing "images" keeps only image MIME types. Anything else, such as the files
            // collection, keeps every row.
            String rule = uri.getLastPathSegment().matches("\\d+") ? "_id = ?"
                    : uri.getPathSegments().contains("images") ? "mime_type like ?" : "1";
            if (!rule.equals("1")) values.add(rule.startsWith("_id") ? uri.getLastPathSegment() : "image/%");
            // The rule's own argument comes first and the caller's args follow, matching the
            // placeholder order. For an images Uri with where "bucket_id = ?" the query is
            // "mime_type like ? and (bucket_id = ?)" with ["image/%", id].
            if (args != null) values.addAll(Arrays.asList(args));
            return db.query("files", projection, rule + (where == null ? "" : " and (" + where + ")"),
                    values.toArray(new String[0]), null, null, order);
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            ContentValues v = new ContentValues(values);
            // Rows seeded by the tests carry _data and are stored as given. A row without it is a
            // new entry from the app, so the provider chooses its file.
            if (!v.containsKey("_data")) {
                // The name always ends in a single .pdf: "album" and "album.pdf" both give
                // "album.pdf". The folder likewise ends in exactly one slash.
                String name = v.getAsString("_display_name").replaceFirst("(\\.pdf)?$", ".pdf");
                String folder = v.getAsString("relative_path").replaceFirst("/?$", "/");
                v.put("_display_name", name);
                v.put("relative_path", folder);
                v.put("_data", file(folder + name).getPath());
                // date_modified is set in seconds, like the other date columns.
                v.put("date_modified", System.currentTimeMillis() / 1000);
            }
            // db.insert returns the new row id, or -1 on failure, and that id is appended to the
            // given Uri.
            return ContentUris.withAppendedId(uri, db.insert("files", null, v));
        }

        @Override
        public int delete(Uri uri, String where, String[] args) {
            // The path has to be read before the row goes, since dataOf gives null once it is
            // gone. The caller's where and args are ignored; only the id in the Uri counts.
            new File(dataOf(uri)).delete();
            return db.delete("files", "_id = ?", new String[]{uri.getLastPathSegment()});
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            // Opens the row's real file with the mode parsed from its string, so the app reads or
            // writes the PDF through the descriptor.
            return ParcelFileDescriptor.open(new File(dataOf(uri)), ParcelFileDescriptor.parseMode(mode));
        }

        @Override
        public int update(Uri uri, ContentValues values, String where, String[] args) {
            return 0;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }
    }
}
