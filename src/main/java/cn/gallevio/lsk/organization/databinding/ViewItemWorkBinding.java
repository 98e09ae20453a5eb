/*
 * Declares the binding type for the work list row layout: it holds the bindable Work, leaves
 * setWork to the concrete binding, and offers static factories that inflate or attach that layout.
 * The inflate overloads without a component fall through to the deprecated ones with the default
 * component, and all of them end in inflateInternal with view_item_work. bind does the same for an
 * existing view.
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
import cn.gallevio.lsk.organization.model.Work;

public abstract class ViewItemWorkBinding extends ViewDataBinding {
  // variables
  @Bindable
  public Work mWork;

  // constructor
  public ViewItemWorkBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  //getters & abstract setter
  public abstract void setWork(@Nullable Work work);
  @Nullable
  public Work getWork() {
    return mWork;
  }
  // inflate & bind
  @NonNull
  public static ViewItemWorkBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given and attachToRoot is false, so the returned root view is detached and the
    // caller must add it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ViewItemWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewItemWorkBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object
      bindingComponent) {
    return (ViewItemWorkBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_item_work, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ViewItemWorkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup
      root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ViewItemWorkBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_item_work, root, attachToRoot, bindingComponent);
  }

  public static ViewItemWorkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ViewItemWorkBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Casts the binding found for view_item_work, so the view must come from that layout.
    return (ViewItemWorkBinding)bind(bindingComponent, view, R.layout.view_item_work);
  }
}
