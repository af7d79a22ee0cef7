/*
 * Holds typed references to the seven views of dialog_permissions: a title, an image, a message,
 * and two action cards with their labels. A subclass fills the fields once through the protected
 * constructor. Callers reach an instance by inflating the layout with a static inflate method or
 * by binding an existing tree, both keyed by R.layout.dialog_permissions in the data binding
 * library. The binding writes no text or image itself.
 */
package com.lanletec.signpdfdocument.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanletec.signpdfdocument.R;

/**
 * Holds the views of dialog_permissions, the permission request dialog of the home screen. Its
 * texts default to the all-files access request.
 */
public abstract class DialogPermissionsBinding extends ViewDataBinding {
    /**
     * The binding attaches no listeners to cardCancel or cardSave; click handling is set by the
     * caller.
     */
    @NonNull
    public final CardView cardCancel;
    @NonNull
    public final CardView cardSave;
    /**
     * The image and the title, message and label TextViews are exposed, so a caller can change
     * what the dialog shows before displaying it. Nothing in the binding changes them.
     */
    @NonNull
    public final ImageView imgPermission;
    @NonNull
    public final TextView txtCancel;
    @NonNull
    public final TextView txtPermissionMsg;
    @NonNull
    public final TextView txtSave;
    @NonNull
    public final TextView txtTitle;

    /**
     * Views are taken in field-name order and stored as-is. The subclass must pass its slots in
     * this order.
     */
    protected DialogPermissionsBinding(Object _bindingComponent, View _root, int _localFieldCount
            , CardView cardCancel, CardView cardSave, ImageView imgPermission, TextView txtCancel
            , TextView txtPermissionMsg, TextView txtSave, TextView txtTitle) {
        // The local field count goes to ViewDataBinding unchanged; DialogPermissionsBindingImpl
        // passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.cardCancel = cardCancel;
        this.cardSave = cardSave;
        this.imgPermission = imgPermission;
        this.txtCancel = txtCancel;
        this.txtPermissionMsg = txtPermissionMsg;
        this.txtSave = txtSave;
        this.txtTitle = txtTitle;
    }

    @NonNull
    public static DialogPermissionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only lends layout params and the returned view stays
        // detached.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogPermissionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.dialog_permissions through DataBindingUtil and returns
        // the binding built for it.
        return ViewDataBinding.<DialogPermissionsBinding>inflateInternal(inflater, R.layout.dialog_permissions, root, attachToRoot, component);
    }

    @NonNull
    public static DialogPermissionsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogPermissionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false mean the root view gets no layout params from a container.
        return ViewDataBinding.<DialogPermissionsBinding>inflateInternal(inflater, R.layout.dialog_permissions, null, false, component);
    }

    /**
     * The view must be the root of an inflated dialog_permissions tree.
     */
    public static DialogPermissionsBinding bind(@NonNull View view) {
        // Uses the default component held by DataBindingUtil, which is null unless one was set.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use {@link #bind(View)}
     */
    @Deprecated
    public static DialogPermissionsBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the library which subclass to build for this view, and the cast
        // relies on it producing a DialogPermissionsBinding.
        return (DialogPermissionsBinding) bind(component, view, R.layout.dialog_permissions);
    }
}
