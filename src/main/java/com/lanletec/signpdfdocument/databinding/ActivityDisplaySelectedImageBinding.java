/*
 * Gives typed, non-null references to the views of the activity_display_selected_image layout, so
 * callers reach them as fields instead of looking them up by id. Two members, progressBar and
 * toolbar, are nested bindings for included layouts rather than views. The static factories either
 * inflate that layout or attach to a view already inflated from it. Each overload without a
 * component argument passes DataBindingUtil.getDefaultComponent() to its deprecated twin, which
 * does the work. The constructor only stores what it is given, so a subclass has to find the views
 * and pass them in.
 */
package com.lanletec.signpdfdocument.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.card.MaterialCardView;
import com.lanletec.signpdfdocument.R;

/**
 * Abstract, so instances come only from the static factories below or from a subclass constructor.
 */
public abstract class ActivityDisplaySelectedImageBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout bannerView;

  @NonNull
  public final MaterialCardView btnCreatePdf;

  @NonNull
  public final MaterialCardView cardAddImage;

  @NonNull
  public final RelativeLayout displayIamges;

  @NonNull
  public final FrameLayout frmMainBannerView;

  @NonNull
  public final FrameLayout frmShimmer;

  @NonNull
  public final RecyclerView imagesSample1;

  @NonNull
  public final BottomNavigationView linMain;

  /**
   * A binding of the included progress layout, not a view; its own views and root hang off this
   * object.
   */
  @NonNull
  public final ProgressLayoutBinding progressBar;

  /**
   * Also a nested binding, of the included toolbar layout, so it is not a Toolbar widget itself.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView txtAdd;

  /**
   * _localFieldCount tells the base class how many observed fields to track. Every field is final
   * and set only here, so each later argument must already be the matching view from the inflated
   * tree.
   */
  protected ActivityDisplaySelectedImageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout bannerView, MaterialCardView btnCreatePdf,
      MaterialCardView cardAddImage, RelativeLayout displayIamges, FrameLayout frmMainBannerView,
      FrameLayout frmShimmer, RecyclerView imagesSample1, BottomNavigationView linMain,
      ProgressLayoutBinding progressBar, ToolbarBinding toolbar, TextView txtAdd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerView = bannerView;
    this.btnCreatePdf = btnCreatePdf;
    this.cardAddImage = cardAddImage;
    this.displayIamges = displayIamges;
    this.frmMainBannerView = frmMainBannerView;
    this.frmShimmer = frmShimmer;
    this.imagesSample1 = imagesSample1;
    this.linMain = linMain;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
    this.txtAdd = txtAdd;
  }

  @NonNull
  public static ActivityDisplaySelectedImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDisplaySelectedImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToParent false the inflated tree stands alone, and under
    // LayoutInflater rules the root element's layout params are not applied against any parent.
    return ViewDataBinding.<ActivityDisplaySelectedImageBinding>inflateInternal(inflater, R.layout.activity_display_selected_image, null, false, component);
  }

  @NonNull
  public static ActivityDisplaySelectedImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDisplaySelectedImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    // With attachToParent true the inflated tree is added to root.
    return ViewDataBinding.<ActivityDisplaySelectedImageBinding>inflateInternal(inflater, R.layout.activity_display_selected_image, root, attachToParent, component);
  }

  @NonNull
  public static ActivityDisplaySelectedImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDisplaySelectedImageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id passed here decides which binding the base class builds, so the cast holds
    // only for a view inflated from this layout.
    return (ActivityDisplaySelectedImageBinding)bind(component, view, R.layout.activity_display_selected_image);
  }
}
