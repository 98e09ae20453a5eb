/*
 * Declares the typed view holder for the activity_scheduling layout, with three final view fields
 * filled by the constructor. Static factories inflate or bind that layout and cast the result to
 * this type. The overloads without a component pass DataBindingUtil.getDefaultComponent() to their
 * component-taking counterparts. Those call ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.activity_scheduling.
 */
package cn.gallevio.lsk.organization.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.gallevio.lsk.organization.R;

public abstract class ActivitySchedulingBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout emptyLayout;

  @NonNull
  public final ListView lvDay;

  @NonNull
  public final TextView title;

  /**
   * Subclasses pass the views in the order emptyLayout, lvDay, title.
   * ActivitySchedulingBindingImpl takes them from binding slots 3, 2 and 1.
   */
  public ActivitySchedulingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout emptyLayout, ListView lvDay, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyLayout = emptyLayout;
    this.lvDay = lvDay;
    this.title = title;
  }

  @NonNull
  public static ActivitySchedulingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root. Otherwise root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySchedulingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySchedulingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    return (ActivitySchedulingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_scheduling, root, attachToRoot, _bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ActivitySchedulingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // A null root and attachToRoot false return the inflated layout detached from any parent.
    return (ActivitySchedulingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_scheduling, null, false, _bindingComponent);
  }

  public static ActivitySchedulingBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated. The view is expected to be the root of
    // activity_scheduling.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySchedulingBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
    return (ActivitySchedulingBinding)ViewDataBinding.bind(_bindingComponent, view, R.layout.activity_scheduling);
  }
}
