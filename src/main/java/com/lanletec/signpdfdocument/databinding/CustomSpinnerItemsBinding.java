/*
 * Gives typed access to custom_spinner_items and its three views: an image, a name text and an
 * album-count text. Inflate overloads build and bind a new tree, for example once per row, and
 * bind overloads wrap an existing row view. Short overloads fetch DataBindingUtil's default
 * component and delegate to the long ones, which name the layout id. The subclass locates the
 * three views and passes them to the constructor, which stores them in public final fields for
 * callers to fill.
 */
package com.lanletec.signpdfdocument.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanletec.signpdfdocument.R;

/**
 * Holds the views of custom_spinner_items, one album row of the image picker. There are no
 * included layouts, so every field is a plain view.
 */
public abstract class CustomSpinnerItemsBinding extends ViewDataBinding {
    /**
     * Mapped from R.id.imageView, slot 1 of the subclass's array.
     */
    @NonNull
    public final ImageView imageView;
    /**
     * Mapped from R.id.txtAlbumCount, slot 3 of the subclass's array.
     */
    @NonNull
    public final TextView txtAlbumCount;
    /**
     * Mapped from R.id.txtName, slot 2 of the subclass's array.
     */
    @NonNull
    public final TextView txtName;

    /**
     * Views are taken in field-name order and stored as-is. The subclass must pass its slots in
     * this order.
     */
    protected CustomSpinnerItemsBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView imageView, TextView txtAlbumCount, TextView txtName) {
        // The base class is set up first. The final fields then fix each view reference for the
        // binding's life.
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.txtAlbumCount = txtAlbumCount;
        this.txtName = txtName;
    }

    /**
     * Inflates under the given parent. Passing false for attachToRoot lets the parent shape layout
     * parameters while the caller keeps control of adding the row.
     */
    @NonNull
    public static CustomSpinnerItemsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CustomSpinnerItemsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<CustomSpinnerItemsBinding>inflateInternal(inflater, R.layout.custom_spinner_items, root, attachToRoot, component);
    }

    /**
     * Uses the parentless path, so the root is detached and gets layout parameters only when added
     * to a parent.
     */
    @NonNull
    public static CustomSpinnerItemsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CustomSpinnerItemsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with false returns the root unattached.
        return ViewDataBinding.<CustomSpinnerItemsBinding>inflateInternal(inflater, R.layout.custom_spinner_items, null, false, component);
    }

    /**
     * The view must be the root of an inflated custom_spinner_items tree.
     */
    public static CustomSpinnerItemsBinding bind(@NonNull View view) {
        // The view must be the root of a tree inflated from custom_spinner_items, since binding is
        // resolved by that layout id.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use {@link #bind(View)}
     */
    @Deprecated
    public static CustomSpinnerItemsBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout-id lookup yields a general ViewDataBinding, and the cast exposes the typed
        // view fields.
        return (CustomSpinnerItemsBinding) bind(component, view, R.layout.custom_spinner_items);
    }
}
