/*
 * Builds the dialog_brightness binding by walking the inflated tree once, placing each view that
 * has an id into a fixed slot, and passing the slots to the base constructor in field order. The
 * static id table fixes the slot numbers, the constructor turns slots into fields, and the dirty
 * flag records whether a binding pass is pending. The layout has no variables or observed fields,
 * so every pass only clears that flag, and setVariable and onFieldChange give fixed answers.
 */
package com.lanletec.signpdfdocument.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanletec.signpdfdocument.R;

/**
 * Binds dialog_brightness, which has no variables and no includes. A binding pass only clears
 * the dirty flag.
 */
public class DialogBrightnessBindingImpl extends DialogBrightnessBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to its slot index in the array that mapBindings fills. Slot numbers follow
     * the order of the entries below, not the field order.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Kept only so its tag can be cleared; nothing else in this class reads it.
     */
    @NonNull
    private final LinearLayout mboundView0;

    // Bit 0x1: full rebind requested
    private long mDirtyFlags = -1L;

    static {
        // No included layouts, so there is no include table.
        sIncludes = null;
        // Every slot number here must stay below the 16 passed to mapBindings. A new view
        // therefore needs a new entry, a larger count and a new constructor argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imgCancel, 1);
        sViewsWithIds.put(R.id.imgDone, 2);
        sViewsWithIds.put(R.id.txtProgress, 3);
        sViewsWithIds.put(R.id.progressBrightness, 4);
        sViewsWithIds.put(R.id.progressContarst, 5);
        sViewsWithIds.put(R.id.progressDetails, 6);
        sViewsWithIds.put(R.id.linBrightness, 7);
        sViewsWithIds.put(R.id.cardBrightness, 8);
        sViewsWithIds.put(R.id.txtBrightness, 9);
        sViewsWithIds.put(R.id.linContarst, 10);
        sViewsWithIds.put(R.id.cardContrast, 11);
        sViewsWithIds.put(R.id.txtContrast, 12);
        sViewsWithIds.put(R.id.linDetails, 13);
        sViewsWithIds.put(R.id.cardDetails, 14);
        sViewsWithIds.put(R.id.txtDetails, 15);
    }

    /**
     * This is the entry the library uses to build the binding for a dialog_brightness view. It
     * maps the views first and then delegates to the private constructor with the filled slot
     * array.
     */
    public DialogBrightnessBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 slots: slot 0 is the root LinearLayout and slots 1 to 15 are the views listed by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    /**
     * Each cast reads a slot by its number from sViewsWithIds. For example, cardBrightness maps to
     * slot 8, so bindings[8] is passed first even though slot 1 holds imgCancel.
     */
    private DialogBrightnessBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed local fields, so onFieldChange never has a case to handle.
        super(bindingComponent, root, 0
                , (com.google.android.material.card.MaterialCardView) bindings[8]
                , (com.google.android.material.card.MaterialCardView) bindings[11]
                , (com.google.android.material.card.MaterialCardView) bindings[14]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.LinearLayout) bindings[7]
                , (android.widget.LinearLayout) bindings[10]
                , (android.widget.LinearLayout) bindings[13]
                , (android.widget.SeekBar) bindings[4]
                , (android.widget.SeekBar) bindings[5]
                , (android.widget.SeekBar) bindings[6]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[3]
        );
        // The root element of dialog_brightness must be a LinearLayout, or this cast throws
        // ClassCastException.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root is found by its layout tag, and the tag is cleared once it is mapped.
        this.mboundView0.setTag(null);
        // setRootTag records this binding on the root view, so the library can find it again for
        // that view.
        setRootTag(root);
        // mDirtyFlags already starts at -1, so hasPendingBindings is true from construction. This
        // call also schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock stops this write from interleaving with the clear in executeBindings when the
        // two run on different threads.
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // requestRebind only schedules a pass, so executeBindings may run later rather than inside
        // this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value counts, including the initial -1, which has every bit set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // This layout declares no variables.
        boolean variableSet = true;
        // The result is true for every id, so a caller gets no sign that its variable was ignored.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields there is never a real change to report, and returning false
        // requests no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // There are no expressions to evaluate, so clearing the flag alone ends the pending state.
        synchronized (this) {
            // After this, hasPendingBindings returns false until invalidateAll sets the bit again.
            mDirtyFlags = 0;
        }
    }
}
