/*
 * Gives typed access to the bottomsheet_menu layout. The inflate overloads build a new view tree
 * with a binding attached, and the bind overloads attach a binding to a tree that already exists.
 * Each overload without a component argument fetches the default component from DataBindingUtil
 * and forwards to its twin that takes one. That way R.layout.bottomsheet_menu is named in only
 * three places. Mapping views and tracking dirty state are left to the subclass.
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
 * Holds bottomsheet_menu. No code binds its views, so only the root is kept.
 */
public abstract class BottomsheetMenuBinding extends ViewDataBinding {

    /**
     * The layout binds no views besides its root, so only the root is passed on.
     */
    protected BottomsheetMenuBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Inflates under the given parent. With attachToRoot true the new tree is added to that
     * parent. With false the parent only supplies layout parameters for the root.
     */
    @NonNull
    public static BottomsheetMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BottomsheetMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<BottomsheetMenuBinding>inflateInternal(inflater, R.layout.bottomsheet_menu, root, attachToRoot, component);
    }

    /**
     * Takes the parentless path, so the returned root is detached and gets layout parameters only
     * when a caller adds it to a parent.
     */
    @NonNull
    public static BottomsheetMenuBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BottomsheetMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false means the inflated root is returned as-is and is
        // not added anywhere.
        return ViewDataBinding.<BottomsheetMenuBinding>inflateInternal(inflater, R.layout.bottomsheet_menu, null, false, component);
    }

    /**
     * The view must be the root of an inflated bottomsheet_menu tree.
     */
    public static BottomsheetMenuBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use {@link #bind(View)}
     */
    @Deprecated
    public static BottomsheetMenuBinding bind(@NonNull View view, @Nullable Object component) {
        // The general bind returns a ViewDataBinding chosen by the layout id, and the cast narrows
        // it to this layout's type.
        return (BottomsheetMenuBinding) bind(component, view, R.layout.bottomsheet_menu);
    }
}
