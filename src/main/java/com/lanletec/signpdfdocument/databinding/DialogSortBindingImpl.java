/*
 * Connects the sort dialog's inflated view tree to the typed fields of DialogSortBinding. The
 * static id table tells mapBindings which slot each view goes in, and the private constructor
 * hands those slots to the superclass. A single dirty flag records whether a binding pass is owed.
 * The layout has no variables or observed fields, so invalidateAll, hasPendingBindings and
 * executeBindings only set, test and clear that flag, and the constructor calls invalidateAll last
 * so the first pass is queued after every field is assigned.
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
 * Binds dialog_sort, which has no variables and no includes. A binding pass only clears the
 * dirty flag.
 */
public class DialogSortBindingImpl extends DialogSortBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout mboundView0;

    // Bit 0x1: full rebind requested
    private long mDirtyFlags = -1L;

    static {
        // No included layouts, so there is no include table.
        sIncludes = null;
        // Each slot number here is the index the private constructor reads back. Changing one
        // without changing the matching cast there would give a view to the wrong field or make
        // the cast fail.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.radioGroup1, 1);
        sViewsWithIds.put(R.id.rdSize, 2);
        sViewsWithIds.put(R.id.rdName, 3);
        sViewsWithIds.put(R.id.rdDate, 4);
        sViewsWithIds.put(R.id.rdModify, 5);
        sViewsWithIds.put(R.id.radioGroup2, 6);
        sViewsWithIds.put(R.id.rdAsc, 7);
        sViewsWithIds.put(R.id.rdDes, 8);
        sViewsWithIds.put(R.id.cardCancel, 9);
        sViewsWithIds.put(R.id.cardAdd, 10);
    }

    /**
     * Entry point used when the layout is inflated or bound. The slot array is filled before the
     * private constructor runs, so that constructor can read every slot.
     */
    public DialogSortBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: slot 0 is the root LinearLayout and slots 1 to 10 are the views listed by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    /**
     * Superclass parameters follow field-name order, not slot order. For example, cardAdd comes
     * first, so it takes bindings[10], and cardCancel takes bindings[9].
     */
    private DialogSortBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed local fields, so onFieldChange never has a case to handle.
        super(bindingComponent, root, 0
                , (com.google.android.material.card.MaterialCardView) bindings[10]
                , (com.google.android.material.card.MaterialCardView) bindings[9]
                , (android.widget.RadioGroup) bindings[1]
                , (android.widget.RadioGroup) bindings[6]
                , (android.widget.RadioButton) bindings[7]
                , (android.widget.RadioButton) bindings[4]
                , (android.widget.RadioButton) bindings[8]
                , (android.widget.RadioButton) bindings[5]
                , (android.widget.RadioButton) bindings[3]
                , (android.widget.RadioButton) bindings[2]
        );
        // Slot 0 holds the root, which has no entry in the id table.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root is found by its layout tag, and the tag is cleared once it is mapped.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view's tag so the root can be traced back to it.
        setRootTag(root);
        // Runs only after every field is assigned, so the queued pass never sees a half-built
        // binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the starting value of -1 with the single full-rebind bit. Any nonzero value
            // counts as pending.
            mDirtyFlags = 0x1L;
        }
        // The lock guards only the flag, so scheduling the pass happens after it is released.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // A fresh instance already reads as pending before invalidateAll runs, because the
            // flag starts at -1.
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
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed, so no change can trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // There are no expressions to evaluate, so clearing the flag alone ends the pending state.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
