/*
 * Builds the dialog_pdf_sort binding. It walks the inflated tree once to fill ten slots by id,
 * reorders those slots into the base class's field order, then untags the root and links it to
 * this binding. A single dirty flag marks a pending pass. The layout has no variables or observed
 * fields, so a pass only resets the flag.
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
 * Binds dialog_pdf_sort, which has no variables and no includes. A binding pass only clears the
 * dirty flag.
 */
public class DialogPdfSortBindingImpl extends DialogPdfSortBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the array filled by mapBindings. Every value must stay
     * below the slot count of 10.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout mboundView0;

    // Bit 0x1: full rebind requested
    private long mDirtyFlags = -1L;

    static {
        // No included layouts, so there is no include table.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rGroup, 1);
        sViewsWithIds.put(R.id.rbAsc, 2);
        sViewsWithIds.put(R.id.rbDesc, 3);
        sViewsWithIds.put(R.id.rbLatest, 4);
        sViewsWithIds.put(R.id.rbOld, 5);
        sViewsWithIds.put(R.id.rbLow, 6);
        sViewsWithIds.put(R.id.rbHigh, 7);
        sViewsWithIds.put(R.id.cardCancel, 8);
        sViewsWithIds.put(R.id.cardAdd, 9);
    }

    /**
     * The library calls this when it builds a binding for a dialog_pdf_sort view. It maps the
     * views first and then delegates to the private constructor.
     */
    public DialogPdfSortBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots: slot 0 is the root LinearLayout and slots 1 to 9 are the views listed by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    /**
     * There are 0 observed local fields. The arguments follow field order, not slot order: cardAdd
     * is slot 9 and cardCancel slot 8, so bindings[9] is passed before bindings[8]. Likewise
     * rbHigh, slot 7, comes third among the buttons.
     */
    private DialogPdfSortBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.cardview.widget.CardView) bindings[9]
                , (androidx.cardview.widget.CardView) bindings[8]
                , (android.widget.RadioGroup) bindings[1]
                , (android.widget.RadioButton) bindings[2]
                , (android.widget.RadioButton) bindings[3]
                , (android.widget.RadioButton) bindings[7]
                , (android.widget.RadioButton) bindings[4]
                , (android.widget.RadioButton) bindings[6]
                , (android.widget.RadioButton) bindings[5]
        );
        // The root element of dialog_pdf_sort must be a LinearLayout, or this cast throws
        // ClassCastException.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root is found by its layout tag, which is cleared once it is mapped.
        this.mboundView0.setTag(null);
        // Links this binding to the root view so the library can find it again for that view.
        setRootTag(root);
        // Schedules the first pass. hasPendingBindings is already true beforehand because
        // mDirtyFlags starts at -1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps this write from interleaving with the clear in executeBindings.
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Only schedules a pass; executeBindings runs afterwards.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Nonzero covers both the initial -1 and the 0x1 bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No layout variables exist, so every id is reported as set and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so there is never a change to report and no rebind is
        // requested.
        return false;
    }

    @Override
    protected void executeBindings() {
        // There are no expressions to evaluate, so clearing the flag alone ends the pending state.
        synchronized (this) {
            // hasPendingBindings returns false from here until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
}
