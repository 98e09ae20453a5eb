/*
 * Declares the binding for the view_item_footer layout, which has one view reachable from code,
 * select, and no variables. The constructor stores that view. The static inflate and bind
 * factories end in ViewDataBinding with the view_item_footer id, and overloads without a component
 * pass DataBindingUtil's default component.
 */
package cn.gallevio.lsk.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.gallevio.lsk.store.R;

/**
 * Base type for the view_item_footer layout: the tile that opens the image picker. It declares no
 * variables.
 */
public abstract class ViewItemFooterBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the view the subclass found under the select id.
   */
  @NonNull
  public final ImageView select;

  public ViewItemFooterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView select) {
    super(_bindingComponent, _root, _localFieldCount);
    this.select = select;
  }

  @NonNull
  public static ViewItemFooterBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root stays detached until the caller adds it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewItemFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewItemFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument gives the return type; the object is whatever binding the view_item_footer
    // id maps to.
    return ViewDataBinding.<ViewItemFooterBinding>inflateInternal(inflater, R.layout.view_item_footer, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewItemFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewItemFooterBinding>inflateInternal(inflater, R.layout.view_item_footer, null, false, component);
  }

  public static ViewItemFooterBinding bind(@NonNull View view) {
    // A view that already carries a binding gets that binding back rather than a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewItemFooterBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a view_item_footer layout, or the cast does not hold.
    return (ViewItemFooterBinding)bind(component, view, R.layout.view_item_footer);
  }
}
