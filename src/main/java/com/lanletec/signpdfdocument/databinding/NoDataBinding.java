/*
 * Exposes the single LinearLayout of the no_data layout as a typed field. Each static factory ends
 * in ViewDataBinding's inflateInternal or bind with R.layout.no_data. NoDataBindingImpl maps the
 * tree and hands the one view to the protected constructor, which stores it unchanged.
 */
package com.lanletec.signpdfdocument.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanletec.signpdfdocument.R;

/**
 * Holds the views of no_data, the empty-list notice included by list screens. Its root is the
 * notice itself.
 */
public abstract class NoDataBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout nodata;

    /**
     * Views are taken in field-name order and stored as-is. The subclass must pass its slots in
     * this order.
     */
    protected NoDataBinding(Object _bindingComponent, View _root, int _localFieldCount
            , LinearLayout nodata) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nodata = nodata;
    }

    @NonNull
    public static NoDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the app-wide default binding component on to the four-argument form, so both
        // inflate the same layout.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static NoDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated notice is added to root. Otherwise root, if given,
        // only supplies layout params and the tree stays detached.
        return ViewDataBinding.<NoDataBinding>inflateInternal(inflater, R.layout.no_data, root, attachToRoot, component);
    }

    @NonNull
    public static NoDataBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static NoDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the caller must add the returned root to a container
        // itself.
        return ViewDataBinding.<NoDataBinding>inflateInternal(inflater, R.layout.no_data, null, false, component);
    }

    /**
     * The view must be the root of an inflated no_data tree.
     */
    public static NoDataBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use {@link #bind(View)}
     */
    @Deprecated
    public static NoDataBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is valid only for a view inflated from no_data, because the layout id passed
        // here selects the binding type that gets built.
        return (NoDataBinding) bind(component, view, R.layout.no_data);
    }
}
