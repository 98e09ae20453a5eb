/*
 * Declares the abstract binding for the billing layout. It exposes five views found in the
 * inflated hierarchy, among them a circular avatar image, a RecyclerView and a clickable
 * container. It also holds five bindable variables: a click handler, a count, a member, a billing
 * model and a text string. The concrete subclass supplies those views and implements the setters,
 * while these getters return the last stored value. Every static helper resolves
 * R.layout.activity_billing and casts the ViewDataBinding it receives, falling back to
 * DataBindingUtil.getDefaultComponent() when no component is given.
 */
package cn.gallevio.lsk.organization.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.gallevio.lsk.organization.R;
import cn.gallevio.lsk.organization.model.Member;
import cn.gallevio.lsk.organization.ui.homepage.billing.BillingActivity;
import cn.gallevio.lsk.organization.ui.homepage.billing.BillingModel;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ActivityBillingBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView avatarView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TextView actionView;

  @Bindable
  public BillingActivity.ClickHandler mClickHandler;

  /**
   * The count is boxed so it can be null; the subclass formats it into the count string.
   */
  @Bindable
  public Integer mCount;

  @Bindable
  public Member mMember;

  @Bindable
  public BillingModel mBillingModel;

  @Bindable
  public String mText;

  /**
   * The views arrive already cast from the mapped view array and are kept final, so the same
   * instances serve for the life of the binding.
   */
  public ActivityBillingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView avatarView, RecyclerView recyclerView, TextView nameView,
      RelativeLayout container, TextView actionView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarView = avatarView;
    this.recyclerView = recyclerView;
    this.nameView = nameView;
    this.container = container;
    this.actionView = actionView;
  }

  public abstract void setClickHandler(@Nullable BillingActivity.ClickHandler clickHandler);

  @Nullable
  public BillingActivity.ClickHandler getClickHandler() {
    return mClickHandler;
  }

  public abstract void setCount(@Nullable Integer count);

  @Nullable
  public Integer getCount() {
    return mCount;
  }

  public abstract void setMember(@Nullable Member member);

  @Nullable
  public Member getMember() {
    return mMember;
  }

  /**
   * In the subclass, unlike the other setters, this one only stores the value and schedules no
   * rebind.
   */
  public abstract void setBillingModel(@Nullable BillingModel billingModel);

  @Nullable
  public BillingModel getBillingModel() {
    return mBillingModel;
  }

  public abstract void setText(@Nullable String text);

  @Nullable
  public String getText() {
    return mText;
  }

  @NonNull
  public static ActivityBillingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBillingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated root is added to root; with attachToRoot false, root
    // only supplies layout params.
    return (ActivityBillingBinding)inflateInternal(inflater, R.layout.activity_billing, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBillingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBillingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityBillingBinding)inflateInternal(inflater, R.layout.activity_billing, null, false, component);
  }

  public static ActivityBillingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBillingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_billing.
    return (ActivityBillingBinding)bind(component, view, R.layout.activity_billing);
  }
}
