/*
 * Declares the binding type for the member benefit header layout: it carries the bindable
 * MemberDetailModel, leaves setDetailModel to the concrete binding, and provides static factories.
 * The two non-deprecated inflate overloads pass the default component to the deprecated ones,
 * which call inflateInternal with view_member_benefit_header. bind maps an existing view of that
 * layout.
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
import cn.gallevio.lsk.organization.ui.member.MemberDetailModel;

public abstract class ViewMemberBenefitHeaderBinding extends ViewDataBinding {
  // variables
  @Bindable
  public MemberDetailModel mDetailModel;

  // constructor
  public ViewMemberBenefitHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  //getters & abstract setter
  public abstract void setDetailModel(@Nullable MemberDetailModel detailModel);
  @Nullable
  public MemberDetailModel getDetailModel() {
    return mDetailModel;
  }
  // inflate & bind
  @NonNull
  public static ViewMemberBenefitHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ViewMemberBenefitHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewMemberBenefitHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object
      bindingComponent) {
    // Inflated with no parent and not attached, so the caller places the returned root view.
    return (ViewMemberBenefitHeaderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_member_benefit_header, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ViewMemberBenefitHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup
      root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ViewMemberBenefitHeaderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_member_benefit_header, root, attachToRoot, bindingComponent);
  }

  public static ViewMemberBenefitHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ViewMemberBenefitHeaderBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Looks up the binding for view_member_benefit_header on an already inflated view and casts it
    // to this type.
    return (ViewMemberBenefitHeaderBinding)bind(bindingComponent, view, R.layout.view_member_benefit_header);
  }
}
