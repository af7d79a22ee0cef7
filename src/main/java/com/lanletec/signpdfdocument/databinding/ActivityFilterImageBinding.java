/*
 * Exposes typed, non-null references to the views of the activity_filter_image layout: cards,
 * images, a MaterialToolbar, a ViewPager, a RecyclerView named recyclerFilter, text views and a
 * bottom navigation bar. It also holds progressBar, a nested binding for an included progress
 * layout. The static factories either inflate activity_filter_image or attach to a view inflated
 * from it. Each overload without a component passes DataBindingUtil.getDefaultComponent() to a
 * deprecated overload that does the work. The constructor only stores the views it is given, so a
 * subclass has to find them first.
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
 * Abstract, so instances come only from the static factories or from a subclass constructor.
 */
public abstract class ActivityFilterImageBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView btnDone;

  @NonNull
  public final CardView imgBack;

  @NonNull
  public final ImageView imgNext;

  @NonNull
  public final ImageView imgPrevious;

  @NonNull
  public final MaterialCardView linAdjust;

  @NonNull
  public final MaterialCardView linCrop;

  @NonNull
  public final MaterialCardView linLeft;

  @NonNull
  public final BottomNavigationView linMain;

  @NonNull
  public final MaterialCardView linRight;

  /**
   * The one nested binding; it stands for the included progress layout, not a single view.
   */
  @NonNull
  public final ProgressLayoutBinding progressBar;

  @NonNull
  public final RecyclerView recyclerFilter;

  @NonNull
  public final RelativeLayout rlCOntainer;

  @NonNull
  public final TextView titleText;

  /**
   * A MaterialToolbar widget placed directly in this layout, not an included binding.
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
   * The fields are final and set only here, so each argument must already be the right view from
   * the inflated tree. _localFieldCount sizes the base class's tracking of observed fields.
   */
  protected ActivityFilterImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView btnDone, CardView imgBack, ImageView imgNext, ImageView imgPrevious,
      MaterialCardView linAdjust, MaterialCardView linCrop, MaterialCardView linLeft,
      BottomNavigationView linMain, MaterialCardView linRight, ProgressLayoutBinding progressBar,
      RecyclerView recyclerFilter, RelativeLayout rlCOntainer, TextView titleText,
      MaterialToolbar toolbar, TextView txtSize, TextView txtSwipeSize, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDone = btnDone;
    this.imgBack = imgBack;
    this.imgNext = imgNext;
    this.imgPrevious = imgPrevious;
    this.linAdjust = linAdjust;
    this.linCrop = linCrop;
    this.linLeft = linLeft;
    this.linMain = linMain;
    this.linRight = linRight;
    this.progressBar = progressBar;
    this.recyclerFilter = recyclerFilter;
    this.rlCOntainer = rlCOntainer;
    this.titleText = titleText;
    this.toolbar = toolbar;
    this.txtSize = txtSize;
    this.txtSwipeSize = txtSwipeSize;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityFilterImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the deprecated overload with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFilterImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToParent false leaves the tree detached, so under LayoutInflater
    // rules the root element's layout params are not applied.
    return ViewDataBinding.<ActivityFilterImageBinding>inflateInternal(inflater, R.layout.activity_filter_image, null, false, component);
  }

  @NonNull
  public static ActivityFilterImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFilterImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    // With attachToParent true the inflated tree is added to root.
    return ViewDataBinding.<ActivityFilterImageBinding>inflateInternal(inflater, R.layout.activity_filter_image, root, attachToParent, component);
  }

  @NonNull
  public static ActivityFilterImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFilterImageBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding the base class builds, so the cast holds only for a view
    // inflated from activity_filter_image.
    return (ActivityFilterImageBinding)bind(component, view, R.layout.activity_filter_image);
  }
}
