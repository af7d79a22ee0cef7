/*
 * Gives typed access to the color_picker_dialog layout. Inflate overloads create and bind a new
 * tree, and bind overloads wrap an existing one. Each overload without a component fetches
 * DataBindingUtil's default and forwards to the one that takes a component, so the layout id
 * appears in three calls only. The subclass maps the root and manages dirty state.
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
 * Holds color_picker_dialog, a layout with only its root view and no fields.
 */
public abstract class ColorPickerDialogBinding extends ViewDataBinding {

    /**
     * Takes no views beyond the root, so only the base-class arguments are passed on.
     */
    protected ColorPickerDialogBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Inflates under the given parent. With attachToRoot true the tree is added to it. With false
     * the parent only supplies layout parameters.
     */
    @NonNull
    public static ColorPickerDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ColorPickerDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ColorPickerDialogBinding>inflateInternal(inflater, R.layout.color_picker_dialog, root, attachToRoot, component);
    }

    /**
     * Takes the parentless path, so the root comes back detached, for example ready to be set as a
     * dialog's content.
     */
    @NonNull
    public static ColorPickerDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ColorPickerDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with false leaves the root unattached and without parent-derived layout
        // parameters.
        return ViewDataBinding.<ColorPickerDialogBinding>inflateInternal(inflater, R.layout.color_picker_dialog, null, false, component);
    }

    /**
     * The view must be the root of an inflated color_picker_dialog tree.
     */
    public static ColorPickerDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use {@link #bind(View)}
     */
    @Deprecated
    public static ColorPickerDialogBinding bind(@NonNull View view, @Nullable Object component) {
        // The lookup by layout id returns a general ViewDataBinding, which is cast to this type.
        return (ColorPickerDialogBinding) bind(component, view, R.layout.color_picker_dialog);
    }
}
