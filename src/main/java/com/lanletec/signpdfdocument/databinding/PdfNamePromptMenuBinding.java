/*
 * Gives typed access to the seventeen named views of the pdf_name_prompt_menu dialog layout. Every
 * static factory ends in ViewDataBinding's inflateInternal or bind with
 * R.layout.pdf_name_prompt_menu. PdfNamePromptMenuBindingImpl maps the tree and passes the views
 * to the protected constructor in field-name order. All fields are final and set once, so a
 * binding keeps the same views for its life. Reading the entered values and handling clicks is
 * left to the code that holds the binding.
 */
package com.lanletec.signpdfdocument.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.lanletec.signpdfdocument.R;

/**
 * Holds the views of pdf_name_prompt_menu, the dialog that asks for the name, optional password,
 * image quality and grayscale option of a new PDF. There are no included layouts, so every field
 * is a plain view.
 */
public abstract class PdfNamePromptMenuBinding extends ViewDataBinding {
    /**
     * Bound from the id apply_checkbox; the field name drops the underscore that the resource id
     * keeps.
     */
    @NonNull
    public final CheckBox applyCheckbox;
    /**
     * cancel and ok are both MaterialCardView rather than buttons, so click handling is set on the
     * cards themselves.
     */
    @NonNull
    public final MaterialCardView cancel;
    @NonNull
    public final ImageView eyeOnOff;
    /**
     * inputpdfname and password are separate EditTexts, and nothing here links them or checks
     * their text.
     */
    @NonNull
    public final EditText inputpdfname;
    /**
     * The four LinearLayout rows (llHigh, llLow, llMedium, llOriginal) are held apart from the
     * four RadioButtons (rdHigh to rdOriginal). Nothing in this class ties a row to its button.
     */
    @NonNull
    public final LinearLayout llHigh;
    @NonNull
    public final LinearLayout llLow;
    @NonNull
    public final LinearLayout llMedium;
    @NonNull
    public final LinearLayout llOriginal;
    @NonNull
    public final MaterialCardView ok;
    @NonNull
    public final EditText password;
    /**
     * Typed only as View, so callers get just the base View methods, such as setVisibility,
     * without a cast.
     */
    @NonNull
    public final View passwordDivider;
    /**
     * passwordPdf is a CheckBox, while passwordView is the LinearLayout that holds password and
     * eyeOnOff in the layout, according to the id order in the Impl's table.
     */
    @NonNull
    public final CheckBox passwordPdf;
    @NonNull
    public final LinearLayout passwordView;
    @NonNull
    public final RadioButton rdHigh;
    @NonNull
    public final RadioButton rdLow;
    @NonNull
    public final RadioButton rdMedium;
    @NonNull
    public final RadioButton rdOriginal;

    /**
     * Views are taken in field-name order and stored as-is. The subclass must pass its slots in
     * this order.
     */
    protected PdfNamePromptMenuBinding(Object _bindingComponent, View _root, int _localFieldCount
            , CheckBox applyCheckbox, MaterialCardView cancel, ImageView eyeOnOff
            , EditText inputpdfname, LinearLayout llHigh, LinearLayout llLow
            , LinearLayout llMedium, LinearLayout llOriginal, MaterialCardView ok
            , EditText password, View passwordDivider, CheckBox passwordPdf
            , LinearLayout passwordView, RadioButton rdHigh, RadioButton rdLow
            , RadioButton rdMedium, RadioButton rdOriginal) {
        // Arguments arrive in alphabetical field order, not in on-screen order. The subclass
        // therefore has to cast its slots in a matching, non-sequential order.
        super(_bindingComponent, _root, _localFieldCount);
        this.applyCheckbox = applyCheckbox;
        this.cancel = cancel;
        this.eyeOnOff = eyeOnOff;
        this.inputpdfname = inputpdfname;
        this.llHigh = llHigh;
        this.llLow = llLow;
        this.llMedium = llMedium;
        this.llOriginal = llOriginal;
        this.ok = ok;
        this.password = password;
        this.passwordDivider = passwordDivider;
        this.passwordPdf = passwordPdf;
        this.passwordView = passwordView;
        this.rdHigh = rdHigh;
        this.rdLow = rdLow;
        this.rdMedium = rdMedium;
        this.rdOriginal = rdOriginal;
    }

    @NonNull
    public static PdfNamePromptMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the app-wide default binding component on to the four-argument form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PdfNamePromptMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the dialog tree is added to root. Otherwise root, if given, only
        // supplies layout params.
        return ViewDataBinding.<PdfNamePromptMenuBinding>inflateInternal(inflater, R.layout.pdf_name_prompt_menu, root, attachToRoot, component);
    }

    @NonNull
    public static PdfNamePromptMenuBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PdfNamePromptMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent, so the returned tree is detached. That suits handing
        // binding.getRoot() to a dialog as its content view.
        return ViewDataBinding.<PdfNamePromptMenuBinding>inflateInternal(inflater, R.layout.pdf_name_prompt_menu, null, false, component);
    }

    /**
     * The view must be the root of an inflated pdf_name_prompt_menu tree.
     */
    public static PdfNamePromptMenuBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use {@link #bind(View)}
     */
    @Deprecated
    public static PdfNamePromptMenuBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from pdf_name_prompt_menu, because the layout id
        // chooses which binding type is built.
        return (PdfNamePromptMenuBinding) bind(component, view, R.layout.pdf_name_prompt_menu);
    }
}
