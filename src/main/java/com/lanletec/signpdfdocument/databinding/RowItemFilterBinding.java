/*
 * Declares the typed holder for one row_item_filter row, a card holding an image, and the static
 * entry points that produce it. inflate creates a fresh tree from R.layout.row_item_filter and
 * binds it; bind wraps a view that was inflated earlier. The short overloads add
 * DataBindingUtil.getDefaultComponent() and call the overloads that take a component. The two view
 * fields are filled once by the constructor from the implementation's slots.
 */
package com.lanletec.signpdfdocument.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanletec.signpdfdocument.R;

/**
 * Holds the views of row_item_filter, one page thumbnail of the AdapterFilter strip.
 * No variables, no included layouts.
 */
public abstract class RowItemFilterBinding extends ViewDataBinding {
    /**
     * The card around the thumbnail; RowItemFilterBindingImpl passes its slot 1 here.
     */
    @NonNull
    public final CardView cardBg;
    /**
     * The thumbnail image; RowItemFilterBindingImpl passes its slot 2 here.
     */
    @NonNull
    public final ImageView imgView;

    /**
     * Stores the views exactly as passed, cardBg then imgView, so the subclass must pass them in
     * that order.
     */
    protected RowItemFilterBinding(Object _bindingComponent, View _root, int _localFieldCount
            , CardView cardBg, ImageView imgView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardBg = cardBg;
        this.imgView = imgView;
    }

    @NonNull
    public static RowItemFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RowItemFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the new row to root; false only uses root for layout parameters,
        // which a list adapter usually wants.
        return ViewDataBinding.<RowItemFilterBinding>inflateInternal(inflater, R.layout.row_item_filter, root, attachToRoot, component);
    }

    @NonNull
    public static RowItemFilterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RowItemFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Without a parent, the row's root layout parameters cannot be resolved against one.
        return ViewDataBinding.<RowItemFilterBinding>inflateInternal(inflater, R.layout.row_item_filter, null, false, component);
    }

    /**
     * The view must be the root of an inflated row_item_filter tree.
     */
    public static RowItemFilterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use {@link #bind(View)}
     */
    @Deprecated
    public static RowItemFilterBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from row_item_filter, whose id selects the
        // binding class.
        return (RowItemFilterBinding) bind(component, view, R.layout.row_item_filter);
    }
}
