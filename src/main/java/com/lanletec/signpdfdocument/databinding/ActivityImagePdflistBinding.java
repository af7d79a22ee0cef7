/*
 * Declares the typed holder for the activity_image_pdflist layout and the static methods that
 * create it. Each inflate overload passes either the default binding component or a given one to
 * inflateInternal with R.layout.activity_image_pdflist. bind does the same for a tree that is
 * already inflated. The concrete subclass reads the mapped views and hands them to the
 * constructor, which stores them in the final fields. The fields are set once and never
 * reassigned, so callers can read them directly after inflate or bind returns.
 */
package com.lanletec.signpdfdocument.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.lanletec.signpdfdocument.R;

/**
 * Holds the views of activity_image_pdflist, the list of PDFs made from images. linNoData and
 * progressBar are included layouts, every other field is a plain view.
 */
public abstract class ActivityImagePdflistBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout bannerView;
    @NonNull
    public final MaterialCardView cardSort;
    @NonNull
    public final FrameLayout frmMainBannerView;
    @NonNull
    public final FrameLayout frmShimmer;
    @NonNull
    public final MaterialCardView gallary;
    /**
     * An included layout (no_data), so this is a binding object and not a view.
     */
    @NonNull
    public final NoDataBinding linNoData;
    /**
     * An included layout (progress_layout), so this is a binding object and not a view.
     */
    @NonNull
    public final ProgressLayoutBinding progressBar;
    @NonNull
    public final RecyclerView recycler;
    @NonNull
    public final RelativeLayout rlContainer;
    @NonNull
    public final SearchView searchView;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView tvToolbarTitle;

    /**
     * Views are taken in field-name order and stored as-is. The subclass must pass its slots in
     * this order.
     */
    protected ActivityImagePdflistBinding(Object _bindingComponent, View _root, int _localFieldCount
            , FrameLayout bannerView, MaterialCardView cardSort, FrameLayout frmMainBannerView
            , FrameLayout frmShimmer, MaterialCardView gallary, NoDataBinding linNoData
            , ProgressLayoutBinding progressBar, RecyclerView recycler, RelativeLayout rlContainer
            , SearchView searchView, Toolbar toolbar, TextView tvToolbarTitle) {
        // The base class keeps the binding component, the root view and the count of observed
        // local fields. The subclass shown in this package passes 2, one for each included
        // binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.bannerView = bannerView;
        this.cardSort = cardSort;
        this.frmMainBannerView = frmMainBannerView;
        this.frmShimmer = frmShimmer;
        this.gallary = gallary;
        this.linNoData = linNoData;
        this.progressBar = progressBar;
        this.recycler = recycler;
        this.rlContainer = rlContainer;
        this.searchView = searchView;
        this.toolbar = toolbar;
        this.tvToolbarTitle = tvToolbarTitle;
    }

    @NonNull
    public static ActivityImagePdflistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil. When attachToRoot is true the inflated
        // tree is added to root; otherwise root only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityImagePdflistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root, attachToRoot and the component are passed on unchanged, and the component may be
        // null.
        return ViewDataBinding.<ActivityImagePdflistBinding>inflateInternal(inflater, R.layout.activity_image_pdflist, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityImagePdflistBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityImagePdflistBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The null parent and false attach flag return a detached tree with no parent layout
        // parameters applied.
        return ViewDataBinding.<ActivityImagePdflistBinding>inflateInternal(inflater, R.layout.activity_image_pdflist, null, false, component);
    }

    /**
     * The view must be the root of an inflated activity_image_pdflist tree.
     */
    public static ActivityImagePdflistBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use {@link #bind(View)}
     */
    @Deprecated
    public static ActivityImagePdflistBinding bind(@NonNull View view, @Nullable Object component) {
        // Finds or creates the binding for view by layout id. The cast holds only because the id
        // passed is this class's own layout.
        return (ActivityImagePdflistBinding) bind(component, view, R.layout.activity_image_pdflist);
    }
}
