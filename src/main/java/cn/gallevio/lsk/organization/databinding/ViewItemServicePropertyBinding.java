/*
 * Declares the typed handle for the view_item_service_property layout. It exposes a LabelLayout, a
 * group-name TextView and a bindable ServiceProperty, whose setter is left to the concrete
 * subclass so that it can mark itself dirty and schedule a rebind. Each inflate and bind overload
 * ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id. The
 * component defaults through DataBindingUtil when none is passed.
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
import cn.gallevio.lsk.organization.model.ServiceProperty;
import cn.gallevio.lsk.organization.widget.LabelLayout;

public abstract class ViewItemServicePropertyBinding extends ViewDataBinding {
  /**
   * Held for callers to fill; the binding expressions write only groupNameView.
   */
  @NonNull
  public final LabelLayout labelLayout;

  @NonNull
  public final TextView groupNameView;

  /**
   * Written only through setProperty in the subclass. getProperty returns it as stored, null
   * included.
   */
  @Bindable
  public ServiceProperty mProperty;

  public ViewItemServicePropertyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LabelLayout labelLayout, TextView groupNameView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.labelLayout = labelLayout;
    this.groupNameView = groupNameView;
  }

  /**
   * Implementations store the property, set a dirty bit and request a rebind, so that
   * groupNameView picks up the new group name.
   */
  public abstract void setProperty(@Nullable ServiceProperty property);

  @Nullable
  public ServiceProperty getProperty() {
    return mProperty;
  }

  @NonNull
  public static ViewItemServicePropertyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewItemServicePropertyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and no attach, so the root receives no parent layout params.
    return (ViewItemServicePropertyBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_item_service_property, null, false, component);
  }

  @NonNull
  public static ViewItemServicePropertyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewItemServicePropertyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the layout is added to root, but the binding still refers to the
    // inflated layout's own root view.
    return (ViewItemServicePropertyBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_item_service_property, root, attachToRoot, component);
  }

  public static ViewItemServicePropertyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewItemServicePropertyBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding tied to a view inflated from view_item_service_property, creating it if
    // needed.
    return (ViewItemServicePropertyBinding)ViewDataBinding.bind(component, view, R.layout.view_item_service_property);
  }
}
