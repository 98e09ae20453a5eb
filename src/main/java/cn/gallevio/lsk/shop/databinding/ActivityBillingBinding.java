/*
 * Abstract binding for the billing layout. It exposes five views found by id and declares five
 * bindable variables: a click handler, a BillingModel, a Member, an item count and a total-price
 * string. The concrete binding supplies their setters, and each getter here only returns the last
 * value set. Every inflate and bind overload resolves to R.layout.activity_billing through
 * ViewDataBinding, using the default component when none is passed.
 */
package cn.gallevio.lsk.shop.databinding;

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

import cn.gallevio.lsk.shop.R;
import cn.gallevio.lsk.shop.model.Member;
import cn.gallevio.lsk.shop.ui.homepage.billing.BillingActivity;
import cn.gallevio.lsk.shop.ui.homepage.billing.BillingModel;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ActivityBillingBinding extends ViewDataBinding {
  /**
   * Round avatar image view from the CircleImageView library.
   */
  @NonNull
  public final CircleImageView ivAvatar;

  /**
   * List view; which adapter fills it is up to the screen, not this binding.
   */
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final RelativeLayout user;

  @NonNull
  public final TextView userTemp;

  /**
   * Like the other bindable fields, this one is written by its abstract setter, so set it through
   * setClickHandler to trigger a rebind.
   */
  @Bindable
  protected BillingActivity.ClickHandler mClickHandler;

  @Bindable
  protected BillingModel mModel;

  @Bindable
  protected Member mMember;

  /**
   * A boxed Integer, so null is a state distinct from 0 that the setter accepts.
   */
  @Bindable
  protected Integer mCount;

  /**
   * Kept as a String, so any number formatting of the price is done before it is set.
   */
  @Bindable
  protected String mTotalPrice;

  /**
   * The views arrive already located in the inflated layout. They are final and are never swapped
   * afterwards.
   */
  protected ActivityBillingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView ivAvatar, RecyclerView recycler, TextView tvName, RelativeLayout user,
      TextView userTemp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.recycler = recycler;
    this.tvName = tvName;
    this.user = user;
    this.userTemp = userTemp;
  }

  public abstract void setClickHandler(@Nullable BillingActivity.ClickHandler clickHandler);

  @Nullable
  public BillingActivity.ClickHandler getClickHandler() {
    return mClickHandler;
  }

  public abstract void setModel(@Nullable BillingModel model);

  @Nullable
  public BillingModel getModel() {
    return mModel;
  }

  public abstract void setMember(@Nullable Member member);

  @Nullable
  public Member getMember() {
    return mMember;
  }

  public abstract void setCount(@Nullable Integer count);

  @Nullable
  public Integer getCount() {
    return mCount;
  }

  public abstract void setTotalPrice(@Nullable String totalPrice);

  @Nullable
  public String getTotalPrice() {
    return mTotalPrice;
  }

  @NonNull
  public static ActivityBillingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, which is null unless one has been set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBillingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_billing and returns the binding mapped to it, already bound to the new
    // views.
    return ViewDataBinding.<ActivityBillingBinding>inflateInternal(inflater, R.layout.activity_billing, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBillingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is neither attached nor given layout params from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBillingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false for the root and attach flag matches the parentless overload above.
    return ViewDataBinding.<ActivityBillingBinding>inflateInternal(inflater, R.layout.activity_billing, null, false, component);
  }

  public static ActivityBillingBinding bind(@NonNull View view) {
    // Uses the default component, as the inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBillingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's root came from activity_billing.
    return (ActivityBillingBinding)bind(component, view, R.layout.activity_billing);
  }
}
