/*
 * Abstract binding type for layout base_variable that holds one bindable BaseLoginModel. Each
 * inflate overload ends in ViewDataBinding.inflateInternal with R.layout.base_variable, and each
 * bind overload ends in ViewDataBinding.bind with the same id, so the concrete object comes from
 * the mapper that handles that id. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.dorriza.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorriza.user.BaseLoginModel;

public abstract class BaseVariableBinding extends ViewDataBinding {
  /**
   * Public and written directly by the subclass's setModel; getModel only reads it.
   */
  @Bindable
  public BaseLoginModel model;

  /**
   * The local field count is the number of observable fields the subclass tracks;
   * BaseVariableBindingImpl passes 0.
   */
  public BaseVariableBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setModel(@Nullable BaseLoginModel model);

  @Nullable
  public BaseLoginModel getModel() {
    return model;
  }

  @NonNull
  public static BaseVariableBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the two-argument form, but with the component that
    // DataBindingUtil.getDefaultComponent() supplies.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BaseVariableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseVariableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, com.dorriza.user.R.layout.base_variable, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller adds the root to a hierarchy
   * itself.
   */
  @NonNull
  @Deprecated
  public static BaseVariableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, com.dorriza.user.R.layout.base_variable, null, false, component);
  }

  public static BaseVariableBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaseVariableBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds when the mapper returns a BaseVariableBinding; this module's mapper returns
    // BaseVariableBindingImpl, and only if the root's tag is "layout/base_variable_0".
    return (BaseVariableBinding)ViewDataBinding.bind(component, view, com.dorriza.user.R.layout.base_variable);
  }
}
