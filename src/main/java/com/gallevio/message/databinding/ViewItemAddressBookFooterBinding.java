/*
 * Typed binding base for view_item_address_book_footer, holding a count text view, a group view
 * and two nullable bindable Integers, mCount and mType. The setters are abstract; the subclass
 * that implements them turns the pair into the displayed text, while the getters only read the
 * fields back. Both inflate and bind go through ViewDataBinding with this layout's id.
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

public abstract class ViewItemAddressBookFooterBinding extends ViewDataBinding {
  @NonNull
  public final TextView countText;

  @NonNull
  public final View groupView;

  /**
   * Both variables start as null. Code that reads them through the getters must allow for null.
   */
  @Bindable
  public Integer mCount;

  @Bindable
  public Integer mType;

  /**
   * countText and groupView are taken in this order and stored unchanged.
   */
  public ViewItemAddressBookFooterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView countText, View groupView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countText = countText;
    this.groupView = groupView;
  }

  public abstract void setCount(@Nullable Integer count);

  @Nullable
  public Integer getCount() {
    return mCount;
  }

  public abstract void setType(@Nullable Integer type);

  @Nullable
  public Integer getType() {
    return mType;
  }

  /**
   * Inflates with the default component, with no parent and without attaching the root.
   */
  @NonNull
  public static ViewItemAddressBookFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewItemAddressBookFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewItemAddressBookFooterBinding>inflateInternal(inflater, R.layout.view_item_address_book_footer, null, false, component);
  }

  @NonNull
  public static ViewItemAddressBookFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewItemAddressBookFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewItemAddressBookFooterBinding>inflateInternal(inflater, R.layout.view_item_address_book_footer, root, attachToRoot, component);
  }

  /**
   * The view passed in must already have been inflated from view_item_address_book_footer.
   */
  public static ViewItemAddressBookFooterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewItemAddressBookFooterBinding bind(@NonNull View view,
      @Nullable Object component) {
    return ViewDataBinding.<ViewItemAddressBookFooterBinding>bind(component, view, R.layout.view_item_address_book_footer);
  }
}
