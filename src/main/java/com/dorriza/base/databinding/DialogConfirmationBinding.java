/*
 * Declares the binding for the dialog_confirmation layout. It holds five views, line, remark,
 * tvCancel, tvSubmit and tvTitle, as final fields, and has static factories that inflate the
 * layout or bind a view already inflated from it. The concrete subclass maps the views and passes
 * them to the protected constructor. Overloads without a component pass DataBindingUtil's default
 * component to the deprecated ones, which reach ViewDataBinding with the dialog_confirmation id.
 */
package com.dorriza.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorriza.base.R;

/**
 * DataBinder for layout/dialog_confirmation.xml.
 */
abstract public class DialogConfirmationBinding extends ViewDataBinding {
    /**
     * Each field is set once in the constructor and never reassigned; the NonNull marking holds
     * only if the layout has every id.
     */
    @NonNull
    public final View line;
    @NonNull
    public final TextView remark;
    @NonNull
    public final TextView tvCancel;
    @NonNull
    public final TextView tvSubmit;
    @NonNull
    public final TextView tvTitle;

    /**
     * The arguments are positional in name order: line, remark, tvCancel, tvSubmit, tvTitle. The
     * subclass must match this sequence.
     */
    protected DialogConfirmationBinding(Object _bindingComponent, View _root, int _localFieldCount
        
        , View line
        , TextView remark
        , TextView tvCancel
        , TextView tvSubmit
        , TextView tvTitle
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.line = line;
        this.remark = remark;
        this.tvCancel = tvCancel;
        this.tvSubmit = tvSubmit;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static DialogConfirmationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated root is added to root; with false, root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogConfirmationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds only because dialog_confirmation maps to a subclass of this type.
        return (DialogConfirmationBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_confirmation, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DialogConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes are not turned into layout parameters, and
        // the root comes back detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogConfirmationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (DialogConfirmationBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_confirmation, null, false, bindingComponent);
    }
    /**
     * The view must have been inflated from dialog_confirmation, or the binding lookup fails.
     */
    @NonNull
    public static DialogConfirmationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogConfirmationBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // If the view already carries a binding, DataBindingUtil returns that one instead of
        // making a new one.
        return (DialogConfirmationBinding)bind(bindingComponent, view, R.layout.dialog_confirmation);
    }
}
