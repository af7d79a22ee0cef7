/*
 * Holds typed references to the dialog_sort views: two action cards, two RadioGroups, and six
 * RadioButtons split between them. A subclass supplies every view once through the protected
 * constructor, in the alphabetical field order. Callers get an instance by inflating
 * R.layout.dialog_sort with a static inflate method or by binding an existing tree, and both paths
 * go through the data binding library. The binding neither reads nor sets the checked state, so
 * the caller reads each group to learn the chosen option.
 */
package com.lanletec.signpdfdocument.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.lanletec.signpdfdocument.R;

/**
 * Holds the views of dialog_sort: the sort type (radioGroup1) and the direction (radioGroup2)
 * of the image-to-PDF list. There are no included layouts, so every field is a plain view.
 */
public abstract class DialogSortBinding extends ViewDataBinding {
    /**
     * cardAdd and cardCancel are MaterialCardViews with no listeners from the binding; click
     * handling is attached by the caller.
     */
    @NonNull
    public final MaterialCardView cardAdd;
    @NonNull
    public final MaterialCardView cardCancel;
    /**
     * Each RadioGroup keeps one checked button among its own children. The two groups are
     * independent, so one choice from each can be active at the same time.
     */
    @NonNull
    public final RadioGroup radioGroup1;
    @NonNull
    public final RadioGroup radioGroup2;
    /**
     * Which group each RadioButton sits in is fixed by the layout, not by this class. Field order
     * here is alphabetical only.
     */
    @NonNull
    public final RadioButton rdAsc;
    @NonNull
    public final RadioButton rdDate;
    @NonNull
    public final RadioButton rdDes;
    @NonNull
    public final RadioButton rdModify;
    @NonNull
    public final RadioButton rdName;
    @NonNull
    public final RadioButton rdSize;

    /**
     * Views are taken in field-name order and stored as-is. The subclass must pass its slots in
     * this order.
     */
    protected DialogSortBinding(Object _bindingComponent, View _root, int _localFieldCount
            , MaterialCardView cardAdd, MaterialCardView cardCancel, RadioGroup radioGroup1
            , RadioGroup radioGroup2, RadioButton rdAsc, RadioButton rdDate
            , RadioButton rdDes, RadioButton rdModify, RadioButton rdName
            , RadioButton rdSize) {
        // The local field count goes to ViewDataBinding unchanged and sizes its table of observed
        // fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.cardAdd = cardAdd;
        this.cardCancel = cardCancel;
        this.radioGroup1 = radioGroup1;
        this.radioGroup2 = radioGroup2;
        this.rdAsc = rdAsc;
        this.rdDate = rdDate;
        this.rdDes = rdDes;
        this.rdModify = rdModify;
        this.rdName = rdName;
        this.rdSize = rdSize;
    }

    @NonNull
    public static DialogSortBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only lends layout params and the returned view stays
        // detached.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogSortBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.dialog_sort through DataBindingUtil and returns the
        // binding built for it.
        return ViewDataBinding.<DialogSortBinding>inflateInternal(inflater, R.layout.dialog_sort, root, attachToRoot, component);
    }

    @NonNull
    public static DialogSortBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogSortBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false mean the root view gets no layout params from a container.
        return ViewDataBinding.<DialogSortBinding>inflateInternal(inflater, R.layout.dialog_sort, null, false, component);
    }

    /**
     * The view must be the root of an inflated dialog_sort tree.
     */
    public static DialogSortBinding bind(@NonNull View view) {
        // Uses the default component held by DataBindingUtil, which is null unless one was set.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use {@link #bind(View)}
     */
    @Deprecated
    public static DialogSortBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the library which subclass to build for this view, and the cast
        // relies on it producing a DialogSortBinding.
        return (DialogSortBinding) bind(component, view, R.layout.dialog_sort);
    }
}
