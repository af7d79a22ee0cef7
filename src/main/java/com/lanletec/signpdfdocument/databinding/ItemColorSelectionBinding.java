/*
 * Exposes the single swatch card of a colour selection item. The inflate overloads create an
 * item_color_selection tree, with the short forms supplying DataBindingUtil's default component to
 * the deprecated forms that call ViewDataBinding.inflateInternal. The bind overloads wrap an
 * existing swatch view. The implementing subclass assigns the field once, in its constructor.
 */
package com.lanletec.signpdfdocument.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanletec.signpdfdocument.R;

/**
 * Holds the views of item_color_selection, one colour swatch of the ColorAdapter strip.
 * No variables, no included layouts.
 */
public abstract class ItemColorSelectionBinding extends ViewDataBinding {
    /**
     * The card inside the root frame, not the root itself.
     */
    @NonNull
    public final CardView colorBgs;

    /**
     * The Impl subclass passes slot 1 here and 0 local fields.
     */
    protected ItemColorSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount
            , CardView colorBgs) {
        super(_bindingComponent, _root, _localFieldCount);
        this.colorBgs = colorBgs;
    }

    @NonNull
    public static ItemColorSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attach false the swatch is returned detached, and root only supplies layout
        // parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemColorSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id is fixed, so the result always wraps item_color_selection.
        return ViewDataBinding.<ItemColorSelectionBinding>inflateInternal(inflater, R.layout.item_color_selection, root, attachToRoot, component);
    }

    @NonNull
    public static ItemColorSelectionBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemColorSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The returned tree is unattached, so the caller must add it to a parent.
        return ViewDataBinding.<ItemColorSelectionBinding>inflateInternal(inflater, R.layout.item_color_selection, null, false, component);
    }

    /**
     * The view must be the root of an inflated item_color_selection tree.
     */
    public static ItemColorSelectionBinding bind(@NonNull View view) {
        // Uses the same default component as inflate.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use {@link #bind(View)}
     */
    @Deprecated
    public static ItemColorSelectionBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast depends on the view having been inflated from item_color_selection.
        return (ItemColorSelectionBinding) bind(component, view, R.layout.item_color_selection);
    }
}
