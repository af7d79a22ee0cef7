/*
 * Builds the concrete pager_image binding by mapping the tree into two slots: the root FrameLayout
 * and the ImageView. The id table fixes imageView at slot 1, and the private constructor casts
 * that slot for the parent. A dirty flag under the instance lock is set by the constructor's
 * invalidateAll and cleared by executeBindings. That flag alone decides what hasPendingBindings
 * reports.
 */
package com.lanletec.signpdfdocument.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanletec.signpdfdocument.R;

/**
 * Binds pager_image, which has no variables and no includes. A binding pass only clears the dirty
 * flag.
 */
public class PagerImageBindingImpl extends PagerImageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final FrameLayout mboundView0;

    // Bit 0x1: full rebind requested
    private long mDirtyFlags = -1L;

    static {
        // With no included layouts there is no include table, so the include argument to
        // mapBindings is null.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // imageView lands in slot 1; slot 0 always holds the root.
        sViewsWithIds.put(R.id.imageView, 1);
    }

    public PagerImageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 slots: slot 0 is the root FrameLayout and the rest are the views listed by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private PagerImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
        );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // The root is found during mapping by its layout tag, which is cleared once the view is
        // mapped.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts with one pending pass. Before this call the flag was -1, which hasPendingBindings
        // also reports as pending.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value counts, so both -1 and 0x1 report pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id and stores nothing, since the layout declares no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There are no expressions to evaluate. Zeroing the flag is the whole pass and makes
            // hasPendingBindings return false.
            mDirtyFlags = 0;
        }
    }
}
