/*
 * Declares the typed holder for one signature_item row: the signature image, its delete button and
 * the row layout that serves as root. inflate creates a new row from R.layout.signature_item, and
 * bind wraps a row view that was inflated earlier. The overloads without a component supply
 * DataBindingUtil.getDefaultComponent() and delegate to the ones that take one. All three fields
 * are set once in the constructor from the implementation's slots.
 */
package com.lanletec.signpdfdocument.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanletec.signpdfdocument.R;

/**
 * Holds the views of signature_item, one saved signature with its delete button. The root row is
 * listItemLinearLayout.
 */
public abstract class SignatureItemBinding extends ViewDataBinding {
    /**
     * The delete button image; SignatureItemBindingImpl passes slot 2 here.
     */
    @NonNull
    public final ImageView delButton;
    /**
     * The image showing the saved signature; SignatureItemBindingImpl passes slot 1 here.
     */
    @NonNull
    public final ImageView fileImageView;
    /**
     * The row's root view, slot 0, so it and getRoot() are the same view.
     */
    @NonNull
    public final LinearLayout listItemLinearLayout;

    /**
     * Views are taken in field-name order and stored as-is. The subclass must pass its slots in
     * this order.
     */
    protected SignatureItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView delButton, ImageView fileImageView, LinearLayout listItemLinearLayout) {
        // The local field count goes to the base class; SignatureItemBindingImpl always passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.delButton = delButton;
        this.fileImageView = fileImageView;
        this.listItemLinearLayout = listItemLinearLayout;
    }

    @NonNull
    public static SignatureItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the row to root; false, as a list adapter needs, only uses root
        // for layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SignatureItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<SignatureItemBinding>inflateInternal(inflater, R.layout.signature_item, root, attachToRoot, component);
    }

    @NonNull
    public static SignatureItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SignatureItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Without a parent the row is detached, and its layout parameters are not resolved against
        // a container.
        return ViewDataBinding.<SignatureItemBinding>inflateInternal(inflater, R.layout.signature_item, null, false, component);
    }

    /**
     * The view must be the root of an inflated signature_item tree.
     */
    public static SignatureItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use {@link #bind(View)}
     */
    @Deprecated
    public static SignatureItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects the binding class; the cast holds only for a view inflated from
        // signature_item.
        return (SignatureItemBinding) bind(component, view, R.layout.signature_item);
    }
}
