/*
 * Exposes the single ImageView of the pager_image layout as a typed field. The static inflate and
 * bind factories all end in ViewDataBinding's inflateInternal or bind with R.layout.pager_image.
 * PagerImageBindingImpl supplies the view from its mapped slot.
 */
package com.lanletec.signpdfdocument.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanletec.signpdfdocument.R;

/**
 * Holds the views of pager_image, one page of a ViewPager (FilterPagerAdapter, ViewPagerAdapter).
 * No variables, no included layouts.
 */
public abstract class PagerImageBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageView;

    /**
     * Stores the ImageView exactly as the subclass passes it; the field is final and never
     * replaced.
     */
    protected PagerImageBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView imageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
    }

    @NonNull
    public static PagerImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the app-wide default binding component on to the four-argument form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PagerImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the page tree is added to root. Otherwise root, if given, only
        // supplies layout params.
        return ViewDataBinding.<PagerImageBinding>inflateInternal(inflater, R.layout.pager_image, root, attachToRoot, component);
    }

    @NonNull
    public static PagerImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PagerImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the returned tree is detached and the caller must attach it, for
        // example as a pager page.
        return ViewDataBinding.<PagerImageBinding>inflateInternal(inflater, R.layout.pager_image, null, false, component);
    }

    /**
     * The view must be the root of an inflated pager_image tree.
     */
    public static PagerImageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use {@link #bind(View)}
     */
    @Deprecated
    public static PagerImageBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from pager_image, because the layout id chooses
        // the binding type that is built.
        return (PagerImageBinding) bind(component, view, R.layout.pager_image);
    }
}
