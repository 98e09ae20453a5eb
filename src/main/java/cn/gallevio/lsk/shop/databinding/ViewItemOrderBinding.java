/*
 * Declares the binding contract for the order row layout. Sixteen views are exposed as public
 * final fields, and one bindable OrderItem drives them through a subclass's setItem. Callers get
 * an instance from inflate, which builds R.layout.view_item_order, or from bind, which wraps a
 * view already inflated from it. The overloads without a component fall through to the deprecated
 * ones with DataBindingUtil's default component.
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
import cn.gallevio.lsk.shop.model.OrderItem;

public abstract class ViewItemOrderBinding extends ViewDataBinding {
  /**
   * bg is typed as a plain View, so callers get only the generic View API on it without a cast.
   */
  @NonNull
  public final View bg;

  @NonNull
  public final ImageView delete;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView icon1;

  @NonNull
  public final ImageView icon2;

  @NonNull
  public final TextView interests;

  @NonNull
  public final TextView interestsPrice;

  @NonNull
  public final TextView line;

  @NonNull
  public final TextView line1;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView projectName;

  @NonNull
  public final TextView sales;

  @NonNull
  public final TextView technician;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @Bindable
  protected OrderItem mItem;

  /**
   * The parameters arrive in alphabetical field order, not layout order. A subclass must pass each
   * view in exactly this position, or the fields end up holding the wrong widgets.
   */
  protected ViewItemOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bg, ImageView delete, ImageView icon, ImageView icon1, ImageView icon2,
      TextView interests, TextView interestsPrice, TextView line, TextView line1, TextView price,
      TextView projectName, TextView sales, TextView technician, TextView text, TextView text1,
      TextView text2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bg = bg;
    this.delete = delete;
    this.icon = icon;
    this.icon1 = icon1;
    this.icon2 = icon2;
    this.interests = interests;
    this.interestsPrice = interestsPrice;
    this.line = line;
    this.line1 = line1;
    this.price = price;
    this.projectName = projectName;
    this.sales = sales;
    this.technician = technician;
    this.text = text;
    this.text1 = text1;
    this.text2 = text2;
  }

  public abstract void setItem(OrderItem item);

  /**
   * Returns the OrderItem last passed to setItem, or null before the first call or after
   * setItem(null).
   */
  public OrderItem getItem() {
    return mItem;
  }

  @NonNull
  public static ViewItemOrderBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewItemOrderBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the row is added to root immediately; if false, root only supplies
    // layout params.
    return ViewDataBinding.<ViewItemOrderBinding>inflateInternal(inflater, R.layout.view_item_order, root, attachToRoot, component);
  }

  @NonNull
  public static ViewItemOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewItemOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewItemOrderBinding>inflateInternal(inflater, R.layout.view_item_order, null, false, component);
  }

  public static ViewItemOrderBinding bind(@NonNull View view) {
    // Wraps an existing view of this layout without inflating it again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewItemOrderBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewItemOrderBinding)bind(component, view, R.layout.view_item_order);
  }
}
