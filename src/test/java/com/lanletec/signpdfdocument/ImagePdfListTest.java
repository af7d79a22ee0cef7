/*
 * Drives the screen that lists PDFs made from images through its real views. setUp registers the
 * SQLite-backed media provider from ImagesToPdfTest and seeds three PDFs whose page counts, added
 * times and modified times all differ, so each sort order gives its own sequence. Each test calls
 * open, or builds the activity itself, before reading rows, and names turns the adapter's data
 * into a comma list to compare. longPress and popupChoice reach the action mode and the row menu
 * by real touches and popup windows. ImagePdflistActivity's static mActionMode and
 * multiselect_list are shared state that setUp resets before every test.
 */
package com.lanletec.signpdfdocument;

import static com.lanletec.signpdfdocument.ImagesToPdfTest.dataOf;
import static com.lanletec.signpdfdocument.ImagesToPdfTest.row;
import static com.lanletec.signpdfdocument.ImagesToPdfTest.seedPdf;
import static com.lanletec.signpdfdocument.ImagesToPdfTest.waitFor;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.SystemClock;
import android.view.*;
import android.widget.ListView;
import android.widget.RadioButton;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import com.lanletec.signpdfdocument.adapters.GeneratedPdfAdapter;
import com.lanletec.signpdfdocument.helpers.AppPref;
import com.lanletec.signpdfdocument.model.PDFListingModel;
import com.lanletec.signpdfdocument.views.ImagePdflistActivity;
import com.lanletec.signpdfdocument.views.PDFGalleryActivity;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.*;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * The list of PDFs made from images (Download/ImageToPdfConvert), over the MediaStore stand-in of
 * ImagesToPdfTest.
 */
@RunWith(RobolectricTestRunner.class)
public class ImagePdfListTest {
    /**
     * Uris returned by the seeding, used to check which entry an intent or a deletion reached.
     */
    Uri alpha, beta, gamma;
    ImagePdflistActivity list;
    RecyclerView rows;

    @Before
    public void setUp() throws Exception {
        Robolectric.setupContentProvider(ImagesToPdfTest.FakeMediaStore.class, "media");
        // These fields are static on the activity, so a mode or selection left by an earlier test
        // in the same JVM would throw off the counts and deletions below.
        ImagePdflistActivity.mActionMode = null;
        ImagePdflistActivity.multiselect_list = new ArrayList<>();
        // name, pages (size), added, modified
        alpha = seedPdf("alpha.pdf", 1, 100, 300);
        beta = seedPdf("Beta.pdf", 3, 200, 100);
        gamma = seedPdf("gamma.pdf", 2, 300, 200);
    }

    private void open() throws Exception {
        // setup() runs create, start and resume, but the list is loaded in the background. open
        // therefore waits for rows; reading names right away would see an empty list.
        list = Robolectric.buildActivity(ImagePdflistActivity.class).setup().get();
        rows = list.findViewById(R.id.recycler);
        waitFor(() -> rows.getAdapter().getItemCount() > 0);
    }

    private String names() {
        StringBuilder names = new StringBuilder();
        // Reads the adapter's current data, which after a search holds only the matches, so the
        // string shows what is on screen.
        for (PDFListingModel pdf : ((GeneratedPdfAdapter) rows.getAdapter()).getData()) {
            names.append(names.length() == 0 ? "" : ",").append(pdf.getPdf_name());
        }
        return names.toString();
    }

