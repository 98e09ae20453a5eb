/*
 * Declares the binding contract for the project row layout. It exposes a cover image, a price text
 * and a title text, plus one bindable StoreService item whose setter a subclass implements to
 * refresh them. inflate builds R.layout.view_item_project and bind wraps a view already inflated
 * from it. The overloads without a component use DataBindingUtil's default component.
 */
package cn.gallevio.lsk.shop.databinding;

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

import cn.gallevio.lsk.shop.R;
import cn.gallevio.lsk.shop.model.StoreService;

public abstract class ViewItemProjectBinding extends ViewDataBinding {
  @NonNull
  public final ImageView cover;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView title;

  @Bindable
  protected StoreService mItem;

  /**
   * Views must be passed in the order cover, price, title; swapping the two TextViews would still
   * compile and would put the wrong widgets in those fields.
   */
  protected ViewItemProjectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView cover, TextView price, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cover = cover;
    this.price = price;
    this.title = title;
  }

  public abstract void setItem(StoreService item);

  public StoreService getItem() {
    // Returns the StoreService last given to setItem, or null until then.
    return mItem;
  }

  @NonNull
  public static ViewItemProjectBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewItemProjectBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewItemProjectBinding>inflateInternal(inflater, R.layout.view_item_project, root, attachToRoot, component);
  }

  @NonNull
  public static ViewItemProjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewItemProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view gets no layout params from a container and the caller
    // must attach it.
    return ViewDataBinding.<ViewItemProjectBinding>inflateInternal(inflater, R.layout.view_item_project, null, false, component);
  }

  public static ViewItemProjectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewItemProjectBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewItemProjectBinding)bind(component, view, R.layout.view_item_project);
  }
}
