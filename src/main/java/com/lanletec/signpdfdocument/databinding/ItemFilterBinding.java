/*
 * Exposes the card, preview image and label of one filter item. The inflate overloads build an
 * item_filter tree: the short forms supply DataBindingUtil's default component, and the deprecated
 * forms call ViewDataBinding.inflateInternal. The bind overloads wrap a view that already exists.
 * The implementing subclass sets the three fields once, in field-name order, in this constructor.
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
 * Holds the views of item_filter, one filter of the FilterAdapter strip.
 * No variables, no included layouts.
 */
public abstract class ItemFilterBinding extends ViewDataBinding {
    /**
     * A child card, not the root; the root is a LinearLayout held by the subclass.
     */
    @NonNull
    public final CardView cardBg;
    @NonNull
    public final ImageView imgView;
    @NonNull
    public final TextView nameFilter;

    /**
     * The Impl subclass passes slots 1, 2 and 3 in this order, with 0 local fields.
     */
    protected ItemFilterBinding(Object _bindingComponent, View _root, int _localFieldCount
            , CardView cardBg, ImageView imgView, TextView nameFilter) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardBg = cardBg;
        this.imgView = imgView;
        this.nameFilter = nameFilter;
    }

    @NonNull
    public static ItemFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attach false, root only supplies layout parameters, and the caller adds the item
        // later.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id is fixed, so the result is always an item_filter binding.
        return ViewDataBinding.<ItemFilterBinding>inflateInternal(inflater, R.layout.item_filter, root, attachToRoot, component);
    }

    @NonNull
    public static ItemFilterBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root with attach false returns the tree detached.
        return ViewDataBinding.<ItemFilterBinding>inflateInternal(inflater, R.layout.item_filter, null, false, component);
    }

    /**
     * The view must be the root of an inflated item_filter tree.
     */
    public static ItemFilterBinding bind(@NonNull View view) {
        // Uses the same default component as inflate.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use {@link #bind(View)}
     */
    @Deprecated
    public static ItemFilterBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast depends on the view having been inflated from item_filter.
        return (ItemFilterBinding) bind(component, view, R.layout.item_filter);
    }
}
