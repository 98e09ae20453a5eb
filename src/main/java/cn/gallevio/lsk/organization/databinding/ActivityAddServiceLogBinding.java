/*
 * Declares the abstract binding for the add-service-log layout. It keeps the FlowLayout found by
 * id and two bindable variables, a model and a click handler; the concrete subclass implements the
 * setters, which mark state dirty and schedule a rebind. Every static inflate and bind helper
 * resolves R.layout.activity_add_service_log and casts the ViewDataBinding it gets back. The
 * overloads without a component argument pass DataBindingUtil.getDefaultComponent().
 */
package cn.gallevio.lsk.organization.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.gallevio.lsk.organization.R;
import cn.gallevio.lsk.organization.ui.member.AddServiceLogActivity;
import cn.gallevio.lsk.organization.ui.member.AddServiceLogModel;
import cn.gallevio.lsk.organization.widget.FlowLayout;

public abstract class ActivityAddServiceLogBinding extends ViewDataBinding {
  @NonNull
  public final FlowLayout flowLayout;

  @Bindable
  public AddServiceLogModel mModel;

  @Bindable
  public AddServiceLogActivity.ClickHandler mClickHandler;

  /**
   * The subclass passes the FlowLayout it has already pulled from the mapped view array, and
   * _localFieldCount sizes the table of observable fields the binding can watch.
   */
  public ActivityAddServiceLogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FlowLayout flowLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flowLayout = flowLayout;
  }

  /**
   * Implementations store the model and request a rebind, so views are updated on a later binding
   * pass, not inside this call.
   */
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
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddServiceLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityAddServiceLogBinding)inflateInternal(inflater, R.layout.activity_add_service_log, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddServiceLogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddServiceLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root is not attached and gets no layout params from a
    // container.
    return (ActivityAddServiceLogBinding)inflateInternal(inflater, R.layout.activity_add_service_log, null, false, component);
  }

  public static ActivityAddServiceLogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddServiceLogBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout; the cast assumes that layout maps to this
    // binding type.
    return (ActivityAddServiceLogBinding)bind(component, view, R.layout.activity_add_service_log);
  }
}
