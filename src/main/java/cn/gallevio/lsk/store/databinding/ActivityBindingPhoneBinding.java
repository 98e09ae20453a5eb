/*
 * Declares the typed holder for R.layout.activity_binding_phone. It exposes six views from that
 * layout as final fields: two EditText inputs and four TextViews. It also holds a bindable click
 * handler and a model, whose setters a subclass supplies. Every static inflate and bind method
 * reaches ViewDataBinding with this layout id. Callers obtain an instance through them and then
 * set the two variables.
 */
package cn.gallevio.lsk.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.gallevio.lsk.store.R;
import cn.gallevio.lsk.store.ui.setting.account.BindingPhoneActivity;
import cn.gallevio.lsk.store.ui.setting.account.BindingPhoneModel;

public abstract class ActivityBindingPhoneBinding extends ViewDataBinding {
  @NonNull
  public final EditText phoneInput;

  @NonNull
  public final TextView phoneHint;

  @NonNull
  public final EditText codeInput;

  @NonNull
  public final TextView codeHint;

  @NonNull
  public final TextView countdownText;

  @NonNull
  public final TextView submitText;

  /**
   * The current variable values. The subclass setters store them, and the getters return them
   * unchanged.
   */
  @Bindable
  public BindingPhoneActivity.ClickHandler mClickHandler;

  @Bindable
  public BindingPhoneModel mModel;

  /**
   * The views arrive already resolved from the inflated layout. Only the component, the root and
   * the local field count go to the base class.
   */
  public ActivityBindingPhoneBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText phoneInput, TextView phoneHint, EditText codeInput,
      TextView codeHint, TextView countdownText, TextView submitText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.phoneInput = phoneInput;
    this.phoneHint = phoneHint;
    this.codeInput = codeInput;
    this.codeHint = codeHint;
    this.countdownText = countdownText;
    this.submitText = submitText;
  }

  public abstract void setClickHandler(@Nullable BindingPhoneActivity.ClickHandler clickHandler);

  @Nullable
  public BindingPhoneActivity.ClickHandler getClickHandler() {
    return mClickHandler;
  }

  public abstract void setModel(@Nullable BindingPhoneModel model);

  @Nullable
  public BindingPhoneModel getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityBindingPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the overload that passes a null root and false, so the caller must attach
    // getRoot() itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBindingPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component from DataBindingUtil so callers can omit it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBindingPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflate paths end in inflateInternal with this fixed layout id. root and attachToRoot
    // behave as in LayoutInflater.inflate.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_binding_phone, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityBindingPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_binding_phone, null, false, component);
  }

  public static ActivityBindingPhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBindingPhoneBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view instead of inflating. The layout id selects which binding is built,
    // and the result is cast to this class.
    return (ActivityBindingPhoneBinding)ViewDataBinding.bind(component, view, R.layout.activity_binding_phone);
  }
}
