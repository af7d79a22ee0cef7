/*
 * Abstract data binding for activity_add_text. It exposes the layout's views as final fields, set
 * once by a generated subclass. Its static inflate and bind factories all funnel into
 * ViewDataBinding with R.layout.activity_add_text, so the mapper picks the matching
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

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.lanletec.signpdfdocument.R;

/**
 * Holds the views of activity_add_text. toolbar is an included layout, and every other field is a
 * plain view.
 */
public abstract class ActivityAddTextBinding extends ViewDataBinding {
    /**
     * bannerView, frmMainBannerView and frmShimmer line up with the parameters of
     * Ad_Global.loadBannerAd.
     */
    @NonNull
    public final FrameLayout bannerView;
    @NonNull
    public final FloatingActionButton fabAddText;
    @NonNull
    public final FrameLayout frmMainBannerView;
    @NonNull
    public final FrameLayout frmShimmer;
    @NonNull
    public final RecyclerView rvTextRecyclerView;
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
    protected ActivityAddTextBinding(Object _bindingComponent, View _root, int _localFieldCount
            , FrameLayout bannerView, FloatingActionButton fabAddText, FrameLayout frmMainBannerView
            , FrameLayout frmShimmer, RecyclerView rvTextRecyclerView, ToolbarBinding toolbar) {
        // _localFieldCount sizes the base class's table of observed fields, and the subclass
        // passes 1 for the toolbar include.
        super(_bindingComponent, _root, _localFieldCount);
        this.bannerView = bannerView;
        this.fabAddText = fabAddText;
        this.frmMainBannerView = frmMainBannerView;
        this.frmShimmer = frmShimmer;
        this.rvTextRecyclerView = rvTextRecyclerView;
        this.toolbar = toolbar;
    }

    @NonNull
    public static ActivityAddTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default component, so the deprecated overload below is the single path
        // to inflation.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAddTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With a root given and attachToRoot false, the root's XML layout parameters are resolved
        // against root, but the view is not added to it.
        return ViewDataBinding.<ActivityAddTextBinding>inflateInternal(inflater, R.layout.activity_add_text, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityAddTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAddTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so layout_ attributes on the root of activity_add_text are not
        // applied.
        return ViewDataBinding.<ActivityAddTextBinding>inflateInternal(inflater, R.layout.activity_add_text, null, false, component);
    }

    /**
     * The view must be the root of an inflated activity_add_text tree.
     */
    public static ActivityAddTextBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use {@link #bind(View)}
     */
    @Deprecated
    public static ActivityAddTextBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind looks up the binding class for R.layout.activity_add_text, and the cast
        // assumes the view really came from that layout.
        return (ActivityAddTextBinding) bind(component, view, R.layout.activity_add_text);
    }
}
