/*
 * Gives typed access to the two named views of the list_image layout, a CardView and an ImageView.
 * Every static factory ends in ViewDataBinding's inflateInternal or bind with R.layout.list_image.
 * ListImageBindingImpl then maps the view tree and passes the views to the protected constructor.
 * The fields are final and set once, so a binding keeps the same views for its whole life.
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
 * Holds the views of list_image, one picked image in the gallery strip with its remove button.
 */
public abstract class ListImageBinding extends ViewDataBinding {
    @NonNull
    public final CardView cardRemove;
    @NonNull
    public final ImageView imgs;

    /**
     * Views are taken in field-name order and stored as-is. The subclass must pass its slots in
     * this order.
     */
    protected ListImageBinding(Object _bindingComponent, View _root, int _localFieldCount
            , CardView cardRemove, ImageView imgs) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardRemove = cardRemove;
        this.imgs = imgs;
    }

    @NonNull
    public static ListImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Short form that passes the app-wide default binding component on to the four-argument
        // form, so both build the same layout.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ListImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates list_image and returns its binding. With attachToRoot true the
        // new tree is added to root; otherwise root, if given, only supplies layout params.
        return ViewDataBinding.<ListImageBinding>inflateInternal(inflater, R.layout.list_image, root, attachToRoot, component);
    }

    @NonNull
    public static ListImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ListImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is passed, so the returned tree is detached and the caller must add
        // binding.getRoot() to a container itself.
        return ViewDataBinding.<ListImageBinding>inflateInternal(inflater, R.layout.list_image, null, false, component);
    }

    /**
     * The view must be the root of an inflated list_image tree.
     */
    public static ListImageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use {@link #bind(View)}
     */
    @Deprecated
    public static ListImageBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is valid only because the layout id is list_image, so the view must come from
        // that layout as the javadoc requires.
        return (ListImageBinding) bind(component, view, R.layout.list_image);
    }
}
