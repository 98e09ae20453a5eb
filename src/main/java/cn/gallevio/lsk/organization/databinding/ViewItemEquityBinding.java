/*
 * Abstract holder for the view_item_equity layout: an icon, number, over-time, type and name
 * views, plus the MemberBenefit they display. The static inflate and bind methods load or attach
 * that layout through ViewDataBinding and cast the result to this type. A subclass implements
 * setBenefit and writes the benefit into the views, while getBenefit only returns the last value
 * stored in mBenefit.
 */
package cn.gallevio.lsk.organization.databinding;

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

import cn.gallevio.lsk.organization.R;
import cn.gallevio.lsk.organization.model.MemberBenefit;

public abstract class ViewItemEquityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView numberView;

  @NonNull
  public final TextView overTimeView;

  @NonNull
  public final TextView typeView;

  @NonNull
  public final TextView nameView;

  /**
   * Filled by the subclass's setBenefit before it requests a rebind; getBenefit reads it back.
   */
  @Bindable
  public MemberBenefit mBenefit;

  /**
   * The views arrive already located from the mapped layout, in the order the subclass pulls them
   * from its bindings array.
   */
  public ViewItemEquityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconView, TextView numberView, TextView overTimeView, TextView typeView,
      TextView nameView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.numberView = numberView;
    this.overTimeView = overTimeView;
    this.typeView = typeView;
    this.nameView = nameView;
  }

  public abstract void setBenefit(@Nullable MemberBenefit Benefit);

  @Nullable
  public MemberBenefit getBenefit() {
    return mBenefit;
  }

  @NonNull
  public static ViewItemEquityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component registered on DataBindingUtil, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewItemEquityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.view_item_equity and returns the binding for it; the cast
    // throws ClassCastException if the layout yields another binding type.
    return (ViewItemEquityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_item_equity, root, attachToRoot, component);
  }

  @NonNull
  public static ViewItemEquityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewItemEquityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, equivalent to a null root with attachToRoot false.
    return (ViewItemEquityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_item_equity, null, false, component);
  }

  public static ViewItemEquityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewItemEquityBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to an already inflated view of this layout instead of inflating a new one.
    return (ViewItemEquityBinding) ViewDataBinding.bind(component, view, R.layout.view_item_equity);
  }
}
