/*
 * Declares the register screen's binding base type. It holds the views found in activity_register
 * and the two bindable variables, a phone ObservableField and a RegisterActivity.ClickHandler,
 * plus static factories that inflate or bind that layout. The setters are abstract: the concrete
 * subclass stores the values, marks them dirty and requests a rebind, while the getters here just
 * return the stored fields.
 */
package cn.gallevio.lsk.login.senior.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityRegisterBinding extends androidx.databinding.ViewDataBinding {
    /**
     * The view arguments arrive from the subclass in this fixed order, each taken from a slot of
     * its mapBindings array; _localFieldCount is how many observables the subclass can register.
     */
    protected ActivityRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText code
        , android.widget.TextView getCode
        , android.widget.ImageView imageView2
        , android.widget.TextView loginWithPhone
        , EditText phone
        , android.widget.TextView text
        , android.view.View view2
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.code = code;
        this.getCode = getCode;
        this.imageView2 = imageView2;
        this.loginWithPhone = loginWithPhone;
        this.phone = phone;
        this.text = text;
        this.view2 = view2;
    }

    // variables
    public abstract void setPhone(@Nullable androidx.databinding.ObservableField<java.lang.String> Phone);

    @Nullable
    public androidx.databinding.ObservableField<java.lang.String> getPhone() {
        return mPhone;
    }

    public abstract void setClickHandler(@Nullable cn.gallevio.lsk.login.senior.ui.register.RegisterActivity.ClickHandler ClickHandler);

    @Nullable
    public cn.gallevio.lsk.login.senior.ui.register.RegisterActivity.ClickHandler getClickHandler() {
        return mClickHandler;
    }
    @Bindable
    protected androidx.databinding.ObservableField<java.lang.String> mPhone;
    @Bindable
    protected cn.gallevio.lsk.login.senior.ui.register.RegisterActivity.ClickHandler mClickHandler;

    // child views
    @NonNull
    public final EditText code;
    @NonNull
    public final android.widget.TextView getCode;
    @NonNull
    public final android.widget.ImageView imageView2;
    @NonNull
    public final android.widget.TextView loginWithPhone;
    @NonNull
    public final EditText phone;
    @NonNull
    public final android.widget.TextView text;
    @NonNull
    public final android.view.View view2;

    /**
     * Uses the default DataBindingComponent; root is the parent for layout parameters, and
     * attachToRoot decides whether the inflated view is added to it.
     */
    @NonNull
    public static ActivityRegisterBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityRegisterBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object bindingComponent) {
        return (ActivityRegisterBinding) ViewDataBinding.inflateInternal(inflater, cn.gallevio.lsk.login.senior.R.layout.activity_register, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent and without attaching, so the caller must add the returned root view
     * itself.
     */
    @NonNull
    public static ActivityRegisterBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityRegisterBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable java.lang.Object bindingComponent) {
        return (ActivityRegisterBinding) ViewDataBinding.inflateInternal(inflater, cn.gallevio.lsk.login.senior.R.layout.activity_register, null, false, bindingComponent);
    }
    /**
     * Binds an existing view tree inflated from activity_register, using the default
     * DataBindingComponent.
     */
    @NonNull
    public static ActivityRegisterBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityRegisterBinding bind(@NonNull android.view.View view, @Nullable java.lang.Object bindingComponent) {
        return (ActivityRegisterBinding)bind(bindingComponent, view, cn.gallevio.lsk.login.senior.R.layout.activity_register);
    }
}
