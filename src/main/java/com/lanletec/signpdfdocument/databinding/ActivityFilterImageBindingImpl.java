/*
 * Concrete binding for activity_filter_image that resolves its views once into a 17-slot array and
 * keeps the included progress layout's binding, progressBar, in step with it. Slot 0 is the root,
 * slot 1 is the include, and slots 2 to 16 are the views with ids. The layout has no variables or
 * expressions, so a binding pass only clears the dirty-flag word and runs progressBar's binding.
 * Bit 0x1 marks a change in progressBar and 0x2 marks a full invalidation. The word is read and
 * written under synchronized(this).
 */
package com.lanletec.signpdfdocument.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanletec.signpdfdocument.BR;
import com.lanletec.signpdfdocument.R;

public class ActivityFilterImageBindingImpl extends ActivityFilterImageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seventeen slots: the root, one include and fifteen views with ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        // The include is declared on the root's slot 0, with name, target slot and layout resource
        // given in matching arrays.
        sIncludes.setIncludes(0, 
            new String[] {"progress_layout"},
            new int[] {1},
            new int[] {R.layout.progress_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.imgBack, 3);
        sViewsWithIds.put(R.id.title_text, 4);
        sViewsWithIds.put(R.id.btnDone, 5);
        sViewsWithIds.put(R.id.viewPager, 6);
        sViewsWithIds.put(R.id.txtSwipeSize, 7);
        sViewsWithIds.put(R.id.txtSize, 8);
        sViewsWithIds.put(R.id.imgPrevious, 9);
        sViewsWithIds.put(R.id.imgNext, 10);
        sViewsWithIds.put(R.id.linMain, 11);
        sViewsWithIds.put(R.id.recyclerFilter, 12);
        sViewsWithIds.put(R.id.linLeft, 13);
        sViewsWithIds.put(R.id.linRight, 14);
        sViewsWithIds.put(R.id.linAdjust, 15);
        // Example: linCrop's id maps to 16, so bindings[16] becomes the linCrop argument in the
        // constructor below.
        sViewsWithIds.put(R.id.linCrop, 16);
    }

    public ActivityFilterImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 matches the size given to sIncludes, so every slot index in the tables fits the
        // returned array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityFilterImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is 1 observed local field, for progressBar; bindings[0] is the root RelativeLayout
        // stored as rlCOntainer.
        super(bindingComponent, root, 1
            , (com.google.android.material.card.MaterialCardView) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (com.google.android.material.card.MaterialCardView) bindings[15]
            , (com.google.android.material.card.MaterialCardView) bindings[16]
            , (com.google.android.material.card.MaterialCardView) bindings[13]
            , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[11]
            , (com.google.android.material.card.MaterialCardView) bindings[14]
            , (com.lanletec.signpdfdocument.databinding.ProgressLayoutBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (androidx.viewpager.widget.ViewPager) bindings[6]
            );
        // Registers progressBar as contained in this binding.
        setContainedBinding(this.progressBar);
        // Clears the root's tag before setRootTag attaches this binding to root.
        this.rlCOntainer.setTag(null);
        setRootTag(root);
        // Requests the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR, so the all-ones start value or a pending 0x1 becomes just
                // 0x2.
                mDirtyFlags = 0x2L;
        }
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
        // Pending work inside the progress layout also counts as pending here.
        if (progressBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so any id and value are ignored and true is returned.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included layout observes the same lifecycle owner.
        progressBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is progressBar; any other id returns false.
                return onChangeProgressBar((com.lanletec.signpdfdocument.databinding.ProgressLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProgressBar(com.lanletec.signpdfdocument.databinding.ProgressLayoutBinding ProgressBar, int fieldId) {
        // Property-level changes return false without marking anything. Only BR._all sets bit 0x1;
        // for example, flags of 0x0 become 0x1.
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared before the nested pass, so a change raised during it sets a fresh bit and is
            // not lost.
            mDirtyFlags = 0;
        }
        // There are no expressions of this binding's own to apply, so only progressBar's pending
        // bindings run here.
        executeBindingsOn(progressBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
