/*
 * Concrete binding for activity_display_selected_image that finds the layout's views once and
 * keeps the two included bindings, toolbar and progressBar, in step with it. A static table maps
 * each included layout and each view id to a slot in an 11-entry array. The constructor fills that
 * array from the inflated tree and passes the slots on to the parent's fields. The layout declares
 * no variables or expressions, so a binding pass only clears a dirty-flag word and runs the nested
 * bindings. After construction, every read and write of that word is synchronized on this
 * instance.
 */
package com.lanletec.signpdfdocument.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanletec.signpdfdocument.BR;
import com.lanletec.signpdfdocument.R;

public class ActivityDisplaySelectedImageBindingImpl extends ActivityDisplaySelectedImageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eleven slots: 0 is the root, 1 and 2 are the included toolbar and progress layouts, and
        // 3 to 10 are the views with ids below.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // The includes are declared on slot 0, the root, with layout names, target slots and
        // layout resources listed in the same order.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar", "progress_layout"},
            new int[] {1, 2},
            new int[] {R.layout.toolbar,
                R.layout.progress_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.frmMainBannerView, 3);
        sViewsWithIds.put(R.id.frmShimmer, 4);
        sViewsWithIds.put(R.id.bannerView, 5);
        sViewsWithIds.put(R.id.imagesSample1, 6);
        sViewsWithIds.put(R.id.linMain, 7);
        sViewsWithIds.put(R.id.cardAddImage, 8);
        sViewsWithIds.put(R.id.btnCreatePdf, 9);
        sViewsWithIds.put(R.id.txtAdd, 10);
    }

    public ActivityDisplaySelectedImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns the slot array that the private constructor
        // reads by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityDisplaySelectedImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed local fields, one per nested binding. The slot indexes must
        // match the tables above; for example, bindings[0] is the root RelativeLayout and
        // bindings[1] is the toolbar binding.
        super(bindingComponent, root, 2
            , (android.widget.FrameLayout) bindings[5]
            , (com.google.android.material.card.MaterialCardView) bindings[9]
            , (com.google.android.material.card.MaterialCardView) bindings[8]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[7]
            , (com.lanletec.signpdfdocument.databinding.ProgressLayoutBinding) bindings[2]
            , (com.lanletec.signpdfdocument.databinding.ToolbarBinding) bindings[1]
            , (android.widget.TextView) bindings[10]
            );
        // Clears the tag on the root view before setRootTag below attaches this binding to root.
        this.displayIamges.setTag(null);
        // Registers each nested binding as contained, so it is treated as part of this one.
        setContainedBinding(this.progressBar);
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // Starts the first pass: the flags become the invalidate-all bit and a rebind is
        // requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 means everything is stale, 0x1 means progressBar changed and 0x2 means
                // toolbar changed. Assignment, not OR, drops any pending 0x1 or 0x2 bit and
                // replaces the all-ones start value.
                mDirtyFlags = 0x4L;
        }
        // The nested bindings are invalidated too, so a full rebind reaches the included layouts.
        toolbar.invalidateAll();
        progressBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included layout counts as pending here, even when this binding's
        // own flags are zero.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (progressBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so the id and value are ignored and true comes back for any
        // input.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passed to both nested bindings so that they follow the same owner.
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        progressBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is progressBar and 1 is toolbar; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeProgressBar((com.lanletec.signpdfdocument.databinding.ProgressLayoutBinding) object, fieldId);
            case 1 :
                return onChangeToolbar((com.lanletec.signpdfdocument.databinding.ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProgressBar(com.lanletec.signpdfdocument.databinding.ProgressLayoutBinding ProgressBar, int fieldId) {
        // Only a whole-object change, BR._all, marks this binding dirty; a single-property change
        // returns false and sets nothing.
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }
    private boolean onChangeToolbar(com.lanletec.signpdfdocument.databinding.ToolbarBinding Toolbar, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            // Example: toolbar reports BR._all, the flags go from 0 to 0x2, hasPendingBindings
            // turns true, and the next executeBindings resets the flags to 0.
            mDirtyFlags |= 0x2L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared before the nested bindings run, so a change raised while they
            // run sets a new bit instead of being erased.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
        executeBindingsOn(progressBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
