/*
 * Data-binding base class for the login_dialog_verification layout. It exposes the layout's five
 * id-tagged views as final fields, along with static factories that either inflate the layout or
 * bind a view that is already inflated. Each factory without a component argument passes
 * DataBindingUtil's default component on to its deprecated overload. Those overloads hand
 * R.layout.login_dialog_verification to ViewDataBinding.inflateInternal or bind. A concrete
 * subclass finds the views and passes them in through the protected constructor.
 */
package cn.gallevio.lsk.login.senior.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.gallevio.lsk.login.senior.R;

public abstract class LoginDialogVerificationBinding extends ViewDataBinding {
  @NonNull
  public final TextView binding;

  @NonNull
  public final EditText code;

  @NonNull
  public final ImageView delete;

  @NonNull
  public final LinearLayout dialog;

  @NonNull
  public final ImageView scan;

  /**
   * The subclass passes the views already cast to their widget types, so the fields are set once
   * here and never change.
   */
  protected LoginDialogVerificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView binding, EditText code, ImageView delete, LinearLayout dialog, ImageView scan) {
    super(_bindingComponent, _root, _localFieldCount);
    this.binding = binding;
    this.code = code;
    this.delete = delete;
    this.dialog = dialog;
    this.scan = scan;
  }

  @NonNull
  public static LoginDialogVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoginDialogVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root; root can still supply
    // layout parameters when attachToRoot is false.
    return ViewDataBinding.<LoginDialogVerificationBinding>inflateInternal(inflater, R.layout.login_dialog_verification, root, attachToRoot, component);
  }

  @NonNull
  public static LoginDialogVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoginDialogVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and attachToRoot is false, so the returned root view is detached and has
    // no parent layout parameters.
    return ViewDataBinding.<LoginDialogVerificationBinding>inflateInternal(inflater, R.layout.login_dialog_verification, null, false, component);
  }

  public static LoginDialogVerificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoginDialogVerificationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets bind check the view against this layout before the result is cast to this
    // type.
    return (LoginDialogVerificationBinding)bind(component, view, R.layout.login_dialog_verification);
  }
}
