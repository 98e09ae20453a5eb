/*
 * Declares the typed binding for the activity_edit_employee layout, exposing its root FrameLayout
 * and two bindable variables: an EditEmployeeModel and an EditEmployeeActivity.ClickHandler. Every
 * static inflate or bind overload ends in a ViewDataBinding helper keyed to
 * R.layout.activity_edit_employee and casts the result to this type. Callers then supply the
 * variables through the abstract setters that a concrete subclass implements.
 */
package cn.gallevio.lsk.organization.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.gallevio.lsk.organization.R;
import cn.gallevio.lsk.organization.ui.employee.EditEmployeeActivity;
import cn.gallevio.lsk.organization.ui.employee.EditEmployeeModel;

public abstract class ActivityEditEmployeeBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout rootLayout;

    @Bindable
    public EditEmployeeModel mEmployeeModel;

    @Bindable
    public EditEmployeeActivity.ClickHandler mClickHandler;

    /**
     * Passes the component, root view and count of observed local fields up to ViewDataBinding,
     * and keeps the FrameLayout the concrete subclass hands in.
     */
    public ActivityEditEmployeeBinding(Object component, View view, int localFieldCount,
                                          FrameLayout rootLayout) {
        super(component, view, localFieldCount);
        this.rootLayout = rootLayout;
    }

    public abstract void setEmployeeModel(@Nullable EditEmployeeModel employeeModel);

    /**
     * Returns whatever mEmployeeModel holds, so it reflects setEmployeeModel only if the
     * implementing subclass writes that field.
     */
    @Nullable
    public EditEmployeeModel getEmployeeModel() {
        return mEmployeeModel;
    }

    public abstract void setClickHandler(@Nullable EditEmployeeActivity.ClickHandler clickHandler);

    @Nullable
    public EditEmployeeActivity.ClickHandler getClickHandler() {
        return mClickHandler;
    }

    @NonNull
    public static ActivityEditEmployeeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityEditEmployeeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The cast relies on the layout id passed here, which picks the binding class that
        // inflateInternal creates.
        return (ActivityEditEmployeeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_edit_employee, null, false, component);
    }

    @NonNull
    public static ActivityEditEmployeeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityEditEmployeeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityEditEmployeeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_edit_employee, root, attachToRoot, component);
    }

    /**
     * The view passed in must be the root of an activity_edit_employee layout, because the binding
     * is looked up by that layout id.
     */
    public static ActivityEditEmployeeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityEditEmployeeBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityEditEmployeeBinding)ViewDataBinding.bind(component, view, R.layout.activity_edit_employee);
    }
}
