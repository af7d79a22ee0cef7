/*
 * Binds the activity_main layout. It finds the layout's views once, hands them typed to its
 * superclass, and passes rebinds on to the two nested layout bindings. Construction maps the view
 * tree into a 35-slot array, keeps the slot 0 root and the tag-found views, registers the nested
 * bindings, and ends with invalidateAll. After that, a nested change sets a bit in mDirtyFlags
 * through onFieldChange, and requestRebind leads to executeBindings, which clears the flags and
 * runs the nested bindings' pending work. No expressions are bound here, so a rebind only passes
 * work on to noData and llProgress.
 */
package com.lanletec.signpdfdocument.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.lanletec.signpdfdocument.R;

public class ActivityMainBindingImpl extends ActivityMainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final RelativeLayout mboundView0;

    // Bit 0x1: llProgress changed, bit 0x2: noData changed, bit 0x4: full rebind requested
    private long mDirtyFlags = -1L;

    static {
        // The count must equal the size passed to mapBindings below, so that every slot named in
        // setIncludes lies inside the array.
        sIncludes = new ViewDataBinding.IncludedLayouts(35);
        // progress_layout sits under the root (slot 0) and fills slot 5, so its overlay also shows
        // on the Home tab; no_data sits under the view in slot 2 and fills slot 4. That is why
        // those slots are cast to ProgressLayoutBinding and NoDataBinding.
        sIncludes.setIncludes(0,
                new String[]{"progress_layout"},
                new int[]{5},
                new int[]{R.layout.progress_layout});
        sIncludes.setIncludes(2,
                new String[]{"no_data"},
                new int[]{4},
                new int[]{R.layout.no_data});
        // Views listed here are located by their android id. Slots 0, 1 and 2 are absent, so
        // mapBindings finds those views by their layout tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.adShimmerLayout, 3);
        sViewsWithIds.put(R.id.llToolbar, 6);
        sViewsWithIds.put(R.id.toolbar, 7);
        sViewsWithIds.put(R.id.llLayoutSelectAll, 8);
        sViewsWithIds.put(R.id.txtSelectCount, 9);
        sViewsWithIds.put(R.id.mcvSelectAll, 10);
        sViewsWithIds.put(R.id.imgSelect, 11);
        sViewsWithIds.put(R.id.llHome, 12);
        sViewsWithIds.put(R.id.mainTopImage, 13);
        sViewsWithIds.put(R.id.cardFromDevice, 14);
        sViewsWithIds.put(R.id.cardChoosePdf, 15);
        sViewsWithIds.put(R.id.cardGallery, 16);
        sViewsWithIds.put(R.id.cardTakePicture, 17);
        sViewsWithIds.put(R.id.fl_adplaceholder, 18);
        sViewsWithIds.put(R.id.cardMySignature, 19);
        sViewsWithIds.put(R.id.cardImagePdf, 20);
        sViewsWithIds.put(R.id.frmMainBannerView, 21);
        sViewsWithIds.put(R.id.frmShimmer, 22);
        sViewsWithIds.put(R.id.bannerView, 23);
        sViewsWithIds.put(R.id.rvPdfListView, 24);
        sViewsWithIds.put(R.id.mcvBottomOption, 25);
        sViewsWithIds.put(R.id.mcvPDFShare, 26);
        sViewsWithIds.put(R.id.mcvPDFDelete, 27);
        sViewsWithIds.put(R.id.llBottom, 28);
        sViewsWithIds.put(R.id.btnHome, 29);
        sViewsWithIds.put(R.id.imgHome, 30);
        sViewsWithIds.put(R.id.txtHome, 31);
        sViewsWithIds.put(R.id.btnGenerate, 32);
        sViewsWithIds.put(R.id.imgclock, 33);
        sViewsWithIds.put(R.id.txtGenerate, 34);
    }

    public ActivityMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 35 is the array length and the highest slot used is 34, so growing the layout means
        // raising this value, the IncludedLayouts size and the slot numbers together.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }

    private ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields, matching ids 0 (llProgress) and 1 (noData)
        // in onFieldChange. The casts must follow the superclass constructor's parameter order, so
        // swapping two slot indexes of the same type would still compile but wire the wrong view.
        super(bindingComponent, root, 2
                , (View) bindings[3]
                , (android.widget.FrameLayout) bindings[23]
                , (android.widget.LinearLayout) bindings[32]
                , (android.widget.LinearLayout) bindings[29]
                , (androidx.cardview.widget.CardView) bindings[15]
                , (androidx.cardview.widget.CardView) bindings[14]
                , (androidx.cardview.widget.CardView) bindings[16]
                , (androidx.cardview.widget.CardView) bindings[20]
                , (androidx.cardview.widget.CardView) bindings[19]
                , (androidx.cardview.widget.CardView) bindings[17]
                , (android.widget.FrameLayout) bindings[18]
                , (android.widget.FrameLayout) bindings[21]
                , (android.widget.FrameLayout) bindings[22]
                , (android.widget.ImageView) bindings[30]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
                , (android.widget.ImageView) bindings[33]
                , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[28]
                , (android.widget.RelativeLayout) bindings[2]
                , (android.widget.ScrollView) bindings[12]
                , (android.widget.LinearLayout) bindings[8]
                , (com.lanletec.signpdfdocument.databinding.ProgressLayoutBinding) bindings[5]
                , (android.widget.LinearLayout) bindings[6]
                , (android.widget.ImageView) bindings[13]
                , (com.google.android.material.card.MaterialCardView) bindings[25]
                , (com.google.android.material.card.MaterialCardView) bindings[27]
                , (com.google.android.material.card.MaterialCardView) bindings[26]
                , (com.google.android.material.card.MaterialCardView) bindings[10]
                , (androidx.cardview.widget.CardView) bindings[1]
                , (com.lanletec.signpdfdocument.databinding.NoDataBinding) bindings[4]
                , (androidx.recyclerview.widget.RecyclerView) bindings[24]
                , (androidx.appcompat.widget.Toolbar) bindings[7]
                , (android.widget.TextView) bindings[34]
                , (android.widget.TextView) bindings[31]
                , (android.widget.TextView) bindings[9]
        );
        // The views in slots 0 to 2 were located by tag, so each tag is cleared once the reference
        // is held.
        this.llGenerate.setTag(null);
        // Marks the nested binding as contained, so its own rebind requests are routed through
        // this binding's rebind.
        setContainedBinding(this.llProgress);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nativeAdMainLayout.setTag(null);
        setContainedBinding(this.noData);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Sets the full-rebind bit and schedules the first pass, so the nested bindings run once
        // even though nothing has changed yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment, not OR: any earlier partial bits are replaced by the full-rebind
            // bit, which covers them.
            mDirtyFlags = 0x4L;
        }
        // The children are invalidated before requestRebind so that the scheduled pass finds them
        // dirty and executeBindingsOn has real work to do.
        noData.invalidateAll();
        llProgress.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero flag, or pending work in either nested binding, makes this whole binding
            // report pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (noData.hasPendingBindings()) {
            return true;
        }
        if (llProgress.hasPendingBindings()) {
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
        // Forwards the owner so the nested layouts observe with the same lifecycle as this layout.
        noData.setLifecycleOwner(lifecycleOwner);
        llProgress.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0 and 1 are the two local fields declared in the constructor. Any other id returns
        // false, meaning no rebind is needed.
        switch (localFieldId) {
            case 0:
                return onChangeLlProgress((com.lanletec.signpdfdocument.databinding.ProgressLayoutBinding) object, fieldId);
            case 1:
                return onChangeNoData((com.lanletec.signpdfdocument.databinding.NoDataBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeLlProgress(com.lanletec.signpdfdocument.databinding.ProgressLayoutBinding binding, int fieldId) {
        // Only field id 0 on the nested binding marks it dirty. For example, with the flags at 0
        // this sets them to 0x1 and hasPendingBindings turns true, while any other field id leaves
        // the flags untouched.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeNoData(com.lanletec.signpdfdocument.databinding.NoDataBinding binding, int fieldId) {
        // Same pattern with bit 0x2, so a noData change arriving while the flags are 0x1 yields
        // 0x3.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The flags are cleared under the lock before the nested work runs, so a change that
            // arrives during the pass sets its bit again and stays pending instead of being wiped.
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs only a nested binding's pending work. noData goes before
        // llProgress, though neither reads the other's state here.
        executeBindingsOn(noData);
        executeBindingsOn(llProgress);
    }
}
