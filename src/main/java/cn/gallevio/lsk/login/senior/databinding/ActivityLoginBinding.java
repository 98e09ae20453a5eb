/*
 * Declares the type of the login screen's binding: nine child views fixed at construction, a
 * LoginModel and a LoginActivity.ClickHandler as variables, and static factories for the
 * activity_login layout. The inflate and bind overloads without a component fill in
 * DataBindingUtil's default one and forward to the deprecated overloads, which make the single
 * call into ViewDataBinding. The setters are abstract, and the getters read the protected fields
 * directly, so they return whatever the subclass last stored.
 */
package cn.gallevio.lsk.login.senior.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for the login screen. It holds the layout's child views and the model and
 * clickHandler variables; ActivityLoginBindingImpl implements the setters.
 */
public abstract class ActivityLoginBinding extends androidx.databinding.ViewDataBinding {
    /**
     * The argument order must match the casts in ActivityLoginBindingImpl, which passes bindings
     * 2, 7, 3, 5, 6, 1, 12, 10 and 11 in this order.
     */
    protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText code
        , android.widget.TextView forget
        , android.widget.TextView getCode
        , android.widget.TextView loginWithPhone
        , android.widget.TextView passwordLogin
        , EditText phoneNumber
        , android.widget.LinearLayout protocol
        , android.widget.ImageView text
        , android.view.View view2
    ) {
        // _localFieldCount passes through unchanged; the subclass chooses it to match the number
        // of observable fields it watches.
        super(_bindingComponent, _root, _localFieldCount);
        this.code = code;
        this.forget = forget;
        this.getCode = getCode;
        this.loginWithPhone = loginWithPhone;
        this.passwordLogin = passwordLogin;
        this.phoneNumber = phoneNumber;
        this.protocol = protocol;
        // The field named text holds an ImageView and protocol a LinearLayout, so code using them
        // must treat them as those types.
        this.text = text;
        this.view2 = view2;
    }

    // variables
    public abstract void setModel(@Nullable cn.gallevio.lsk.login.senior.ui.login.LoginModel Model);

    /**
     * Reads the field without triggering a rebind or touching the views.
     */
    @Nullable
    public cn.gallevio.lsk.login.senior.ui.login.LoginModel getModel() {
        return mModel;
    }

    public abstract void setClickHandler(@Nullable cn.gallevio.lsk.login.senior.ui.login.LoginActivity.ClickHandler ClickHandler);

    @Nullable
    public cn.gallevio.lsk.login.senior.ui.login.LoginActivity.ClickHandler getClickHandler() {
        return mClickHandler;
    }
    /**
     * These are set only through setModel and setClickHandler. Either may be null when read back
     * through the getters.
     */
    @Bindable
    protected cn.gallevio.lsk.login.senior.ui.login.LoginModel mModel;
    @Bindable
    protected cn.gallevio.lsk.login.senior.ui.login.LoginActivity.ClickHandler mClickHandler;

    // child views
    @NonNull
    public final EditText code;
    @NonNull
    public final android.widget.TextView forget;
    @NonNull
    public final android.widget.TextView getCode;
    @NonNull
    public final android.widget.TextView loginWithPhone;
    @NonNull
    public final android.widget.TextView passwordLogin;
    @NonNull
    public final EditText phoneNumber;
    @NonNull
    public final android.widget.LinearLayout protocol;
    @NonNull
    public final android.widget.ImageView text;
    @NonNull
    public final android.view.View view2;

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Example: inflate(inflater, parent, false) becomes inflate(inflater, parent, false,
        // default component), which inflates R.layout.activity_login under parent without
        // attaching it.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityLoginBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object bindingComponent) {
        // The cast relies on this module's mapper returning an ActivityLoginBindingImpl, a
        // subclass, for R.layout.activity_login.
        return (ActivityLoginBinding) ViewDataBinding.inflateInternal(inflater, cn.gallevio.lsk.login.senior.R.layout.activity_login, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityLoginBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityLoginBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable java.lang.Object bindingComponent) {
        // With a null parent and attachToRoot false, the new root view stands alone for the caller
        // to place.
        return (ActivityLoginBinding) ViewDataBinding.inflateInternal(inflater, cn.gallevio.lsk.login.senior.R.layout.activity_login, null, false, bindingComponent);
    }
    @NonNull
    public static ActivityLoginBinding bind(@NonNull android.view.View view) {
        // Wraps a view that is already inflated, using DataBindingUtil's default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityLoginBinding bind(@NonNull android.view.View view, @Nullable java.lang.Object bindingComponent) {
        // The view's tag must be "layout/activity_login_0"; with another tag this module's mapper
        // throws IllegalArgumentException, and with no tag a RuntimeException.
        return (ActivityLoginBinding)bind(bindingComponent, view, cn.gallevio.lsk.login.senior.R.layout.activity_login);
    }
}
