/*
 * Fills ItemAllPdfBinding from an inflated row. The id table puts the name, size and date views in
 * slots 1 to 3, and mapBindings places the root card in slot 0. The private constructor then
 * reorders the slots into the superclass's field order. The row has no variables, so after setup
 * the binding only sets, reports and clears one dirty bit.
 */
package com.lanletec.signpdfdocument.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.lanletec.signpdfdocument.R;

/**
 * Binds item_all_pdf, which has no variables and no includes. A binding pass only clears the dirty
 * flag.
 */
public class ItemAllPdfBindingImpl extends ItemAllPdfBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final MaterialCardView mboundView0;

    // Bit 0x1: full rebind requested
    private long mDirtyFlags = -1L;

    static {
        // Null tells mapBindings there are no included layouts to resolve.
        sIncludes = null;
        // Slot numbers must match the indexes cast in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pdfname, 1);
        sViewsWithIds.put(R.id.pdfsize, 2);
        sViewsWithIds.put(R.id.pdfdate, 3);
    }

    /**
     * Allocates four slots, one more than the id table, so the root also has a place.
     */
    public ItemAllPdfBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: slot 0 is the root MaterialCardView and the rest are the views listed by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemAllPdfBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // pdfdate takes slot 3, pdfname slot 1 and pdfsize slot 2, matching the superclass field
        // order.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[2]
        );
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        // The root's layout tag is only needed while mapping, so it is cleared afterwards.
        this.mboundView0.setTag(null);
        // Attaches this binding to the root view's tag.
        setRootTag(root);
        // Last step, so the queued pass sees a fully built binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the one bit in use, replacing the starting value of -1.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // A new instance counts as pending even before invalidateAll, because the flag starts
            // at -1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are declared, so the id is ignored and true is returned.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a field change never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole pass, since there are no expressions to evaluate.
            mDirtyFlags = 0;
        }
    }
}
