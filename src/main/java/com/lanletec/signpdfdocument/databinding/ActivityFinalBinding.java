/*
 * Gives typed access to the views of the activity_final layout and offers static factories that
 * either inflate that layout or attach to a tree that is already inflated. Every factory ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_final. The concrete subclass then
 * maps the view tree and hands each view to the protected constructor. Fields are final and are
 * set only once, in that constructor, so they keep pointing at the same view objects for as long
 * as the binding lives. The short overloads only add DataBindingUtil.getDefaultComponent() as the
 * component.
 */
package com.lanletec.signpdfdocument.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.lanletec.signpdfdocument.R;

/**
 * Holds the views of activity_final, the screen shown once a PDF has been made from images.
 * progressBar is an included layout, every other field is a plain view.
 */
public abstract class ActivityFinalBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout adShimmerLayout;
    @NonNull
    public final MaterialCardView cardView;
    @NonNull
    public final FrameLayout flAdplaceholder;
    @NonNull
    public final LinearLayout good;
    @NonNull
    public final ImageView img;
    @NonNull
    public final ImageView imgClose;
    @NonNull
    public final LinearLayout linGmail;
    @NonNull
    public final LinearLayout linShare;
    @NonNull
    public final LinearLayout linWhatsapp;
    @NonNull
    public final CardView nativeAdMainLayout;
    @NonNull
    public final LinearLayout notGood;
    /**
     * An included layout (progress_layout), so this is a binding object and not a view.
     */
    @NonNull
    public final ProgressLayoutBinding progressBar;
    /**
     * The root of the layout; the subclass fills this from slot 0 of its mapped array, and it is
     * the view that getRoot() refers to.
     */
    @NonNull
    public final RelativeLayout rlContainer;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView txtDate;
    @NonNull
    public final TextView txtName;
    @NonNull
    public final TextView txtSize;

    /**
     * Views are taken in field-name order and stored as-is. The subclass must pass its slots in
     * this order.
     */
    protected ActivityFinalBinding(Object _bindingComponent, View _root, int _localFieldCount
            , FrameLayout adShimmerLayout, MaterialCardView cardView, FrameLayout flAdplaceholder
            , LinearLayout good, ImageView img, ImageView imgClose
            , LinearLayout linGmail, LinearLayout linShare, LinearLayout linWhatsapp
            , CardView nativeAdMainLayout, LinearLayout notGood, ProgressLayoutBinding progressBar
            , RelativeLayout rlContainer, Toolbar toolbar, TextView txtDate
            , TextView txtName, TextView txtSize) {
        // The count tells the base class how many observed local fields to track; the subclass
        // passes 1, the one for progressBar.
        super(_bindingComponent, _root, _localFieldCount);
        this.adShimmerLayout = adShimmerLayout;
        this.cardView = cardView;
        this.flAdplaceholder = flAdplaceholder;
        this.good = good;
        this.img = img;
        this.imgClose = imgClose;
        this.linGmail = linGmail;
        this.linShare = linShare;
        this.linWhatsapp = linWhatsapp;
        this.nativeAdMainLayout = nativeAdMainLayout;
        this.notGood = notGood;
        this.progressBar = progressBar;
        this.rlContainer = rlContainer;
        this.toolbar = toolbar;
        this.txtDate = txtDate;
        this.txtName = txtName;
        this.txtSize = txtSize;
    }

    /**
     * With a non-null root the layout's root view takes layout params from it, and attachToRoot
     * decides whether it is also added as a child; with a null root, attachToRoot has no effect.
     */
    @NonNull
    public static ActivityFinalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityFinalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id fixes which tree is inflated, and the default component lookup picks the
        // concrete subclass that maps it.
        return ViewDataBinding.<ActivityFinalBinding>inflateInternal(inflater, R.layout.activity_final, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the root view gets no layout params from one and is not
     * attached; the caller adds binding.getRoot() itself, for example through setContentView.
     */
    @NonNull
    public static ActivityFinalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityFinalBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passing null and false here is what makes the parameterless overload detached.
        return ViewDataBinding.<ActivityFinalBinding>inflateInternal(inflater, R.layout.activity_final, null, false, component);
    }

    /**
     * The view must be the root of an inflated activity_final tree.
     */
    public static ActivityFinalBinding bind(@NonNull View view) {
        // Fills in the default component and defers to the two-argument form.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use {@link #bind(View)}
     */
    @Deprecated
    public static ActivityFinalBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view was inflated from activity_final; a tree from another
        // layout yields a binding of another class.
        return (ActivityFinalBinding) bind(component, view, R.layout.activity_final);
    }
}
