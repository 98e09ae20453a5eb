/*
 * Gives typed access to the view_home_other layout and holds its one bindable variable, a
 * StoreModel. Callers set the model through the abstract setStoreModel, which the concrete binding
 * implements to store it and schedule a rebind, and they read it back through getStoreModel. The
 * static bind and inflate methods resolve R.layout.view_home_other through ViewDataBinding and
 * cast the result to this type.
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
import cn.gallevio.lsk.organization.ui.manage.StoreModel;

public abstract class ViewHomeOtherBinding extends ViewDataBinding {

  /**
   * Stays null until setStoreModel is called; the concrete binding reads it on each rebind.
   */
  @Bindable public StoreModel mStoreModel;

  public ViewHomeOtherBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @Nullable
  public StoreModel getStoreModel() {
    return mStoreModel;
  }


  /**
   * The cast assumes the view was inflated from view_home_other.
   */
  public static ViewHomeOtherBinding bind(@NonNull View view) {
    return (ViewHomeOtherBinding) bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewHomeOtherBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    return (ViewHomeOtherBinding) bind(component, view, R.layout.view_home_other);
  }

  @NonNull
  public static ViewHomeOtherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewHomeOtherBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ViewHomeOtherBinding)
            inflateInternal(inflater, R.layout.view_home_other, null, false, component);
  }

  /**
   * attachTo supplies layout parameters for the root; attachToRoot true also adds the root to
   * attachTo.
   */
  @NonNull
  public static ViewHomeOtherBinding inflateWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup attachTo, boolean attachToRoot) {
    return inflateWithParentAndComponent(inflater, attachTo, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewHomeOtherBinding inflateWithParentAndComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup attachTo, boolean attachToRoot,
      @Nullable Object component) {
    return (ViewHomeOtherBinding)
            inflateInternal(inflater, R.layout.view_home_other, attachTo, attachToRoot, component);
  }

  /**
   * Declared here so callers holding this type can set the model; the implementation also marks it
   * dirty and requests a rebind.
   */
  public abstract void setStoreModel(@Nullable StoreModel storeModel);
}
