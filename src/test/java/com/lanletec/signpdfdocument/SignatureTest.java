/*
 * Robolectric tests for SignatureActivity and FreeHandActivity that run against the real signature
 * folder on disk. setUp leaves that folder holding one backdated sample image. Each test starts
 * SignatureActivity either plainly, as a picker that returns a path, or with FromMenu, as a list
 * only. The drawing test follows the list's request to the pad, draws a synthetic stroke and hands
 * the pad's result back to the list.
 */
package com.lanletec.signpdfdocument;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lanletec.signpdfdocument.Signature.FreeHandActivity;
import com.lanletec.signpdfdocument.Signature.SignatureActivity;
import com.lanletec.signpdfdocument.helpers.AppConstants;
import com.lanletec.signpdfdocument.views.InAppProActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The signature screen: listing, picking, drawing a new one up to the free limit, deleting.
 */
@RunWith(RobolectricTestRunner.class)
public class SignatureTest {
    private File folder;
    private File sample;

    @Before
    public void setUp() {
        folder = new File(AppConstants.getSignatureDirectoryPath());
        // Empties the folder so the file counts asserted later (1 before drawing, 2 after) start
        // from a known state.
        for (File f : folder.listFiles()) f.delete();
        AppConstants.saveAsImageSignature();
        sample = new File(folder, "Signature_Sample.png");
        // Backdating the sample by a minute makes any signature drawn during a test newer, which
        // is what lets the drawing test expect the drawn file in row 0.
        sample.setLastModified(System.currentTimeMillis() - 60000);
    }

    /** Picked for the signing screen, a tap returns the path; from the home menu it only lists. */
    @Test
    public void tapReturnsThePathUnlessOpenedFromMenu() {
        // With no FromMenu extra the activity acts as a picker, and its only row is the sample
        // from setUp.
        SignatureActivity pick = start(new Intent());
        assertEquals(1, list(pick).getAdapter().getItemCount());
        list(pick).findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(pick).getResultCode());
        assertEquals(sample.getAbsolutePath(), shadowOf(pick).getResultIntent().getStringExtra("FileName"));

        SignatureActivity menu = start(new Intent().putExtra("FromMenu", true));
        list(menu).findViewHolderForAdapterPosition(0).itemView.performClick();
        assertFalse(menu.isFinishing());
        assertNull(shadowOf(menu).getResultIntent());
    }

    /** A drawn signature is saved and listed first; a free user keeps at most 2. */
    @Test
    public void drawnSignatureIsSavedUpToTheFreeLimit() {
        SignatureActivity signatures = start(new Intent().putExtra("FromMenu", true));
        signatures.findViewById(R.id.fab_signature).performClick();
        // The FAB launches the pad for a result, and the captured request keeps the intent that
        // receiveResult needs below.
        ShadowActivity.IntentForResult request = shadowOf(signatures).getNextStartedActivityForResult();
        FreeHandActivity pad = Robolectric.buildActivity(FreeHandActivity.class, request.intent).setup().get();
        View ink = pad.findViewById(R.id.inkSignatureOverlayView);
        pad.findViewById(R.id.btnSave).performClick();
        assertEquals("Please draw your signature", ShadowToast.getTextOfLatestToast());
        stroke(ink);
        pad.findViewById(R.id.action_clear).performClick();
        // The reset makes the next assertion depend on a toast from this save, not on the
        // identical one left by the first attempt.
        ShadowToast.reset();
        // Clear emptied the ink, so this save must warn exactly like the first one.
        pad.findViewById(R.id.btnSave).performClick();
        assertEquals("Please draw your signature", ShadowToast.getTextOfLatestToast());
        assertFalse(pad.isFinishing());

        stroke(ink);
        pad.findViewById(R.id.btnSave).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(pad).getResultCode());
        assertEquals(2, folder.listFiles().length);
        // Delivers the pad's OK result to the list's onActivityResult as Android would after the
        // pad finishes, after which the list must show both files.
        shadowOf(signatures).receiveResult(request.intent, Activity.RESULT_OK, null);
        assertEquals(2, list(signatures).getAdapter().getItemCount());
        // The new one is listed first.
        SignatureActivity pick = start(new Intent());
        // A fresh picker reads the folder again, and its row 0 must be the drawn file rather than
        // the backdated sample.
        list(pick).findViewHolderForAdapterPosition(0).itemView.performClick();
        String drawn = shadowOf(pick).getResultIntent().getStringExtra("FileName");
        assertTrue(new File(drawn).exists() && !drawn.equals(sample.getAbsolutePath()));

        // A third signature needs the pro version.
        signatures.findViewById(R.id.fab_signature).performClick();
        // With two files on disk the free limit is reached, so the same FAB tap opens
        // InAppProActivity instead of the pad.
        assertEquals(InAppProActivity.class.getName(), shadowOf(signatures).getNextStartedActivity().getComponent().getClassName());
    }

    /** Delete asks first: Cancel keeps the file, Yes removes it and its row. */
    @Test
    public void deleteAsksForConfirmation() {
        SignatureActivity signatures = start(new Intent().putExtra("FromMenu", true));
        View delete = list(signatures).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.delButton);
        delete.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Cancel only closes the dialog: the file stays and, with one row left, the empty view
        // stays hidden.
        dialog.findViewById(R.id.cardCancel).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(sample.exists());
        assertEquals(View.GONE, signatures.findViewById(R.id.toDoEmptyView).getVisibility());

        delete.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.cardSave).performClick();
        assertFalse(sample.exists());
        assertEquals(0, list(signatures).getAdapter().getItemCount());
        assertEquals(View.VISIBLE, signatures.findViewById(R.id.toDoEmptyView).getVisibility());
    }

    /**
     * setup() takes the activity through create, start, resume and visible, so the RecyclerView
     * has laid out its rows before findViewHolderForAdapterPosition is asked for row 0.
     */
    private static SignatureActivity start(Intent intent) {
        intent.setClass(RuntimeEnvironment.getApplication(), SignatureActivity.class);
        return Robolectric.buildActivity(SignatureActivity.class, intent).setup().get();
    }

    private static RecyclerView list(Activity activity) {
        return activity.findViewById(R.id.mainRecycleView);
    }

    /**
     * One gesture with a shared down time: DOWN at (20,20), MOVE to (80,50) and (140,30), then UP,
     * 10 ms apart, so the ink view gets a stroke with real length rather than a tap.
     */
    private static void stroke(View view) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 20, 20, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 80, 50, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, 140, 30, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 30, MotionEvent.ACTION_UP, 140, 30, 0));
    }
}
