/*
 * Declares the typed holder for the activity_intro layout, with the pager, description text and
 * start card as final fields, plus static inflate and bind methods. The inflate overloads differ
 * only in parent, attach flag and binding component, and all of them end in inflateInternal with
 * R.layout.activity_intro. The subclass supplies the views to the constructor, which stores them
 * unchanged.
 */
package com.lanletec.signpdfdocument.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.card.MaterialCardView;
import com.lanletec.signpdfdocument.R;

/**
 * Holds the views of activity_intro, the first-run intro. No variables, no included layouts.
 */
public abstract class ActivityIntroBinding extends ViewDataBinding {
    @NonNull
    public final MaterialCardView mcvStart;
    @NonNull
    public final TextView txtDesc;
    @NonNull
    public final ViewPager viewPager;

    protected ActivityIntroBinding(Object _bindingComponent, View _root, int _localFieldCount
            , MaterialCardView mcvStart, TextView txtDesc, ViewPager viewPager) {
        // The subclass shown in this package passes 0 local fields, since nothing in this layout
        // is observed.
        super(_bindingComponent, _root, _localFieldCount);
        this.mcvStart = mcvStart;
        this.txtDesc = txtDesc;
        this.viewPager = viewPager;
    }

    @NonNull
    public static ActivityIntroBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityIntroBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root only supplies layout parameters and the caller must add
        // the returned root itself.
        return ViewDataBinding.<ActivityIntroBinding>inflateInternal(inflater, R.layout.activity_intro, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityIntroBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityIntroBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The null parent and false attach flag give a detached tree.
        return ViewDataBinding.<ActivityIntroBinding>inflateInternal(inflater, R.layout.activity_intro, null, false, component);
    }

    /**
     * The view must be the root of an inflated activity_intro tree.
     */
    public static ActivityIntroBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use {@link #bind(View)}
     */
    @Deprecated
    public static ActivityIntroBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the binding lookup which concrete class to build. A root from
        // another layout would make this cast fail.
        return (ActivityIntroBinding) bind(component, view, R.layout.activity_intro);
    }
}
