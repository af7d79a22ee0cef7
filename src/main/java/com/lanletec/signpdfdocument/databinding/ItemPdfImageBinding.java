/*
 * Exposes the five views of the item_pdf_image layout as final fields: the root LinearLayout
 * llMain, the mcvImgOption card and the pdfdate, pdfname and pdfsize text views. It also supplies
 * the static ways to create or attach a binding for that layout. Every inflate overload ends in
 * ViewDataBinding.inflateInternal and every bind overload in ViewDataBinding.bind, all with
 * R.layout.item_pdf_image. The non-deprecated overloads only add
 * DataBindingUtil.getDefaultComponent(), while the deprecated ones let a caller pass its own
 * component.
 */
package com.lanletec.signpdfdocument.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.lanletec.signpdfdocument.R;

/**
 * Holds the views of item_pdf_image, one row of the generated PDF list. The root llMain is the row
 * itself.
 */
public abstract class ItemPdfImageBinding extends ViewDataBinding {
    /**
     * This is also the root view, so getRoot returns this same layout.
     */
    @NonNull
    public final LinearLayout llMain;
    @NonNull
    public final MaterialCardView mcvImgOption;
    @NonNull
    public final TextView pdfdate;
    @NonNull
    public final TextView pdfname;
    @NonNull
    public final TextView pdfsize;

    /**
     * Views are taken in field-name order and stored as-is. The subclass must pass its slots in
     * this order.
     */
    protected ItemPdfImageBinding(Object _bindingComponent, View _root, int _localFieldCount
            , LinearLayout llMain, MaterialCardView mcvImgOption, TextView pdfdate, TextView pdfname
            , TextView pdfsize) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llMain = llMain;
        this.mcvImgOption = mcvImgOption;
        this.pdfdate = pdfdate;
        this.pdfname = pdfname;
        this.pdfsize = pdfsize;
    }

    @NonNull
    public static ItemPdfImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // As with LayoutInflater, a parent with attachToRoot false only lends layout params and
        // does not receive the row.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemPdfImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemPdfImageBinding>inflateInternal(inflater, R.layout.item_pdf_image, root, attachToRoot, component);
    }

    @NonNull
    public static ItemPdfImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemPdfImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the root's XML layout params are not applied.
        return ViewDataBinding.<ItemPdfImageBinding>inflateInternal(inflater, R.layout.item_pdf_image, null, false, component);
    }

    /**
     * The view must be the root of an inflated item_pdf_image tree.
     */
    public static ItemPdfImageBinding bind(@NonNull View view) {
        // Uses the same default component as the inflate overloads.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use {@link #bind(View)}
     */
    @Deprecated
    public static ItemPdfImageBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from item_pdf_image.
        return (ItemPdfImageBinding) bind(component, view, R.layout.item_pdf_image);
    }
}
