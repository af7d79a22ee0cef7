/*
 * Declares the typed holder for the activity_main layout: 32 view fields and 2 included bindings,
 * plus static inflate and bind methods. Every inflate overload ends in inflateInternal with
 * R.layout.activity_main, and bind resolves an existing root through the base bind with the same
 * id. The constructor stores each argument unchanged, so every field refers either to a view
 * inside the tree under the binding's root or to the binding for an included part.
 */
package com.lanletec.signpdfdocument.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.card.MaterialCardView;
import com.lanletec.signpdfdocument.R;

/**
 * Holds the views of activity_main, the home screen with its Home and Generated tabs. llProgress
 * and noData are included layouts; every other field is a plain view.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
    /**
     * Typed as a plain View, so callers can use only View methods on it without a cast.
     */
    @NonNull
    public final View adShimmerLayout;
    @NonNull
    public final FrameLayout bannerView;
    @NonNull
    public final LinearLayout btnGenerate;
    @NonNull
    public final LinearLayout btnHome;
    @NonNull
    public final CardView cardChoosePdf;
    @NonNull
    public final CardView cardFromDevice;
    @NonNull
    public final CardView cardGallery;
    @NonNull
    public final CardView cardImagePdf;
    @NonNull
    public final CardView cardMySignature;
    @NonNull
    public final CardView cardTakePicture;
    @NonNull
    public final FrameLayout flAdplaceholder;
    @NonNull
    public final FrameLayout frmMainBannerView;
    @NonNull
    public final FrameLayout frmShimmer;
    @NonNull
    public final ImageView imgHome;
    @NonNull
    public final AppCompatImageView imgSelect;
    @NonNull
    public final ImageView imgclock;
    /**
     * The declared types differ from the ll prefix: this field is a BottomNavigationView and
     * llHome below is a ScrollView. Check the declared type before casting or changing layout
     * parameters.
     */
    @NonNull
    public final BottomNavigationView llBottom;
    @NonNull
    public final RelativeLayout llGenerate;
    @NonNull
    public final ScrollView llHome;
    @NonNull
    public final LinearLayout llLayoutSelectAll;
    /**
     * A binding for the included progress_layout layout, not a view. Reach its views through its
     * own fields.
     */
    @NonNull
    public final ProgressLayoutBinding llProgress;
    @NonNull
    public final LinearLayout llToolbar;
    @NonNull
    public final ImageView mainTopImage;
    @NonNull
    public final MaterialCardView mcvBottomOption;
    @NonNull
    public final MaterialCardView mcvPDFDelete;
    @NonNull
    public final MaterialCardView mcvPDFShare;
    @NonNull
    public final MaterialCardView mcvSelectAll;
    @NonNull
    public final CardView nativeAdMainLayout;
    /**
     * A binding for the included no_data layout, not a view. Reach its views through its own
     * fields.
     */
    @NonNull
    public final NoDataBinding noData;
    @NonNull
    public final RecyclerView rvPdfListView;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView txtGenerate;
    @NonNull
    public final TextView txtHome;
    @NonNull
    public final TextView txtSelectCount;

    /**
     * Views are taken in field-name order and stored as-is. The subclass must pass its slots in
     * this order.
     */
    protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount
            , View adShimmerLayout, FrameLayout bannerView, LinearLayout btnGenerate
            , LinearLayout btnHome, CardView cardChoosePdf, CardView cardFromDevice
            , CardView cardGallery, CardView cardImagePdf, CardView cardMySignature
            , CardView cardTakePicture, FrameLayout flAdplaceholder, FrameLayout frmMainBannerView
            , FrameLayout frmShimmer, ImageView imgHome, AppCompatImageView imgSelect
            , ImageView imgclock, BottomNavigationView llBottom, RelativeLayout llGenerate
            , ScrollView llHome, LinearLayout llLayoutSelectAll, ProgressLayoutBinding llProgress
            , LinearLayout llToolbar, ImageView mainTopImage, MaterialCardView mcvBottomOption
            , MaterialCardView mcvPDFDelete, MaterialCardView mcvPDFShare
            , MaterialCardView mcvSelectAll, CardView nativeAdMainLayout, NoDataBinding noData
            , RecyclerView rvPdfListView, Toolbar toolbar, TextView txtGenerate, TextView txtHome
            , TextView txtSelectCount) {
        // The base class tracks this many local fields for change callbacks.
        super(_bindingComponent, _root, _localFieldCount);
        this.adShimmerLayout = adShimmerLayout;
        this.bannerView = bannerView;
        this.btnGenerate = btnGenerate;
        this.btnHome = btnHome;
        this.cardChoosePdf = cardChoosePdf;
        this.cardFromDevice = cardFromDevice;
        this.cardGallery = cardGallery;
        this.cardImagePdf = cardImagePdf;
        this.cardMySignature = cardMySignature;
        this.cardTakePicture = cardTakePicture;
        this.flAdplaceholder = flAdplaceholder;
        this.frmMainBannerView = frmMainBannerView;
        this.frmShimmer = frmShimmer;
        this.imgHome = imgHome;
        this.imgSelect = imgSelect;
        this.imgclock = imgclock;
        this.llBottom = llBottom;
        this.llGenerate = llGenerate;
        this.llHome = llHome;
        this.llLayoutSelectAll = llLayoutSelectAll;
        // Stored like the views, but it is a binding object whose root sits inside this tree.
        this.llProgress = llProgress;
        this.llToolbar = llToolbar;
        this.mainTopImage = mainTopImage;
        this.mcvBottomOption = mcvBottomOption;
        this.mcvPDFDelete = mcvPDFDelete;
        this.mcvPDFShare = mcvPDFShare;
        this.mcvSelectAll = mcvSelectAll;
        this.nativeAdMainLayout = nativeAdMainLayout;
        // Like llProgress, this is a binding whose own fields reach the views of the included
        // layout.
        this.noData = noData;
        this.rvPdfListView = rvPdfListView;
        this.toolbar = toolbar;
        this.txtGenerate = txtGenerate;
        this.txtHome = txtHome;
        this.txtSelectCount = txtSelectCount;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil, so the only difference from the
        // four-argument form is which component is used.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.activity_main and returns the binding created for it. The cast to
        // ActivityMainBinding rests on the layout id naming this class's layout.
        return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the two-argument form with the default component, which gives a detached
        // tree.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and a false attach flag, the root is not added anywhere and gets no
        // parent layout parameters.
        return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
    }

    /**
     * The view must be the root of an inflated activity_main tree.
     */
    public static ActivityMainBinding bind(@NonNull View view) {
        // Uses the default component, like the inflate overloads that take none.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use {@link #bind(View)}
     */
    @Deprecated
    public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id decides which binding class is looked up. A view from another layout would
        // not cast to ActivityMainBinding.
        return (ActivityMainBinding) bind(component, view, R.layout.activity_main);
    }
}
