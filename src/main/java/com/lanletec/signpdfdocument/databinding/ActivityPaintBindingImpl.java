/*
 * Concrete binding for activity_paint that maps the layout's 17 view slots, passes them to the
 * abstract binding and manages one nested binding, progressBar. Construction registers that child
 * and calls invalidateAll, which sets the full-rebind bit and invalidates the child. The scheduled
 * executeBindings then clears the flags and runs the child's pending work. A change reported for
 * the child through onFieldChange sets bit 0x1, and hasPendingBindings stays true until the next
 * pass. The layout binds no expressions of its own, so all work in a pass belongs to the nested
 * binding.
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

public class ActivityPaintBindingImpl extends ActivityPaintBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    // Bit 0x1: progressBar changed, bit 0x2: full rebind requested
    private long mDirtyFlags = -1L;

    static {
        // Slot 1, under the root in slot 0, holds the included progress_layout binding. The size
        // 17 must match the one given to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(0,
                new String[]{"progress_layout"},
                new int[]{1},
                new int[]{R.layout.progress_layout});
        // Slots 2 to 16 are located by android id. Slot 0 is the root and slot 1 is the include,
        // so neither is listed.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.imgBack, 3);
        sViewsWithIds.put(R.id.title_text, 4);
        sViewsWithIds.put(R.id.btnDone, 5);
        sViewsWithIds.put(R.id.cards, 6);
        sViewsWithIds.put(R.id.mEditor, 7);
        sViewsWithIds.put(R.id.linMain, 8);
        sViewsWithIds.put(R.id.recyclerColor, 9);
        sViewsWithIds.put(R.id.progressBrush, 10);
        sViewsWithIds.put(R.id.progressErase, 11);
        sViewsWithIds.put(R.id.txtProgress, 12);
        sViewsWithIds.put(R.id.imgDraw, 13);
        sViewsWithIds.put(R.id.imgEraser, 14);
        sViewsWithIds.put(R.id.imgUndo, 15);
        sViewsWithIds.put(R.id.imgRedo, 16);
    }

    public ActivityPaintBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private ActivityPaintBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field, id 0, which onFieldChange maps to progressBar.
        super(bindingComponent, root, 1
                , (com.google.android.material.card.MaterialCardView) bindings[5]
                , (com.google.android.material.card.MaterialCardView) bindings[6]
                , (androidx.cardview.widget.CardView) bindings[3]
                , (com.google.android.material.card.MaterialCardView) bindings[13]
                , (com.google.android.material.card.MaterialCardView) bindings[14]
                , (com.google.android.material.card.MaterialCardView) bindings[16]
                , (com.google.android.material.card.MaterialCardView) bindings[15]
                , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[8]
                , (ja.burhanrashid52.photoeditor.PhotoEditorView) bindings[7]
                , (com.lanletec.signpdfdocument.databinding.ProgressLayoutBinding) bindings[1]
                , (android.widget.SeekBar) bindings[10]
                , (android.widget.SeekBar) bindings[11]
                , (androidx.recyclerview.widget.RecyclerView) bindings[9]
                , (android.widget.RelativeLayout) bindings[0]
                , (android.widget.TextView) bindings[4]
                , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
                , (android.widget.TextView) bindings[12]
        );
        // Marks progressBar as contained, so its own rebind requests go through this binding.
        setContainedBinding(this.progressBar);
        // rlContainer is slot 0, the root itself, so this clears the tag used to find it, and the
        // root needs no separate field here.
        this.rlContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any partial bits with the full-rebind bit 0x2 under the lock.
            mDirtyFlags = 0x2L;
        }
        // Invalidating the child before requestRebind means the scheduled pass has the child's
        // work ready.
        progressBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while the own flags are nonzero or the nested binding still has work left.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (progressBar.hasPendingBindings()) {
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
        // The included layout gets the same lifecycle owner as this screen.
        progressBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeProgressBar((com.lanletec.signpdfdocument.databinding.ProgressLayoutBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeProgressBar(com.lanletec.signpdfdocument.databinding.ProgressLayoutBinding binding, int fieldId) {
        // Only field id 0 marks the child dirty, so flags of 0 become 0x1. Other ids return false
        // and cause no rebind.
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
            // Clearing first, under the lock, means a change reported during the pass sets its bit
            // again instead of being wiped.
            mDirtyFlags = 0;
        }
        executeBindingsOn(progressBar);
    }
}
