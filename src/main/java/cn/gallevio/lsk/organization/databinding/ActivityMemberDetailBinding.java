/*
 * Declares the typed binding for the activity_member_detail layout. Its fields hold the header,
 * tab and pager views, which a concrete subclass pulls out of the inflated hierarchy and passes to
 * the constructor. Two bindable variables carry the screen's model and click handler. Every static
 * inflate and bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * that one layout, using DataBindingUtil's default component when none is given, and casts the
 * result to this type. Callers set the variables through the abstract setters, which the subclass
 * implements to schedule a rebind; the getters only return the stored field.
 */
package cn.gallevio.lsk.organization.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.gallevio.lsk.organization.R;
import cn.gallevio.lsk.organization.ui.member.MemberDetailActivity;
import cn.gallevio.lsk.organization.ui.member.MemberDetailModel;

import com.google.android.material.appbar.AppBarLayout;
import com.dorriza.base.ui.components.FixedViewPager;

/**
 * Abstract so that the subclass owns both the mapping from layout slots to these fields and the
 * code that copies model values into the views.
 */
public abstract class ActivityMemberDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CardView cardAvatar;

  @NonNull
  public final FrameLayout flBack;

  @NonNull
  public final FrameLayout flInfo;

  @NonNull
  public final FrameLayout flStatusBar;

  @NonNull
  public final FrameLayout flTop;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvTab1;

  @NonNull
  public final TextView tvTab2;

  @NonNull
  public final TextView tvTab3;

  @NonNull
  public final TextView tvTab4;

  /**
   * Only exposed here; this class binds no data to the pager.
   */
  @NonNull
  public final FixedViewPager viewPager;

  /**
   * Read by getModel and written by the subclass's setModel, which also marks the binding dirty;
   * assigning the field directly schedules no rebind.
   */
  @Bindable
  public MemberDetailModel mModel;

  @Bindable
  public MemberDetailActivity.ClickHandler mClickHandler;

  public ActivityMemberDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, CardView cardAvatar, FrameLayout flBack, FrameLayout flInfo,
      FrameLayout flStatusBar, FrameLayout flTop, TextView tvName, TextView tvNumber,
      TextView tvTab1, TextView tvTab2, TextView tvTab3, TextView tvTab4,
      FixedViewPager viewPager) {
    // The local field count passed up sizes the table of observed values the base class keeps for
    // this binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.cardAvatar = cardAvatar;
    this.flBack = flBack;
    this.flInfo = flInfo;
    this.flStatusBar = flStatusBar;
    this.flTop = flTop;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
    this.tvTab1 = tvTab1;
    this.tvTab2 = tvTab2;
    this.tvTab3 = tvTab3;
    this.tvTab4 = tvTab4;
    this.viewPager = viewPager;
  }

  public abstract void setModel(@Nullable MemberDetailModel model);

  @Nullable
  public MemberDetailModel getModel() {
    return mModel;
  }

  public abstract void setClickHandler(@Nullable MemberDetailActivity.ClickHandler clickHandler);

  @Nullable
  public MemberDetailActivity.ClickHandler getClickHandler() {
    return mClickHandler;
  }

  @NonNull
  public static ActivityMemberDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMemberDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // A null parent with attachToRoot false inflates a detached hierarchy, so the caller must
    // attach the returned root view itself.
    return (ActivityMemberDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_member_detail, null, false, _bindingComponent);
  }

  @NonNull
  public static ActivityMemberDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMemberDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    return (ActivityMemberDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_member_detail, root, attachToRoot, _bindingComponent);
  }

  public static ActivityMemberDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMemberDetailBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // Casts whatever binding the base class produces for the view, so the view must be the root of
    // an activity_member_detail layout.
    return (ActivityMemberDetailBinding)ViewDataBinding.bind(_bindingComponent, view, R.layout.activity_member_detail);
  }
}
