/*
 * Gives typed access to the item_text layout, a root card cdText holding the ItemTextview text
 * view, and the static ways to create or attach a binding for it. Every inflate overload ends in
 * ViewDataBinding.inflateInternal and every bind overload in ViewDataBinding.bind, both with
 * R.layout.item_text. The non-deprecated ones only supply DataBindingUtil.getDefaultComponent() as
 * the component.
 */
package com.lanletec.signpdfdocument.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.lanletec.signpdfdocument.R;

/**
 * Holds the views of item_text, one saved text. The root card is cdText.
 */
public abstract class ItemTextBinding extends ViewDataBinding {
    @NonNull
    public final TextView ItemTextview;
    /**
     * This is also the root, so getRoot returns this card.
     */
    @NonNull
    public final MaterialCardView cdText;

    /**
     * Views are taken in field-name order and stored as-is. The subclass must pass its slots in
     * this order.
     */
    protected ItemTextBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView ItemTextview, MaterialCardView cdText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ItemTextview = ItemTextview;
        this.cdText = cdText;
    }

    @NonNull
    public static ItemTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // As with LayoutInflater, a parent with attachToRoot false only lends layout params and
        // does not receive the card.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemTextBinding>inflateInternal(inflater, R.layout.item_text, root, attachToRoot, component);
    }

    @NonNull
    public static ItemTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the root's XML layout params are not applied.
        return ViewDataBinding.<ItemTextBinding>inflateInternal(inflater, R.layout.item_text, null, false, component);
    }

    /**
     * The view must be the root of an inflated item_text tree.
     */
    public static ItemTextBinding bind(@NonNull View view) {
        // Uses the same default component as the inflate overloads.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use {@link #bind(View)}
     */
    @Deprecated
    public static ItemTextBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from item_text.
        return (ItemTextBinding) bind(component, view, R.layout.item_text);
    }
}
