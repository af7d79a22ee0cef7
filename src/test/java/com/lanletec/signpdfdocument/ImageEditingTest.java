/*
 * Robolectric tests cover the page editor FilterEditActivity and the filter screen
 * FilterImageActivity. Both screens work on the static Constant.bitmapModelList, which holds the
 * working pages, while Constant.sampleBitmapModelList keeps the pages as they were for Discard.
 * Each screen is opened with a "pos" extra. The filter screen's result is passed back to the
 * editor through receiveResult, and the editor reports "isChange" when it finishes. Test bitmaps
 * carry INK at pixel (0, 0) and GREY everywhere else, so a filter's effect can be read from the
 * pixels at (0, 0) and (1, 0).
 */
package com.lanletec.signpdfdocument;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.lanletec.signpdfdocument.helpers.AppConstants;
import com.lanletec.signpdfdocument.helpers.Constant;
import com.lanletec.signpdfdocument.model.BitmapModel;
import com.lanletec.signpdfdocument.views.FilterEditActivity;
import com.lanletec.signpdfdocument.views.FilterImageActivity;
import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSeekBar;

import java.io.File;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

/**
 * Editing the picked images: the page editor (pager, strip, crop, filter, Done, Save or Discard)
 * and the filter screen (filters, rotate, adjust), on bitmaps filled with known pixels.
 */
@RunWith(RobolectricTestRunner.class)
public class ImageEditingTest {
    /**
     * INK has three different channels, so a colour shift shows in each of them.
     */
    static final int INK = Color.rgb(100, 60, 20);
    /**
     * GREY has equal channels, which a saturation change leaves unchanged.
     */
    static final int GREY = Color.rgb(100, 100, 100);

    @Before
    public void setUp() {
        // Both lists are static and outlive every activity, so each test starts by emptying them.
        Constant.bitmapModelList.clear();
        Constant.sampleBitmapModelList.clear();
    }

    /** Pages as DisplaySelectedImageActivity hands them over: page i is (100 + 10 i) x 50. */
    static void seedPages(int count) {
        // With count 3 the pages are 100, 110 and 120 pixels wide, all 50 high. Each model uses
        // the same bitmap as both shown and original bitmap, with no URI.
        for (int i = 0; i < count; i++) {
            Bitmap b = page(100 + 10 * i, 50, INK, GREY);
            Constant.bitmapModelList.add(new BitmapModel(b, b, null));
        }
        // At seeding time the sample list holds the same BitmapModel references as the working
        // list.
        Constant.sampleBitmapModelList.addAll(Constant.bitmapModelList);
    }

    /** A bitmap whose first pixel is {@code first} and all others {@code rest}. */
    static Bitmap page(int w, int h, int first, int rest) {
        // Fills all w*h pixels with rest and then overwrites index 0, which is pixel (0, 0).
        int[] px = new int[w * h];
        java.util.Arrays.fill(px, rest);
        px[0] = first;
        return Bitmap.createBitmap(px, w, h, Bitmap.Config.ARGB_8888);
    }

    static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Checks the condition before each round, sleeps 10 ms and runs 100 ms of looper time, for
        // at most 300 rounds.
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    static FilterEditActivity openEditor(int pos) throws InterruptedException {
        FilterEditActivity a = Robolectric.buildActivity(FilterEditActivity.class,
                new Intent().putExtra("pos", pos)).setup().get();
        ViewPager pager = a.findViewById(R.id.viewPager);
        // The pager's adapter is only set after setup returns, so the editor is only ready once
        // the adapter exists.
        waitFor(() -> pager.getAdapter() != null);
        return a;
    }

    static String counter(Activity a) {
        // Joins the two counter text views, and assertions compare the combined text, such as
        // "(2/3)".
        return "" + ((TextView) a.findViewById(R.id.txtSwipeSize)).getText() + ((TextView) a.findViewById(R.id.txtSize)).getText();
    }

    static int current(Activity a) {
        return ((ViewPager) a.findViewById(R.id.viewPager)).getCurrentItem();
    }

