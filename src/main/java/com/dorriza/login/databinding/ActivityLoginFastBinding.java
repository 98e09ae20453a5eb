/*
 * Declares the binding for the activity_login_fast layout. It holds typed references to seven of
 * the layout's views and the bound LoginModel, and its static inflate and bind methods produce
 * instances through ViewDataBinding. A subclass supplies setModel; getModel returns mModel, which
 * stays null until a model is stored.
 */
package com.dorriza.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorriza.login.R;
import com.dorriza.login.ui.login.LoginModel;

public abstract class ActivityLoginFastBinding extends ViewDataBinding {
    @NonNull
    public final ImageView logoImage;
    @NonNull
    public final EditText phoneEdit;
    @NonNull
    public final TextView loginTypeText;
    @NonNull
    public final EditText passwordEdit;
    @NonNull
    public final LinearLayout loginButtonLayout;
    @NonNull
    public final TextView protocolText;
    @NonNull
    public final TextView sendCodeText;
    @Bindable
    public LoginModel mModel;

    /**
     * The views arrive already located in the inflated layout. _localFieldCount is the number of
     * observable slots the subclass registers.
     */
    public ActivityLoginFastBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView logoImage, EditText phoneEdit, TextView loginTypeText, EditText passwordEdit, LinearLayout loginButtonLayout, TextView protocolText, TextView sendCodeText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.logoImage = logoImage;
        this.phoneEdit = phoneEdit;
        this.loginTypeText = loginTypeText;
        this.passwordEdit = passwordEdit;
        this.loginButtonLayout = loginButtonLayout;
        this.protocolText = protocolText;
        this.sendCodeText = sendCodeText;
    }

    public abstract void setModel(@Nullable LoginModel model);

    @Nullable
    public LoginModel getModel() {
        return mModel;
    }

    /**
     * Both short overloads delegate with DataBindingUtil's default component.
     */
    @NonNull
    public static ActivityLoginFastBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityLoginFastBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates R.layout.activity_login_fast, optionally attaching it to root, and casts the result
     * to this binding type.
     */
    @NonNull
    @Deprecated
    public static ActivityLoginFastBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityLoginFastBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_login_fast, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ActivityLoginFastBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityLoginFastBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_login_fast, null, false, component);
    }

    /**
     * Binds an existing view of this layout instead of inflating a new one.
     */
    public static ActivityLoginFastBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityLoginFastBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from activity_login_fast, since the result is cast to this binding
        // type.
        return (ActivityLoginFastBinding)ViewDataBinding.bind(component, view, R.layout.activity_login_fast);
    }
}
