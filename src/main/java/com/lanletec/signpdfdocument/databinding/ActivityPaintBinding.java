/*
 * Declares the typed view references for the activity_paint screen and the static entry points
 * that produce them. Every inflate and bind method goes through ViewDataBinding with
 * R.layout.activity_paint, and the concrete subclass built by data binding fills each field once
 * through the protected constructor. Callers keep the result and reach views through the final
 * fields. progressBar is itself a binding for an included layout, so its views are one step
 * further down.
 */
package com.lanletec.signpdfdocument.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.card.MaterialCardView;
import com.lanletec.signpdfdocument.R;

import ja.burhanrashid52.photoeditor.PhotoEditorView;

/**
 * Abstract so that only the implementation that knows the slot layout can be instantiated; callers
 * obtain it through inflate or bind.
 */
public abstract class ActivityPaintBinding extends ViewDataBinding {
    @NonNull
    public final MaterialCardView btnDone;
    @NonNull
    public final MaterialCardView cards;
    @NonNull
    public final CardView imgBack;
    @NonNull
    public final MaterialCardView imgDraw;
    @NonNull
    public final MaterialCardView imgEraser;
    @NonNull
    public final MaterialCardView imgRedo;
    @NonNull
    public final MaterialCardView imgUndo;
    @NonNull
    public final BottomNavigationView linMain;
    @NonNull
    public final PhotoEditorView mEditor;
    /**
     * This is a nested binding rather than a view; use progressBar.getRoot() to reach the included
     * layout's top view.
     */
    @NonNull
    public final ProgressLayoutBinding progressBar;
    @NonNull
    public final SeekBar progressBrush;
    @NonNull
    public final SeekBar progressErase;
    @NonNull
    public final RecyclerView recyclerColor;
    @NonNull
    public final RelativeLayout rlContainer;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final MaterialToolbar toolbar;
    @NonNull
    public final TextView txtProgress;

    /**
     * Parameters arrive in alphabetical field order, not layout order. _localFieldCount tells the
     * base class how many observed fields to track.
     */
    protected ActivityPaintBinding(Object _bindingComponent, View _root, int _localFieldCount
            , MaterialCardView btnDone, MaterialCardView cards, CardView imgBack
            , MaterialCardView imgDraw, MaterialCardView imgEraser, MaterialCardView imgRedo
            , MaterialCardView imgUndo, BottomNavigationView linMain, PhotoEditorView mEditor
            , ProgressLayoutBinding progressBar, SeekBar progressBrush, SeekBar progressErase
            , RecyclerView recyclerColor, RelativeLayout rlContainer, TextView titleText
            , MaterialToolbar toolbar, TextView txtProgress) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnDone = btnDone;
        this.cards = cards;
        this.imgBack = imgBack;
        this.imgDraw = imgDraw;
        this.imgEraser = imgEraser;
        this.imgRedo = imgRedo;
        this.imgUndo = imgUndo;
        this.linMain = linMain;
        this.mEditor = mEditor;
        this.progressBar = progressBar;
        this.progressBrush = progressBrush;
        this.progressErase = progressErase;
        this.recyclerColor = recyclerColor;
        this.rlContainer = rlContainer;
        this.titleText = titleText;
        this.toolbar = toolbar;
        this.txtProgress = txtProgress;
    }

    @NonNull
    public static ActivityPaintBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates activity_paint with the default DataBindingComponent. With attachToRoot false,
        // the parent only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPaintBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The explicit component is passed straight to inflateInternal, which inflates the layout
        // and returns its binding cast to this type.
        return ViewDataBinding.<ActivityPaintBinding>inflateInternal(inflater, R.layout.activity_paint, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityPaintBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout parameters until it is added to a
        // container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPaintBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityPaintBinding>inflateInternal(inflater, R.layout.activity_paint, null, false, component);
    }

    public static ActivityPaintBinding bind(@NonNull View view) {
        // Builds a binding over a view that was already inflated from activity_paint, using the
        // default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use {@link #bind(View)}
     */
    @Deprecated
    public static ActivityPaintBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells data binding which implementation to build; the result is cast to
        // this type.
        return (ActivityPaintBinding) bind(component, view, R.layout.activity_paint);
    }
}
