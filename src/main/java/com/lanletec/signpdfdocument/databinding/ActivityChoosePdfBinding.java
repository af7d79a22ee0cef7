/*
 * Abstract data binding for activity_choose_pdf, with three final view fields set by a generated
 * subclass. Every inflate and bind factory ends in ViewDataBinding with
 * R.layout.activity_choose_pdf, which selects the matching implementation.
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
import androidx.recyclerview.widget.RecyclerView;

import com.lanletec.signpdfdocument.R;

/**
 * Holds the views of activity_choose_pdf. toolbar is the binding of the included toolbar layout.
 */
public abstract class ActivityChoosePdfBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout linNoData;
    @NonNull
    public final RecyclerView rvChoosePdfList;
    /**
     * The included toolbar as its own binding, whose views are reached through its fields.
     */
    @NonNull
    public final ToolbarBinding toolbar;

    /**
     * Parameters are taken in field-name order, linNoData first, and the subclass must pass its
     * slots in that order.
     */
    protected ActivityChoosePdfBinding(Object _bindingComponent, View _root, int _localFieldCount
            , LinearLayout linNoData, RecyclerView rvChoosePdfList, ToolbarBinding toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.linNoData = linNoData;
        this.rvChoosePdfList = rvChoosePdfList;
        this.toolbar = toolbar;
    }

    @NonNull
    public static ActivityChoosePdfBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component, which is the only non-deprecated path.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityChoosePdfBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root lends layout parameters to the inflated view, and attachToRoot decides whether the
        // view is also added to it.
        return ViewDataBinding.<ActivityChoosePdfBinding>inflateInternal(inflater, R.layout.activity_choose_pdf, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityChoosePdfBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityChoosePdfBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflated with no parent, so the root's layout_ attributes are dropped.
        return ViewDataBinding.<ActivityChoosePdfBinding>inflateInternal(inflater, R.layout.activity_choose_pdf, null, false, component);
    }

    /**
     * The view must be the root of an inflated activity_choose_pdf tree.
     */
    public static ActivityChoosePdfBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use {@link #bind(View)}
     */
    @Deprecated
    public static ActivityChoosePdfBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the mapper returning the binding registered for activity_choose_pdf.
        return (ActivityChoosePdfBinding) bind(component, view, R.layout.activity_choose_pdf);
    }
}
