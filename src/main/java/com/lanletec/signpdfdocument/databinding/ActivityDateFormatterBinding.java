/*
 * Abstract data binding for activity_date_formatter. Five final fields, four plain views and the
 * toolbar include binding, are set once by a generated subclass. Every inflate and bind factory
 * ends in ViewDataBinding with R.layout.activity_date_formatter, so the mapper picks the matching
 * implementation.
 */
package com.lanletec.signpdfdocument.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanletec.signpdfdocument.R;

/**
 * Holds the views of activity_date_formatter. toolbar is an included layout, and every other field
 * is a plain view.
 */
public abstract class ActivityDateFormatterBinding extends ViewDataBinding {
    /**
     * bannerView, frmMainBannerView and frmShimmer fit the three container parameters of
     * Ad_Global.loadBannerAd.
     */
    @NonNull
    public final FrameLayout bannerView;
    @NonNull
    public final FrameLayout frmMainBannerView;
    @NonNull
    public final FrameLayout frmShimmer;
    @NonNull
    public final RecyclerView rvDateFormatRecyclerView;
    /**
     * A binding for the included toolbar layout, not a Toolbar view. Reach its views through its
     * own fields.
     */
    @NonNull
    public final ToolbarBinding toolbar;

    /**
     * Views are taken in field-name order and stored as-is. The subclass must pass its slots in
     * this order.
     */
    protected ActivityDateFormatterBinding(Object _bindingComponent, View _root, int _localFieldCount
            , FrameLayout bannerView, FrameLayout frmMainBannerView, FrameLayout frmShimmer
            , RecyclerView rvDateFormatRecyclerView, ToolbarBinding toolbar) {
        // _localFieldCount tells the base class how many observed fields to track, and the
        // subclass passes 1, for toolbar.
        super(_bindingComponent, _root, _localFieldCount);
        this.bannerView = bannerView;
        this.frmMainBannerView = frmMainBannerView;
        this.frmShimmer = frmShimmer;
        this.rvDateFormatRecyclerView = rvDateFormatRecyclerView;
        this.toolbar = toolbar;
    }

    @NonNull
    public static ActivityDateFormatterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component to the deprecated overload, which does the work.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityDateFormatterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The inflated view takes layout parameters from root, and it is added to root only when
        // attachToRoot is true.
        return ViewDataBinding.<ActivityDateFormatterBinding>inflateInternal(inflater, R.layout.activity_date_formatter, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityDateFormatterBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityDateFormatterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passing a null parent means the root's layout_ attributes are discarded.
        return ViewDataBinding.<ActivityDateFormatterBinding>inflateInternal(inflater, R.layout.activity_date_formatter, null, false, component);
    }

    /**
     * The view must be the root of an inflated activity_date_formatter tree.
     */
    public static ActivityDateFormatterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use {@link #bind(View)}
     */
    @Deprecated
    public static ActivityDateFormatterBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast succeeds only when the mapper finds the activity_date_formatter binding for
        // view.
        return (ActivityDateFormatterBinding) bind(component, view, R.layout.activity_date_formatter);
    }
}
