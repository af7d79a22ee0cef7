/*
 * Gives typed access to the four named views of the progress_dialog_layout: an ImageView, two
 * TextViews and a ProgressBar. Every static factory ends in ViewDataBinding's inflateInternal or
 * bind with R.layout.progress_dialog_layout, and a concrete subclass fills the fields through the
 * protected constructor. Updating the bar and the texts while work runs is left to the code that
 * holds the binding. All fields are final, so the views stay the same for the binding's life.
 */
package com.lanletec.signpdfdocument.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanletec.signpdfdocument.R;

/**
 * Holds the views of progress_dialog_layout, the progress shown while a PDF is written. There are
 * no included layouts, so every field is a plain view.
 */
public abstract class ProgressDialogLayoutBinding extends ViewDataBinding {
    /**
     * Field name kept as it stands, with its mixed capitals. Code that refers to it must use the
     * exact spelling.
     */
    @NonNull
    public final ImageView imgCLose;
    /**
     * progress and progressText are both TextViews. Writing one does not change the other or the
     * bar.
     */
    @NonNull
    public final TextView progress;
    @NonNull
    public final TextView progressText;
    /**
     * Typed as ProgressBar, so through this field callers see only ProgressBar methods such as
     * setProgress and setMax.
     */
    @NonNull
    public final ProgressBar seekbar;

    /**
     * Views are taken in field-name order and stored as-is. The subclass must pass its slots in
     * this order.
     */
    protected ProgressDialogLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView imgCLose, TextView progress, TextView progressText
            , ProgressBar seekbar) {
        // Views are stored in field-name order, as given. A subclass must pass imgCLose, progress,
        // progressText and seekbar in that order.
        super(_bindingComponent, _root, _localFieldCount);
        this.imgCLose = imgCLose;
        this.progress = progress;
        this.progressText = progressText;
        this.seekbar = seekbar;
    }

    @NonNull
    public static ProgressDialogLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the app-wide default binding component on to the four-argument form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ProgressDialogLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the tree is added to root. Otherwise root, if given, only
        // supplies layout params.
        return ViewDataBinding.<ProgressDialogLayoutBinding>inflateInternal(inflater, R.layout.progress_dialog_layout, root, attachToRoot, component);
    }

    @NonNull
    public static ProgressDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ProgressDialogLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent, so the returned tree is detached and must be attached by the
        // caller, for example as a dialog's content view.
        return ViewDataBinding.<ProgressDialogLayoutBinding>inflateInternal(inflater, R.layout.progress_dialog_layout, null, false, component);
    }

    /**
     * The view must be the root of an inflated progress_dialog_layout tree.
     */
    public static ProgressDialogLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use {@link #bind(View)}
     */
    @Deprecated
    public static ProgressDialogLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from progress_dialog_layout, because the layout
        // id selects the binding type that is built.
        return (ProgressDialogLayoutBinding) bind(component, view, R.layout.progress_dialog_layout);
    }
}
