/*
 * Declares the binding for the view_item_image_edit layout: the delete ImageView, a bindable
 * String item, and static factories that inflate the layout or bind an existing view through
 * ViewDataBinding with the view_item_image_edit id. getItem reads the field that the subclass's
 * setItem is to store.
 */
package cn.gallevio.lsk.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.gallevio.lsk.store.R;

/**
 * Base type for the view_item_image_edit layout: one picked image with its delete button. The item
 * is the image path; subclasses must implement setItem.
 */
public abstract class ViewItemImageEditBinding extends ViewDataBinding {
  @NonNull
  public final ImageView delete;

  /**
   * Null until an item is stored; getItem returns it as it is, null included.
   */
  @Bindable
  public String mItem;

  /**
   * Only stores delete; the subclass finds that view in the inflated layout and passes it here.
   */
  public ViewItemImageEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView delete) {
    super(_bindingComponent, _root, _localFieldCount);
    this.delete = delete;
  }

  /**
   * Accepts null per the annotation; getItem then returns null.
   */
  public abstract void setItem(@Nullable String item);

  @Nullable
  public String getItem() {
    return mItem;
  }

  @NonNull
  public static ViewItemImageEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewItemImageEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated root is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewItemImageEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewItemImageEditBinding>inflateInternal(inflater, R.layout.view_item_image_edit, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewItemImageEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the root's layout_ attributes are not applied as layout parameters. Item
    // views meant for a list are therefore better inflated through the overload that takes the
    // parent.
    return ViewDataBinding.<ViewItemImageEditBinding>inflateInternal(inflater, R.layout.view_item_image_edit, null, false, component);
  }

  public static ViewItemImageEditBinding bind(@NonNull View view) {
    // If the view already carries a binding, DataBindingUtil returns that one instead of making a
    // new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewItemImageEditBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a view_item_image_edit layout, or the cast does not hold.
    return (ViewItemImageEditBinding)bind(component, view, R.layout.view_item_image_edit);
  }
}
