/*
 * Concrete binding for activity_choose_pdf. mapBindings fills a 4-slot array, and the private
 * constructor unpacks it into the base-class fields and registers the toolbar include as a child
 * binding. mDirtyFlags then records pending work until executeBindings clears it and flushes the
 * include.
 */
package com.lanletec.signpdfdocument.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.lanletec.signpdfdocument.R;

/**
 * Binds activity_choose_pdf, which declares no variables. Its only binding work is to flush the
 * included toolbar.
 */
public class ActivityChoosePdfBindingImpl extends ActivityChoosePdfBinding {

    /**
     * Built once in the static block and shared by all instances.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout mboundView0;

    // Bit 0x1: toolbar changed, bit 0x2: full rebind requested
    private long mDirtyFlags = -1L;

    static {
        // 4 slots: slot 0 is the root LinearLayout, slot 1 is the included toolbar binding, and
        // slots 2 and 3 are the views listed by id below.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // The toolbar include lives directly under the root in slot 0 and fills slot 1.
        sIncludes.setIncludes(0,
                new String[]{"toolbar"},
                new int[]{1},
                new int[]{R.layout.toolbar});
        // Ids map views to slots 2 and 3, and the constructor reads bindings[2] and bindings[3]
        // with matching casts.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rvChoosePdfList, 2);
        sViewsWithIds.put(R.id.linNoData, 3);
    }

    public ActivityChoosePdfBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ActivityChoosePdfBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observed local field, id 0, for toolbar.
        super(bindingComponent, root, 1
                , (android.widget.LinearLayout) bindings[3]
                , (androidx.recyclerview.widget.RecyclerView) bindings[2]
                , (com.lanletec.signpdfdocument.databinding.ToolbarBinding) bindings[1]
        );
        // Made a child binding here, ahead of invalidateAll, so the first pass covers the include.
        setContainedBinding(this.toolbar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 means a full rebind, and assigning rather than or-ing drops any pending 0x1.
            mDirtyFlags = 0x2L;
        }
        // The include has its own dirty state, so it is invalidated separately.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Non-zero flags in either bit mean a pass is pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The include may have pending work of its own.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are declared here, and true is returned for every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is the toolbar, and other ids fall through to false.
                return onChangeToolbar((com.lanletec.signpdfdocument.databinding.ToolbarBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeToolbar(com.lanletec.signpdfdocument.databinding.ToolbarBinding binding, int fieldId) {
        // Field id 0 stands for the whole include changing, and other ids schedule nothing.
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
            // Zeroed before the include is flushed, so a change arriving mid-pass sets a fresh
            // bit.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
    }
}
