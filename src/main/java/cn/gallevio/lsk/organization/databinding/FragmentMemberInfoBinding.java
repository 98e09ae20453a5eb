/*
 * Declares the data-binding holder for fragment_member_info. It exposes a FlowLayout and a
 * NestedScrollView, and two bindable variables: a MemberDetailModel that supplies the displayed
 * data and a MemberInfoFragment.ClickHandler that receives view clicks.
 * FragmentMemberInfoBindingImpl implements the two setters. It combines them in executeBindings to
 * fill text views and attach click listeners. The static inflate and bind overloads all key on
 * R.layout.fragment_member_info.
 */
package cn.gallevio.lsk.organization.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.gallevio.lsk.organization.R;
import cn.gallevio.lsk.organization.ui.member.MemberDetailModel;
import cn.gallevio.lsk.organization.ui.member.MemberInfoFragment;
import cn.gallevio.lsk.organization.widget.FlowLayout;

public abstract class FragmentMemberInfoBinding extends ViewDataBinding {
  @NonNull
  public final FlowLayout flowLayout;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Backing field for getClickHandler. It is written by setClickHandler, which also schedules a
   * rebind, so changing it later re-attaches the listeners.
   */
  @Bindable
  public MemberInfoFragment.ClickHandler mClickHandler;

  /**
   * Backing field for getMemberDetail. Its member LiveData is what the text views display.
   */
  @Bindable
  public MemberDetailModel mMemberDetail;

  /**
   * FragmentMemberInfoBindingImpl passes 1 as _localFieldCount: the single watched field is the
   * member LiveData inside memberDetail.
   */
  public FragmentMemberInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FlowLayout flowLayout, NestedScrollView scrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flowLayout = flowLayout;
    this.scrollView = scrollView;
  }

  /**
   * Setting null leaves the clickable views with no listener after the next rebind.
   */
  public abstract void setClickHandler(@Nullable MemberInfoFragment.ClickHandler clickHandler);

  @Nullable
  public MemberInfoFragment.ClickHandler getClickHandler() {
    return mClickHandler;
  }

  /**
   * Setting null clears every bound text, because each read in executeBindings falls back to null.
   */
  public abstract void setMemberDetail(@Nullable MemberDetailModel memberDetail);

  @Nullable
  public MemberDetailModel getMemberDetail() {
    return mMemberDetail;
  }

  @NonNull
  public static FragmentMemberInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMemberInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToParent false, the root is returned detached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_member_info, null, false, component);
  }

  @NonNull
  public static FragmentMemberInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMemberInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // All overloads converge on inflateInternal with this layout id.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_member_info, parent, attachToParent,
        component);
  }

  public static FragmentMemberInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMemberInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds for a view inflated from fragment_member_info.
    return (FragmentMemberInfoBinding)ViewDataBinding.bind(component, view, R.layout.fragment_member_info);
  }
}
