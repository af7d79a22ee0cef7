/*
 * Exposes the six views of the item_pdf layout as final fields: the root card, imgCheck, the
 * mcvImgOption card and the pdfname, pdfsize and pdfdate text views. It also offers the static
 * ways to create or attach a binding for that layout. Every inflate overload ends in
 * ViewDataBinding.inflateInternal and every bind overload in ViewDataBinding.bind, all with
 * R.layout.item_pdf. The non-deprecated ones only supply DataBindingUtil.getDefaultComponent() as
 * the component. The fields are assigned once and never change.
 */
package com.lanletec.signpdfdocument.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.lanletec.signpdfdocument.R;

/**
 * Holds the views of item_pdf, one row of the home PDF list (PDFListViewAdapter). The root card is
 * cardParent. No variables, no included layouts.
 */
public abstract class ItemPdfBinding extends ViewDataBinding {
    @NonNull
    public final MaterialCardView cardParent;
    @NonNull
    public final ImageView imgCheck;
    @NonNull
    public final MaterialCardView mcvImgOption;
    @NonNull
    public final TextView pdfdate;
    @NonNull
    public final TextView pdfname;
    @NonNull
    public final TextView pdfsize;

    /**
     * Views are stored under field names in alphabetical order, and ItemPdfBindingImpl supplies
     * slots 0, 4, 5, 3, 1, 2 to match. A new view must therefore be added in both places at
     * matching positions.
     */
    protected ItemPdfBinding(Object _bindingComponent, View _root, int _localFieldCount
            , MaterialCardView cardParent, ImageView imgCheck, MaterialCardView mcvImgOption
            , TextView pdfdate, TextView pdfname, TextView pdfsize) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardParent = cardParent;
        this.imgCheck = imgCheck;
        this.mcvImgOption = mcvImgOption;
        this.pdfdate = pdfdate;
        this.pdfname = pdfname;
        this.pdfsize = pdfsize;
    }

    @NonNull
    public static ItemPdfBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // As with LayoutInflater, a parent with attachToRoot false only lends layout params, the
        // usual choice for list rows.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemPdfBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemPdfBinding>inflateInternal(inflater, R.layout.item_pdf, root, attachToRoot, component);
    }

    @NonNull
    public static ItemPdfBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemPdfBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the XML root's layout params are not applied.
        return ViewDataBinding.<ItemPdfBinding>inflateInternal(inflater, R.layout.item_pdf, null, false, component);
    }

    /**
     * The view must be the root of an inflated item_pdf tree.
     */
    public static ItemPdfBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use {@link #bind(View)}
     */
    @Deprecated
    public static ItemPdfBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from item_pdf.
        return (ItemPdfBinding) bind(component, view, R.layout.item_pdf);
    }
}
