/*
 * Abstract binding for the report dialog layout. It exposes the reason input and the submit button
 * as public final views. Every inflate and bind overload ends in ViewDataBinding with
 * R.layout.dialog_report, and the overloads that take no component use DataBindingUtil's default
 * one. Callers read desc and react to submitButton themselves, because nothing here writes or
 * listens to either view.
 */
package com.gallevio.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gallevio.message.R;

/**
 * Binding for R.layout.dialog_report: the report dialog's reason input and submit button, found by
 * their ids. It declares no variables.
 */
public abstract class DialogReportBinding extends ViewDataBinding {
    /**
     * Holds the text the user types as the report reason. Read it directly from this view.
     */
    @NonNull
    public final android.widget.EditText desc;
    /**
     * Declared as a TextView, not a Button, so clicks reach the caller only through a listener set
     * on it.
     */
    @NonNull
    public final android.widget.TextView submitButton;

    protected DialogReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.EditText desc,
        android.widget.TextView submitButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.desc = desc;
        this.submitButton = submitButton;
    }

    @NonNull
    public static DialogReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the view is added to root. With false, root only lends its
        // layout parameters.
        return ViewDataBinding.<DialogReportBinding>inflateInternal(inflater, R.layout.dialog_report, root, attachToRoot, component);
    }

    @NonNull
    public static DialogReportBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so no container supplies layout parameters.
        return ViewDataBinding.<DialogReportBinding>inflateInternal(inflater, R.layout.dialog_report, null, false, component);
    }

    public static DialogReportBinding bind(@NonNull View view) {
        // Binds a view that was already inflated, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogReportBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from dialog_report for the cast to hold.
        return (DialogReportBinding)bind(component, view, R.layout.dialog_report);
    }
}
