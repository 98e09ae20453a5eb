/*
 * Declares the typed handle for the view_item_friend layout: seven non-null view references fixed
 * in the constructor, plus two bindable data fields whose abstract setters a subclass implements.
 * The static inflate overloads all reach ViewDataBinding.inflateInternal with
 * R.layout.view_item_friend. The bind overloads wrap an already inflated view through
 * ViewDataBinding.bind, and both kinds cast the result to this type. A caller inflates or binds
 * first, then hands a friend and an address book model to the setters; the getters return whatever
 * was last stored in the fields.
 */
package com.gallevio.message.databinding;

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

import com.gallevio.message.R;
import com.gallevio.message.addressbook.AddressBookModel;
import com.gallevio.message.model.ImFriendList;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ViewItemFriendBinding extends ViewDataBinding {
  @NonNull
  public final View bottomView;

  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView nickname;

  @NonNull
  public final ImageView privateChat;

  @NonNull
  public final ImageView ringUp;

  @NonNull
  public final ImageView selects;

  /**
   * Last friend handed to setFriend, or null until one is set; getFriend reads it back unchanged.
   */
  @Bindable
  public ImFriendList mFriend;

  /**
   * Last address book model handed to setAddressBook, returned as is by getAddressBook.
   */
  @Bindable
  public AddressBookModel mAddressBook;

  public ViewItemFriendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomView, CircleImageView avatar, TextView name, TextView nickname,
      ImageView privateChat, ImageView ringUp, ImageView selects) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomView = bottomView;
    this.avatar = avatar;
    this.name = name;
    this.nickname = nickname;
    this.privateChat = privateChat;
    this.ringUp = ringUp;
    this.selects = selects;
  }

  public abstract void setFriend(@Nullable ImFriendList friend);

  @Nullable
  public ImFriendList getFriend() {
    return mFriend;
  }

  public abstract void setAddressBook(@Nullable AddressBookModel addressBook);

  @Nullable
  public AddressBookModel getAddressBook() {
    return mAddressBook;
  }

  /**
   * Shortest overload: no parent and no attach, reached through the (inflater, component) form
   * with the default binding component.
   */
  @NonNull
  public static ViewItemFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Delegates with the default binding component; with attachToRoot true the inflated tree is
   * added to root.
   */
  @NonNull
  public static ViewItemFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewItemFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ViewItemFriendBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_item_friend, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewItemFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ViewItemFriendBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_item_friend, null, false, component);
  }

  /**
   * For a view already inflated from view_item_friend; uses the default binding component instead
   * of inflating a new tree.
   */
  public static ViewItemFriendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewItemFriendBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewItemFriendBinding) ViewDataBinding.bind(component, view, R.layout.view_item_friend);
  }
}
