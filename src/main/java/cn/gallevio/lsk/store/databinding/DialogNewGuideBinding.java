/*
 * Declares the typed view handle for the guide dialog layout: two text views and a bindable click
 * handler, with the handler's setter left to the concrete subclass. Every static inflate or bind
 * overload ends at the library's inflateInternal or bind with R.layout.dialog_new_guide. Overloads
 * that take no component fall back to DataBindingUtil.getDefaultComponent().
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
import cn.gallevio.lsk.store.ui.dialog.GuideDialog;

public abstract class DialogNewGuideBinding extends ViewDataBinding {
  @NonNull
  public final TextView privacyPolicyText;

  @NonNull
  public final TextView userAgreementText;

  /**
   * getClickHandler returns this field. In DialogNewGuideBindingImpl, setClickHandler writes it
   * and schedules a rebind, and executeBindings reads it.
   */
  @Bindable
  public GuideDialog.ClickHandler mClickHandler;

  /**
   * _localFieldCount is the number of observed fields; DialogNewGuideBindingImpl passes 0.
   */
  public DialogNewGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView privacyPolicyText, TextView userAgreementText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.privacyPolicyText = privacyPolicyText;
    this.userAgreementText = userAgreementText;
  }

  /**
   * DialogNewGuideBindingImpl stores the handler, marks it dirty and schedules a rebind. Passing
   * null leaves both clickable views without listeners after the next rebind.
   */
  public abstract void setClickHandler(@Nullable GuideDialog.ClickHandler clickHandler);

  @Nullable
  public GuideDialog.ClickHandler getClickHandler() {
    return mClickHandler;
  }

  @NonNull
  public static DialogNewGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the deprecated component overload with the default component, so the inflated
    // view is not attached to any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogNewGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogNewGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogNewGuideBinding>inflateInternal(inflater, R.layout.dialog_new_guide, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogNewGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogNewGuideBinding>inflateInternal(inflater, R.layout.dialog_new_guide, null, false, component);
  }

  public static DialogNewGuideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogNewGuideBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view should come from the dialog_new_guide layout.
    return (DialogNewGuideBinding)bind(component, view, R.layout.dialog_new_guide);
  }
}
