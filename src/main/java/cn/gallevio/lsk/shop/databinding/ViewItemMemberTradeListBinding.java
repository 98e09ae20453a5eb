/*
 * Declares the binding contract for the member trade list row layout. It exposes the ivPic image
 * view and two bindable inputs, a sub-order type and an OrderItem; a subclass implements their
 * setters so that setting them refreshes the views. Callers get an instance from inflate, which
 * creates the layout, or from bind, which wraps a view already inflated from it. The overloads
 * without a component fall through to the deprecated ones with DataBindingUtil's default
 * component.
 */
package cn.gallevio.lsk.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.gallevio.lsk.shop.R;
import cn.gallevio.lsk.shop.model.OrderItem;

public abstract class ViewItemMemberTradeListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPic;

  /**
   * Plain int with no sentinel: until setSubOrderType is called it holds 0, which the row treats
   * like any type other than 21, 34 or 35.
   */
  @Bindable
  protected int mSubOrderType;

  @Bindable
  protected OrderItem mItem;

  protected ViewItemMemberTradeListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPic) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPic = ivPic;
  }

  public abstract void setSubOrderType(int subOrderType);

  public int getSubOrderType() {
    return mSubOrderType;
  }

  public abstract void setItem(OrderItem item);

  public OrderItem getItem() {
    return mItem;
  }

  @NonNull
  public static ViewItemMemberTradeListBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewItemMemberTradeListBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params and the caller must add the
    // returned root view to a container itself.
    return ViewDataBinding.<ViewItemMemberTradeListBinding>inflateInternal(inflater, R.layout.view_item_member_trade_list, root, attachToRoot, component);
  }

  @NonNull
  public static ViewItemMemberTradeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewItemMemberTradeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewItemMemberTradeListBinding>inflateInternal(inflater, R.layout.view_item_member_trade_list, null, false, component);
  }

  public static ViewItemMemberTradeListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewItemMemberTradeListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewItemMemberTradeListBinding)bind(component, view, R.layout.view_item_member_trade_list);
  }
}
