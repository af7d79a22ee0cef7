/*
 * Maps an inflated activity_icons tree into six slots, passes five of them to the parent and keeps
 * the root in its own private field. One dirty-flag word, always read and written under the
 * object's lock, records pending work. The included toolbar binding is observed as local field 0,
 * so a change in it reaches onFieldChange and sets bit 0x1. Invalidation, the pending check, the
 * lifecycle owner and the binding pass all forward to toolbar after handling this binding's own
 * state.
 */
package com.lanletec.signpdfdocument.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.lanletec.signpdfdocument.R;

/**
 * Binds activity_icons, which declares no variables. Its only binding work is to flush the included
 * toolbar.
 */
public class ActivityIconsBindingImpl extends ActivityIconsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * The root RelativeLayout; the parent class has no field for it, so it is kept here only to
     * clear its tag.
     */
    @NonNull
    private final RelativeLayout mboundView0;

    // Bit 0x1: toolbar changed, bit 0x2: full rebind requested
    private long mDirtyFlags = -1L;

    static {
        // Six slots: 0 is the root, 1 holds the toolbar include, and 2 to 5 hold the views listed
        // by id below.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The include hangs off slot 0, the root.
        sIncludes.setIncludes(0,
                new String[]{"toolbar"},
                new int[]{1},
                new int[]{R.layout.toolbar});
        // Each id goes to its slot; for example, rvIconRecyclerView goes to slot 5, which the
        // constructor casts to RecyclerView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.frmMainBannerView, 2);
        sViewsWithIds.put(R.id.frmShimmer, 3);
        sViewsWithIds.put(R.id.bannerView, 4);
        sViewsWithIds.put(R.id.rvIconRecyclerView, 5);
    }

    public ActivityIconsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: the root at 0, the include at 1 and the views listed by id at 2 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    /**
     * The slot indices follow the id map, not the argument order; bannerView comes first but is
     * slot 4.
     */
    private ActivityIconsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observed local field: id 0 for toolbar.
        super(bindingComponent, root, 1
                , (android.widget.FrameLayout) bindings[4]
                , (android.widget.FrameLayout) bindings[2]
                , (android.widget.FrameLayout) bindings[3]
                , (androidx.recyclerview.widget.RecyclerView) bindings[5]
                , (com.lanletec.signpdfdocument.databinding.ToolbarBinding) bindings[1]
        );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The root is found by its layout tag, which is cleared once it is mapped.
        this.mboundView0.setTag(null);
        // Registers toolbar as observed local field 0, so its changes come back through
        // onFieldChange.
        setContainedBinding(this.toolbar);
        // Stores this binding on the root so a later bind of the same view returns it.
        setRootTag(root);
        // Comes last because it calls toolbar.invalidateAll, which needs the field set by super.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 requests a full rebind and replaces any earlier toolbar bit.
            mDirtyFlags = 0x2L;
        }
        // Forces the include dirty too, so its views are rebound in the same pass.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The starting value of -1 has every bit set, so a new binding reports pending work
            // even before invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Asked outside this lock, since the include keeps its own flags.
        if (toolbar.hasPendingBindings()) {
            return true;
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
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include receives the same owner as the parent.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only id 0 is registered, so any other id returns false and requests no rebind.
        switch (localFieldId) {
            case 0:
                return onChangeToolbar((com.lanletec.signpdfdocument.databinding.ToolbarBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeToolbar(com.lanletec.signpdfdocument.databinding.ToolbarBinding binding, int fieldId) {
        // Only field id 0, a change of the whole include, marks this binding dirty.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            // Returning true makes the base class schedule a rebind.
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing of its own to evaluate; the pass only forwards to the include.
        synchronized (this) {
            // Cleared before the include runs, so a change raised during that run marks this
            // binding dirty again.
            mDirtyFlags = 0;
        }
        // Runs the toolbar's pending bindings inside this pass.
        executeBindingsOn(toolbar);
    }
}
