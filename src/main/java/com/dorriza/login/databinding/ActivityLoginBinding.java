/*
 * Declares the typed binding for the activity_login layout. It holds final references to two
 * inputs, five numbered labels, the link, text and bottom labels, two icons and a LinearLayout
 * container, plus a bindable LoginModel. Every inflate and bind helper passes
 * R.layout.activity_login and casts the result to this type. Callers then reach the views as
 * fields and supply the model through the abstract setter, whose implementation decides which
 * views depend on it.
 */
package com.dorriza.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorriza.login.R;
import com.dorriza.login.ui.login.LoginModel;

public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final EditText firstInput;

  @NonNull
  public final TextView firstLabel;

  @NonNull
  public final TextView secondLabel;

  @NonNull
  public final TextView thirdLabel;

  @NonNull
  public final TextView fourthLabel;

  @NonNull
  public final TextView fifthLabel;

  @NonNull
  public final EditText secondInput;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView linkLabel;

  @NonNull
  public final TextView textLabel;

  @NonNull
  public final ImageView firstIcon;

  @NonNull
  public final ImageView secondIcon;

  @NonNull
  public final TextView bottomLabel;

  /**
   * Exposed through getModel. Set it with setModel so the implementing subclass can mark what
   * needs rebinding.
   */
  @Bindable
  public LoginModel mModel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass may register.
   * Each view argument is stored as passed, without checks.
   */
  public ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText firstInput, TextView firstLabel, TextView secondLabel, TextView thirdLabel,
      TextView fourthLabel, TextView fifthLabel, EditText secondInput, LinearLayout container,
      TextView linkLabel, TextView textLabel, ImageView firstIcon, ImageView secondIcon,
      TextView bottomLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstInput = firstInput;
    this.firstLabel = firstLabel;
    this.secondLabel = secondLabel;
    this.thirdLabel = thirdLabel;
    this.fourthLabel = fourthLabel;
    this.fifthLabel = fifthLabel;
    this.secondInput = secondInput;
    this.container = container;
    this.linkLabel = linkLabel;
    this.textLabel = textLabel;
    this.firstIcon = firstIcon;
    this.secondIcon = secondIcon;
    this.bottomLabel = bottomLabel;
  }

  /**
   * Left to the implementing subclass, which decides how the model reaches the labels and inputs.
   */
  public abstract void setModel(@Nullable LoginModel model);

  @Nullable
  public LoginModel getModel() {
    return mModel;
  }

  /**
   * Uses the default component, and the returned root is not attached to any parent.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is false, root only supplies layout parameters and the new view is not added
   * to it.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here or in the next method with the activity_login layout id.
    return (ActivityLoginBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, using the supplied component.
    return (ActivityLoginBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_login instead of inflating a new one, using the
   * default component.
   */
  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLoginBinding)ViewDataBinding.bind(component, view, R.layout.activity_login);
  }
}
