/*
 * Gives typed access to the bottomsheet_pdf_sort layout. The inflate methods create and bind a new
 * view tree, and the bind methods wrap an existing tree whose root came from this layout. Every
 * short overload supplies DataBindingUtil's default component and forwards to a longer one. That
 * keeps the layout id in just three calls. The subclass maps the views and tracks dirty state.
 */
package com.lanletec.signpdfdocument.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanletec.signpdfdocument.R;

/**
 * Holds bottomsheet_pdf_sort. No code binds its views, so only the root is kept.
 */
public abstract class BottomsheetPdfSortBinding extends ViewDataBinding {

    /**
     * The layout binds no views besides its root, so only the root is passed on.
     */
    protected BottomsheetPdfSortBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Inflates under the given parent. With attachToRoot true the tree joins that parent. With
     * false the parent only shapes the root's layout parameters.
     */
    @NonNull
    public static BottomsheetPdfSortBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BottomsheetPdfSortBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<BottomsheetPdfSortBinding>inflateInternal(inflater, R.layout.bottomsheet_pdf_sort, root, attachToRoot, component);
    }

    /**
     * Uses the parentless path. The root it returns is attached nowhere until a caller adds it.
     */
    @NonNull
    public static BottomsheetPdfSortBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BottomsheetPdfSortBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with false means the tree is neither attached nor given parent-derived
        // layout parameters.
        return ViewDataBinding.<BottomsheetPdfSortBinding>inflateInternal(inflater, R.layout.bottomsheet_pdf_sort, null, false, component);
    }

    /**
     * The view must be the root of an inflated bottomsheet_pdf_sort tree.
     */
    public static BottomsheetPdfSortBinding bind(@NonNull View view) {
        // Works only on the root of a tree inflated from bottomsheet_pdf_sort, because binding is
        // resolved by that layout id.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use {@link #bind(View)}
     */
    @Deprecated
    public static BottomsheetPdfSortBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout-id lookup yields a general ViewDataBinding, which is narrowed here to this
        // type.
        return (BottomsheetPdfSortBinding) bind(component, view, R.layout.bottomsheet_pdf_sort);
    }
}
