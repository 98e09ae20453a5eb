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
 * Binding for R.layout.dialog_book_wechat: two rows that copy a WeChat id or a phone number
 * (item1, item2), each with the line under it (item1Link, item2Link), and a cancel button. It
 * has no variables; BookWeChatDialog labels and hides the rows itself.
 */
public abstract class DialogBookWechatBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView item1;

  @NonNull
  public final View item1Link;

  @NonNull
  public final TextView item2;

  @NonNull
  public final View item2Link;

  public DialogBookWechatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancel, TextView item1, View item1Link, TextView item2, View item2Link) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.item1 = item1;
    this.item1Link = item1Link;
    this.item2 = item2;
    this.item2Link = item2Link;
  }

  @NonNull
  public static DialogBookWechatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DialogBookWechatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogBookWechatBinding>inflateInternal(inflater, R.layout.dialog_book_wechat, root, attachToRoot, component);
  }

  @NonNull
  public static DialogBookWechatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DialogBookWechatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogBookWechatBinding>inflateInternal(inflater, R.layout.dialog_book_wechat, null, false, component);
  }

  public static DialogBookWechatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static DialogBookWechatBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated dialog_book_wechat.
    return (DialogBookWechatBinding)bind(component, view, R.layout.dialog_book_wechat);
  }
}
