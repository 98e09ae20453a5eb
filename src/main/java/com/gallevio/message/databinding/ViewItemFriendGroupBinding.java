/*
 * Declares the typed handle for the view_item_friend_group layout: one non-null TextView fixed in
 * the constructor and one bindable FriendArea whose setter a subclass implements. The inflate
 * overloads all end in ViewDataBinding.inflateInternal with R.layout.view_item_friend_group, and
 * the bind overloads end in ViewDataBinding.bind; each casts the result to this type. A caller
 * inflates or binds, then passes the area to setArea, and getArea just returns the stored field.
 */
package com.gallevio.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gallevio.message.R;
import com.gallevio.message.model.FriendArea;

public abstract class ViewItemFriendGroupBinding extends ViewDataBinding {
  @NonNull
  public final TextView name;

  /**
   * Last area passed to setArea, or null before the first call.
   */
  @Bindable
  public FriendArea mArea;

  public ViewItemFriendGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.name = name;
  }

  public abstract void setArea(@Nullable FriendArea area);

  @Nullable
  public FriendArea getArea() {
    return mArea;
  }

  /**
   * Inflates detached, with no parent, through the (inflater, component) overload and the default
   * binding component.
   */
  @NonNull
  public static ViewItemFriendGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Delegates with the default binding component; with attachToRoot true the tree is added to
   * root.
   */
  @NonNull
  public static ViewItemFriendGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewItemFriendGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ViewItemFriendGroupBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_item_friend_group, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewItemFriendGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ViewItemFriendGroupBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_item_friend_group, null, false, component);
  }

  /**
   * For a view already inflated from view_item_friend_group; uses the default binding component.
   */
  public static ViewItemFriendGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewItemFriendGroupBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewItemFriendGroupBinding) ViewDataBinding.bind(component, view, R.layout.view_item_friend_group);
  }
}
