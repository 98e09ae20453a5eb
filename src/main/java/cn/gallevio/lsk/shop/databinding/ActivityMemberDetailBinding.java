/*
 * Declares the member-detail layout's binding. It holds final references to thirteen views: the
 * app bar, the avatar card, four frame layouts, six text views and a FixedViewPager. It also holds
 * the model and click-handler variables and static factories that inflate or bind
 * R.layout.activity_member_detail. setModel and setClickHandler are left abstract for a concrete
 * subclass. Each factory without a component argument passes DataBindingUtil.getDefaultComponent()
 * to its component overload.
 */
package cn.gallevio.lsk.shop.databinding;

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

import cn.gallevio.lsk.shop.R;
import cn.gallevio.lsk.shop.ui.member.MemberDetailActivity;
import cn.gallevio.lsk.shop.ui.member.MemberDetailModel;

import com.google.android.material.appbar.AppBarLayout;
import com.dorriza.base.ui.components.FixedViewPager;

public abstract class ActivityMemberDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CardView avatar;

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
  public final TextView tvNo;

  @NonNull
  public final TextView tvTab0;

  @NonNull
  public final TextView tvTab1;

  @NonNull
  public final TextView tvTab2;

  @NonNull
  public final TextView tvTab3;

  @NonNull
  public final FixedViewPager viewPager;

  @Bindable
  protected MemberDetailModel mModel;

  @Bindable
  protected MemberDetailActivity.ClickHandler mClickHandler;

  /**
   * Receives views already found in the inflated layout. _localFieldCount tells the base class how
   * many observable slots to reserve.
   */
  protected ActivityMemberDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, CardView avatar, FrameLayout flBack, FrameLayout flInfo,
      FrameLayout flStatusBar, FrameLayout flTop, TextView tvName, TextView tvNo, TextView tvTab0,
      TextView tvTab1, TextView tvTab2, TextView tvTab3, FixedViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.avatar = avatar;
    this.flBack = flBack;
    this.flInfo = flInfo;
    this.flStatusBar = flStatusBar;
    this.flTop = flTop;
    this.tvName = tvName;
    this.tvNo = tvNo;
    this.tvTab0 = tvTab0;
    this.tvTab1 = tvTab1;
    this.tvTab2 = tvTab2;
    this.tvTab3 = tvTab3;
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

  /**
   * attachToRoot decides whether the inflated view is added to root. root may be null, and then
   * the view stays detached.
   */
  @NonNull
  public static ActivityMemberDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflateInternal inflates activity_member_detail and returns the binding created for it, cast
   * to this type.
   */
  @NonNull
  @Deprecated
  public static ActivityMemberDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMemberDetailBinding>inflateInternal(inflater, R.layout.activity_member_detail, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and without attaching, which suits callers that set the content view
   * themselves.
   */
  @NonNull
  public static ActivityMemberDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMemberDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMemberDetailBinding>inflateInternal(inflater, R.layout.activity_member_detail, null, false, component);
  }

  /**
   * Binds a view already inflated from activity_member_detail, using the default component.
   */
  @NonNull
  public static ActivityMemberDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMemberDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up the binding for this layout id on the view, and the result is cast to
    // this type.
    return (ActivityMemberDetailBinding)bind(component, view, R.layout.activity_member_detail);
  }
}
