/*
 * Gives typed, final access to the fifteen views of the dialog_brightness layout, which a subclass
 * fills in once from the view slots it maps. Callers either inflate a new tree through the static
 * inflate methods or wrap a tree that is already inflated through bind. Both paths go through the
 * data binding library, which uses R.layout.dialog_brightness to choose the concrete subclass. The
 * fields never change after construction, so a caller can hold on to them for as long as the
 * binding lives.
 */
package com.lanletec.signpdfdocument.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.lanletec.signpdfdocument.R;

/**
 * Holds the views of dialog_brightness, the adjust sheet with one slider each for brightness,
 * contrast and saturation (details). There are no included layouts, so every field is a plain
 * view.
 */
public abstract class DialogBrightnessBinding extends ViewDataBinding {
    /**
     * Fields come in matched sets of card, LinearLayout, SeekBar and TextView for brightness,
     * contrast and details. The contrast LinearLayout and SeekBar are spelled Contarst, and that
     * spelling matches the R.id names the subclass looks up.
     */
    @NonNull
    public final MaterialCardView cardBrightness;
    @NonNull
    public final MaterialCardView cardContrast;
    @NonNull
    public final MaterialCardView cardDetails;
    /**
     * The binding attaches no listeners to imgCancel or imgDone, so any click handling comes from
     * the code that inflates the sheet.
     */
    @NonNull
    public final ImageView imgCancel;
    @NonNull
    public final ImageView imgDone;
    @NonNull
    public final LinearLayout linBrightness;
    @NonNull
    public final LinearLayout linContarst;
    @NonNull
    public final LinearLayout linDetails;
    /**
     * The binding sets no range, progress or change listener on the three SeekBars; all of that is
     * configured by the caller.
     */
    @NonNull
    public final SeekBar progressBrightness;
    @NonNull
    public final SeekBar progressContarst;
    @NonNull
    public final SeekBar progressDetails;
    @NonNull
    public final TextView txtBrightness;
    @NonNull
    public final TextView txtContrast;
    @NonNull
    public final TextView txtDetails;
    /**
     * txtProgress belongs to none of the three sets, and nothing in the binding writes its text.
     */
    @NonNull
    public final TextView txtProgress;

    /**
     * Views are taken in field-name order and stored as-is. The subclass must pass its slots in
     * this order.
     */
    protected DialogBrightnessBinding(Object _bindingComponent, View _root, int _localFieldCount
            , MaterialCardView cardBrightness, MaterialCardView cardContrast, MaterialCardView cardDetails
            , ImageView imgCancel, ImageView imgDone, LinearLayout linBrightness
            , LinearLayout linContarst, LinearLayout linDetails, SeekBar progressBrightness
            , SeekBar progressContarst, SeekBar progressDetails, TextView txtBrightness
            , TextView txtContrast, TextView txtDetails, TextView txtProgress) {
        // The local field count goes to ViewDataBinding unchanged; DialogBrightnessBindingImpl
        // passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.cardBrightness = cardBrightness;
        this.cardContrast = cardContrast;
        this.cardDetails = cardDetails;
        this.imgCancel = imgCancel;
        this.imgDone = imgDone;
        this.linBrightness = linBrightness;
        this.linContarst = linContarst;
        this.linDetails = linDetails;
        this.progressBrightness = progressBrightness;
        this.progressContarst = progressContarst;
        this.progressDetails = progressDetails;
        this.txtBrightness = txtBrightness;
        this.txtContrast = txtContrast;
        this.txtDetails = txtDetails;
        this.txtProgress = txtProgress;
    }

    /**
     * With attachToRoot false, root only lends layout params and the returned tree stays detached.
     */
    @NonNull
    public static DialogBrightnessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogBrightnessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.dialog_brightness through DataBindingUtil and returns
        // the binding the library built for it, typed as this class.
        return ViewDataBinding.<DialogBrightnessBinding>inflateInternal(inflater, R.layout.dialog_brightness, root, attachToRoot, component);
    }

    @NonNull
    public static DialogBrightnessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogBrightnessBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false mean the root view gets no layout params from a container.
        return ViewDataBinding.<DialogBrightnessBinding>inflateInternal(inflater, R.layout.dialog_brightness, null, false, component);
    }

    /**
     * The view must be the root of an inflated dialog_brightness tree.
     */
    public static DialogBrightnessBinding bind(@NonNull View view) {
        // Uses whatever default component DataBindingUtil holds, which is null unless one was set.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use {@link #bind(View)}
     */
    @Deprecated
    public static DialogBrightnessBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the library which subclass to build for this view, and the cast
        // depends on it producing a DialogBrightnessBinding.
        return (DialogBrightnessBinding) bind(component, view, R.layout.dialog_brightness);
    }
}
