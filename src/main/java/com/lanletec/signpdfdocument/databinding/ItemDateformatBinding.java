/*
 * Exposes a date format preview as two views, its text and the card that is also the tree's root.
 * The inflate overloads build an item_dateformat tree: the short forms supply DataBindingUtil's
 * default component, and the deprecated forms call ViewDataBinding.inflateInternal. The bind
 * overloads wrap an existing card. The implementing subclass sets both fields once, in this
 * constructor's field-name order.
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
 * Holds the views of item_dateformat, one date format preview. The root cdText is the tappable
 * card.
 */
public abstract class ItemDateformatBinding extends ViewDataBinding {
    /**
     * The capitalised field name is used as written, because it matches the view id in the layout.
     */
    @NonNull
    public final TextView ItemTextview;
    /**
     * The same object as the binding's root view, so there is no separate root field.
     */
    @NonNull
    public final CardView cdText;

    /**
     * Views are taken in field-name order and stored as-is. The subclass must pass its slots in
     * this order.
     */
    protected ItemDateformatBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView ItemTextview, CardView cdText) {
        // The Impl subclass passes slot 1 for the text and slot 0, the root, for the card.
        super(_bindingComponent, _root, _localFieldCount);
        this.ItemTextview = ItemTextview;
        this.cdText = cdText;
    }

    @NonNull
    public static ItemDateformatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component. With attach false, root only supplies layout
        // parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemDateformatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id is fixed, so every result wraps item_dateformat.
        return ViewDataBinding.<ItemDateformatBinding>inflateInternal(inflater, R.layout.item_dateformat, root, attachToRoot, component);
    }

    @NonNull
    public static ItemDateformatBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemDateformatBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root and false attach return a detached card.
        return ViewDataBinding.<ItemDateformatBinding>inflateInternal(inflater, R.layout.item_dateformat, null, false, component);
    }

    /**
     * The view must be the root of an inflated item_dateformat tree.
     */
    public static ItemDateformatBinding bind(@NonNull View view) {
        // The view should be the card itself, because the card is the root of the tree.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use {@link #bind(View)}
     */
    @Deprecated
    public static ItemDateformatBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast depends on the view coming from item_dateformat.
        return (ItemDateformatBinding) bind(component, view, R.layout.item_dateformat);
    }
}
