/*
 * Gives typed access to the bottomsheet_pdf_oprtion layout, spelled as it stands in the resources.
 * Inflate overloads create a fresh tree and bind it, and bind overloads wrap a tree inflated
 * elsewhere. Overloads lacking a component fetch DataBindingUtil's default and delegate to the
 * overload that takes one. So only three calls name R.layout.bottomsheet_pdf_oprtion. The subclass
 * does the view mapping and dirty-flag work.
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
 * Holds bottomsheet_pdf_oprtion. No code binds its views, so only the root is kept.
 */
public abstract class BottomsheetPdfOprtionBinding extends ViewDataBinding {

    /**
     * The layout binds no views besides its root, so only the root is passed on.
     */
    protected BottomsheetPdfOprtionBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Inflates under the given parent. attachToRoot decides whether the tree is added to that
     * parent or only takes layout parameters from it.
     */
    @NonNull
    public static BottomsheetPdfOprtionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BottomsheetPdfOprtionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<BottomsheetPdfOprtionBinding>inflateInternal(inflater, R.layout.bottomsheet_pdf_oprtion, root, attachToRoot, component);
    }

    /**
     * Delegates to the parentless path, so the caller gets a detached root and must add it to a
     * container to show it.
     */
    @NonNull
    public static BottomsheetPdfOprtionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BottomsheetPdfOprtionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passing a null parent and false keeps the root unattached and without parent-derived
        // layout parameters.
        return ViewDataBinding.<BottomsheetPdfOprtionBinding>inflateInternal(inflater, R.layout.bottomsheet_pdf_oprtion, null, false, component);
    }

    /**
     * The view must be the root of an inflated bottomsheet_pdf_oprtion tree.
     */
    public static BottomsheetPdfOprtionBinding bind(@NonNull View view) {
        // The view must already be that tree's root, because the binding is built by matching the
        // view against this layout id.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use {@link #bind(View)}
     */
    @Deprecated
    public static BottomsheetPdfOprtionBinding bind(@NonNull View view, @Nullable Object component) {
        // The lookup by layout id returns a general ViewDataBinding, which the cast turns into
        // this layout's type.
        return (BottomsheetPdfOprtionBinding) bind(component, view, R.layout.bottomsheet_pdf_oprtion);
    }
}
