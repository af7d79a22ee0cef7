/*
 * Concrete binding for color_picker_dialog. The public constructor has the library fill a one-slot
 * array from the tree. The private constructor keeps slot 0 as the root FrameLayout, clears its
 * tag, stores the binding on the root and schedules a first pass. One long, read and written under
 * the object's own lock, records pending work. invalidateAll sets it, executeBindings clears it
 * and hasPendingBindings checks it. Nothing is variable or observed, so a pass changes no view.
 */
package com.lanletec.signpdfdocument.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanletec.signpdfdocument.R;

/**
 * Binds color_picker_dialog, which has no variables, no includes and no views besides its root. A
 * binding pass only clears the dirty flag.
 */
public class ColorPickerDialogBindingImpl extends ColorPickerDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * The cast in the constructor means this layout's root must be a FrameLayout.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    // Bit 0x1: full rebind requested
    private long mDirtyFlags = -1L;

    static {
        // 1 slot: slot 0 is the root FrameLayout.
        // No included layouts, so there is no include table.
        sIncludes = null;
        // No view is looked up by id; the root is reached through its tag.
        sViewsWithIds = null;
    }

    public ColorPickerDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private ColorPickerDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed local fields, so onFieldChange never has a case to handle.
        super(bindingComponent, root, 0);
        // The root is found by binding tag, and the tag is cleared once it is mapped.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Attaches this binding to the root so a later bind on the same view returns it.
        setRootTag(root);
        // Schedules the first pass, without which the starting -1L would never be cleared.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Called after the lock is released. It only schedules the pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                // True for both 0x1 and the starting -1L. Only a completed executeBindings makes
                // it false.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Nothing is stored, and every call returns true whatever the id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so no rebind is ever requested.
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
