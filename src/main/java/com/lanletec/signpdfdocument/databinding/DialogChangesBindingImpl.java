/*
 * Builds the dialog_changes binding. The two cards are found by id into slots 1 and 2 and passed
 * to the base constructor, and the root LinearLayout is untagged and linked to the binding. One
 * dirty flag records whether a pass is pending. Because the layout has no variables or observed
 * fields, a pass only clears that flag.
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
 * Binds dialog_changes, which has no variables and no includes. A binding pass only clears the
 * dirty flag.
 */
public class DialogChangesBindingImpl extends DialogChangesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Every value in this table must be below the slot count of 3 that the public constructor
     * gives to mapBindings.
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
        sViewsWithIds.put(R.id.btnDiscard, 1);
        sViewsWithIds.put(R.id.btnSave, 2);
    }

    /**
     * The library calls this when it builds a binding for a dialog_changes view. It maps the views
     * before delegating to the private constructor.
     */
    public DialogChangesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: slot 0 is the root LinearLayout and slots 1 to 2 are the views listed by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    /**
     * Slot order and field order agree here: bindings[1] becomes btnDiscard and bindings[2]
     * becomes btnSave.
     */
    private DialogChangesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed local fields, so onFieldChange never has a case to handle.
        super(bindingComponent, root, 0
                , (com.google.android.material.card.MaterialCardView) bindings[1]
                , (com.google.android.material.card.MaterialCardView) bindings[2]
        );
        // The root element of dialog_changes must be a LinearLayout, or this cast throws
        // ClassCastException.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root is found by its layout tag, and the tag is cleared once it is mapped.
        this.mboundView0.setTag(null);
        // Links this binding to the root view so the library can find it again for that view.
        setRootTag(root);
        // Schedules the first pass. hasPendingBindings is already true before this call because
        // mDirtyFlags starts at -1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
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
        // This layout declares no variables.
        boolean variableSet = true;
        // Returns true for any id, even though nothing is stored.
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
            // After this, hasPendingBindings returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
}
