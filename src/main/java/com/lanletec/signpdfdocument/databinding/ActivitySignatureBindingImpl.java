/*
 * Concrete binding for activity_signature. It maps the inflated tree into an 8-slot array, passes
 * slots 1 to 7 to the parent constructor and keeps slot 0 as the root. The included toolbar
 * binding is the one observed local field. Its changes set bit 0x1 and invalidateAll sets 0x2, and
 * both lead to a rebind request. executeBindings consumes the bits and forwards the work to the
 * toolbar, so this class writes to no view itself.
 */
package com.lanletec.signpdfdocument.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.lanletec.signpdfdocument.R;

/**
 * Binds activity_signature, which declares no variables. Its only binding work is to flush the
 * included toolbar.
 */
public class ActivitySignatureBindingImpl extends ActivitySignatureBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    // Bit 0x1: toolbar changed, bit 0x2: full rebind requested
    private long mDirtyFlags = -1L;

    static {
        // 8 slots: slot 0 is the root LinearLayout, slot 1 is the included toolbar binding and
        // slots 2 to 7 are the views listed by id below.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // The include sits directly under the root view in slot 0, and toolbar fills slot 1.
        sIncludes.setIncludes(0,
                new String[]{"toolbar"},
                new int[]{1},
                new int[]{R.layout.toolbar});
        // Slots 2 to 7 go to views by id. For example, R.id.fab_signature lands in slot 4, which
        // the constructor casts to FloatingActionButton.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mainRecycleView, 2);
        sViewsWithIds.put(R.id.toDoEmptyView, 3);
        sViewsWithIds.put(R.id.fab_signature, 4);
        sViewsWithIds.put(R.id.frmMainBannerView, 5);
        sViewsWithIds.put(R.id.frmShimmer, 6);
        sViewsWithIds.put(R.id.bannerView, 7);
    }

    public ActivitySignatureBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One walk of the tree fills all 8 slots before the private constructor reads them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ActivitySignatureBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observed local field, id 0, for toolbar. It is the only case handled in onFieldChange.
        super(bindingComponent, root, 1
                , (android.widget.FrameLayout) bindings[7]
                , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[4]
                , (android.widget.FrameLayout) bindings[5]
                , (android.widget.FrameLayout) bindings[6]
                , (androidx.recyclerview.widget.RecyclerView) bindings[2]
                , (android.widget.LinearLayout) bindings[3]
                , (com.lanletec.signpdfdocument.databinding.ToolbarBinding) bindings[1]
        );
        // Registered before invalidateAll so the first pass also flushes the include.
        setContainedBinding(this.toolbar);
        // The root is found by binding tag, and the tag is cleared once it is mapped.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 asks for a full rebind and replaces the per-include bit 0x1.
            mDirtyFlags = 0x2L;
        }
        // The include is invalidated too, since executeBindings only forwards to it.
        toolbar.invalidateAll();
        // Schedules executeBindings. Until it runs, hasPendingBindings stays true because the
        // flags hold 0x2.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit counts as pending, including the starting value -1L.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending toolbar work counts too, so a caller checking this binding also sees the state
        // of the include.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include gets the same owner, since it keeps its own and would otherwise stay on its
        // previous one.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true lets the base class request a rebind; returning false leaves the flags
        // untouched.
        switch (localFieldId) {
            case 0:
                return onChangeToolbar((com.lanletec.signpdfdocument.databinding.ToolbarBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeToolbar(com.lanletec.signpdfdocument.databinding.ToolbarBinding binding, int fieldId) {
        // Only field id 0 marks this binding dirty. Any other id returns false and schedules
        // nothing.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Cleared before the include is flushed, so a change during the pass sets a new bit
            // and is not lost.
            mDirtyFlags = 0;
        }
        // The toolbar's pending bindings are this binding's only effect on views.
        executeBindingsOn(toolbar);
    }
}
