/*
 * Gives typed access to the views of the activity_gallery layout and offers static factories that
 * inflate that layout or attach to an existing tree. Each factory ends in inflateInternal or bind
 * with R.layout.activity_gallery. The concrete subclass then maps the tree and passes every view
 * to the protected constructor. There each view is stored once in a final field, so the references
 * stay fixed while the binding lives. The shorter overloads only add
 * DataBindingUtil.getDefaultComponent() and defer to the longer ones.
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
import androidx.recyclerview.widget.RecyclerView;

import com.lanletec.signpdfdocument.R;

/**
 * Holds the views of activity_gallery, the image picker: the image grid (videoList), the album
 * list (videoListAlbums) and the strip of picked images (recycler). progressBar is an included
 * layout, every other field is a plain view.
 */
public abstract class ActivityGalleryBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout bannerView;
    @NonNull
    public final TextView folderName;
    @NonNull
    public final FrameLayout frmMainBannerView;
    @NonNull
    public final FrameLayout frmShimmer;
    @NonNull
    public final ImageView imgAllFolder;
    /**
     * Typed as CardView, not ImageView; casting it as an image view would fail.
     */
    @NonNull
    public final CardView imgBack;
    @NonNull
    public final ImageView imgNext;
    @NonNull
    public final LinearLayout linMain;
    @NonNull
    public final LinearLayout linSelections;
    /**
     * An included layout (progress_layout), so this is a binding object and not a view.
     */
    @NonNull
    public final ProgressLayoutBinding progressBar;
    @NonNull
    public final RecyclerView recycler;
    @NonNull
    public final RelativeLayout relAlbimList;
    @NonNull
    public final RelativeLayout relGalleryList;
    /**
     * The root of the layout, taken from slot 0 of the subclass's mapped array.
     */
    @NonNull
    public final RelativeLayout rlContainer;
    @NonNull
    public final TextView titleText;
    /**
     * Named toolBar here, unlike the toolbar fields of the other screens, because the field takes
     * the view's id as written in the layout.
     */
    @NonNull
    public final Toolbar toolBar;
    @NonNull
    public final TextView txtCount;
    @NonNull
    public final RecyclerView videoList;
    @NonNull
    public final RecyclerView videoListAlbums;

    /**
     * Views are taken in field-name order and stored as-is. The subclass must pass its slots in
     * this order.
     */
    protected ActivityGalleryBinding(Object _bindingComponent, View _root, int _localFieldCount
            , FrameLayout bannerView, TextView folderName, FrameLayout frmMainBannerView
            , FrameLayout frmShimmer, ImageView imgAllFolder, CardView imgBack
            , ImageView imgNext, LinearLayout linMain, LinearLayout linSelections
            , ProgressLayoutBinding progressBar, RecyclerView recycler, RelativeLayout relAlbimList
            , RelativeLayout relGalleryList, RelativeLayout rlContainer, TextView titleText
            , Toolbar toolBar, TextView txtCount, RecyclerView videoList
            , RecyclerView videoListAlbums) {
        // The local field count is the number of observed fields the base class tracks; the
        // subclass passes 1, for progressBar.
        super(_bindingComponent, _root, _localFieldCount);
        this.bannerView = bannerView;
        this.folderName = folderName;
        this.frmMainBannerView = frmMainBannerView;
        this.frmShimmer = frmShimmer;
        this.imgAllFolder = imgAllFolder;
        this.imgBack = imgBack;
        this.imgNext = imgNext;
        this.linMain = linMain;
        this.linSelections = linSelections;
        this.progressBar = progressBar;
        this.recycler = recycler;
        this.relAlbimList = relAlbimList;
        this.relGalleryList = relGalleryList;
        this.rlContainer = rlContainer;
        this.titleText = titleText;
        this.toolBar = toolBar;
        this.txtCount = txtCount;
        this.videoList = videoList;
        this.videoListAlbums = videoListAlbums;
    }

    /**
     * A non-null root supplies layout params for the inflated root view, and attachToRoot decides
     * whether the view is also added to it; with a null root, attachToRoot is ignored.
     */
    @NonNull
    public static ActivityGalleryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityGalleryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id decides which tree is inflated and which concrete binding class the
        // component lookup creates.
        return ViewDataBinding.<ActivityGalleryBinding>inflateInternal(inflater, R.layout.activity_gallery, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent; the root is neither attached nor given layout params, so the caller
     * must add binding.getRoot() itself.
     */
    @NonNull
    public static ActivityGalleryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityGalleryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The fixed null and false here are what make the parameterless overload detached.
        return ViewDataBinding.<ActivityGalleryBinding>inflateInternal(inflater, R.layout.activity_gallery, null, false, component);
    }

    /**
     * The view must be the root of an inflated activity_gallery tree.
     */
    public static ActivityGalleryBinding bind(@NonNull View view) {
        // Fills in the default component and defers to the two-argument form.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use {@link #bind(View)}
     */
    @Deprecated
    public static ActivityGalleryBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast succeeds only for a view inflated from activity_gallery; a tree of another
        // layout returns a binding of another class.
        return (ActivityGalleryBinding) bind(component, view, R.layout.activity_gallery);
    }
}
