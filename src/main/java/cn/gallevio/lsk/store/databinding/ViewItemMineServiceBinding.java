/*
 * Declares the binding for the view_item_mine_service layout: the index LinearLayout, a bindable
 * Category item, and static factories that inflate the layout or bind an existing view through
 * ViewDataBinding with the view_item_mine_service id. Overloads without a component pass
 * DataBindingUtil's default component, which is null unless one was set.
 */
package cn.gallevio.lsk.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.gallevio.lsk.organization.model.Category;
import cn.gallevio.lsk.store.R;

/**
 * Base type for the view_item_mine_service layout: one entry of the mine tab's service grid, icon and
 * name from the bound Category. Subclasses must implement setItem.
 */
public abstract class ViewItemMineServiceBinding extends ViewDataBinding {
  /**
   * Set once by the constructor from the view the subclass found for it.
   */
  @NonNull
  public final LinearLayout index;

  /**
   * Holds the Category last stored by the subclass's setItem; getItem hands back this same
   * reference.
   */
  @Bindable
  public Category mItem;

  public ViewItemMineServiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout index) {
    super(_bindingComponent, _root, _localFieldCount);
    this.index = index;
  }

  /**
   * Takes null per the annotation; after that, getItem returns null.
   */
  public abstract void setItem(@Nullable Category item);

  @Nullable
  public Category getItem() {
    return mItem;
  }

  @NonNull
  public static ViewItemMineServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewItemMineServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated root is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewItemMineServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument gives the return type; the object is whatever binding the
    // view_item_mine_service id maps to.
    return ViewDataBinding.<ViewItemMineServiceBinding>inflateInternal(inflater, R.layout.view_item_mine_service, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewItemMineServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewItemMineServiceBinding>inflateInternal(inflater, R.layout.view_item_mine_service, null, false, component);
  }

  public static ViewItemMineServiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewItemMineServiceBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a view_item_mine_service layout, or the cast does not hold.
    return (ViewItemMineServiceBinding)bind(component, view, R.layout.view_item_mine_service);
  }
}