    static void clickItem(Activity a, int recyclerId, int position) {
        RecyclerView r = a.findViewById(recyclerId);
        // Scrolling and idling make sure a view holder is bound at that position before it is
        // clicked.
        r.scrollToPosition(position);
        ShadowLooper.idleMainLooper();
        r.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    /** Starts the filter screen the editor asked for. */
    static FilterImageActivity openFilters(FilterEditActivity editor, Intent[] started) {
        editor.findViewById(R.id.imgFilter).performClick();
        // started[0] keeps the intent the editor sent, so the filter result can later be delivered
        // back to the editor under that request.
        started[0] = shadowOf(editor).getNextStartedActivity();
        return Robolectric.buildActivity(FilterImageActivity.class, started[0]).setup().get();
    }

    static FilterImageActivity openFilters(int pos) {
        return Robolectric.buildActivity(FilterImageActivity.class, new Intent().putExtra("pos", pos)).setup().get();
    }

    /** Moves a slider as the user does: the value, then letting go. */
    static void slide(SeekBar bar, int value) {
        // setProgress alone does not call onStopTrackingTouch, so the test calls it directly, as
        // lifting a finger would.
        bar.setProgress(value);
        ((ShadowSeekBar) Shadow.extract(bar)).getOnSeekBarChangeListener().onStopTrackingTouch(bar);
    }

    @Test
    public void editorPagesStripAndCounter() throws Exception {
        seedPages(3);
        // Opening at pos 1 shows the second of three pages.
        FilterEditActivity a = openEditor(1);
        assertEquals(1, current(a));
        assertEquals("(2/3)", counter(a));
        assertEquals(3, ((RecyclerView) a.findViewById(R.id.recycler)).getAdapter().getItemCount());

        // Two Next clicks from page 2 stop on the last page, and three Previous clicks stop on the
        // first, so the pager does not wrap.
        a.findViewById(R.id.imgNext).performClick();
        a.findViewById(R.id.imgNext).performClick();
        assertEquals(2, current(a));
        assertEquals("(3/3)", counter(a));
        a.findViewById(R.id.imgPrevious).performClick();
        a.findViewById(R.id.imgPrevious).performClick();
        a.findViewById(R.id.imgPrevious).performClick();
        assertEquals(0, current(a));
        assertEquals("(1/3)", counter(a));

        clickItem(a, R.id.recycler, 2);
        assertEquals(2, current(a));
        assertEquals("(3/3)", counter(a));
    }

    /**
     * Crops page 1 and leaves page 0 alone, to show that only the current page changes.
     */
    @Test
    public void editorCropsThePageAndDoneReturnsIt() throws Exception {
        seedPages(2);
        Bitmap untouched = Constant.bitmapModelList.get(0).getBitmap();
        FilterEditActivity a = openEditor(1);
        a.findViewById(R.id.imgCrop).performClick();
        Intent crop = shadowOf(a).getNextStartedActivity();
        assertEquals(CropImageActivity.class.getName(), crop.getComponent().getClassName());
        // The editor writes the page to a file before starting the crop screen, and the crop
        // screen takes that file as its source.
        File source = new File(crop.<android.net.Uri>getParcelableExtra(CropImage.CROP_IMAGE_EXTRA_SOURCE).getPath());
        assertTrue(source.length() > 0);

        CropImageActivity cropper = Robolectric.buildActivity(CropImageActivity.class, crop).setup().get();
        // Clicks into the crop screen's layout, then passes the crop screen's own result code and
        // intent to the editor as its activity result.
        ViewGroup root = (ViewGroup) ((ViewGroup) cropper.findViewById(android.R.id.content)).getChildAt(0);
        ((ViewGroup) root.getChildAt(1)).getChildAt(1).performClick();
        shadowOf(a).receiveResult(crop, shadowOf(cropper).getResultCode(), shadowOf(cropper).getResultIntent());

        a.findViewById(R.id.btnDone).performClick();
        assertTrue(a.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        assertTrue(shadowOf(a).getResultIntent().getBooleanExtra("isChange", false));
        // The crop screen keeps the middle 80 % of the 110 x 50 page.
        Bitmap cropped = Constant.bitmapModelList.get(1).getBitmap();
        // 80 % of the 110 x 50 page gives 88 x 40.
        assertEquals(88, cropped.getWidth());
        assertEquals(40, cropped.getHeight());
        // The cropped bitmap becomes the original as well, so later filters start from the cropped
        // page.
        assertSame(cropped, Constant.bitmapModelList.get(1).getOriginalBitmap());
        assertEquals(CropImage.getActivityResult(shadowOf(cropper).getResultIntent()).getUri(), Constant.bitmapModelList.get(1).getUri());
        assertSame(untouched, Constant.bitmapModelList.get(0).getBitmap());
    }

    @Test
    public void editorFiltersPagesAndFilterDoneReturnsThePage() throws Exception {
        seedPages(3);
        FilterEditActivity editor = openEditor(0);
        Intent[] started = new Intent[1];
        FilterImageActivity filters = openFilters(editor, started);
        // The filter screen opens on the editor's current page.
        assertEquals(0, started[0].getIntExtra("pos", -1));
        assertEquals("(1/3)", counter(filters));

        filters.findViewById(R.id.imgNext).performClick();
        assertEquals("(2/3)", counter(filters));
        // Filter item 1 is the grey filter; the wait ends once the working bitmap is a different
        // object from the original.
        clickItem(filters, R.id.recyclerFilter, 1);
        waitFor(() -> Constant.bitmapModelList.get(1).getBitmap() != Constant.bitmapModelList.get(1).getOriginalBitmap());
        filters.findViewById(R.id.btnDone).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(filters).getResultCode());
        // Done reports the page the filter screen ended on, and the editor moves its pager to that
        // page.
        assertEquals(1, shadowOf(filters).getResultIntent().getIntExtra("pos", -1));

        shadowOf(editor).receiveResult(started[0], Activity.RESULT_OK, shadowOf(filters).getResultIntent());
        assertEquals(1, current(editor));
        assertEquals("(2/3)", counter(editor));
        editor.findViewById(R.id.btnDone).performClick();
        assertTrue(shadowOf(editor).getResultIntent().getBooleanExtra("isChange", false));
        int gray = Constant.bitmapModelList.get(1).getBitmap().getPixel(0, 0);
        // Equal red, green and blue at the ink pixel show that the grey filter reached the
        // editor's page.
        assertTrue(Color.red(gray) == Color.green(gray) && Color.green(gray) == Color.blue(gray));
    }

    @Test
    public void editorBackAsksSaveOrDiscardOnlyAfterChanges() throws Exception {
        seedPages(2);
        FilterEditActivity unchanged = openEditor(0);
        unchanged.onBackPressed();
        assertTrue(unchanged.isFinishing());
        // With no change the editor finishes without a dialog and reports isChange false; the
        // default of true makes a missing extra fail.
        assertFalse(shadowOf(unchanged).getResultIntent().getBooleanExtra("isChange", true));

        for (boolean save : new boolean[]{false, true}) {
            // Each pass clears and reseeds both lists, so Discard and Save start from the same
            // pages.
            setUp();
            seedPages(2);
            Bitmap before = Constant.bitmapModelList.get(0).getBitmap();
            FilterEditActivity editor = openEditor(0);
            Intent[] started = new Intent[1];
            FilterImageActivity filters = openFilters(editor, started);
            // Rotating right is the change that makes Back ask before leaving.
            filters.findViewById(R.id.linRight).performClick();
            filters.findViewById(R.id.btnDone).performClick();
            shadowOf(editor).receiveResult(started[0], Activity.RESULT_OK, shadowOf(filters).getResultIntent());

            editor.onBackPressed();
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertTrue(dialog.isShowing());
            assertFalse(editor.isFinishing());
            dialog.findViewById(save ? R.id.btnSave : R.id.btnDiscard).performClick();
            assertFalse(dialog.isShowing());
            assertTrue(editor.isFinishing());
            // The default is the opposite of the expected value, so a missing extra fails.
            assertEquals(save, shadowOf(editor).getResultIntent().getBooleanExtra("isChange", !save));
            // Discard: the caller takes sampleBitmapModelList, which still holds the pages as they were.
            assertSame(before, Constant.sampleBitmapModelList.get(0).getBitmap());
            assertEquals(100, Constant.sampleBitmapModelList.get(0).getBitmap().getWidth());
            // The working page has been rotated to 50 pixels wide, while the sample copy is still
            // 100.
            assertEquals(50, Constant.bitmapModelList.get(0).getBitmap().getWidth());
        }
    }

    @Test
    public void filterTypesApplyToTheOriginal() throws Exception {
        // The shown bitmap is all black and different from the original, so even type 0, which
        // restores the original, is a visible change.
        Bitmap original = page(3, 2, INK, Color.rgb(200, 190, 180));
        Bitmap shown = page(3, 2, Color.BLACK, Color.BLACK);
        Constant.bitmapModelList.add(new BitmapModel(shown, original, null));
        FilterImageActivity a = openFilters(0);
        BitmapModel model = Constant.bitmapModelList.get(0);
        // expected is indexed by filter type; types 1 and 4 both give AppConstants.gray.
        Bitmap[] expected = {original, AppConstants.gray(original), AppConstants.brightnessColor(original),
                AppConstants.brightColor(original), AppConstants.gray(original),
                AppConstants.sharpBlack(original), AppConstants.magicColor(original)};
        // Type 0 comes last so that every click changes the bitmap, and the run ends on the
        // original itself.
        for (int type : new int[]{1, 2, 3, 4, 5, 6, 0}) {
            Bitmap previous = model.getBitmap();
            clickItem(a, R.id.recyclerFilter, type);
            waitFor(() -> model.getBitmap() != previous);
            for (int x = 0; x < 2; x++) {
                // Compares the ink pixel (0, 0) and the paper pixel (1, 0) with the output of the
                // same helper, which shows each filter starts from the original rather than from
                // the shown bitmap.
                assertEquals("type " + type, expected[type].getPixel(x, 0), model.getBitmap().getPixel(x, 0));
            }
            assertSame(original, model.getOriginalBitmap());
        }
        assertSame(original, model.getBitmap());
        assertEquals(INK, original.getPixel(0, 0));
        int gray = expected[1].getPixel(0, 0);
        assertTrue(Color.red(gray) == Color.green(gray) && Color.green(gray) == Color.blue(gray));
        // brightnessColor lifts INK's red above 100 and its blue above 20.
        assertTrue(Color.red(expected[2].getPixel(0, 0)) > 100 && Color.blue(expected[2].getPixel(0, 0)) > 20);
        // sharpBlack makes ink darker than the grey filter does and keeps light paper light, with
        // red above 190.
        int ink = expected[5].getPixel(0, 0), paper = expected[5].getPixel(1, 0);
        assertTrue(Color.red(ink) < Color.red(gray) && Color.red(paper) > 190);
    }

    @Test
    public void filterResultStaysOnItsPageWhenThePagerMovesOn() throws Exception {
        seedPages(2);
        // Starts a filter on page 0 and moves to page 1 before the filtering finishes, checking
        // that the result still lands on page 0.
        FilterImageActivity a = openFilters(0);
        BitmapModel first = Constant.bitmapModelList.get(0), second = Constant.bitmapModelList.get(1);
        Bitmap secondShown = second.getBitmap();
        clickItem(a, R.id.recyclerFilter, 1);
        // Swiped to the next page before the filtering is done.
        ((ViewPager) a.findViewById(R.id.viewPager)).setCurrentItem(1);
        // Waits until either page changes; page 0 must be the one that changed, and page 1 must
        // keep its shown bitmap.
        waitFor(() -> first.getBitmap() != first.getOriginalBitmap() || second.getBitmap() != secondShown);
        assertSame(secondShown, second.getBitmap());
        assertNotSame(first.getOriginalBitmap(), first.getBitmap());
    }

    @Test
    public void rotateTurnsShownAndOriginalBitmaps() {
        seedPages(1);
        FilterImageActivity a = openFilters(0);
        BitmapModel model = Constant.bitmapModelList.get(0);
        // Turning the 100 x 50 page left makes the shown bitmap 50 wide and the original 100 high,
        // so both are rotated.
        a.findViewById(R.id.linLeft).performClick();
        assertEquals(50, model.getBitmap().getWidth());
        assertEquals(100, model.getOriginalBitmap().getHeight());
        // Left then right cancel out, and the second right turn leaves the page a quarter turn
        // from where it started, again 50 wide.
        a.findViewById(R.id.linRight).performClick();
        a.findViewById(R.id.linRight).performClick();
        assertEquals(50, model.getBitmap().getWidth());
        assertEquals(100, model.getOriginalBitmap().getHeight());
    }

    @Test
    public void adjustDoneAppliesCancelResetsAndZeroChangesNothing() throws Exception {
        seedPages(2);
        FilterImageActivity a = openFilters(0);
        BitmapModel first = Constant.bitmapModelList.get(0);
        Bitmap second = Constant.bitmapModelList.get(1).getBitmap();

        // Only the brightness slider is visible until another adjustment is chosen.
        a.findViewById(R.id.linAdjust).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        sheet.findViewById(R.id.linBrightness).performClick();
        assertEquals(View.VISIBLE, sheet.findViewById(R.id.progressBrightness).getVisibility());
        assertEquals(View.GONE, sheet.findViewById(R.id.progressContarst).getVisibility());
        slide(sheet.findViewById(R.id.progressBrightness), 40);
        // The label shows the value of the last slider moved.
        assertEquals("40", ((TextView) sheet.findViewById(R.id.txtProgress)).getText().toString());
        sheet.findViewById(R.id.imgDone).performClick();
        assertFalse(sheet.isShowing());
        // Brightness 40 alone: contrast and saturation at 0 leave the pixel otherwise as it was.
        assertEquals(Color.rgb(140, 100, 60), first.getBitmap().getPixel(0, 0));
        // 40 is added to each channel of INK: (100, 60, 20) becomes (140, 100, 60). The original
        // stays INK.
        assertEquals(INK, first.getOriginalBitmap().getPixel(0, 0));

        // Done on the next page without moving a slider leaves that page as it is.
        a.findViewById(R.id.imgNext).performClick();
        // Without a slider change, Done keeps the very same bitmap object.
        a.findViewById(R.id.linAdjust).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.imgDone).performClick();
        assertSame(second, Constant.bitmapModelList.get(1).getBitmap());

        // Cancel drops the change and sets every slider back to 0.
        a.findViewById(R.id.linAdjust).performClick();
        sheet = ShadowDialog.getLatestDialog();
        // The sheet remembers the last applied brightness when it is opened again.
        assertEquals(40, ((SeekBar) sheet.findViewById(R.id.progressBrightness)).getProgress());
        slide(sheet.findViewById(R.id.progressContarst), 50);
        sheet.findViewById(R.id.imgCancel).performClick();
        // Cancel drops the contrast change, so page 2 keeps its bitmap object.
        assertSame(second, Constant.bitmapModelList.get(1).getBitmap());
        a.findViewById(R.id.linAdjust).performClick();
        sheet = ShadowDialog.getLatestDialog();
        for (int id : new int[]{R.id.progressBrightness, R.id.progressContarst, R.id.progressDetails}) {
            assertEquals(0, ((SeekBar) sheet.findViewById(id)).getProgress());
        }

        // Saturation alone: a grey pixel stays, so brightness and contrast at 0 do nothing.
        slide(sheet.findViewById(R.id.progressDetails), 50);
        sheet.findViewById(R.id.imgDone).performClick();
        Bitmap saturated = Constant.bitmapModelList.get(1).getBitmap();
        assertNotSame(second, saturated);
        // At saturation 50 the GREY pixel is unchanged, while INK's channels move further apart:
        // red rises above 100 and blue falls below 20.
        assertEquals(GREY, saturated.getPixel(1, 0));
        assertTrue(Color.red(saturated.getPixel(0, 0)) > 100 && Color.blue(saturated.getPixel(0, 0)) < 20);
    }
}
