/*
 * Declares the six option cards of bottomsheet_document_option as typed fields and provides the
 * static inflate and bind entry points. Every overload sends R.layout.bottomsheet_document_option
 * to the runtime, which builds the concrete subclass. That subclass casts its mapped slots to
 * MaterialCardView and passes them to the protected constructor, which stores them in final
 * fields. The overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package com.lanletec.signpdfdocument.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.lanletec.signpdfdocument.R;

/**
 * Holds the views of bottomsheet_document_option: one card per thing that can be added to a
 * document.
 */
public abstract class BottomsheetDocumentOptionBinding extends ViewDataBinding {
    /**
     * Every card field is non-null and final. The subclass casts each slot to MaterialCardView, so
     * a card of another view type in the layout makes construction fail.
     */
    @NonNull
    public final MaterialCardView mcvDate;
    @NonNull
    public final MaterialCardView mcvIcon;
    @NonNull
    public final MaterialCardView mcvImgOption;
    @NonNull
    public final MaterialCardView mcvSignOption;
    @NonNull
    public final MaterialCardView mcvStamps;
    @NonNull
    public final MaterialCardView mcvTextOption;

    /**
     * Views are taken in field-name order and stored as-is. The subclass must pass its slots in
     * this order.
     */
    protected BottomsheetDocumentOptionBinding(Object _bindingComponent, View _root, int _localFieldCount
            , MaterialCardView mcvDate, MaterialCardView mcvIcon, MaterialCardView mcvImgOption
            , MaterialCardView mcvSignOption, MaterialCardView mcvStamps, MaterialCardView mcvTextOption) {
        // The base receives the root and the observed-field count first. Then the six cards are
        // stored as they were passed.
        super(_bindingComponent, _root, _localFieldCount);
        this.mcvDate = mcvDate;
        this.mcvIcon = mcvIcon;
        this.mcvImgOption = mcvImgOption;
        this.mcvSignOption = mcvSignOption;
        this.mcvStamps = mcvStamps;
        this.mcvTextOption = mcvTextOption;
    }

    /**
     * root gives the inflated tree its layout params. With attachToRoot true, root also becomes
     * the tree's parent.
     */
    @NonNull
    public static BottomsheetDocumentOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BottomsheetDocumentOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<BottomsheetDocumentOptionBinding>inflateInternal(inflater, R.layout.bottomsheet_document_option, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching, so the caller must add the root view, for
     * example to a bottom sheet.
     */
    @NonNull
    public static BottomsheetDocumentOptionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BottomsheetDocumentOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<BottomsheetDocumentOptionBinding>inflateInternal(inflater, R.layout.bottomsheet_document_option, null, false, component);
    }

    /**
     * The view must be the root of an inflated bottomsheet_document_option tree.
     */
    public static BottomsheetDocumentOptionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use {@link #bind(View)}
     */
    @Deprecated
    public static BottomsheetDocumentOptionBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the runtime which binding class to build for the view, which is why
        // this cast holds.
        return (BottomsheetDocumentOptionBinding) bind(component, view, R.layout.bottomsheet_document_option);
    }
}
