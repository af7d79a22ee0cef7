/*
 * Declares the typed holder for the toolbar layout, whose root is itself the Toolbar and whose
 * only other tracked view is the title text. inflate builds the bar from R.layout.toolbar and
 * returns its binding, and bind wraps an already inflated bar. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() on to the ones that take one. Both fields are set once by
 * the constructor and never change.
 */
package com.lanletec.signpdfdocument.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanletec.signpdfdocument.R;

/**
 * Holds the views of toolbar, the title bar included by several screens: the Toolbar root and its
 * centred title.
 */
public abstract class ToolbarBinding extends ViewDataBinding {
    /**
     * The root of the layout; ToolbarBindingImpl passes slot 0 here, so this and getRoot() are the
     * same view.
     */
    @NonNull
    public final Toolbar toolbar;
    /**
     * The title text in slot 1; a screen changes its title by setting this view's text.
     */
    @NonNull
    public final TextView tvToolbarTitle;

    /**
     * Views are taken in field-name order and stored as-is. The subclass must pass its slots in
     * this order.
     */
    protected ToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount
            , Toolbar toolbar, TextView tvToolbarTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.tvToolbarTitle = tvToolbarTitle;
    }

    @NonNull
    public static ToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the bar to root; false only uses root for layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ToolbarBinding>inflateInternal(inflater, R.layout.toolbar, root, attachToRoot, component);
    }

    @NonNull
    public static ToolbarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the caller must add getRoot() to its layout.
        return ViewDataBinding.<ToolbarBinding>inflateInternal(inflater, R.layout.toolbar, null, false, component);
    }

    /**
     * The view must be the root of an inflated toolbar tree.
     */
    public static ToolbarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use {@link #bind(View)}
     */
    @Deprecated
    public static ToolbarBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id picks the binding class; the cast holds only for a view inflated from the
        // toolbar layout.
        return (ToolbarBinding) bind(component, view, R.layout.toolbar);
    }
}
