/*
 * Declares typed fields for the four views of activity_terms_services that code reaches by id,
 * together with the static inflate and bind entry points. Each entry point passes
 * R.layout.activity_terms_services to the runtime, which builds the concrete subclass. That
 * subclass fills the final fields in a single call to the protected constructor. Overloads without
 * a component use DataBindingUtil.getDefaultComponent().
 */
package com.lanletec.signpdfdocument.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanletec.signpdfdocument.R;

/**
 * Holds the views of activity_terms_services: the three document links and the accept button.
 */
public abstract class ActivityTermsServicesBinding extends ViewDataBinding {
    @NonNull
    public final CardView addeptContinue;
    @NonNull
    public final TextView tvAgreement;
    @NonNull
    public final TextView tvPrivacyPolicy;
    @NonNull
    public final TextView tvTerms;

    /**
     * Views are taken in field-name order and stored as-is. The subclass must pass its slots in
     * this order.
     */
    protected ActivityTermsServicesBinding(Object _bindingComponent, View _root, int _localFieldCount
            , CardView addeptContinue, TextView tvAgreement, TextView tvPrivacyPolicy
            , TextView tvTerms) {
        // The base receives the root and the observed-field count before any view field is
        // assigned. Each final field is set exactly once.
        super(_bindingComponent, _root, _localFieldCount);
        this.addeptContinue = addeptContinue;
        this.tvAgreement = tvAgreement;
        this.tvPrivacyPolicy = tvPrivacyPolicy;
        this.tvTerms = tvTerms;
    }

    /**
     * root supplies the layout params for the inflated tree. If attachToRoot is true, root also
     * becomes the tree's parent.
     */
    @NonNull
    public static ActivityTermsServicesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityTermsServicesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityTermsServicesBinding>inflateInternal(inflater, R.layout.activity_terms_services, root, attachToRoot, component);
    }

    /**
     * No parent is given, so the caller must attach the returned root view itself.
     */
    @NonNull
    public static ActivityTermsServicesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityTermsServicesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityTermsServicesBinding>inflateInternal(inflater, R.layout.activity_terms_services, null, false, component);
    }

    /**
     * The view must be the root of an inflated activity_terms_services tree.
     */
    public static ActivityTermsServicesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use {@link #bind(View)}
     */
    @Deprecated
    public static ActivityTermsServicesBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds because the layout id decides which binding class the runtime creates for
        // the view.
        return (ActivityTermsServicesBinding) bind(component, view, R.layout.activity_terms_services);
    }
}
