/*
 * Gives typed access to the two views of the item_icon layout, a card holding an image, and the
 * static ways to obtain such a binding. Every inflate overload ends in
 * ViewDataBinding.inflateInternal and every bind overload in ViewDataBinding.bind, both with
 * R.layout.item_icon, so one layout id governs all paths. The non-deprecated overloads only add
 * DataBindingUtil.getDefaultComponent() as the component.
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
 * Holds the views of item_icon, one icon of the icon grid. The root card is mcvAssertImage.
 */
public abstract class ItemIconBinding extends ViewDataBinding {
    @NonNull
    public final ImageView assertImage;
    /**
     * This is also the root of the tree, so getRoot returns this same card.
     */
    @NonNull
    public final MaterialCardView mcvAssertImage;

    /**
     * Views are taken in field-name order and stored as-is. The subclass must pass its slots in
     * this order.
     */
    protected ItemIconBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView assertImage, MaterialCardView mcvAssertImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.assertImage = assertImage;
        this.mcvAssertImage = mcvAssertImage;
    }

    @NonNull
    public static ItemIconBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // As with LayoutInflater, a parent with attachToRoot false only lends layout params, and
        // the card is not added to it yet.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemIconBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemIconBinding>inflateInternal(inflater, R.layout.item_icon, root, attachToRoot, component);
    }

    @NonNull
    public static ItemIconBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemIconBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the layout params of the XML root are not applied until the card is
        // added somewhere.
        return ViewDataBinding.<ItemIconBinding>inflateInternal(inflater, R.layout.item_icon, null, false, component);
    }

    /**
     * The view must be the root of an inflated item_icon tree.
     */
    public static ItemIconBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use {@link #bind(View)}
     */
    @Deprecated
    public static ItemIconBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from item_icon.
        return (ItemIconBinding) bind(component, view, R.layout.item_icon);
    }
}
