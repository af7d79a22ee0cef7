/*
 * Gives typed access to the layout_adapter_pro layout, whose only named view is the root cardView.
 * It also holds the PremiumModel variable data, which the subclass binds into the card's other
 * views. Callers set the plan through the abstract setData and read it back with getData. The
 * static inflate and bind overloads end in ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with R.layout.layout_adapter_pro, and the non-deprecated ones only add
 * DataBindingUtil.getDefaultComponent().
 */
package com.lanletec.signpdfdocument.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanletec.signpdfdocument.R;
import com.lanletec.signpdfdocument.model.PremiumModel;

/**
 * Holds the views of layout_adapter_pro, one plan card of the premium screen. The card shows the
 * plan in the variable data.
 */
public abstract class LayoutAdapterProBinding extends ViewDataBinding {
    /**
     * This is also the root view, so getRoot returns this card.
     */
    @NonNull
    public final CardView cardView;

    /**
     * The plan shown on the card. Set through setData, which schedules a rebind.
     */
    @Bindable
    protected PremiumModel mData;

    /**
     * Views are taken in field-name order and stored as-is. The subclass must pass its slots in
     * this order.
     */
    protected LayoutAdapterProBinding(Object _bindingComponent, View _root, int _localFieldCount
            , CardView cardView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
    }

    /**
     * A null plan is allowed; the subclass then shows no texts and hides the purchased mark.
     */
    public abstract void setData(@Nullable PremiumModel data);

    /**
     * Returns the stored field as it is, which stays null until setData is called.
     */
    @Nullable
    public PremiumModel getData() {
        return mData;
    }

    @NonNull
    public static LayoutAdapterProBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // As with LayoutInflater, a parent with attachToRoot false only lends layout params and
        // does not receive the card.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutAdapterProBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayoutAdapterProBinding>inflateInternal(inflater, R.layout.layout_adapter_pro, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutAdapterProBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutAdapterProBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the root's XML layout params are not applied.
        return ViewDataBinding.<LayoutAdapterProBinding>inflateInternal(inflater, R.layout.layout_adapter_pro, null, false, component);
    }

    /**
     * The view must be the root of an inflated layout_adapter_pro tree.
     */
    public static LayoutAdapterProBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use {@link #bind(View)}
     */
    @Deprecated
    public static LayoutAdapterProBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from layout_adapter_pro.
        return (LayoutAdapterProBinding) bind(component, view, R.layout.layout_adapter_pro);
    }
}
