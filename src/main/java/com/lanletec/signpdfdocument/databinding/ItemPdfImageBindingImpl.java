/*
 * Turns an inflated item_pdf_image tree into a five-slot array and passes the views to
 * ItemPdfImageBinding. It then runs only the dirty-flag cycle, because the layout has nothing to
 * bind. The constructor clears the root tag and calls invalidateAll, which sets the flag and asks
 * the library for a rebind. The scheduled executeBindings clears the flag, and hasPendingBindings
 * reports true until then. The flag is read and written under the object's monitor.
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
 * Binds item_pdf_image, which has no variables and no includes. A binding pass only clears the
 * dirty flag.
 */
public class ItemPdfImageBindingImpl extends ItemPdfImageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    // Bit 0x1: full rebind requested
    private long mDirtyFlags = -1L;

    static {
        // No included layouts, so there is no include table.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The value is the slot index in the mapped array: pdfname 1, pdfdate 2, pdfsize 3,
        // mcvImgOption 4.
        sViewsWithIds.put(R.id.pdfname, 1);
        sViewsWithIds.put(R.id.pdfdate, 2);
        sViewsWithIds.put(R.id.pdfsize, 3);
        sViewsWithIds.put(R.id.mcvImgOption, 4);
    }

    public ItemPdfImageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: slot 0 is the root llMain and slots 1 to 4 are the views listed by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    /**
     * The casts follow the base constructor's field order, so the slots are read as 0, 4, 2, 1, 3.
     * A wrong index would either fail the cast or silently swap two of the text views.
     */
    private ItemPdfImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[0]
                , (com.google.android.material.card.MaterialCardView) bindings[4]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[3]
        );
        // The root is found by its layout tag, which is cleared once it is mapped.
        this.llMain.setTag(null);
        setRootTag(root);
        // Called last so the fields are set before a rebind can be scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned, not OR-ed, since 0x1 is the only bit used.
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
        // No layout variables exist, so every id is reported as set and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
