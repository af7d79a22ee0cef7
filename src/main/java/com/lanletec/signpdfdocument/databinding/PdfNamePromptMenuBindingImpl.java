/*
 * Builds the concrete pdf_name_prompt_menu binding by mapping the view tree into eighteen slots
 * and passing seventeen of them to the parent. The static id table assigns slot numbers, and the
 * private constructor must cast each slot to the type its field expects, in the parent's
 * alphabetical argument order. A single dirty flag under the instance lock starts at -1, is set to
 * 1 by the constructor's invalidateAll, and is cleared by executeBindings. There are no variables
 * or expressions, so a binding pass changes no view.
 */
package com.lanletec.signpdfdocument.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanletec.signpdfdocument.R;

/**
 * Binds pdf_name_prompt_menu, which has no variables and no includes. A binding pass only
 * clears the dirty flag.
 */
public class PdfNamePromptMenuBindingImpl extends PdfNamePromptMenuBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout mboundView0;

    // Bit 0x1: full rebind requested
    private long mDirtyFlags = -1L;

    static {
        // No included layouts, so there is no include table.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers run 1 to 17 in the order listed here; slot 0 is kept for the root
        // LinearLayout.
        sViewsWithIds.put(R.id.inputpdfname, 1);
        sViewsWithIds.put(R.id.passwordPdf, 2);
        sViewsWithIds.put(R.id.passwordView, 3);
        sViewsWithIds.put(R.id.password, 4);
        sViewsWithIds.put(R.id.eyeOnOff, 5);
        sViewsWithIds.put(R.id.passwordDivider, 6);
        // Each row gets the slot just before its radio button: llLow at 7 with rdLow at 8, and
        // likewise up to llOriginal at 13 with rdOriginal at 14.
        sViewsWithIds.put(R.id.llLow, 7);
        sViewsWithIds.put(R.id.rdLow, 8);
        sViewsWithIds.put(R.id.llMedium, 9);
        sViewsWithIds.put(R.id.rdMedium, 10);
        sViewsWithIds.put(R.id.llHigh, 11);
        sViewsWithIds.put(R.id.rdHigh, 12);
        sViewsWithIds.put(R.id.llOriginal, 13);
        sViewsWithIds.put(R.id.rdOriginal, 14);
        // The id uses an underscore, but the slot feeds the field applyCheckbox, the first
        // argument below.
        sViewsWithIds.put(R.id.apply_checkbox, 15);
        sViewsWithIds.put(R.id.cancel, 16);
        sViewsWithIds.put(R.id.ok, 17);
    }

    public PdfNamePromptMenuBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 slots: slot 0 is the root LinearLayout and slots 1 to 17 are the views listed by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    /**
     * Worked example: the first argument, applyCheckbox, is cast from bindings[15], the slot given
     * to R.id.apply_checkbox above. The second, cancel, comes from bindings[16]. If an index or
     * type does not match, the cast throws ClassCastException when the binding is built.
     */
    private PdfNamePromptMenuBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed local fields, so onFieldChange never has a case to handle.
        super(bindingComponent, root, 0
                , (android.widget.CheckBox) bindings[15]
                , (com.google.android.material.card.MaterialCardView) bindings[16]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.EditText) bindings[1]
                , (android.widget.LinearLayout) bindings[11]
                , (android.widget.LinearLayout) bindings[7]
                , (android.widget.LinearLayout) bindings[9]
                , (android.widget.LinearLayout) bindings[13]
                , (com.google.android.material.card.MaterialCardView) bindings[17]
                , (android.widget.EditText) bindings[4]
                , (android.view.View) bindings[6]
                , (android.widget.CheckBox) bindings[2]
                , (android.widget.LinearLayout) bindings[3]
                , (android.widget.RadioButton) bindings[12]
                , (android.widget.RadioButton) bindings[8]
                , (android.widget.RadioButton) bindings[10]
                , (android.widget.RadioButton) bindings[14]
        );
        // The root is kept privately here because the parent class has no field for it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root is found by its layout tag, and the tag is cleared once it is mapped.
        this.mboundView0.setTag(null);
        // Links root to this binding, so the binding can be found again from the same view.
        setRootTag(root);
        // Leaves one pending pass. The flag was -1 before this, so hasPendingBindings already
        // returned true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // The flag is set under the lock before the rebind is requested, so the scheduled pass
        // finds work pending.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value, -1 or 0x1, counts as pending.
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
        // No fields are observed, so no change ever triggers a rebind.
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
