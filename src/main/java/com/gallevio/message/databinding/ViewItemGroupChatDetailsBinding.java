/*
 * Declares the typed handle for the view_item_group_chat_details layout: a CircleImageView avatar
 * and a name TextView, both fixed in the constructor, plus one bindable UserDetailList. The
 * abstract setUserDetail is left to a subclass, while getUserDetail returns the stored field as
 * is. The inflate overloads reach ViewDataBinding.inflateInternal with
 * R.layout.view_item_group_chat_details and the bind overloads reach ViewDataBinding.bind, each
 * casting to this type. Callers inflate or bind first, then pass the user detail.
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
import com.gallevio.message.model.UserDetailList;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ViewItemGroupChatDetailsBinding extends ViewDataBinding {
  /**
   * Typed as CircleImageView, so its own setters are available without a cast.
   */
  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final TextView name;

  /**
   * Last UserDetailList given to setUserDetail; null before the first call.
   */
  @Bindable
  public UserDetailList mUserDetail;

  public ViewItemGroupChatDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CircleImageView avatar, TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.name = name;
  }

  /**
   * getUserDetail reads only mUserDetail, so an implementation has to store the value there for
   * the getter to return it.
   */
  public abstract void setUserDetail(@Nullable UserDetailList userDetail);

  @Nullable
  public UserDetailList getUserDetail() {
    return mUserDetail;
  }

  /**
   * Inflates detached, with no parent and no attach, using the default binding component.
   */
  @NonNull
  public static ViewItemGroupChatDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewItemGroupChatDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the inflated tree is added to root; component is passed to
   * inflateInternal unchanged.
   */
  @NonNull
  @Deprecated
  public static ViewItemGroupChatDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ViewItemGroupChatDetailsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_item_group_chat_details, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewItemGroupChatDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ViewItemGroupChatDetailsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_item_group_chat_details, null, false, component);
  }

  /**
   * Wraps an existing view_item_group_chat_details view using the default binding component.
   */
  public static ViewItemGroupChatDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewItemGroupChatDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewItemGroupChatDetailsBinding) ViewDataBinding.bind(component, view, R.layout.view_item_group_chat_details);
  }
}
