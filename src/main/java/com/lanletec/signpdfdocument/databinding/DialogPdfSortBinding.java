/*
 * Holds typed references to the dialog_pdf_sort views: two action cards, the RadioGroup and its
 * six options. A subclass supplies the views once through the protected constructor. Callers get
 * an instance either by inflating the layout with one of the static inflate methods or by binding
 * a tree that already exists, and both go through the data binding library keyed by
 * R.layout.dialog_pdf_sort. The binding neither reads nor sets the checked state, so the caller
 * manages the selected option.
 */
package com.lanletec.signpdfdocument.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanletec.signpdfdocument.R;

/**
 * Holds the views of dialog_pdf_sort, the sort order dialog of the home screen. The six radio
 * buttons sit in one group.
 */
public abstract class DialogPdfSortBinding extends ViewDataBinding {
    /**
     * cardAdd and cardCancel are androidx CardViews with no listeners from the binding, so the
     * caller attaches any click handling.
     */
    @NonNull
    public final CardView cardAdd;
    @NonNull
    public final CardView cardCancel;
    /**
     * Because the six buttons share rGroup, checking one unchecks the rest.
     * rGroup.getCheckedRadioButtonId reports which one is chosen.
     */
    @NonNull
    public final RadioGroup rGroup;
    /**
     * These fields are in alphabetical order, not the slot order. DialogPdfSortBindingImpl numbers
     * the buttons rbAsc 2, rbDesc 3, rbLatest 4, rbOld 5, rbLow 6 and rbHigh 7.
     */
    @NonNull
    public final RadioButton rbAsc;
    @NonNull
    public final RadioButton rbDesc;
    @NonNull
    public final RadioButton rbHigh;
    @NonNull
    public final RadioButton rbLatest;
    @NonNull
    public final RadioButton rbLow;
    @NonNull
    public final RadioButton rbOld;

    /**
     * Views are taken in field-name order and stored as-is. The subclass must pass its slots in
     * this order.
     */
    protected DialogPdfSortBinding(Object _bindingComponent, View _root, int _localFieldCount
            , CardView cardAdd, CardView cardCancel, RadioGroup rGroup, RadioButton rbAsc
            , RadioButton rbDesc, RadioButton rbHigh, RadioButton rbLatest, RadioButton rbLow
            , RadioButton rbOld) {
        // The local field count goes to ViewDataBinding unchanged; DialogPdfSortBindingImpl passes
        // 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.cardAdd = cardAdd;
        this.cardCancel = cardCancel;
        this.rGroup = rGroup;
        this.rbAsc = rbAsc;
        this.rbDesc = rbDesc;
        this.rbHigh = rbHigh;
        this.rbLatest = rbLatest;
        this.rbLow = rbLow;
        this.rbOld = rbOld;
    }

    /**
     * With attachToRoot false, root only lends layout params and the returned view stays detached.
     */
    @NonNull
    public static DialogPdfSortBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogPdfSortBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.dialog_pdf_sort through DataBindingUtil and returns
        // the binding built for it.
        return ViewDataBinding.<DialogPdfSortBinding>inflateInternal(inflater, R.layout.dialog_pdf_sort, root, attachToRoot, component);
    }

    @NonNull
    public static DialogPdfSortBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogPdfSortBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false mean the root view gets no layout params from a container.
        return ViewDataBinding.<DialogPdfSortBinding>inflateInternal(inflater, R.layout.dialog_pdf_sort, null, false, component);
    }

    /**
     * The view must be the root of an inflated dialog_pdf_sort tree.
     */
    public static DialogPdfSortBinding bind(@NonNull View view) {
        // Uses the default component held by DataBindingUtil, which is null unless one was set.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use {@link #bind(View)}
     */
    @Deprecated
    public static DialogPdfSortBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the library which subclass to build for this view, and the cast
        // relies on it producing a DialogPdfSortBinding.
        return (DialogPdfSortBinding) bind(component, view, R.layout.dialog_pdf_sort);
    }
}
