/*
 * Abstract holder for the view_item_employee_role_option layout, exposing its name and description
 * text views and the EmployeeRole they display. The static inflate and bind methods load or attach
 * that layout through ViewDataBinding and cast the result to this type. A subclass implements
 * setRole and copies the role into the views, while getRole only returns the last value stored in
 * mRole.
 */
package cn.gallevio.lsk.organization.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.gallevio.lsk.organization.R;
import cn.gallevio.lsk.organization.model.EmployeeRole;

public abstract class ViewItemEmployeeRoleOptionBinding extends ViewDataBinding {
  @NonNull
  public final TextView nameView;

  @NonNull
  public final TextView descriptionView;

  /**
   * Filled by the subclass's setRole before it requests a rebind; getRole reads it back.
   */
  @Bindable
  public EmployeeRole mRole;

  /**
   * Only two views are held here; the subclass keeps the root and any other views it needs in its
   * own fields.
   */
  public ViewItemEmployeeRoleOptionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView nameView, TextView descriptionView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameView = nameView;
    this.descriptionView = descriptionView;
  }

  public abstract void setRole(@Nullable EmployeeRole Role);

  @Nullable
  public EmployeeRole getRole() {
    return mRole;
  }

  @NonNull
  public static ViewItemEmployeeRoleOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component registered on DataBindingUtil, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewItemEmployeeRoleOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.view_item_employee_role_option and returns the binding for
    // it; the cast throws ClassCastException if the layout yields another binding type.
    return (ViewItemEmployeeRoleOptionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_item_employee_role_option, root, attachToRoot, component);
  }

  @NonNull
  public static ViewItemEmployeeRoleOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewItemEmployeeRoleOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, equivalent to a null root with attachToRoot false.
    return (ViewItemEmployeeRoleOptionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_item_employee_role_option, null, false, component);
  }

  public static ViewItemEmployeeRoleOptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewItemEmployeeRoleOptionBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to an already inflated view of this layout rather than inflating a new one.
    return (ViewItemEmployeeRoleOptionBinding) ViewDataBinding.bind(component, view, R.layout.view_item_employee_role_option);
  }
}
