/*
 * Exposes typed, non-null references to the views of the activity_filter layout: cards, images, a
 * MaterialToolbar, a ViewPager, a RecyclerView, text views and a bottom navigation bar. It also
 * holds progressBar, a nested binding for an included progress layout. The static factories either
 * inflate activity_filter or attach to a view inflated from it. The overloads without a component
 * pass DataBindingUtil.getDefaultComponent() to the deprecated ones, which do the work. The
 * constructor only stores the views handed to it, so a subclass must locate them first.
 */
package com.lanletec.signpdfdocument.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.card.MaterialCardView;
import com.lanletec.signpdfdocument.R;

/**
 * Abstract, so an instance comes only from the static factories or from a subclass constructor.
 */
public abstract class ActivityFilterBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView btnDone;

  @NonNull
  public final CardView imgBack;

  @NonNull
  public final MaterialCardView imgCrop;

  @NonNull
  public final MaterialCardView imgEdit;

  @NonNull
  public final MaterialCardView imgFilter;

  @NonNull
  public final ImageView imgNext;

  @NonNull
  public final ImageView imgPrevious;

  @NonNull
  public final BottomNavigationView linMain;

  /**
   * The only nested binding here; it wraps the included progress layout, not a single view.
   */
  @NonNull
  public final ProgressLayoutBinding progressBar;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final TextView titleText;

  /**
   * A MaterialToolbar widget in this layout itself, not an included binding.
   */
  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView txtSize;

  @NonNull
  public final TextView txtSwipeSize;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Every field is final and set only here, so each argument must already be the matching view.
   * _localFieldCount sizes the base class's tracking of observed fields.
   */
  protected ActivityFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView btnDone, CardView imgBack, MaterialCardView imgCrop,
      MaterialCardView imgEdit, MaterialCardView imgFilter, ImageView imgNext, ImageView imgPrevious,
      BottomNavigationView linMain, ProgressLayoutBinding progressBar, RecyclerView recycler,
      RelativeLayout rlContainer, TextView titleText, MaterialToolbar toolbar, TextView txtSize,
      TextView txtSwipeSize, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDone = btnDone;
    this.imgBack = imgBack;
    this.imgCrop = imgCrop;
    this.imgEdit = imgEdit;
    this.imgFilter = imgFilter;
    this.imgNext = imgNext;
    this.imgPrevious = imgPrevious;
    this.linMain = linMain;
    this.progressBar = progressBar;
    this.recycler = recycler;
    this.rlContainer = rlContainer;
    this.titleText = titleText;
    this.toolbar = toolbar;
    this.txtSize = txtSize;
    this.txtSwipeSize = txtSwipeSize;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the deprecated overload with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToParent false leaves the tree detached; by LayoutInflater rules the
    // root element's layout params are then not applied.
    return ViewDataBinding.<ActivityFilterBinding>inflateInternal(inflater, R.layout.activity_filter, null, false, component);
  }

  @NonNull
  public static ActivityFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    // Passing attachToParent true adds the inflated tree to root.
    return ViewDataBinding.<ActivityFilterBinding>inflateInternal(inflater, R.layout.activity_filter, root, attachToParent, component);
  }

  @NonNull
  public static ActivityFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id decides which binding the base class builds, so the cast holds only for a view
    // inflated from activity_filter.
    return (ActivityFilterBinding)bind(component, view, R.layout.activity_filter);
  }
}
