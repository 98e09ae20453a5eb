/*
 * Declares the typed handle for the view_item_scheduling layout. It exposes weekDayView and a
 * bindable EmployeeScheduling, whose setter the concrete subclass implements to mark itself dirty
 * and schedule a rebind. Each static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id. DataBindingUtil's
 * default component is supplied when the caller gives none.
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
import cn.gallevio.lsk.organization.model.EmployeeScheduling;

public abstract class ViewItemSchedulingBinding extends ViewDataBinding {
  @NonNull
  public final TextView weekDayView;

  /**
   * Holds the last scheduling set through setScheduling. The getter returns it unchanged, possibly
   * null.
   */
  @Bindable
  public EmployeeScheduling mScheduling;

  public ViewItemSchedulingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView weekDayView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.weekDayView = weekDayView;
  }

  /**
   * Implementations store the argument in mScheduling, set a dirty bit and request a rebind; null
   * is allowed.
   */
  public abstract void setScheduling(@Nullable EmployeeScheduling scheduling);

  @Nullable
  public EmployeeScheduling getScheduling() {
    return mScheduling;
  }

  @NonNull
  public static ViewItemSchedulingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewItemSchedulingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with a null parent and no attach, so no parent layout params are applied.
    return (ViewItemSchedulingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_item_scheduling, null, false, component);
  }

  @NonNull
  public static ViewItemSchedulingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewItemSchedulingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated layout is added to root, yet the returned binding
    // still wraps the layout's own root view.
    return (ViewItemSchedulingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_item_scheduling, root, attachToRoot, component);
  }

  public static ViewItemSchedulingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewItemSchedulingBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects view to be the root of view_item_scheduling, and returns its existing binding if one
    // was already created.
    return (ViewItemSchedulingBinding)ViewDataBinding.bind(component, view, R.layout.view_item_scheduling);
  }
}
