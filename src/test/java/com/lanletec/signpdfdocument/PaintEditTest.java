/*
 * Tests painting over a page under Robolectric. Each test puts a grey page bitmap into Constant's
 * shared lists or into Constant.bitmapModel, then starts the page editor or
 * SignaturePaintActivity. Strokes are injected as touch events on the DrawingView inside the
 * mEditor layout. Nothing is rasterised, so the tests read the paint of each stroke from the
 * drawing view's shape stack (colour, width, clear xfermode). The result is checked by bitmap
 * dimensions, the saved file's length and the result intents. setUp resets the static Constant
 * state because the activities read and replace it.
 */
package com.lanletec.signpdfdocument;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.Xfermode;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.lanletec.signpdfdocument.helpers.Constant;
import com.lanletec.signpdfdocument.model.BitmapModel;
import com.lanletec.signpdfdocument.views.FilterEditActivity;
import com.lanletec.signpdfdocument.views.SignaturePaintActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSeekBar;

import java.io.File;
import java.lang.reflect.Field;
import java.util.Stack;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import ja.burhanrashid52.photoeditor.DrawingView;
import ja.burhanrashid52.photoeditor.shape.ShapeAndPaint;

/**
 * Painting over a page (SignaturePaintActivity, opened from the page editor). Robolectric draws
 * no pixels, so the strokes are checked through PhotoEditor's drawing view and the result by size.
 */
@RunWith(RobolectricTestRunner.class)
public class PaintEditTest {

    @Before
    public void setUp() {
        // The Constant lists are static, so they outlive a test in the same JVM; emptying them
        // keeps one test's pages out of the next test's pager.
        Constant.bitmapModelList.clear();
        Constant.sampleBitmapModelList.clear();
        // Starts null so a test only sees a model it set itself;
        // doneWithNothingDrawnReturnsNothing relies on this when it compares by identity.
        Constant.bitmapModel = null;
    }

    /**
     * Fills every pixel with one opaque colour, so page(200, 100) yields 20,000 light-grey
     * ARGB_8888 pixels.
     */
    static Bitmap page(int w, int h) {
        int[] px = new int[w * h];
        java.util.Arrays.fill(px, Color.LTGRAY);
        return Bitmap.createBitmap(px, w, h, Bitmap.Config.ARGB_8888);
    }

    /**
     * Polls up to 300 times, each time sleeping 10 ms of real time and then running main-looper
     * tasks due within 100 ms, so background work can post back. After about 3 s it fails with
     * "timed out" if done still does not hold.
     */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    /**
     * Looks only at the direct children of mEditor; a DrawingView nested deeper is not found and
     * the test fails with "no drawing view".
     */
    static DrawingView drawingView(Activity a) {
        ViewGroup editor = a.findViewById(R.id.mEditor);
        for (int i = 0; i < editor.getChildCount(); i++) {
            if (editor.getChildAt(i) instanceof DrawingView) {
                return (DrawingView) editor.getChildAt(i);
            }
        }
        throw new AssertionError("no drawing view");
    }

