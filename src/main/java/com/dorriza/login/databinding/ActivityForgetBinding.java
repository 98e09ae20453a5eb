/*
 * Declares the typed binding for the activity_forget layout. It keeps final references to the
 * layout's three text inputs, two clickable text views and two divider views, plus the bindable
 * ForgetModel and ForgetActivity.ClickHandler. Every static inflate and bind helper passes
 * R.layout.activity_forget and casts the result to this type, so callers reach the views as fields
 * and supply values through the abstract setters.
 */
package com.dorriza.login.databinding;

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

import com.dorriza.login.R;
import com.dorriza.login.ui.forget.ForgetActivity;
import com.dorriza.login.ui.forget.ForgetModel;

public abstract class ActivityForgetBinding extends ViewDataBinding {
  @NonNull
  public final EditText firstInput;

  @NonNull
  public final TextView submitButton;

  @NonNull
  public final TextView forgetButton;

  @NonNull
  public final EditText secondInput;

  @NonNull
  public final EditText thirdInput;

  @NonNull
  public final View dividerOne;

  @NonNull
  public final View dividerTwo;

  /**
   * Read at event time by the inverse text listeners and by executeBindings in the implementing
   * subclass. Assign it through setModel, because only the setter marks the binding dirty and
   * requests a rebind.
   */
  @Bindable
  public ForgetModel mModel;

  @Bindable
  public ForgetActivity.ClickHandler mClickHandler;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass may register.
   * The view arguments have already been located in the inflated hierarchy and are stored
   * unchecked.
   */
  public ActivityForgetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText firstInput, TextView submitButton, TextView forgetButton, EditText secondInput,
      EditText thirdInput, View dividerOne, View dividerTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstInput = firstInput;
    this.submitButton = submitButton;
    this.forgetButton = forgetButton;
    this.secondInput = secondInput;
    this.thirdInput = thirdInput;
    this.dividerOne = dividerOne;
    this.dividerTwo = dividerTwo;
  }

  /**
   * The implementation stores the model, sets its dirty bit and requests a rebind, so the three
   * inputs are refilled from the model's fields.
   */
  public abstract void setModel(@Nullable ForgetModel model);

  @Nullable
  public ForgetModel getModel() {
    return mModel;
  }

  public abstract void setClickHandler(@Nullable ForgetActivity.ClickHandler clickHandler);

  @Nullable
  public ForgetActivity.ClickHandler getClickHandler() {
    return mClickHandler;
  }

  /**
   * Uses the default component, and the returned root is not attached to any parent.
   */
  @NonNull
  public static ActivityForgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityForgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate overload ends here or in the next method with the same layout id.
   */
  @Deprecated
  @NonNull
  public static ActivityForgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityForgetBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_forget, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityForgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityForgetBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_forget, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static ActivityForgetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityForgetBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityForgetBinding)ViewDataBinding.bind(component, view, R.layout.activity_forget);
  }
}
