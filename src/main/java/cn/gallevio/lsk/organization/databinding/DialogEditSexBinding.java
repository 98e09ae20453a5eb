package cn.gallevio.lsk.organization.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.gallevio.lsk.organization.R;

/**
 * Binding for R.layout.dialog_edit_sex: the male and female options and the cancel and submit
 * buttons. It has no variables; EditSexDialog marks the chosen option itself.
 */
public abstract class DialogEditSexBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView man;

  @NonNull
  public final TextView submit;

  @NonNull
  public final TextView woman;

  public DialogEditSexBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancel, TextView man, TextView submit, TextView woman) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.man = man;
    this.submit = submit;
    this.woman = woman;
  }

  @NonNull
  public static DialogEditSexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DialogEditSexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogEditSexBinding>inflateInternal(inflater, R.layout.dialog_edit_sex, root, attachToRoot, component);
  }

  @NonNull
  public static DialogEditSexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DialogEditSexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogEditSexBinding>inflateInternal(inflater, R.layout.dialog_edit_sex, null, false, component);
  }

  public static DialogEditSexBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static DialogEditSexBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated dialog_edit_sex.
    return (DialogEditSexBinding)bind(component, view, R.layout.dialog_edit_sex);
  }
}
