/*
 * Concrete binding for activity_image_pdflist. It maps the inflated tree into a 12-slot array,
 * hands the slots to the parent constructor as typed views, and keeps the two included bindings in
 * step with it. Change tracking uses mDirtyFlags under this object's monitor. invalidateAll and
 * the include callbacks set bits and lead to a rebind request, and executeBindings clears the bits
 * and flushes the includes. The constructor calls invalidateAll last, so a new instance always
 * starts with a pass pending.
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
 * Binds activity_image_pdflist, which declares no variables. Its only binding work is to flush
 * the two included layouts, no_data and progress_layout.
 */
public class ActivityImagePdflistBindingImpl extends ActivityImagePdflistBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    // Bit 0x1: linNoData changed, bit 0x2: progressBar changed, bit 0x4: full rebind requested
    private long mDirtyFlags = -1L;

    static {
        // 12 slots: slot 0 is the root RelativeLayout, slots 1 and 2 hold the included
        // bindings, and the rest are the views listed by id below.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        // The includes sit directly under the root view in slot 0, in layout order.
        sIncludes.setIncludes(0,
                new String[]{"no_data", "progress_layout"},
                new int[]{1, 2},
                new int[]{R.layout.no_data, R.layout.progress_layout});
        // Maps each layout id to its slot in the array that mapBindings fills. For example,
        // R.id.bannerView goes to slot 9, and the private constructor casts bindings[9] to
        // FrameLayout and passes it as bannerView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.tv_toolbar_title, 4);
        sViewsWithIds.put(R.id.searchView, 5);
        sViewsWithIds.put(R.id.cardSort, 6);
        sViewsWithIds.put(R.id.frmMainBannerView, 7);
        sViewsWithIds.put(R.id.frmShimmer, 8);
        sViewsWithIds.put(R.id.bannerView, 9);
        sViewsWithIds.put(R.id.recycler, 10);
        sViewsWithIds.put(R.id.gallary, 11);
    }

    public ActivityImagePdflistBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns the 12-slot array, so the private
        // constructor reads every view by index without further lookups.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private ActivityImagePdflistBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observed local fields, id 0 for linNoData, id 1 for progressBar.
        super(bindingComponent, root, 2
                , (android.widget.FrameLayout) bindings[9]
                , (com.google.android.material.card.MaterialCardView) bindings[6]
                , (android.widget.FrameLayout) bindings[7]
                , (android.widget.FrameLayout) bindings[8]
                , (com.google.android.material.card.MaterialCardView) bindings[11]
                , (com.lanletec.signpdfdocument.databinding.NoDataBinding) bindings[1]
                , (com.lanletec.signpdfdocument.databinding.ProgressLayoutBinding) bindings[2]
                , (androidx.recyclerview.widget.RecyclerView) bindings[10]
                , (android.widget.RelativeLayout) bindings[0]
                , (androidx.appcompat.widget.SearchView) bindings[5]
                , (androidx.appcompat.widget.Toolbar) bindings[3]
                , (android.widget.TextView) bindings[4]
        );
        // Makes this binding the container of each include, so their rebind requests pass through
        // this parent. Both are linked before invalidateAll below runs.
        setContainedBinding(this.linNoData);
        setContainedBinding(this.progressBar);
        // The root is found by its layout tag, and the tag is cleared once it is mapped.
        this.rlContainer.setTag(null);
        setRootTag(root);
        // Queues a full first pass. Even before this call the flags start at -1L, which
        // hasPendingBindings already counts as pending.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 asks for a full rebind and replaces the per-include bits.
            mDirtyFlags = 0x4L;
        }
        // Each include gets its own pending pass, which executeBindings then runs through
        // executeBindingsOn.
        linNoData.invalidateAll();
        progressBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts, including the starting value -1L, so a fresh binding reports
            // pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work inside either include also counts, even when this binding's own flags are
        // clear.
        if (linNoData.hasPendingBindings()) {
            return true;
        }
        if (progressBar.hasPendingBindings()) {
            return true;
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
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The owner is also pushed to both includes, since each binding keeps its own owner.
        super.setLifecycleOwner(lifecycleOwner);
        linNoData.setLifecycleOwner(lifecycleOwner);
        progressBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0 and 1 match the two local fields counted in the constructor. Any other id falls
        // through to false, which requests no rebind.
        switch (localFieldId) {
            case 0:
                return onChangeLinNoData((com.lanletec.signpdfdocument.databinding.NoDataBinding) object, fieldId);
            case 1:
                return onChangeProgressBar((com.lanletec.signpdfdocument.databinding.ProgressLayoutBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeLinNoData(com.lanletec.signpdfdocument.databinding.NoDataBinding binding, int fieldId) {
        // Only field id 0 (a whole-binding change) marks this binding dirty.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeProgressBar(com.lanletec.signpdfdocument.databinding.ProgressLayoutBinding binding, int fieldId) {
        // Follows the same rule as onChangeLinNoData but uses bit 0x2. For example, after
        // invalidateAll the flags are 0x4, and a progressBar change makes them 0x6 until the next
        // pass.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The flags are zeroed under the lock before the includes run, so a change raised
            // while they flush sets a new bit for the next pass.
            mDirtyFlags = 0;
        }
        // Flushes the includes in layout order, no_data first and then progress_layout.
        executeBindingsOn(linNoData);
        executeBindingsOn(progressBar);
    }
}
