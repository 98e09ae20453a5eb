/*
 * Declares the typed view handle for the protocol dialog layout: two agreement text views and a
 * bindable ProtocolDialog.ClickHandler, whose setter the concrete subclass implements. All inflate
 * and bind overloads resolve to the library's inflateInternal or bind with
 * R.layout.dialog_new_protocol. The default component is used wherever the caller passes none.
 */
package cn.gallevio.lsk.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.gallevio.lsk.store.R;
import cn.gallevio.lsk.store.ui.dialog.ProtocolDialog;

public abstract class DialogNewProtocolBinding extends ViewDataBinding {
  @NonNull
  public final TextView privacyPolicyText;

  @NonNull
  public final TextView userAgreementText;

  /**
   * getClickHandler exposes this field. DialogNewProtocolBindingImpl assigns it in setClickHandler
   * and reads it on each rebind.
   */
  @Bindable
  public ProtocolDialog.ClickHandler mClickHandler;

  /**
   * The two text views arrive already cast from slots 1 and 2 of the concrete class's binding
   * array.
   */
  public DialogNewProtocolBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView privacyPolicyText, TextView userAgreementText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.privacyPolicyText = privacyPolicyText;
    this.userAgreementText = userAgreementText;
  }

  /**
   * DialogNewProtocolBindingImpl stores the handler, sets its dirty bit and requests a rebind. A
   * null handler removes both click listeners on that rebind.
   */
  public abstract void setClickHandler(@Nullable ProtocolDialog.ClickHandler clickHandler);

  @Nullable
  public ProtocolDialog.ClickHandler getClickHandler() {
    return mClickHandler;
  }

  @NonNull
  public static DialogNewProtocolBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates through the deprecated overload with the default component, using no parent and no
    // attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogNewProtocolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogNewProtocolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogNewProtocolBinding>inflateInternal(inflater, R.layout.dialog_new_protocol, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogNewProtocolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogNewProtocolBinding>inflateInternal(inflater, R.layout.dialog_new_protocol, null, false, component);
  }

  public static DialogNewProtocolBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogNewProtocolBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast to this type assumes the view belongs to the dialog_new_protocol layout.
    return (DialogNewProtocolBinding)bind(component, view, R.layout.dialog_new_protocol);
  }
}
