/*
 * Gives typed access to bottomsheet_signature and its three card views: cancel, image library and
 * signature collection. Inflate overloads build and bind a fresh tree, and bind overloads wrap a
 * tree that already exists. The short forms fetch the default component from DataBindingUtil and
 * forward to the long forms, which name the layout id. The subclass finds the three cards and
 * passes them to the constructor, which stores them in public final fields for callers to attach
 * listeners to.
 */
package com.lanletec.signpdfdocument.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.lanletec.signpdfdocument.R;

/**
 * Holds the views of bottomsheet_signature, which offers the saved signatures or an image from
 * the library as the signature to place. There are no included layouts, so every field is a
 * plain view.
 */
public abstract class BottomsheetSignatureBinding extends ViewDataBinding {
    /**
     * Mapped from R.id.btnCancel, slot 3 of the subclass's array.
     */
    @NonNull
    public final MaterialCardView btnCancel;
    /**
     * Mapped from R.id.mcvImage_library, slot 2 of the subclass's array.
     */
    @NonNull
    public final MaterialCardView mcvImageLibrary;
    /**
     * Mapped from R.id.mcvSignature_collection, slot 1 of the subclass's array.
     */
    @NonNull
    public final MaterialCardView mcvSignatureCollection;

    /**
     * Views are taken in field-name order and stored as-is. The subclass must pass its slots in
     * this order.
     */
    protected BottomsheetSignatureBinding(Object _bindingComponent, View _root, int _localFieldCount
            , MaterialCardView btnCancel, MaterialCardView mcvImageLibrary, MaterialCardView mcvSignatureCollection) {
        // The base class is set up before the fields are stored, and the fields are final, so each
        // card reference is fixed for the binding's life.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCancel = btnCancel;
        this.mcvImageLibrary = mcvImageLibrary;
        this.mcvSignatureCollection = mcvSignatureCollection;
    }

    /**
     * Inflates under the given parent. attachToRoot chooses between joining that parent and only
     * taking layout parameters from it.
     */
    @NonNull
    public static BottomsheetSignatureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BottomsheetSignatureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<BottomsheetSignatureBinding>inflateInternal(inflater, R.layout.bottomsheet_signature, root, attachToRoot, component);
    }

    /**
     * Uses the parentless path, so the returned root is detached until a caller adds it, for
     * example to a bottom sheet's content.
     */
    @NonNull
    public static BottomsheetSignatureBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BottomsheetSignatureBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with false returns the inflated root unattached.
        return ViewDataBinding.<BottomsheetSignatureBinding>inflateInternal(inflater, R.layout.bottomsheet_signature, null, false, component);
    }

    /**
     * The view must be the root of an inflated bottomsheet_signature tree.
     */
    public static BottomsheetSignatureBinding bind(@NonNull View view) {
        // The view must be that tree's root. Resolution goes through the layout id, and the card
        // fields come from the mapped tree.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use {@link #bind(View)}
     */
    @Deprecated
    public static BottomsheetSignatureBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout-id lookup returns a general ViewDataBinding, and the cast gives callers the
        // typed card fields.
        return (BottomsheetSignatureBinding) bind(component, view, R.layout.bottomsheet_signature);
    }
}
