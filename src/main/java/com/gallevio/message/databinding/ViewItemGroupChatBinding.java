/*
 * Declares the typed handle for the view_item_group_chat layout: an avatar ImageView, a name
 * TextView and a container ConstraintLayout, all fixed in the constructor, plus one bindable
 * GroupChat. Subclasses implement setGroupChat, and getGroupChat returns the stored field. The
 * inflate overloads reach ViewDataBinding.inflateInternal with R.layout.view_item_group_chat and
 * the bind overloads reach ViewDataBinding.bind, each casting to this type. A caller inflates or
 * binds first, then supplies the group chat.
 */
package com.gallevio.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gallevio.message.R;
import com.gallevio.message.model.GroupChat;

public abstract class ViewItemGroupChatBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatar;

  /**
   * In the concrete binding this is slot 0, the layout's root view.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView name;

  /**
   * Last GroupChat given to setGroupChat; null until then.
   */
  @Bindable
  public GroupChat mGroupChat;

  public ViewItemGroupChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatar, ConstraintLayout container, TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.container = container;
    this.name = name;
  }

  public abstract void setGroupChat(@Nullable GroupChat groupChat);

  @Nullable
  public GroupChat getGroupChat() {
    return mGroupChat;
  }

  @NonNull
  public static ViewItemGroupChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewItemGroupChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with an explicit binding component; the (inflater, root, attachToRoot) overload
   * passes the default one here.
   */
  @NonNull
  @Deprecated
  public static ViewItemGroupChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ViewItemGroupChatBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_item_group_chat, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewItemGroupChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ViewItemGroupChatBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_item_group_chat, null, false, component);
  }

  /**
   * For a view already inflated from view_item_group_chat, using the default binding component.
   */
  public static ViewItemGroupChatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewItemGroupChatBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewItemGroupChatBinding) ViewDataBinding.bind(component, view, R.layout.view_item_group_chat);
  }
}
