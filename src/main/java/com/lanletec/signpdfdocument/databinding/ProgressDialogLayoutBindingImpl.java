/*
 * Builds the binding for the progress dialog layout. The public constructor walks the inflated
 * tree once with mapBindings, filling a five-slot array from the root tag and the id table below.
 * The private constructor then casts those slots into the typed fields of
 * ProgressDialogLayoutBinding. Construction ends with invalidateAll, which queues one pass;
 * executeBindings only resets mDirtyFlags to zero, after which hasPendingBindings reports false.
 * mDirtyFlags is private and only invalidateAll sets it non-zero after construction, since there
 * are no variables or observables.
 */
package com.lanletec.signpdfdocument.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanletec.signpdfdocument.R;

/**
 * Binds progress_dialog_layout, which has no variables and no includes. A binding pass only
 * clears the dirty flag.
 */
public class ProgressDialogLayoutBindingImpl extends ProgressDialogLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final RelativeLayout mboundView0;

    // Bit 0x1: full rebind requested
    private long mDirtyFlags = -1L;

    static {
        // No included layouts, so there is no include table.
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. mapBindings stores the view
        // carrying that id at that index, so these numbers must agree with the casts in the
        // private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imgCLose, 1);
        sViewsWithIds.put(R.id.progress, 2);
        sViewsWithIds.put(R.id.seekbar, 3);
        sViewsWithIds.put(R.id.progressText, 4);
    }

    public ProgressDialogLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: slot 0 is the root RelativeLayout and slots 1 to 4 are the views listed by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    /**
     * Slots reach the superclass in its parameter order, not id order: slot 1, then 2, then 4,
     * then 3.
     */
    private ProgressDialogLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed local fields, so onFieldChange never has a case to handle.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[4]
                , (android.widget.ProgressBar) bindings[3]
        );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The root is found by its layout tag, and the tag is cleared once it is mapped.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so a later lookup from that view returns this
        // object instead of building a new one.
        setRootTag(root);
        // The field starts at -1 (every bit set); this resets it to the single 0x1 bit and
        // schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Every read and write of mDirtyFlags holds this object's lock, so a flag set here is seen
        // by hasPendingBindings and executeBindings.
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // requestRebind is called after the lock is released, once the flag is already set.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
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
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields there is never a change to report, so nothing here starts a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // There are no expressions to evaluate, so clearing the flag alone ends the pending state.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
