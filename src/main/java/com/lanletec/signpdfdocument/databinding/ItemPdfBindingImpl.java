/*
 * Maps an inflated item_pdf tree into a six-slot array and passes the views to ItemPdfBinding in
 * its constructor order. After that it keeps only a dirty flag, since the layout binds no data.
 * The constructor clears the root tag and calls invalidateAll, which sets the flag and requests a
 * rebind. The scheduled executeBindings clears the flag, and hasPendingBindings reports true until
 * then.
 */
package com.lanletec.signpdfdocument.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanletec.signpdfdocument.R;

/**
 * Binds item_pdf, which has no variables and no includes. The root card carries the id card_parent,
 * so it is a field of the base class. A binding pass only clears the dirty flag.
 */
public class ItemPdfBindingImpl extends ItemPdfBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    // Bit 0x1: full rebind requested
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id's value is its slot index: pdfname 1, pdfsize 2, pdfdate 3, imgCheck 4,
        // mcvImgOption 5, with the root card in slot 0.
        sViewsWithIds.put(R.id.pdfname, 1);
        sViewsWithIds.put(R.id.pdfsize, 2);
        sViewsWithIds.put(R.id.pdfdate, 3);
        sViewsWithIds.put(R.id.imgCheck, 4);
        sViewsWithIds.put(R.id.mcvImgOption, 5);
    }

    public ItemPdfBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: slot 0 is the root MaterialCardView and the rest are the views listed by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    /**
     * The casts follow the base constructor's field order, not slot order. So slot 4 (imgCheck) is
     * passed second and slot 1 (pdfname) fifth.
     */
    private ItemPdfBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.google.android.material.card.MaterialCardView) bindings[0]
                , (android.widget.ImageView) bindings[4]
                , (com.google.android.material.card.MaterialCardView) bindings[5]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[2]
        );
        // The root card is found by its layout tag, which is cleared once it is mapped.
        this.cardParent.setTag(null);
        setRootTag(root);
        // Called last so the fields exist before any rebind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole binding pass, and hasPendingBindings turns false
            // after it.
            mDirtyFlags = 0;
        }
    }
}
