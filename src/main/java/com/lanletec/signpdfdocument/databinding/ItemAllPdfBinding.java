/*
 * Exposes the three text views of one PDF list row. Each inflate overload builds a new
 * item_all_pdf tree: the short forms supply DataBindingUtil's default component, and the
 * deprecated forms delegate to ViewDataBinding.inflateInternal with the layout fixed. The bind
 * overloads wrap a row view that already exists. The implementing subclass sets the fields once
 * and fills them in field-name order.
 */
package com.lanletec.signpdfdocument.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanletec.signpdfdocument.R;

/**
 * Holds the views of item_all_pdf, one row of the device PDF list in ChoosePdfActivity. No
 * variables, no included layouts.
 */
public abstract class ItemAllPdfBinding extends ViewDataBinding {
    @NonNull
    public final TextView pdfdate;
    @NonNull
    public final TextView pdfname;
    @NonNull
    public final TextView pdfsize;

    /**
     * Order here is date, name, size. The Impl subclass must cast its slots 3, 1 and 2 into these
     * positions.
     */
    protected ItemAllPdfBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView pdfdate, TextView pdfname, TextView pdfsize) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pdfdate = pdfdate;
        this.pdfname = pdfname;
        this.pdfsize = pdfsize;
    }

    @NonNull
    public static ItemAllPdfBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // For list rows, the adapter's parent is normally passed as root with attach false, so row
        // layout parameters resolve without adding the row twice.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemAllPdfBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id is fixed, so every path yields an item_all_pdf tree.
        return ViewDataBinding.<ItemAllPdfBinding>inflateInternal(inflater, R.layout.item_all_pdf, root, attachToRoot, component);
    }

    @NonNull
    public static ItemAllPdfBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, root layout parameters are not resolved.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemAllPdfBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Null root and false attach return a detached tree.
        return ViewDataBinding.<ItemAllPdfBinding>inflateInternal(inflater, R.layout.item_all_pdf, null, false, component);
    }

    /**
     * The view must be the root of an inflated item_all_pdf tree.
     */
    public static ItemAllPdfBinding bind(@NonNull View view) {
        // Delegates with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use {@link #bind(View)}
     */
    @Deprecated
    public static ItemAllPdfBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast depends on the view coming from item_all_pdf.
        return (ItemAllPdfBinding) bind(component, view, R.layout.item_all_pdf);
    }
}
