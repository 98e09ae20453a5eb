/*
 * Provides the typed view holder for the activity_service_project layout and exposes its tab strip
 * and view pager as final fields. Callers get an instance only through the static inflate and bind
 * overloads. Each overload ends in inflateInternal or the base bind with this layout's resource
 * ID, and fills in the default binding component when none is passed.
 */
package cn.gallevio.lsk.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import cn.gallevio.lsk.shop.R;

import com.google.android.material.tabs.TabLayout;

/**
 * Declares no bindable variables, so this layout has views but no data expressions. A concrete
 * subclass supplies the two views through the protected constructor.
 */
public abstract class ActivityServiceProjectBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks. The implementation
   * passes 0 because nothing in this layout is observed.
   */
  protected ActivityServiceProjectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tabLayout, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityServiceProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component from DataBindingUtil, which is null unless one was
    // registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityServiceProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows LayoutInflater rules: when it is true, the inflated tree is added to
    // root.
    return ViewDataBinding.<ActivityServiceProjectBinding>inflateInternal(inflater, R.layout.activity_service_project, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityServiceProjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityServiceProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so parent layout params are not applied until
    // the caller adds the root view.
    return ViewDataBinding.<ActivityServiceProjectBinding>inflateInternal(inflater, R.layout.activity_service_project, null, false, component);
  }

  public static ActivityServiceProjectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityServiceProjectBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that was already inflated from this layout rather than inflating a new one.
    return (ActivityServiceProjectBinding)bind(component, view, R.layout.activity_service_project);
  }
}
