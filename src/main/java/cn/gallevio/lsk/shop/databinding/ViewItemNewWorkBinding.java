/*
 * Declares the binding contract for the new work row layout, which has one bindable input, a Work
 * item, and exposes no view fields to callers. The static inflate and bind methods create or wrap
 * R.layout.view_item_new_work. The overloads without a component pass DataBindingUtil's default
 * component on to the deprecated forms.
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
import cn.gallevio.lsk.shop.model.Work;

public abstract class ViewItemNewWorkBinding extends ViewDataBinding {
  @Bindable
  protected Work mItem;

  protected ViewItemNewWorkBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(Work item);

  /**
   * Returns whatever setItem stored last, or null before the first call.
   */
  public Work getItem() {
    return mItem;
  }

  @NonNull
  public static ViewItemNewWorkBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewItemNewWorkBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewItemNewWorkBinding>inflateInternal(inflater, R.layout.view_item_new_work, root, attachToRoot, component);
  }

  @NonNull
  public static ViewItemNewWorkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewItemNewWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached, so the caller must add the root view to a
    // container.
    return ViewDataBinding.<ViewItemNewWorkBinding>inflateInternal(inflater, R.layout.view_item_new_work, null, false, component);
  }

  /**
   * Use this on a view already inflated from this layout to get its binding without inflating
   * again.
   */
  public static ViewItemNewWorkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewItemNewWorkBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewItemNewWorkBinding)bind(component, view, R.layout.view_item_new_work);
  }
}
