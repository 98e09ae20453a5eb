package com.gallevio.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gallevio.message.R;

/**
 * Binding for R.layout.dialog_group: the group rename dialog. groupName is the current name put
 * into the input.
 */
public abstract class DialogGroupBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView cancelButton;
    @NonNull
    public final android.widget.ImageView deleteButton;
    @NonNull
    public final android.widget.EditText nameInput;
    @NonNull
    public final android.widget.TextView submitButton;

    @Bindable
    protected java.lang.String mGroupName;

    protected DialogGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.TextView cancelButton,
        android.widget.ImageView deleteButton,
        android.widget.EditText nameInput,
        android.widget.TextView submitButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelButton = cancelButton;
        this.deleteButton = deleteButton;
        this.nameInput = nameInput;
        this.submitButton = submitButton;
    }

    public abstract void setGroupName(@Nullable java.lang.String groupName);

    @Nullable
    public java.lang.String getGroupName() {
        return mGroupName;
    }

    @NonNull
    public static DialogGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogGroupBinding>inflateInternal(inflater, R.layout.dialog_group, root, attachToRoot, component);
    }

    @NonNull
    public static DialogGroupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DialogGroupBinding>inflateInternal(inflater, R.layout.dialog_group, null, false, component);
    }

    public static DialogGroupBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogGroupBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogGroupBinding)bind(component, view, R.layout.dialog_group);
    }
}
