/*
 * Exposes the six views of the file name prompt as public final fields and gives callers two ways
 * to obtain them. The inflate overloads build a new tree from file_alert_dialog, and the bind
 * overloads wrap a tree that already exists. Each overload without a component passes
 * DataBindingUtil's default component to a deprecated overload, which does the work through
 * ViewDataBinding. The fields are set once by the implementing subclass's constructor and never
 * reassigned.
 */
package com.lanletec.signpdfdocument.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanletec.signpdfdocument.R;

/**
 * Holds the views of file_alert_dialog, the file name prompt used to save and to rename a PDF.
 */
public abstract class FileAlertDialogBinding extends ViewDataBinding {
    @NonNull
    public final CardView cardCancel;
    @NonNull
    public final CardView cardSave;
    @NonNull
    public final EditText etFileName;
    @NonNull
    public final TextView txtHeading;
    @NonNull
    public final TextView txtSave;
    @NonNull
    public final TextView txtTitle;

    /**
     * Views are taken in field-name order and stored as-is. The subclass must pass its slots in
     * this order.
     */
    protected FileAlertDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
            , CardView cardCancel, CardView cardSave, EditText etFileName, TextView txtHeading
            , TextView txtSave, TextView txtTitle) {
        // The Impl subclass passes 0 here, because the layout has no observable fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.cardCancel = cardCancel;
        this.cardSave = cardSave;
        this.etFileName = etFileName;
        this.txtHeading = txtHeading;
        this.txtSave = txtSave;
        this.txtTitle = txtTitle;
    }

    @NonNull
    public static FileAlertDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the new tree is also added to root. Otherwise root only supplies
        // layout parameters, or none if it is null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FileAlertDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every three-argument inflate ends here. The layout id is fixed, so the result is always
        // built from file_alert_dialog.
        return ViewDataBinding.<FileAlertDialogBinding>inflateInternal(inflater, R.layout.file_alert_dialog, root, attachToRoot, component);
    }

    @NonNull
    public static FileAlertDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // The returned tree has no parent, so the caller must place it, for instance as a dialog's
        // content.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FileAlertDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root with attach false means no parent layout parameters are applied to the root
        // view.
        return ViewDataBinding.<FileAlertDialogBinding>inflateInternal(inflater, R.layout.file_alert_dialog, null, false, component);
    }

    /**
     * The view must be the root of an inflated file_alert_dialog tree.
     */
    public static FileAlertDialogBinding bind(@NonNull View view) {
        // Uses the default component, matching the one used by inflate.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use {@link #bind(View)}
     */
    @Deprecated
    public static FileAlertDialogBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast depends on the view having been inflated from file_alert_dialog.
        return (FileAlertDialogBinding) bind(component, view, R.layout.file_alert_dialog);
    }
}
