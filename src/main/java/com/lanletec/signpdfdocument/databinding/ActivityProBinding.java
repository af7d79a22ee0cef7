/*
 * Typed view references for the activity_pro layout, with static inflate and bind methods that ask
 * ViewDataBinding for the binding registered for R.layout.activity_pro. The subclass supplies each
 * view once through the protected constructor, and callers then use the final fields directly. No
 * field is a nested binding, so every reference here is a plain view.
 */
package com.lanletec.signpdfdocument.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.card.MaterialCardView;
import com.lanletec.signpdfdocument.R;
import com.pixelcan.inkpageindicator.InkPageIndicator;

public abstract class ActivityProBinding extends ViewDataBinding {
    @NonNull
    public final InkPageIndicator dotsIndicator;
    @NonNull
    public final LinearLayout llProItem;
    @NonNull
    public final MaterialCardView mcvBack;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView tvPremium1;
    @NonNull
    public final TextView tvPremium2;
    @NonNull
    public final ViewPager viewPagerMain;

    /**
     * Fields are assigned in the order given and never change afterwards. _localFieldCount is the
     * number of observed fields the base class tracks.
     */
    protected ActivityProBinding(Object _bindingComponent, View _root, int _localFieldCount
            , InkPageIndicator dotsIndicator, LinearLayout llProItem, MaterialCardView mcvBack
            , RecyclerView recyclerView, TextView tvPremium1, TextView tvPremium2
            , ViewPager viewPagerMain) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dotsIndicator = dotsIndicator;
        this.llProItem = llProItem;
        this.mcvBack = mcvBack;
        this.recyclerView = recyclerView;
        this.tvPremium1 = tvPremium1;
        this.tvPremium2 = tvPremium2;
        this.viewPagerMain = viewPagerMain;
    }

    @NonNull
    public static ActivityProBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent. The parent only lends layout parameters unless
        // attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityProBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityProBinding>inflateInternal(inflater, R.layout.activity_pro, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityProBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the returned root is not attached anywhere.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityProBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityProBinding>inflateInternal(inflater, R.layout.activity_pro, null, false, component);
    }

    public static ActivityProBinding bind(@NonNull View view) {
        // Wraps a view that was already inflated from activity_pro, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use {@link #bind(View)}
     */
    @Deprecated
    public static ActivityProBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects which binding implementation data binding builds; the result is
        // cast to this type.
        return (ActivityProBinding) bind(component, view, R.layout.activity_pro);
    }
}
