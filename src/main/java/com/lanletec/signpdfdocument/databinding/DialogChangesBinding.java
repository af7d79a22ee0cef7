/*
 * Exposes the two action cards of the dialog_changes layout as final fields that a subclass fills
 * once. The static inflate methods create a new view tree along with its binding, while bind wraps
 * a tree inflated elsewhere. Both go through the data binding library, keyed by
 * R.layout.dialog_changes.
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
 * Holds the views of dialog_changes, which asks whether edits to the pages are kept. There are
 * no included layouts, so every field is a plain view.
 */
public abstract class DialogChangesBinding extends ViewDataBinding {
    /**
     * btnDiscard and btnSave are MaterialCardViews, not Buttons. The binding attaches no click
     * listeners, so the dialog's owner has to set them.
     */
    @NonNull
    public final MaterialCardView btnDiscard;
    @NonNull
    public final MaterialCardView btnSave;

    /**
     * Views are taken in field-name order and stored as-is. The subclass must pass its slots in
     * this order.
     */
    protected DialogChangesBinding(Object _bindingComponent, View _root, int _localFieldCount
            , MaterialCardView btnDiscard, MaterialCardView btnSave) {
        // The local field count goes to ViewDataBinding unchanged; DialogChangesBindingImpl passes
        // 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnDiscard = btnDiscard;
        this.btnSave = btnSave;
    }

    /**
     * With attachToRoot false, root only lends layout params and the returned view is left
     * detached.
     */
    @NonNull
    public static DialogChangesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogChangesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.dialog_changes through DataBindingUtil and returns the
        // binding built for it.
        return ViewDataBinding.<DialogChangesBinding>inflateInternal(inflater, R.layout.dialog_changes, root, attachToRoot, component);
    }

    @NonNull
    public static DialogChangesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogChangesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false mean the root view is created with no layout params from a
        // container.
        return ViewDataBinding.<DialogChangesBinding>inflateInternal(inflater, R.layout.dialog_changes, null, false, component);
    }

    /**
     * The view must be the root of an inflated dialog_changes tree.
     */
    public static DialogChangesBinding bind(@NonNull View view) {
        // Uses the default component held by DataBindingUtil, which is null unless one was set.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use {@link #bind(View)}
     */
    @Deprecated
    public static DialogChangesBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the library which subclass to build for this view, and the cast
        // relies on it producing a DialogChangesBinding.
        return (DialogChangesBinding) bind(component, view, R.layout.dialog_changes);
    }
}
