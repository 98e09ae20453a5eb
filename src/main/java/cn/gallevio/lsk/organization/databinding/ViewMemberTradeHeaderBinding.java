/*
 * Declares the binding type for the member trade header layout, holding a @Bindable
 * MemberDetailModel that a subclass stores through setModel. The static inflate and bind overloads
 * all resolve to R.layout.view_member_trade_header and return the concrete binding as this type.
 * They use DataBindingUtil.getDefaultComponent() when no component is given.
 */
package cn.gallevio.lsk.organization.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.gallevio.lsk.organization.ui.member.MemberDetailModel;

public abstract class ViewMemberTradeHeaderBinding extends ViewDataBinding {
  @Bindable
  public MemberDetailModel mModel;

  public ViewMemberTradeHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    // There are no view fields here; the layout's views are held only by the subclass.
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations must assign mModel, since getModel returns that field.
   */
  public abstract void setModel(@Nullable MemberDetailModel Model);

  @Nullable
  public MemberDetailModel getModel() {
    return mModel;
  }

  @NonNull
  public static ViewMemberTradeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewMemberTradeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, cn.gallevio.lsk.organization.R.layout.view_member_trade_header, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ViewMemberTradeHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewMemberTradeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with a null parent and attachToRoot false, so the view comes back detached.
    return ViewDataBinding.inflateInternal(inflater, cn.gallevio.lsk.organization.R.layout.view_member_trade_header, null, false, bindingComponent);
  }

  public static ViewMemberTradeHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewMemberTradeHeaderBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast expects the binding created for this layout.
    return (ViewMemberTradeHeaderBinding)ViewDataBinding.bind(bindingComponent, view, cn.gallevio.lsk.organization.R.layout.view_member_trade_header);
  }
}
