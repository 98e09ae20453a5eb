/*
 * Gives typed access to the integral list dialog layout: a title, a RecyclerView, and cancel and
 * submit texts. It also declares one bindable Integer, integralValue. The inflate overloads and
 * bind create instances for R.layout.dialog_integral_list through ViewDataBinding. The concrete
 * class implements setIntegralValue; getIntegralValue only returns the stored field.
 */
package com.ralterel.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralterel.user.R;

public abstract class DialogIntegralListBinding extends ViewDataBinding {
  /**
   * Nullable boxed Integer, so "no value" is null rather than 0. Set it through setIntegralValue
   * so the binding is told to rebind.
   */
  @Bindable
  public Integer mIntegralValue;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView cancelView;

  @NonNull
  public final TextView submitView;

  /**
   * recyclerView is handed over already inflated. Its adapter and layout manager are the caller's
   * to set.
   */
  public DialogIntegralListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleView, RecyclerView recyclerView, TextView cancelView, TextView submitView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.recyclerView = recyclerView;
    this.cancelView = cancelView;
    this.submitView = submitView;
  }

  /**
   * Abstract, so the concrete binding can record the value and mark it dirty in one call.
   */
  public abstract void setIntegralValue(@Nullable Integer integralValue);

  @Nullable
  public Integer getIntegralValue() {
    return mIntegralValue;
  }

  @NonNull
  public static DialogIntegralListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogIntegralListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated detached, as dialogs need, with the default or given component.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_integral_list, null, false, component);
  }

  @NonNull
  public static DialogIntegralListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogIntegralListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes root and attachToRoot straight through to inflateInternal.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_integral_list, root, attachToRoot, component);
  }

  public static DialogIntegralListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogIntegralListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes a dialog_integral_list view; a view from any other layout fails here.
    return (DialogIntegralListBinding)bind(component, view, R.layout.dialog_integral_list);
  }
}
