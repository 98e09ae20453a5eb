package cn.gallevio.lsk.organization.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.gallevio.lsk.organization.R;
import cn.gallevio.lsk.organization.ui.common.BaseOptionPopup;

/**
 * Binding for R.layout.popup_base_option: a titled option list that rises from the bottom, with
 * cancel and confirm wired to the popup's click handler.
 */
public abstract class PopupBaseOptionBinding extends ViewDataBinding {
  @NonNull
  public final ListView lvOption;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  public BaseOptionPopup.ClickHandler mClickHandler;

  public PopupBaseOptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ListView lvOption, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lvOption = lvOption;
    this.tvTitle = tvTitle;
  }

  public abstract void setClickHandler(@Nullable BaseOptionPopup.ClickHandler clickHandler);

  @Nullable
  public BaseOptionPopup.ClickHandler getClickHandler() {
    return mClickHandler;
  }

  @NonNull
  public static PopupBaseOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static PopupBaseOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopupBaseOptionBinding>inflateInternal(inflater, R.layout.popup_base_option, root, attachToRoot, component);
  }

  @NonNull
  public static PopupBaseOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static PopupBaseOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopupBaseOptionBinding>inflateInternal(inflater, R.layout.popup_base_option, null, false, component);
  }

  public static PopupBaseOptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static PopupBaseOptionBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated popup_base_option.
    return (PopupBaseOptionBinding)bind(component, view, R.layout.popup_base_option);
  }
}
