/*
 * Abstract binding for the employee editing layout. It keeps one bottom frame view and two
 * bindable variables: a click handler and an edit model. The static inflate and bind factories
 * pass R.layout.activity_edit_employee to the data binding library, using DataBindingUtil's
 * default component when none is given.
 */
package cn.gallevio.lsk.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.gallevio.lsk.shop.R;
import cn.gallevio.lsk.shop.ui.employee.EditEmployeeActivity;
import cn.gallevio.lsk.shop.ui.employee.EditEmployeeModel;

public abstract class ActivityEditEmployeeBinding extends ViewDataBinding {

    /**
     * Handler set through setClickHandler. It is null until set.
     */
    @Bindable
    protected EditEmployeeActivity.ClickHandler mClickHandler;
    /**
     * Model set through setModel, and it is what getModel returns.
     */
    @Bindable
    protected EditEmployeeModel mModel;
    @NonNull
    public final FrameLayout flBottom;

    /**
     * Stores the single view that the subclass found, after the base class records the component,
     * root and field count.
     */
    protected ActivityEditEmployeeBinding(Object _bindingComponent, View _root,
                                          int _localFieldCount, FrameLayout flBottom) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flBottom = flBottom;
    }

    /**
     * Implementations store the handler and may schedule a rebind.
     */
    public abstract void setClickHandler(@Nullable EditEmployeeActivity.ClickHandler ClickHandler);

    @Nullable
    public EditEmployeeActivity.ClickHandler getClickHandler() { return mClickHandler; }

    public abstract void setModel(@Nullable EditEmployeeModel Model);

    @Nullable
    public EditEmployeeModel getModel() { return mModel; }

    @NonNull
    public static ActivityEditEmployeeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityEditEmployeeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates activity_edit_employee under root. The view is attached only when attachToRoot
        // is true.
        return ViewDataBinding.<ActivityEditEmployeeBinding>inflateInternal(inflater, R.layout.activity_edit_employee, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityEditEmployeeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityEditEmployeeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching.
        return ViewDataBinding.<ActivityEditEmployeeBinding>inflateInternal(inflater, R.layout.activity_edit_employee, null, false, bindingComponent);
    }

    public static ActivityEditEmployeeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityEditEmployeeBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds a view already inflated from activity_edit_employee. The cast assumes that layout
        // produced it.
        return (ActivityEditEmployeeBinding)bind(bindingComponent, view, R.layout.activity_edit_employee);
    }
}
