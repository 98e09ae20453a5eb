/*
 * Declares the typed view holder for the dialog_book_cancel layout. It exposes the title, the
 * reason EditText, a divider and two button TextViews as final fields set once by the constructor.
 * The static inflate and bind factories resolve R.layout.dialog_book_cancel through
 * ViewDataBinding and cast the result to this type. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the component-taking versions.
 */
package cn.gallevio.lsk.organization.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.gallevio.lsk.organization.R;

public abstract class DialogBookCancelBinding extends ViewDataBinding {

  @NonNull
  public final View divider;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final TextView confirmButton;

  @NonNull
  public final EditText reasonInput;

  @NonNull
  public final TextView titleText;

  /**
   * The parameter order is titleText, reasonInput, divider, confirmButton, cancelButton, which
   * differs from the field declaration order. A subclass must pass the views in this order, or the
   * two button fields, which share a type, receive each other's views.
   */
  public DialogBookCancelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, EditText reasonInput, View divider, TextView confirmButton,
      TextView cancelButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.reasonInput = reasonInput;
    this.divider = divider;
    this.confirmButton = confirmButton;
    this.cancelButton = cancelButton;
  }

  @NonNull
  public static DialogBookCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogBookCancelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogBookCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    return (DialogBookCancelBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_book_cancel, root, attachToRoot, _bindingComponent);
  }

  @Deprecated
  @NonNull
  public static DialogBookCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // A null root and attachToRoot false return the inflated dialog layout without attaching it to
    // a parent.
    return (DialogBookCancelBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_book_cancel, null, false, _bindingComponent);
  }

  public static DialogBookCancelBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated. The view is expected to be the root of
    // dialog_book_cancel.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBookCancelBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
    return (DialogBookCancelBinding)ViewDataBinding.bind(_bindingComponent, view, R.layout.dialog_book_cancel);
  }
}
