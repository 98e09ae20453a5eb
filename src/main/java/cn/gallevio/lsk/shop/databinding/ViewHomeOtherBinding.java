/*
 * Declares the binding for the view_home_other layout, which exposes no views by field and has one
 * bindable StoreModel variable. The abstract setModel is left to the implementation. getModel
 * returns the stored model. The static inflate and bind overloads create a binding by inflating
 * that layout or by wrapping an existing view of it, using the default DataBindingComponent when
 * none is passed.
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
import cn.gallevio.lsk.shop.ui.manage.StoreModel;

public abstract class ViewHomeOtherBinding extends ViewDataBinding {
  @Bindable
  protected StoreModel mModel;

  /**
   * _localFieldCount is the number of observable fields the subclass will register.
   */
  protected ViewHomeOtherBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setModel(@Nullable StoreModel model);

  @Nullable
  public StoreModel getModel() {
    return mModel;
  }

  @NonNull
  public static ViewHomeOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated view is added to root or only takes its layout
    // params from it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHomeOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewHomeOtherBinding>inflateInternal(inflater, R.layout.view_home_other, root, attachToRoot, component);
  }

  @NonNull
  public static ViewHomeOtherBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHomeOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewHomeOtherBinding>inflateInternal(inflater, R.layout.view_home_other, null, false, component);
  }

  /**
   * For a view already inflated from view_home_other; the default component is used.
   */
  public static ViewHomeOtherBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewHomeOtherBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewHomeOtherBinding)bind(component, view, R.layout.view_home_other);
  }
}