    @Test
    public void listsNewestFirstSearchesAndOpens() throws Exception {
        open();
        // The default order is newest modification first: alpha (300), gamma (200), Beta (100).
        // The added times (100, 300, 200) would give a different order.
        assertEquals("alpha.pdf,gamma.pdf,Beta.pdf", names());

        SearchView search = list.findViewById(R.id.searchView);
        // "ET" matches only Beta, and only because the match ignores case; an empty query brings
        // back the full list in the same order.
        search.setQuery("ET", false);
        assertEquals("Beta.pdf", names());
        search.setQuery("", false);
        assertEquals("alpha.pdf,gamma.pdf,Beta.pdf", names());

        row(rows, 1).performClick();
        // The started activity is a chooser holding the view intent in EXTRA_INTENT; row 1 in the
        // default order is gamma.
        Intent view = shadowOf(list).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(gamma, view.getData());
        list.findViewById(R.id.gallary).performClick();
        assertEquals(PDFGalleryActivity.class.getName(),
                shadowOf(list).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void sortDialogAppliesAndSavesTheChoice() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Type 2 with ascending off is what the dialog shows as name and descending.
        AppPref.setSortingType(context, 2);
        AppPref.setAscDsc(context, false);
        open();
        // The dialog shows the saved choice, and applying it as shown sorts by it.
        list.findViewById(R.id.cardSort).performClick();
        Dialog sort = ShadowDialog.getLatestDialog();
        assertEquals(R.style.BottomToDownTop, sort.getWindow().getAttributes().windowAnimations);
        assertTrue(((RadioButton) sort.findViewById(R.id.rdName)).isChecked());
        assertTrue(((RadioButton) sort.findViewById(R.id.rdDes)).isChecked());
        sort.findViewById(R.id.cardAdd).performClick();
        // Descending by name in plain character order puts lowercase above uppercase, so gamma >
        // alpha > Beta. An order that ignored case would give gamma, Beta, alpha.
        assertEquals("gamma.pdf,alpha.pdf,Beta.pdf", names());
        assertEquals(2, AppPref.getSortingType(context));

        // The reference kept from the first opening is used again, which relies on the screen
        // showing the same dialog object each time.
        list.findViewById(R.id.cardSort).performClick();
        ((RadioButton) sort.findViewById(R.id.rdSize)).setChecked(true);
        ((RadioButton) sort.findViewById(R.id.rdAsc)).setChecked(true);
        sort.findViewById(R.id.cardAdd).performClick();
        // Size ascending follows the page count, alpha 1, gamma 2, Beta 3, and the choice is saved
        // as type 1 with ascending on.
        assertEquals("alpha.pdf,gamma.pdf,Beta.pdf", names());
        assertEquals(1, AppPref.getSortingType(context));
        assertTrue(AppPref.getAscDsc(context));

        // Cancel keeps the saved type.
        list.findViewById(R.id.cardSort).performClick();
        ((RadioButton) sort.findViewById(R.id.rdModify)).setChecked(true);
        sort.findViewById(R.id.cardCancel).performClick();
        assertEquals(1, AppPref.getSortingType(context));
    }

    @Test
    public void rowMenuSharesAndDeletes() throws Exception {
        open();
        popupChoice(row(rows, 0), 1);
        Intent share = shadowOf(list).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(alpha, share.getParcelableExtra(Intent.EXTRA_STREAM));

        // The path is read before the delete because afterwards dataOf returns null for this Uri.
        File file = new File(dataOf(alpha));
        // Item 2 of the row menu is delete; it asks for confirmation, and cardSave confirms.
        popupChoice(row(rows, 0), 2);
        ShadowDialog.getLatestDialog().findViewById(R.id.cardSave).performClick();
        assertEquals("gamma.pdf,Beta.pdf", names());
        assertFalse(file.exists());
        assertEquals("File Deleted!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void longPressSelectsManyThenDeletes() throws Exception {
        open();
        longPress(0);
        // The long press both starts the action mode and selects row 0. While the mode is on, a
        // click toggles its row, so the count goes 1, 2, 1.
        assertEquals("1 Selected", mode().getTitle());
        row(rows, 1).performClick();
        assertEquals("2 Selected", mode().getTitle());
        row(rows, 1).performClick();
        assertEquals("1 Selected", mode().getTitle());
        // Cancelling closes the mode and clears the static reference, but deletes nothing.
        mode().getMenu().performIdentifierAction(R.id.action_cancle, 0);
        assertNull(ImagePdflistActivity.mActionMode);
        assertEquals(3, rows.getAdapter().getItemCount());

        longPress(2);
        mode().getMenu().performIdentifierAction(R.id.action_selectall, 0);
        assertEquals("3 Selected", mode().getTitle());
        // Deleting all three empties the adapter, closes the mode and shows the no-data view. The
        // provider rows are gone too, so dataOf gives null.
        mode().getMenu().performIdentifierAction(R.id.action_delete, 0);
        ShadowDialog.getLatestDialog().findViewById(R.id.cardSave).performClick();
        assertEquals(0, rows.getAdapter().getItemCount());
        assertNull(ImagePdflistActivity.mActionMode);
        assertEquals(View.VISIBLE, list.findViewById(R.id.linNoData).getVisibility());
        assertNull(dataOf(beta));
    }

    @Test
    public void multiDeleteTakesASelectedRowTheSearchHides() throws Exception {
        open();
        // alpha is picked before the search hides it, and the delete still takes it, so a
        // selection outlives a filter that hides its row.
        longPress(0);
        SearchView search = list.findViewById(R.id.searchView);
        search.setQuery("ET", false);
        mode().getMenu().performIdentifierAction(R.id.action_delete, 0);
        ShadowDialog.getLatestDialog().findViewById(R.id.cardSave).performClick();
        assertEquals("Beta.pdf", names());
        assertNull(dataOf(alpha));
        search.setQuery("", false);
        assertEquals("gamma.pdf,Beta.pdf", names());
    }

    @Test
    public void loadFillsTheShownListOnTheMainThread() throws Exception {
        // The load's background step waits until the screen is up, then runs on a thread of its own.
        List<Runnable> io = new ArrayList<>();
        // Every task handed to the io scheduler is stored instead of run, so the test decides when
        // and on which thread the background step runs.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.from(io::add));
        try {
            list = Robolectric.buildActivity(ImagePdflistActivity.class).setup().get();
        } finally {
            RxJavaPlugins.reset();
        }
        rows = list.findViewById(R.id.recycler);
        // The first stored task is the load. Running it on a non-main thread and joining leaves
        // its result queued on the main looper.
        Thread load = new Thread(io.get(0));
        load.start();
        load.join();
        // Nothing shows until the main looper runs the queued delivery, which shows the adapter is
        // filled on the main thread.
        assertEquals(0, rows.getAdapter().getItemCount());
        ShadowLooper.idleMainLooper();
        assertEquals("alpha.pdf,gamma.pdf,Beta.pdf", names());
    }

    private static ActionMode mode() {
        return ImagePdflistActivity.mActionMode;
    }

    /** A real press through the list: down on the row, held past the long-press timeout, up. */
    private void longPress(int position) {
        View item = row(rows, position);
        // getLeft and getTop are relative to the RecyclerView, so this is the row's centre in the
        // coordinates the events are sent to rows with.
        float x = item.getLeft() + item.getWidth() / 2f, y = item.getTop() + item.getHeight() / 2f;
        long down = SystemClock.uptimeMillis();
        rows.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        // Moving the main looper past the long-press timeout lets the pending long-press callback
        // fire while the finger is still down; the extra 200 ms is margin.
        ShadowLooper.idleMainLooper(ViewConfiguration.getLongPressTimeout() + 200, TimeUnit.MILLISECONDS);
        // The up event keeps the down time so both events form one gesture; the last idle lets the
        // mode's setup run.
        rows.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0));
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
    }

    /** Opens the row's menu and picks its item at the given place (open, share, delete). */
    private void popupChoice(View row, int item) {
        row.findViewById(R.id.mcvImgOption).performClick();
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        // The popup is added to the window manager as a window of its own, the newest last in the
        // list, so its ListView is searched for there rather than among the activity's views.
        List<View> windows = ((ShadowWindowManagerImpl) Shadow.extract(list.getWindowManager())).getViews();
        ListView menu = find(windows.get(windows.size() - 1));
        // performItemClick with the view, position and id goes through the same item listener a
        // tap would.
        menu.performItemClick(menu.getChildAt(item), item, menu.getItemIdAtPosition(item));
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
    }

    private static ListView find(View view) {
        // Depth first: the children are searched before the view itself. The loop does not run for
        // a view that is not a group, and null means there is no ListView in this subtree.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            ListView found = find(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return view instanceof ListView ? (ListView) view : null;
    }
}
