/*
 * Holds the two variables of the activity_about layout, a click handler and a version name, and
 * creates instances through static inflate and bind factories. Each factory without a component
 * argument passes DataBindingUtil.getDefaultComponent() to its deprecated Object-typed overload.
 * Those overloads call ViewDataBinding.inflateInternal or bind with R.layout.activity_about. The
 * getters return the fields as the abstract setters left them.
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
import cn.gallevio.lsk.store.ui.setting.AboutActivity;

/**
 * Base type for the activity_about layout. It has no view fields; subclasses must implement the
 * setters so that they store the value and schedule a rebind.
 */
public abstract class ActivityAboutBinding extends ViewDataBinding {
  /**
   * Null until setClickHandler stores a handler; getClickHandler returns it as stored.
   */
  @Bindable
  public AboutActivity.ClickHandler mClickHandler;

  /**
   * Null until setVersionName stores a name, so a reader must allow for null.
   */
  @Bindable
  public String mVersionName;

  public ActivityAboutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setClickHandler(@Nullable AboutActivity.ClickHandler clickHandler);

  @Nullable
  public AboutActivity.ClickHandler getClickHandler() {
    return mClickHandler;
  }

  public abstract void setVersionName(@Nullable String versionName);

  @Nullable
  public String getVersionName() {
    return mVersionName;
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    // Resolves to the Object-typed overload, which inflates with no parent and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the layout is added to root; with false, root only supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_about and returns its binding cast to this type.
    return ViewDataBinding.<ActivityAboutBinding>inflateInternal(inflater, R.layout.activity_about, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAboutBinding>inflateInternal(inflater, R.layout.activity_about, null, false, component);
  }

  public static ActivityAboutBinding bind(@NonNull View view) {
    // Uses the default component, as the inflate factories do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAboutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a activity_about layout, or the cast does not hold.
    return (ActivityAboutBinding)bind(component, view, R.layout.activity_about);
  }
}
