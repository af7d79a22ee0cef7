/*
 * Abstract data binding for activity_color_picker, which carries no fields beyond the root. Its
 * static inflate and bind factories all resolve through ViewDataBinding with
 * R.layout.activity_color_picker, so the mapper returns the matching implementation.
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
 * Holds activity_color_picker, a layout with only its root view and no fields.
 */
public abstract class ActivityColorPickerBinding extends ViewDataBinding {

    /**
     * Only the base-class setup is needed, and the subclass passes 0 for _localFieldCount.
     */
    protected ActivityColorPickerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ActivityColorPickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component and delegates to the deprecated four-argument form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityColorPickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root supplies layout parameters, and attachToRoot true also adds the view to it.
        return ViewDataBinding.<ActivityColorPickerBinding>inflateInternal(inflater, R.layout.activity_color_picker, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityColorPickerBinding inflate(@NonNull LayoutInflater inflater) {
        // Parentless inflation with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityColorPickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent, so the root's layout_ attributes are not applied.
        return ViewDataBinding.<ActivityColorPickerBinding>inflateInternal(inflater, R.layout.activity_color_picker, null, false, component);
    }

    /**
     * The view must be the root of an inflated activity_color_picker tree.
     */
    public static ActivityColorPickerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use {@link #bind(View)}
     */
    @Deprecated
    public static ActivityColorPickerBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when view came from activity_color_picker.
        return (ActivityColorPickerBinding) bind(component, view, R.layout.activity_color_picker);
    }
}
