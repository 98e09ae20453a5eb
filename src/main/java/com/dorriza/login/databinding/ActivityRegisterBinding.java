/*
 * Abstract base for the register screen binding. It holds the seven views the layout exposes, the
 * two bindable variables and the static inflate and bind helpers. The subclass supplies the
 * setters and the binding logic. inflate and bind go through ViewDataBinding and DataBindingUtil,
 * which build the concrete binding registered for R.layout.activity_register.
 */
package com.dorriza.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorriza.login.R;

/**
 * Binding class for layout file R.layout.activity_register
 */
public abstract class ActivityRegisterBinding extends ViewDataBinding {
    /**
     * Set through setInputText; the implementation shows its value in passwordEdit.
     */
    @Bindable
    public androidx.databinding.ObservableField<java.lang.String> inputText;
    /**
     * Not observable; the implementation attaches its sendCode and onSubmit calls to the two
     * buttons.
     */
    @Bindable
    public com.dorriza.login.ui.register.RegisterActivity.ClickHandler clickHandler;
    @NonNull
    public final android.widget.EditText codeEdit;
    @NonNull
    public final android.widget.TextView sendCodeButton;
    @NonNull
    public final android.widget.ImageView avatarImage;
    @NonNull
    public final android.widget.TextView registerButton;
    @NonNull
    public final android.widget.EditText passwordEdit;
    @NonNull
    public final android.widget.TextView textLabel;
    @NonNull
    public final View divider;
    /**
     * Creates an instance of the binding object
     * @param root The root view of the layout
     * @param localFieldCount The number of fields
     */
    public ActivityRegisterBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.EditText codeEdit
        , android.widget.TextView sendCodeButton
        , android.widget.ImageView avatarImage
        , android.widget.TextView registerButton
        , android.widget.EditText passwordEdit
        , android.widget.TextView textLabel
        , View divider
        ) {
        // localFieldCount is the number of observable slots the subclass registers;
        // ActivityRegisterBindingImpl passes 1.
        super(bindingComponent, root, localFieldCount);
        this.codeEdit = codeEdit;
        this.sendCodeButton = sendCodeButton;
        this.avatarImage = avatarImage;
        this.registerButton = registerButton;
        this.passwordEdit = passwordEdit;
        this.textLabel = textLabel;
        this.divider = divider;
    }
    //getters
    @Nullable
    public com.dorriza.login.ui.register.RegisterActivity.ClickHandler getClickHandler() {
        return clickHandler;
    }
    @Nullable
    public androidx.databinding.ObservableField<java.lang.String> getInputText() {
        return inputText;
    }
    //setters
    public abstract void setClickHandler(@Nullable com.dorriza.login.ui.register.RegisterActivity.ClickHandler clickHandler);
    public abstract void setInputText(@Nullable androidx.databinding.ObservableField<java.lang.String> inputText);
    /**
     * Uses the default component set in DataBindingUtil, which may be null.
     */
    @NonNull
    public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Attaches to an already inflated view tree instead of inflating a new one.
     */
    public static ActivityRegisterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The deprecated forms take the component as a plain Object so that any component type can be
     * passed.
     */
    @NonNull
    @Deprecated
    public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns the binding built for it; the cast
        // relies on that binding being an ActivityRegisterBinding.
        return (ActivityRegisterBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_register, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityRegisterBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_register, null, false, component);
    }
    @Deprecated
    public static ActivityRegisterBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an existing view tree of this layout, found from view, using the given component.
        return (ActivityRegisterBinding)ViewDataBinding.bind(component, view, R.layout.activity_register);
    }
}
