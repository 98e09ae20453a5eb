/*
 * Declares the typed view holder for the activity_service_project layout, exposing its TabLayout
 * and ViewPager as final fields set by the constructor. The static inflate and bind factories
 * resolve R.layout.activity_service_project through ViewDataBinding and cast the result to this
 * type. The overloads without a component pass DataBindingUtil.getDefaultComponent() to the
 * component-taking versions.
 */
package cn.gallevio.lsk.organization.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import cn.gallevio.lsk.organization.R;

import com.google.android.material.tabs.TabLayout;

public abstract class ActivityServiceProjectBinding extends ViewDataBinding {

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Views arrive as tabLayout then viewPager, and ActivityServiceProjectBindingImpl supplies them
   * from binding slots 1 and 2.
   */
  public ActivityServiceProjectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TabLayout tabLayout, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityServiceProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityServiceProjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityServiceProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    return (ActivityServiceProjectBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_service_project, root, attachToRoot, _bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ActivityServiceProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // A null root and attachToRoot false return the inflated layout detached from any parent.
    return (ActivityServiceProjectBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_service_project, null, false, _bindingComponent);
  }

  public static ActivityServiceProjectBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated. The view is expected to be the root of
    // activity_service_project.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityServiceProjectBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    return (ActivityServiceProjectBinding)ViewDataBinding.bind(_bindingComponent, view, R.layout.activity_service_project);
  }
}
