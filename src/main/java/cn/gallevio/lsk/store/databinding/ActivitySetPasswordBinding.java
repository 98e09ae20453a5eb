/*
 * Declares the typed binding for the set-password layout: the views it exposes, the bindable click
 * handler, and static helpers that inflate or bind R.layout.activity_set_password. Overloads
 * without a component pass DataBindingUtil's default component. The concrete subclass supplies
 * setClickHandler and the actual binding work.
 */
package cn.gallevio.lsk.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.gallevio.lsk.store.R;
import cn.gallevio.lsk.store.ui.setting.setPassword.SetPasswordActivity;

public abstract class ActivitySetPasswordBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final EditText codeEdit;

  @NonNull
  public final TextView codeTab;

  @NonNull
  public final TextView confirmButton;

  @NonNull
  public final EditText newPasswordEdit;

  @NonNull
  public final TextView newPasswordTab;

  @NonNull
  public final TextView phoneTab;

  @NonNull
  public final TextView phoneText;

  @NonNull
  public final TextView sendCodeButton;

  @Bindable
  public SetPasswordActivity.ClickHandler mClickHandler;

  @NonNull
  public final EditText verifyNewPasswordEdit;

  @NonNull
  public final TextView verifyNewPasswordTab;

  /**
   * The parameter order differs from the field order, so callers must pass views by parameter
   * position. _localFieldCount tells the runtime how many observable slots to allocate.
   */
  public ActivitySetPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier, EditText codeEdit, TextView codeTab, TextView confirmButton,
      EditText newPasswordEdit, TextView newPasswordTab, TextView phoneTab, TextView phoneText,
      TextView sendCodeButton, EditText verifyNewPasswordEdit, TextView verifyNewPasswordTab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.codeEdit = codeEdit;
    this.codeTab = codeTab;
    this.confirmButton = confirmButton;
    this.newPasswordEdit = newPasswordEdit;
    this.newPasswordTab = newPasswordTab;
    this.phoneTab = phoneTab;
    this.phoneText = phoneText;
    this.sendCodeButton = sendCodeButton;
    this.verifyNewPasswordEdit = verifyNewPasswordEdit;
    this.verifyNewPasswordTab = verifyNewPasswordTab;
  }

  public abstract void setClickHandler(@Nullable SetPasswordActivity.ClickHandler clickHandler);

  @Nullable
  public SetPasswordActivity.ClickHandler getClickHandler() {
    return mClickHandler;
  }

  @NonNull
  public static ActivitySetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySetPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySetPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created for it, typed to this
    // class through its generic return.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_set_password, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivitySetPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The layout is inflated without a parent and not attached, so the caller adds the returned
    // root to a view group itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_set_password, null, false, component);
  }

  public static ActivitySetPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySetPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for a view already inflated from this layout.
    return (ActivitySetPasswordBinding)ViewDataBinding.bind(component, view, R.layout.activity_set_password);
  }
}
