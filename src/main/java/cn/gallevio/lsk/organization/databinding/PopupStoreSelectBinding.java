package cn.gallevio.lsk.organization.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.gallevio.lsk.organization.R;

/**
 * Binding for R.layout.popup_store_select: the list of a drop-down popup (stores, technicians).
 * It has no variables; the popups set the list's adapter themselves.
 */
public abstract class PopupStoreSelectBinding extends ViewDataBinding {
  @NonNull
  public final ListView listView;

  public PopupStoreSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ListView listView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listView = listView;
  }

  @NonNull
  public static PopupStoreSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static PopupStoreSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopupStoreSelectBinding>inflateInternal(inflater, R.layout.popup_store_select, root, attachToRoot, component);
  }

  @NonNull
  public static PopupStoreSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static PopupStoreSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopupStoreSelectBinding>inflateInternal(inflater, R.layout.popup_store_select, null, false, component);
  }

  public static PopupStoreSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static PopupStoreSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated popup_store_select.
    return (PopupStoreSelectBinding)bind(component, view, R.layout.popup_store_select);
  }
}
