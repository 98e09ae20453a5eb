/*
 * Binds the view_item_store_tab layout to a single Boolean selection flag and exposes its
 * indicator image and title text. The static factories resolve to ViewDataBinding.inflateInternal
 * or ViewDataBinding.bind with that layout id, defaulting the component from DataBindingUtil.
 * setSelected is left to the subclass, which stores the flag that getSelected returns.
 */
package cn.gallevio.lsk.organization.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.gallevio.lsk.organization.R;

public abstract class ViewItemStoreTabBinding extends ViewDataBinding {
  @NonNull
  public final ImageView indicatorView;

  @NonNull
  public final TextView titleView;

  /**
   * May be null; the subclass treats null as not selected when styling the title.
   */
  @Bindable
  public Boolean mSelected;

  /**
   * The indicator and title are passed in by the subclass after mapBindings finds them in the
   * layout.
   */
  public ViewItemStoreTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView indicatorView, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indicatorView = indicatorView;
    this.titleView = titleView;
  }

  public abstract void setSelected(@Nullable Boolean selected);

  @Nullable
  public Boolean getSelected() {
    return mSelected;
  }

  @NonNull
  public static ViewItemStoreTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and no parent, so the root view is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewItemStoreTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
   public static ViewItemStoreTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_item_store_tab, root, attachToRoot, component);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
   public static ViewItemStoreTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_item_store_tab, null, false, component);
  }

  public static ViewItemStoreTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ViewItemStoreTabBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view_item_store_tab produced the view, because that layout id is what
    // ViewDataBinding is given.
    return (ViewItemStoreTabBinding)ViewDataBinding.bind(component, view, R.layout.view_item_store_tab);
  }
}
