/*
 * Declares the type of the forget-password screen's binding: seven child views fixed at
 * construction, two bindable variables with getters, and static factories for the activity_forget
 * layout. The factory overloads without a component fill in DataBindingUtil's default component
 * and forward to the deprecated overloads, which make the one call into ViewDataBinding. The
 * getters read the protected fields directly, so they see whatever the subclass's setters last
 * stored.
 */
package cn.gallevio.lsk.login.senior.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for the forget-password screen. It holds the layout's child views and the model and
 * clickHandler variables; ActivityForgetBindingImpl implements the setters.
 */
public abstract class ActivityForgetBinding extends androidx.databinding.ViewDataBinding {
    /**
     * The argument order must match the casts in ActivityForgetBindingImpl, which passes bindings
     * 2, 3, 5, 4, 1, 6 and 7 in this order.
     */
    protected ActivityForgetBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText code
        , android.widget.TextView getCode
        , android.widget.TextView loginWithPhone
        , EditText password
        , EditText phone
        , android.view.View view2
        , android.view.View view3
    ) {
        // _localFieldCount is the number of observable slots the subclass tracks;
        // ActivityForgetBindingImpl passes 3.
        super(_bindingComponent, _root, _localFieldCount);
        this.code = code;
        this.getCode = getCode;
        this.loginWithPhone = loginWithPhone;
        this.password = password;
        this.phone = phone;
        this.view2 = view2;
        this.view3 = view3;
    }

    // variables
    public abstract void setModel(@Nullable cn.gallevio.lsk.login.senior.ui.forget.ForgetModel Model);

    /**
     * Reads the field without causing a rebind.
     */
    @Nullable
    public cn.gallevio.lsk.login.senior.ui.forget.ForgetModel getModel() {
        return mModel;
    }

    public abstract void setClickHandler(@Nullable cn.gallevio.lsk.login.senior.ui.forget.ForgetActivity.ClickHandler ClickHandler);

    @Nullable
    public cn.gallevio.lsk.login.senior.ui.forget.ForgetActivity.ClickHandler getClickHandler() {
        return mClickHandler;
    }
    /**
     * These are set only through setModel and setClickHandler. Either may be null when read back
     * through the getters.
     */
    @Bindable
    protected cn.gallevio.lsk.login.senior.ui.forget.ForgetModel mModel;
    @Bindable
    protected cn.gallevio.lsk.login.senior.ui.forget.ForgetActivity.ClickHandler mClickHandler;

    // child views
    @NonNull
    public final EditText code;
    @NonNull
    public final android.widget.TextView getCode;
    @NonNull
    public final android.widget.TextView loginWithPhone;
    @NonNull
    public final EditText password;
    @NonNull
    public final EditText phone;
    @NonNull
    public final android.view.View view2;
    @NonNull
    public final android.view.View view3;

    @NonNull
    public static ActivityForgetBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Passes DataBindingUtil's default component, so callers of this overload need not supply
        // one.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityForgetBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object bindingComponent) {
        // The result is cast to this abstract type; for activity_forget this module's mapper
        // builds an ActivityForgetBindingImpl, which extends it.
        return (ActivityForgetBinding) ViewDataBinding.inflateInternal(inflater, cn.gallevio.lsk.login.senior.R.layout.activity_forget, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityForgetBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityForgetBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable java.lang.Object bindingComponent) {
        // Same as the three-argument form with no parent and attachToRoot false, so the returned
        // root view is not attached anywhere.
        return (ActivityForgetBinding) ViewDataBinding.inflateInternal(inflater, cn.gallevio.lsk.login.senior.R.layout.activity_forget, null, false, bindingComponent);
    }
    @NonNull
    public static ActivityForgetBinding bind(@NonNull android.view.View view) {
        // Wraps a view that is already inflated; its tag must be "layout/activity_forget_0" or
        // this module's mapper throws.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityForgetBinding bind(@NonNull android.view.View view, @Nullable java.lang.Object bindingComponent) {
        // This three-argument bind is the one inherited from ViewDataBinding, called with this
        // layout's id.
        return (ActivityForgetBinding)bind(bindingComponent, view, cn.gallevio.lsk.login.senior.R.layout.activity_forget);
    }
}
