/*
 * Declares the typed holder for R.layout.activity_account. It exposes nine views from that layout
 * as final fields, plus three bindable variables: a click handler, a bind flag and a user. The
 * setters for those variables are left to a subclass. Every static inflate and bind method reaches
 * ViewDataBinding with this one layout id. A caller gets an instance either by inflating the
 * layout or by wrapping a view that is already inflated, then supplies the variables through the
 * setters.
 */
package cn.gallevio.lsk.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.gallevio.lsk.store.R;
import cn.gallevio.lsk.store.ui.setting.account.AccountActivity;

import cn.gallevio.lsk.login.export.model.User;

public abstract class ActivityAccountBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView icon1;

  @NonNull
  public final ImageView icon2;

  @NonNull
  public final ConstraintLayout wxLayout;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView text0;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final ConstraintLayout alipayLayout;

  /**
   * The bindable fields hold the current variable values. The subclass setters write them, and the
   * getters below return them as they are.
   */
  @Bindable
  public AccountActivity.ClickHandler mClickHandler;

  @Bindable
  public Boolean mBindFlag;

  @Bindable
  public User mUser;

  /**
   * The views arrive already resolved from the inflated layout. The base class receives only the
   * binding component, the root and the count of local observable fields.
   */
  public ActivityAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, ImageView icon1, ImageView icon2, ConstraintLayout wxLayout, TextView text,
      TextView text0, TextView text1, TextView text2, ConstraintLayout alipayLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.icon1 = icon1;
    this.icon2 = icon2;
    this.wxLayout = wxLayout;
    this.text = text;
    this.text0 = text0;
    this.text1 = text1;
    this.text2 = text2;
    this.alipayLayout = alipayLayout;
  }

  public abstract void setClickHandler(@Nullable AccountActivity.ClickHandler clickHandler);

  @Nullable
  public AccountActivity.ClickHandler getClickHandler() {
    return mClickHandler;
  }

  public abstract void setBindFlag(@Nullable Boolean bindFlag);

  @Nullable
  public Boolean getBindFlag() {
    return mBindFlag;
  }

  public abstract void setUser(@Nullable User user);

  @Nullable
  public User getUser() {
    return mUser;
  }

  @NonNull
  public static ActivityAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component from DataBindingUtil, so callers need not supply one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The fixed layout id decides what is inflated. root and attachToRoot behave as in
    // LayoutInflater.inflate.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_account, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is null and attachToRoot is false, so the view comes back detached and the caller
    // must add getRoot() to a hierarchy itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_account, null, false, component);
  }

  public static ActivityAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view tree instead of inflating. The layout id tells ViewDataBinding which
    // binding to build, and the result is cast to this type.
    return (ActivityAccountBinding)ViewDataBinding.bind(component, view, R.layout.activity_account);
  }
}