    /** One finger stroke across the drawing view; returns the shapes drawn so far. */
    static Stack<ShapeAndPaint> stroke(Activity a) {
        DrawingView view = drawingView(a);
        // All three events share downTime t, and their event times step by 10 ms, so the view
        // reads them as one press, move and release.
        long t = SystemClock.uptimeMillis();
        // Down at (10,10), then move and up at (60,40) make one continuous stroke, which lands as
        // one new shape on the stack.
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 60, 40, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 60, 40, 0));
        // first is the stack of drawn shapes, whose peek is the newest stroke; second holds undone
        // shapes, as the undo checks in eraserUndoAndRedo show.
        return view.getDrawingPath().first;
    }

    static void slideByUser(SeekBar bar, int value) {
        // setProgress alone does not report a user change, so the activity's own listener is then
        // called with fromUser true and onStopTrackingTouch, in the order a finger drag produces.
        bar.setProgress(value);
        SeekBar.OnSeekBarChangeListener listener = ((ShadowSeekBar) Shadow.extract(bar)).getOnSeekBarChangeListener();
        listener.onProgressChanged(bar, value, true);
        listener.onStopTrackingTouch(bar);
    }

    /** Whether the stroke clears (PorterDuff CLEAR, the eraser) rather than paints over. */
    static boolean erases(ShapeAndPaint shape) throws Exception {
        // Reads Xfermode's private porterDuffMode by reflection and compares it with CLEAR's
        // native value; the paint must carry an xfermode, because getInt on a null object throws
        // NullPointerException.
        Field mode = Xfermode.class.getDeclaredField("porterDuffMode");
        mode.setAccessible(true);
        return mode.getInt(shape.getPaint().getXfermode()) == PorterDuff.Mode.CLEAR.nativeInt;
    }

    static String label(Activity a) {
        return ((TextView) a.findViewById(R.id.txtProgress)).getText().toString();
    }

    @Test
    public void paintInChosenColourAndSizeReplacesThePageAtItsSize() throws Exception {
        Bitmap source = page(200, 100);
        // The same bitmap is passed as both models' bitmaps with no uri, so assertSame can later
        // tell whether painting replaced it.
        Constant.bitmapModelList.add(new BitmapModel(source, source, null));
        Constant.sampleBitmapModelList.addAll(Constant.bitmapModelList);
        FilterEditActivity editor = Robolectric.buildActivity(FilterEditActivity.class,
                new Intent().putExtra("pos", 0)).setup().get();
        // The pager gets its adapter only once the editor has loaded its pages, so the test waits
        // for the adapter before tapping edit.
        waitFor(() -> ((ViewPager) editor.findViewById(R.id.viewPager)).getAdapter() != null);
        editor.findViewById(R.id.imgEdit).performClick();
        // Tapping edit publishes the shown page as Constant.bitmapModel (the very same bitmap, per
        // assertSame) and starts the paint screen with this intent, which is reused to build it.
        Intent started = shadowOf(editor).getNextStartedActivity();
        assertSame(source, Constant.bitmapModel.getBitmap());

        SignaturePaintActivity paint = Robolectric.buildActivity(SignaturePaintActivity.class, started).setup().get();
        RecyclerView colours = paint.findViewById(R.id.recyclerColor);
        // The colour at adapter position 2 must be #F44336, as the brush assertion below shows;
        // the size label follows the slider, so "30" confirms the slide took effect.
        colours.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.colorBgs).performClick();
        slideByUser(paint.findViewById(R.id.progressBrush), 30);
        assertEquals("30", label(paint));
        Paint brush = stroke(paint).peek().getPaint();
        assertEquals(Color.parseColor("#F44336"), brush.getColor());
        assertEquals(30f, brush.getStrokeWidth(), 0.01f);

        // Done saves in the background, so the test waits for finishing. It then expects RESULT_OK
        // with isCrop true, a new bitmap still 200x100, and a non-empty file at the model's uri.
        paint.findViewById(R.id.btnDone).performClick();
        waitFor(paint::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(paint).getResultCode());
        assertTrue(shadowOf(paint).getResultIntent().getBooleanExtra("isCrop", false));
        Bitmap painted = Constant.bitmapModel.getBitmap();
        assertEquals(200, painted.getWidth());
        assertEquals(100, painted.getHeight());
        assertTrue(new File(Constant.bitmapModel.getUri().getPath()).length() > 0);

        // Handing the paint result back to the editor and pressing its Done must set isChange and
        // put the painted bitmap at index 0 of the working list.
        shadowOf(editor).receiveResult(started, Activity.RESULT_OK, shadowOf(paint).getResultIntent());
        editor.findViewById(R.id.btnDone).performClick();
        assertTrue(shadowOf(editor).getResultIntent().getBooleanExtra("isChange", false));
        assertSame(painted, Constant.bitmapModelList.get(0).getBitmap());
    }

    @Test
    public void doneWithNothingDrawnReturnsNothing() {
        Bitmap source = page(40, 30);
        BitmapModel model = new BitmapModel(source, source, null);
        Constant.bitmapModel = model;
        SignaturePaintActivity paint = Robolectric.buildActivity(SignaturePaintActivity.class).setup().get();
        // With no strokes, Done finishes at once without waiting: RESULT_CANCELED, no result
        // intent, and Constant.bitmapModel still the same object.
        paint.findViewById(R.id.btnDone).performClick();
        assertTrue(paint.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(paint).getResultCode());
        assertNull(shadowOf(paint).getResultIntent());
        assertSame(model, Constant.bitmapModel);
    }

    @Test
    public void eraserUndoAndRedo() throws Exception {
        Bitmap source = page(40, 30);
        Constant.bitmapModel = new BitmapModel(source, source, null);
        SignaturePaintActivity paint = Robolectric.buildActivity(SignaturePaintActivity.class).setup().get();
        // The first stroke uses the normal brush, so its xfermode is not CLEAR.
        assertFalse(erases(stroke(paint).peek()));

        // The eraser swaps the sliders: the erase slider is shown and the brush slider is gone,
        // and the shared label now tracks the erase size.
        paint.findViewById(R.id.imgEraser).performClick();
        assertEquals(View.VISIBLE, paint.findViewById(R.id.progressErase).getVisibility());
        assertEquals(View.GONE, paint.findViewById(R.id.progressBrush).getVisibility());
        slideByUser(paint.findViewById(R.id.progressErase), 25);
        assertEquals("25", label(paint));
        // Picking a colour while erasing keeps erasing.
        ((RecyclerView) paint.findViewById(R.id.recyclerColor)).findViewHolderForAdapterPosition(0)
                .itemView.findViewById(R.id.colorBgs).performClick();
        // Even after a colour tap, the next stroke clears, at the 25 px set on the erase slider.
        ShapeAndPaint eraser = stroke(paint).peek();
        assertTrue(erases(eraser));
        assertEquals(25f, eraser.getPaint().getStrokeWidth(), 0.01f);

        // Going back to draw shows "10", the brush size that is still in force because no slide
        // changed it in this test.
        paint.findViewById(R.id.imgDraw).performClick();
        assertEquals("10", label(paint));
        ShapeAndPaint brush = stroke(paint).peek();
        assertFalse(erases(brush));
        assertEquals(10f, brush.getPaint().getStrokeWidth(), 0.01f);

        // Three strokes were drawn. Two undos leave 1 shape drawn and 2 undone, and one redo moves
        // one back, giving 2 and 1.
        DrawingView view = drawingView(paint);
        paint.findViewById(R.id.imgUndo).performClick();
        paint.findViewById(R.id.imgUndo).performClick();
        assertEquals(1, view.getDrawingPath().first.size());
        assertEquals(2, view.getDrawingPath().second.size());
        paint.findViewById(R.id.imgRedo).performClick();
        assertEquals(2, view.getDrawingPath().first.size());
        assertEquals(1, view.getDrawingPath().second.size());
    }
}
