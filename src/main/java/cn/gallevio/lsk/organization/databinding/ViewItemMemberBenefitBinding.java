/*
 * Declares the typed binding for the member-benefit item layout, which exposes no views and only
 * the bound MemberBenefit. The static inflate and bind overloads all resolve to
 * R.layout.view_item_member_benefit through ViewDataBinding. A concrete subclass implements
 * setMemberBenefit to fill the layout's text.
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

import cn.gallevio.lsk.organization.R;
import cn.gallevio.lsk.organization.model.MemberBenefit;

public abstract class ViewItemMemberBenefitBinding extends ViewDataBinding {
  /**
   * Holds the last benefit passed to setMemberBenefit, and getMemberBenefit returns this
   * reference.
   */
  @Bindable
  public MemberBenefit mMemberBenefit;

  /**
   * Takes no view arguments, so the views stay private to the subclass.
   */
  public ViewItemMemberBenefitBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the benefit and request a rebind. A null benefit binds with empty name
   * and an "ever valid" validity text.
   */
  public abstract void setMemberBenefit(@Nullable MemberBenefit memberBenefit);

  @Nullable
  public MemberBenefit getMemberBenefit() {
    return mMemberBenefit;
  }

  @NonNull
  public static ViewItemMemberBenefitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewItemMemberBenefitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component set through DataBindingUtil. When attachToRoot is false, root
    // only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewItemMemberBenefitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_item_member_benefit, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewItemMemberBenefitBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_item_member_benefit, null, false, component);
  }

  public static ViewItemMemberBenefitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewItemMemberBenefitBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from view_item_member_benefit.
    return (ViewItemMemberBenefitBinding)bind(component, view, R.layout.view_item_member_benefit);
  }
}
