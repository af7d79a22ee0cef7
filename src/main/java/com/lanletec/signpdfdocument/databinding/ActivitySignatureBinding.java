/*
 * Typed view references for the activity_signature layout, plus static inflate and bind entry
 * points that all resolve through ViewDataBinding using R.layout.activity_signature. The subclass
 * fills each field once through the protected constructor. The toolbar field is a nested binding
 * for an included layout, so its views are reached through it rather than directly.
 */
package com.lanletec.signpdfdocument.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.lanletec.signpdfdocument.R;

public abstract class ActivitySignatureBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout bannerView;
    @NonNull
    public final FloatingActionButton fabSignature;
    @NonNull
    public final FrameLayout frmMainBannerView;
    @NonNull
    public final FrameLayout frmShimmer;
    @NonNull
    public final RecyclerView mainRecycleView;
    @NonNull
    public final LinearLayout toDoEmptyView;
    /**
     * This is a binding object, not a view; its getRoot() returns the included toolbar layout's
     * top view.
     */
    @NonNull
    public final ToolbarBinding toolbar;

    /**
     * Arguments follow the field names alphabetically, and callers must pass views in exactly this
     * order. _localFieldCount is the number of observed fields for the base class.
     */
    protected ActivitySignatureBinding(Object _bindingComponent, View _root, int _localFieldCount
            , FrameLayout bannerView, FloatingActionButton fabSignature, FrameLayout frmMainBannerView
            , FrameLayout frmShimmer, RecyclerView mainRecycleView, LinearLayout toDoEmptyView
            , ToolbarBinding toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bannerView = bannerView;
        this.fabSignature = fabSignature;
        this.frmMainBannerView = frmMainBannerView;
        this.frmShimmer = frmShimmer;
        this.mainRecycleView = mainRecycleView;
        this.toDoEmptyView = toDoEmptyView;
        this.toolbar = toolbar;
    }

    @NonNull
    public static ActivitySignatureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent. With attachToRoot false, the parent only supplies
        // layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySignatureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivitySignatureBinding>inflateInternal(inflater, R.layout.activity_signature, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySignatureBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root is not attached to any container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySignatureBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivitySignatureBinding>inflateInternal(inflater, R.layout.activity_signature, null, false, component);
    }

    public static ActivitySignatureBinding bind(@NonNull View view) {
        // Wraps a view that was already inflated from activity_signature, using the default
        // component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use {@link #bind(View)}
     */
    @Deprecated
    public static ActivitySignatureBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects the implementation; the result is cast to this type.
        return (ActivitySignatureBinding) bind(component, view, R.layout.activity_signature);
    }
}
