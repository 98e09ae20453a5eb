/*
 * Abstract binding for the add-service-log layout. It exposes the FlowLayout flLabel and holds two
 * bindable variables, the AddServiceLogModel and the activity's ClickHandler, whose setters the
 * concrete binding implements so that a change also schedules a rebind. Every inflate and bind
 * overload ends in ViewDataBinding.inflateInternal or bind with R.layout.activity_add_service_log,
 * and the library's per-layout mapping picks the concrete instance returned.
 */
package cn.gallevio.lsk.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.gallevio.lsk.shop.R;
import cn.gallevio.lsk.shop.ui.member.AddServiceLogActivity;
import cn.gallevio.lsk.shop.ui.member.AddServiceLogModel;
import cn.gallevio.lsk.shop.widget.FlowLayout;

public abstract class ActivityAddServiceLogBinding extends ViewDataBinding {
  /**
   * The only view exposed by id. It arrives already located in the inflated hierarchy and is never
   * reassigned.
   */
  @NonNull
  public final FlowLayout flLabel;

  /**
   * The setModel implementation writes this field and marks it dirty. Assigning the field directly
   * would skip the rebind, and the views would keep showing the old model.
   */
  @Bindable
  protected AddServiceLogModel mModel;

  @Bindable
  protected AddServiceLogActivity.ClickHandler mClickHandler;

  /**
   * _localFieldCount sizes the base class's table of observed fields. The implementation passes 1,
   * for the content field.
   */
  protected ActivityAddServiceLogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FlowLayout flLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flLabel = flLabel;
  }

  public abstract void setModel(@Nullable AddServiceLogModel model);

  @Nullable
  public AddServiceLogModel getModel() {
    return mModel;
  }

  public abstract void setClickHandler(@Nullable AddServiceLogActivity.ClickHandler clickHandler);

  @Nullable
  public AddServiceLogActivity.ClickHandler getClickHandler() {
    return mClickHandler;
  }

  @NonNull
  public static ActivityAddServiceLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever component DataBindingUtil holds as the default, which is null unless the app
    // has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddServiceLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns the binding the library maps to it, already bound to the new
    // views.
    return ViewDataBinding.<ActivityAddServiceLogBinding>inflateInternal(inflater, R.layout.activity_add_service_log, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddServiceLogBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddServiceLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false for the root and attach flag matches the parentless overload above.
    return ViewDataBinding.<ActivityAddServiceLogBinding>inflateInternal(inflater, R.layout.activity_add_service_log, null, false, component);
  }

  public static ActivityAddServiceLogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddServiceLogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's root came from activity_add_service_log, so the binding returned
    // is this layout's type.
    return (ActivityAddServiceLogBinding)bind(component, view, R.layout.activity_add_service_log);
  }
}
