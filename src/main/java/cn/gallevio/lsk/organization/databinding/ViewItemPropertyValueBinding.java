/*
 * Declares the typed handle for the view_item_property_value layout. It exposes the valueView text
 * view and a bindable ServicePropertyValue, and leaves the setter abstract so the concrete
 * subclass can mark itself dirty and schedule a rebind. Each static inflate and bind overload ends
 * in ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id. When the caller
 * passes no component, DataBindingUtil's default component is used.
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
import cn.gallevio.lsk.organization.model.ServicePropertyValue;

public abstract class ViewItemPropertyValueBinding extends ViewDataBinding {
  @NonNull
  public final TextView valueView;

  /**
   * Holds the last value passed to setPropertyValue. Only the subclass writes it; getPropertyValue
   * returns it as stored, null included.
   */
  @Bindable
  public ServicePropertyValue mPropertyValue;

  public ViewItemPropertyValueBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView valueView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.valueView = valueView;
  }

  /**
   * Implementations store the argument in mPropertyValue, set a dirty bit and request a rebind;
   * the annotation allows null.
   */
  public abstract void setPropertyValue(@Nullable ServicePropertyValue propertyValue);

  @Nullable
  public ServicePropertyValue getPropertyValue() {
    return mPropertyValue;
  }

  @NonNull
  public static ViewItemPropertyValueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewItemPropertyValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the root gets no layout params from a
    // parent. The cast relies on the layout id yielding this binding type.
    return (ViewItemPropertyValueBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_item_property_value, null, false, component);
  }

  @NonNull
  public static ViewItemPropertyValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewItemPropertyValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the layout is added to root, but the binding still wraps the layout's
    // own root view.
    return (ViewItemPropertyValueBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_item_property_value, root, attachToRoot, component);
  }

  public static ViewItemPropertyValueBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewItemPropertyValueBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects view to be the root of view_item_property_value, and returns the binding already
    // tied to it or creates one.
    return (ViewItemPropertyValueBinding)ViewDataBinding.bind(component, view, R.layout.view_item_property_value);
  }
}
