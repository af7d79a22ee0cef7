/*
 * Binds one PremiumModel to the six tagged views of a layout_adapter_pro card. setData stores the
 * plan, sets dirty bit 0x1 and requests a rebind, and invalidateAll sets bit 0x2. The scheduled
 * executeBindings snapshots and clears the flags under the monitor. When either bit is set, it
 * reads the getters and writes the icon, four texts and the visibility of the purchased mark.
 * Because the model is not observed, a change made inside a PremiumModel after setData reaches the
 * views only when setData or invalidateAll is called again.
 */
package com.lanletec.signpdfdocument.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lanletec.signpdfdocument.BR;
import com.lanletec.signpdfdocument.model.PremiumModel;

/**
 * Binds layout_adapter_pro. The variable data fills the card: icon, title, subtitle, description,
 * price, and a "Purchased" mark shown only for a purchased plan.
 */
public class LayoutAdapterProBindingImpl extends LayoutAdapterProBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Receives getIcon as an image resource. mboundView2 to mboundView5 take title, subtitle,
     * description and amount, and mboundView6 is the purchased mark.
     */
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView6;

    // Bit 0x1: data changed, bit 0x2: full rebind requested
    private long mDirtyFlags = -1L;

    static {
        // No included layouts, and every bound view is found by its binding tag, not by id.
        sIncludes = null;
        sViewsWithIds = null;
    }

    public LayoutAdapterProBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: slot 0 is the root cardView and slots 1 to 6 are the views tagged binding_1 to
        // binding_6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private LayoutAdapterProBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.cardview.widget.CardView) bindings[0]
        );
        // Each tagged view's binding tag is cleared once it has been mapped and stored.
        this.cardView.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any earlier bits, which is enough because 0x2 alone makes executeBindings
            // refresh every view.
            mDirtyFlags = 0x2L;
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
        // Only BR.data is accepted. Any other id returns false, so the caller can tell the
        // variable does not belong to this layout.
        if (BR.data == variableId) {
            setData((PremiumModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setData(@Nullable PremiumModel Data) {
        this.mData = Data;
        synchronized (this) {
            // The bit is set before the rebind request so that the scheduled executeBindings sees
            // it, and OR keeps a pending 0x2.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing under the lock means a bit set by a setData arriving after the
            // snapshot is not wiped out by this pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PremiumModel data = mData;
        // These defaults are used when data is null: icon id 0, null texts, and no purchase, so
        // the mark is hidden.
        int dataIcon = 0;
        String dataTitle = null;
        String dataSubTitle = null;
        String dataDescription = null;
        String dataAmount = null;
        boolean dataIsPurchase = false;
        int dataIsPurchaseViewVISIBLEViewGONE = 0;

        // The mask 0x3 tests both bits. After setData, 0x1 & 0x3 = 0x1, so the card is refilled;
        // after invalidateAll, 0x2 & 0x3 = 0x2, which refills it as well.
        if ((dirtyFlags & 0x3L) != 0) {
            // PremiumModel is a plain bean, so its values are read only when data is set again or
            // everything is rebound.
            if (data != null) {
                dataIcon = data.getIcon();
                dataTitle = data.getTitle();
                dataSubTitle = data.getSubTitle();
                dataDescription = data.getDescription();
                dataAmount = data.getAmount();
                dataIsPurchase = data.isPurchase();
            }
            // For example, isPurchase true gives View.VISIBLE and false gives View.GONE, so the
            // hidden mark takes no space.
            dataIsPurchaseViewVISIBLEViewGONE = dataIsPurchase ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Views are written only inside this guard, so a pass with no bits set leaves them
            // untouched.
            this.mboundView1.setImageResource(dataIcon);
            TextViewBindingAdapter.setText(this.mboundView2, dataTitle);
            TextViewBindingAdapter.setText(this.mboundView3, dataSubTitle);
            TextViewBindingAdapter.setText(this.mboundView4, dataDescription);
            TextViewBindingAdapter.setText(this.mboundView5, dataAmount);
            this.mboundView6.setVisibility(dataIsPurchaseViewVISIBLEViewGONE);
        }
    }
}
