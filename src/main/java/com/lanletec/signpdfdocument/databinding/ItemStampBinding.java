/*
 * Gives typed access to the item_stamp layout, a root card cardStamp holding imageView, and the
 * static ways to create or attach a binding for it. Every inflate overload ends in
 * ViewDataBinding.inflateInternal and every bind overload in ViewDataBinding.bind, both keyed by
 * R.layout.item_stamp. The non-deprecated ones only supply DataBindingUtil.getDefaultComponent()
 * as the component.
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

import com.google.android.material.card.MaterialCardView;
import com.lanletec.signpdfdocument.R;

/**
 * Holds the views of item_stamp, one stamp image. The root card is cardStamp.
 */
public abstract class ItemStampBinding extends ViewDataBinding {
    /**
     * This is also the root, so getRoot returns this card.
     */
    @NonNull
    public final MaterialCardView cardStamp;
    @NonNull
    public final ImageView imageView;

    /**
     * Views are taken in field-name order and stored as-is. The subclass must pass its slots in
     * this order.
     */
    protected ItemStampBinding(Object _bindingComponent, View _root, int _localFieldCount
            , MaterialCardView cardStamp, ImageView imageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardStamp = cardStamp;
        this.imageView = imageView;
    }

    @NonNull
    public static ItemStampBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // As with LayoutInflater, a parent with attachToRoot false only lends layout params and
        // does not receive the card.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemStampBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemStampBinding>inflateInternal(inflater, R.layout.item_stamp, root, attachToRoot, component);
    }

    @NonNull
    public static ItemStampBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemStampBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the root's XML layout params are not applied.
        return ViewDataBinding.<ItemStampBinding>inflateInternal(inflater, R.layout.item_stamp, null, false, component);
    }

    /**
     * The view must be the root of an inflated item_stamp tree.
     */
    public static ItemStampBinding bind(@NonNull View view) {
        // Uses the same default component as the inflate overloads.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use {@link #bind(View)}
     */
    @Deprecated
    public static ItemStampBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from item_stamp.
        return (ItemStampBinding) bind(component, view, R.layout.item_stamp);
    }
}
