/*
 * Declares the typed handle for the view_item_group_chat_add layout, which carries no data
 * variables: its only state is three non-null view references fixed in the constructor. Callers
 * reach it through the inflate overloads, which pass R.layout.view_item_group_chat_add to
 * ViewDataBinding.inflateInternal, or through the bind overloads, which wrap an existing view
 * through ViewDataBinding.bind. Both kinds cast the result to this type. With no setters, the row
 * shows whatever the caller sets on these views directly.
 */
package com.gallevio.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gallevio.message.R;

public abstract class ViewItemGroupChatAddBinding extends ViewDataBinding {
  /**
   * footImage and footTowImage are plain ImageViews that the caller fills; the binding pass never
   * writes to them.
   */
  @NonNull
  public final ImageView footImage;

  @NonNull
  public final ImageView footTowImage;

  /**
   * Held as a ConstraintLayout, so layout-specific calls need no cast.
   */
  @NonNull
  public final ConstraintLayout select;

  public ViewItemGroupChatAddBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView footImage, ImageView footTowImage, ConstraintLayout select) {
    super(_bindingComponent, _root, _localFieldCount);
    this.footImage = footImage;
    this.footTowImage = footTowImage;
    this.select = select;
  }

  /**
   * Same as inflating with a null parent and attachToRoot false, using the default component.
   */
  @NonNull
  public static ViewItemGroupChatAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewItemGroupChatAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewItemGroupChatAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ViewItemGroupChatAddBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_item_group_chat_add, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewItemGroupChatAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ViewItemGroupChatAddBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_item_group_chat_add, null, false, component);
  }

  /**
   * Wraps an existing view_item_group_chat_add view with the default binding component.
   */
  public static ViewItemGroupChatAddBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewItemGroupChatAddBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewItemGroupChatAddBinding) ViewDataBinding.bind(component, view, R.layout.view_item_group_chat_add);
  }
}
