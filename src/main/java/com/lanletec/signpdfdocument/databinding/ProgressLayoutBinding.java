/*
 * Declares the typed view holder for progress_layout and the static ways to get one. inflate
 * builds a new tree from R.layout.progress_layout and returns its binding, while bind wraps a tree
 * that is already inflated. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the ones that take one, so every path ends in
 * inflateInternal or the base bind with this layout id. The single field is set once in the
 * constructor and never reassigned.
 */
package com.lanletec.signpdfdocument.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanletec.signpdfdocument.R;

/**
 * Holds the views of progress_layout, the busy overlay included by several screens. Its root is the
 * overlay itself, hidden until a screen shows it.
 */
public abstract class ProgressLayoutBinding extends ViewDataBinding {
    /**
     * ProgressLayoutBindingImpl passes its slot 0, the root view, into this field.
     */
    @NonNull
    public final RelativeLayout progress;

    /**
     * Views are taken in field-name order and stored as-is. The subclass must pass its slots in
     * this order.
     */
    protected ProgressLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
            , RelativeLayout progress) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progress = progress;
    }

    @NonNull
    public static ProgressLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the new tree is added to root; with false, root only supplies
        // layout parameters and the tree stays detached.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ProgressLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ProgressLayoutBinding>inflateInternal(inflater, R.layout.progress_layout, root, attachToRoot, component);
    }

    @NonNull
    public static ProgressLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ProgressLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the tree comes back detached and the caller must add
        // binding.getRoot() to a hierarchy itself.
        return ViewDataBinding.<ProgressLayoutBinding>inflateInternal(inflater, R.layout.progress_layout, null, false, component);
    }

    /**
     * The view must be the root of an inflated progress_layout tree.
     */
    public static ProgressLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use {@link #bind(View)}
     */
    @Deprecated
    public static ProgressLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the base bind which binding class to create, and the cast holds only
        // when the view was inflated from progress_layout.
        return (ProgressLayoutBinding) bind(component, view, R.layout.progress_layout);
    }
}
