/*
 * Maps an inflated activity_final tree into 17 slots, passes them to the parent constructor and
 * keeps one word of dirty flags that drives rebinding. The constructor registers the included
 * progress_layout binding as observed local field 0, so a change there reaches onFieldChange and
 * sets bit 0x1. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each act
 * on this binding and then forward to progressBar. That way the include is invalidated, checked
 * and flushed together with its parent. All reads and writes of mDirtyFlags happen under the
 * object's own lock.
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
 * Binds activity_final, which declares no variables. Its only binding work is to flush the
 * included progress_layout.
 */
public class ActivityFinalBindingImpl extends ActivityFinalBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    // Bit 0x1: progressBar changed, bit 0x2: full rebind requested
    private long mDirtyFlags = -1L;

    static {
        // 17 slots: slot 0 is the root RelativeLayout, slot 1 holds the included binding,
        // and the rest are the views listed by id below.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        // The include sits directly under the root view in slot 0.
        sIncludes.setIncludes(0,
                new String[]{"progress_layout"},
                new int[]{1},
                new int[]{R.layout.progress_layout});
        // mapBindings puts each view carrying one of these ids into the slot given; for example,
        // the view with id adShimmerLayout lands in slot 15, and the private constructor casts
        // that slot to FrameLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.imgClose, 3);
        sViewsWithIds.put(R.id.cardView, 4);
        sViewsWithIds.put(R.id.img, 5);
        sViewsWithIds.put(R.id.txtName, 6);
        sViewsWithIds.put(R.id.txtSize, 7);
        sViewsWithIds.put(R.id.txtDate, 8);
        sViewsWithIds.put(R.id.linShare, 9);
        sViewsWithIds.put(R.id.linWhatsapp, 10);
        sViewsWithIds.put(R.id.linGmail, 11);
        sViewsWithIds.put(R.id.good, 12);
        sViewsWithIds.put(R.id.notGood, 13);
        sViewsWithIds.put(R.id.nativeAdMainLayout, 14);
        sViewsWithIds.put(R.id.adShimmerLayout, 15);
        sViewsWithIds.put(R.id.fl_adplaceholder, 16);
    }

    public ActivityFinalBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree once and fills a 17-entry array; it is computed in the this()
        // call because nothing can be stored before the super constructor runs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    /**
     * Each cast must match the view type at that slot in the layout; a mismatch fails with
     * ClassCastException while the binding is being built.
     */
    private ActivityFinalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observed local field, id 0 for progressBar.
        super(bindingComponent, root, 1
                , (android.widget.FrameLayout) bindings[15]
                , (com.google.android.material.card.MaterialCardView) bindings[4]
                , (android.widget.FrameLayout) bindings[16]
                , (android.widget.LinearLayout) bindings[12]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.LinearLayout) bindings[11]
                , (android.widget.LinearLayout) bindings[9]
                , (android.widget.LinearLayout) bindings[10]
                , (androidx.cardview.widget.CardView) bindings[14]
                , (android.widget.LinearLayout) bindings[13]
                , (com.lanletec.signpdfdocument.databinding.ProgressLayoutBinding) bindings[1]
                , (android.widget.RelativeLayout) bindings[0]
                , (androidx.appcompat.widget.Toolbar) bindings[2]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[7]
        );
        // Registers the include as observed local field 0, so a change in it calls onFieldChange
        // with that id.
        setContainedBinding(this.progressBar);
        // The root is found by its layout tag, and the tag is cleared once it is mapped.
        this.rlContainer.setTag(null);
        // Stores this binding on the root view so a later bind on the same root returns this
        // object.
        setRootTag(root);
        // Marks everything dirty and schedules the first pass; it reads progressBar, so it must
        // come after the super call has set that field.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 asks for a full rebind and replaces the per-include bits.
            mDirtyFlags = 0x2L;
        }
        // The include is invalidated too, so its views rebind in the same pass; executeBindings
        // only flushes it and does not force it.
        progressBar.invalidateAll();
        // Schedules a pass rather than running it now; executePendingBindings on the binding
        // forces it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The field starts at -1, with every bit set, so a new binding reports pending work
            // even before invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked outside this lock; the include keeps its own flags and lock.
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
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding the owner lets observers inside the include follow the same lifecycle as the
        // parent.
        progressBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only id 0 is registered, so any other id returns false and requests no rebind.
        switch (localFieldId) {
            case 0:
                return onChangeProgressBar((com.lanletec.signpdfdocument.databinding.ProgressLayoutBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeProgressBar(com.lanletec.signpdfdocument.databinding.ProgressLayoutBinding binding, int fieldId) {
        // Only field id 0 (a whole-binding change) marks this binding dirty.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            // Returning true tells the base class to schedule a rebind.
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Flags are cleared before the include is flushed, so a change raised during the flush
            // sets a bit again and is not lost.
            mDirtyFlags = 0;
        }
        // Runs the include's pending bindings now, within this pass, instead of on its own
        // schedule.
        executeBindingsOn(progressBar);
    }
}
