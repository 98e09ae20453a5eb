/*
 * Declares the binding type for the member service log bottom layout, exposing its one TextView as
 * addText. It also offers factory methods that inflate that layout or bind a view that is already
 * inflated. Every inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.view_member_service_log_bottom. The overloads without a
 * component pass DataBindingUtil.getDefaultComponent().
 */
package cn.gallevio.lsk.organization.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ViewMemberServiceLogBottomBinding extends ViewDataBinding {
  @NonNull
  public final TextView addText;

  /**
   * _localFieldCount tells the base class how many observed-field slots to reserve; addText is the
   * view found by the subclass's lookup.
   */
  public ViewMemberServiceLogBottomBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView addText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addText = addText;
  }

  @NonNull
  public static ViewMemberServiceLogBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters and the view is returned
    // unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewMemberServiceLogBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, cn.gallevio.lsk.organization.R.layout.view_member_service_log_bottom, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ViewMemberServiceLogBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewMemberServiceLogBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with a null parent and attachToRoot false, so the view comes back detached and
    // without parent layout parameters.
    return ViewDataBinding.inflateInternal(inflater, cn.gallevio.lsk.organization.R.layout.view_member_service_log_bottom, null, false, bindingComponent);
  }

  public static ViewMemberServiceLogBottomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewMemberServiceLogBottomBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast expects the binding created for this layout.
    return (ViewMemberServiceLogBottomBinding)ViewDataBinding.bind(bindingComponent, view, cn.gallevio.lsk.organization.R.layout.view_member_service_log_bottom);
  }
}
