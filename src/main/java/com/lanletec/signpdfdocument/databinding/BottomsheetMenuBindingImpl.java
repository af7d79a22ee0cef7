/*
 * Concrete binding for bottomsheet_menu. The public constructor has the library walk the inflated
 * tree into a one-slot array, and the private constructor keeps slot 0 as the root, tags it and
 * marks the binding dirty. Dirty state is one long guarded by the object's own lock: invalidateAll
 * sets it and schedules a pass, executeBindings clears it, and hasPendingBindings reads it. There
 * are no variables or observed fields, so a pass changes no view.
 */
package com.lanletec.signpdfdocument.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds bottomsheet_menu, which has no variables, no includes and no bound views besides its root.
 */
public class BottomsheetMenuBindingImpl extends BottomsheetMenuBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Slot 0 of the mapped array. The cast in the constructor requires the layout's root to be a
     * LinearLayout.
     */
    @NonNull
    private final LinearLayout mboundView0;

    // Bit 0x1: full rebind requested
    private long mDirtyFlags = -1L;

    static {
        // No included layouts, so there is no include table.
        sIncludes = null;
        // The root is found by its layout tag, so no view is looked up by id.
        sViewsWithIds = null;
    }

    public BottomsheetMenuBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 1 slot: the root alone.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private BottomsheetMenuBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are passed, so nothing is observed and onFieldChange is never asked
        // about a field.
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root is found by its layout tag, which is cleared once it is mapped.
        this.mboundView0.setTag(null);
        // Tags the root with this binding so a later lookup on the same view finds it instead of
        // mapping again.
        setRootTag(root);
        // The first pass is scheduled from here, so a new binding reports pending until that pass
        // runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Runs after the lock is released. It only schedules the pass, which later ends in
        // executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value counts, including the starting -1L, so the answer is true from
            // construction until the first pass.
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
        // With nothing observed, no field change can ask for a rebind, so false is always
        // returned.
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
