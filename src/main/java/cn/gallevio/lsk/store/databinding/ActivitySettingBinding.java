/*
 * Declares the binding for the activity_setting layout: a bindable click handler and static
 * factories that either inflate the layout or attach to a view already inflated from it. Overloads
 * without a component pass DataBindingUtil's default component to the deprecated overloads. Those
 * do the work through ViewDataBinding with the activity_setting id, so the concrete subclass made
 * for that layout is what comes back.
 */
package cn.gallevio.lsk.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.gallevio.lsk.store.R;
import cn.gallevio.lsk.store.ui.setting.SettingActivity;

/**
 * Base type for the activity_setting layout. Subclasses must implement setClickHandler so that it
 * stores the handler and schedules a rebind.
 */
public abstract class ActivitySettingBinding extends ViewDataBinding {
  /**
   * Public and writable. Assigning it directly bypasses setClickHandler, so the assignment
   * schedules no rebind.
   */
  @Bindable
  public SettingActivity.ClickHandler mClickHandler;

  /**
   * _localFieldCount sizes the set of observable fields the concrete binding watches; it is passed
   * through unchanged.
   */
  public ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setClickHandler(@Nullable SettingActivity.ClickHandler clickHandler);

  @Nullable
  public SettingActivity.ClickHandler getClickHandler() {
    return mClickHandler;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root comes back detached and the caller must attach it, for
    // example with setContentView.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated root is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, null, false, component);
  }

  public static ActivitySettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a activity_setting layout, or the cast does not hold.
    return (ActivitySettingBinding)bind(component, view, R.layout.activity_setting);
  }
}
