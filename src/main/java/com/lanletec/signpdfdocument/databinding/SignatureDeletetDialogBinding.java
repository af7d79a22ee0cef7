/*
 * Declares the typed holder for signature_deletet_dialog: a description text and two cards that
 * act as buttons. inflate builds the dialog tree from R.layout.signature_deletet_dialog, and bind
 * wraps a tree that was inflated elsewhere. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and call through to the ones that take one. A caller
 * typically uses the binding's root as the dialog content and sets click listeners on the two
 * cards.
 */
package com.lanletec.signpdfdocument.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanletec.signpdfdocument.R;

/**
 * Holds the views of signature_deletet_dialog, the delete confirmation dialog.
 */
public abstract class SignatureDeletetDialogBinding extends ViewDataBinding {
    /**
     * The card for cancelling; SignatureDeletetDialogBindingImpl passes slot 2 here.
     */
    @NonNull
    public final CardView cardCancel;
    /**
     * The card for confirming; SignatureDeletetDialogBindingImpl passes slot 3 here.
     */
    @NonNull
    public final CardView cardSave;
    /**
     * The message text; filled from slot 1, so it comes last here although its id slot is first.
     */
    @NonNull
    public final TextView txtDescription;

    /**
     * Views are taken in field-name order and stored as-is. The subclass must pass its slots in
     * this order.
     */
    protected SignatureDeletetDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
            , CardView cardCancel, CardView cardSave, TextView txtDescription) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardCancel = cardCancel;
        this.cardSave = cardSave;
        this.txtDescription = txtDescription;
    }

    @NonNull
    public static SignatureDeletetDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the tree to root; false uses root only for layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SignatureDeletetDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<SignatureDeletetDialogBinding>inflateInternal(inflater, R.layout.signature_deletet_dialog, root, attachToRoot, component);
    }

    @NonNull
    public static SignatureDeletetDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SignatureDeletetDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the tree is detached; that suits content handed to a
        // dialog.
        return ViewDataBinding.<SignatureDeletetDialogBinding>inflateInternal(inflater, R.layout.signature_deletet_dialog, null, false, component);
    }

    /**
     * The view must be the root of an inflated signature_deletet_dialog tree.
     */
    public static SignatureDeletetDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use {@link #bind(View)}
     */
    @Deprecated
    public static SignatureDeletetDialogBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id picks the binding class; the cast holds only for a view inflated from
        // signature_deletet_dialog.
        return (SignatureDeletetDialogBinding) bind(component, view, R.layout.signature_deletet_dialog);
    }
}
