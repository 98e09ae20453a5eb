/*
 * Gives typed access to the confirmation dialog layout: a title, a remark text, cancel and submit
 * texts and a divider. Instances come from the inflate overloads or from bind on an existing view.
 * All of them end in ViewDataBinding with R.layout.dialog_confirmations. No bindable variables are
 * declared, so callers set text and listeners on these views themselves.
 */
package com.ralterel.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralterel.user.R;

public abstract class DialogConfirmationsBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView remarkView;

  @NonNull
  public final TextView cancelView;

  @NonNull
  public final TextView submitView;

  /**
   * Views come in the order divider, title, remark, cancel, submit. The subclass maps them from
   * bindings slots 4, 1, 2, 3 and 5.
   */
  public DialogConfirmationsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, TextView titleView, TextView remarkView, TextView cancelView,
      TextView submitView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.titleView = titleView;
    this.remarkView = remarkView;
    this.cancelView = cancelView;
    this.submitView = submitView;
  }

  @NonNull
  public static DialogConfirmationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogConfirmationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false leave the dialog's view detached until the dialog sets it as its
    // content.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_confirmations, null, false, component);
  }

  @NonNull
  public static DialogConfirmationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogConfirmationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes root and attachToRoot through unchanged, so the parent's layout params apply to the
    // inflated root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_confirmations, root, attachToRoot, component);
  }

  public static DialogConfirmationsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogConfirmationsBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view whose layout is dialog_confirmations; any other layout fails the cast.
    return (DialogConfirmationsBinding)bind(component, view, R.layout.dialog_confirmations);
  }
}
