/*
 * Declares the data-binding holder for fragment_statistics. It exposes a ConstraintLayout, a
 * TabLayout and a ViewPager2, and declares no bindable variables. The static inflate and bind
 * overloads all route to ViewDataBinding keyed on R.layout.fragment_statistics. Those without a
 * component argument use DataBindingUtil.getDefaultComponent().
 */
package cn.gallevio.lsk.organization.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import cn.gallevio.lsk.organization.R;

import com.google.android.material.tabs.TabLayout;

public abstract class FragmentStatisticsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout tabConstraint;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * The three views arrive already resolved from FragmentStatisticsBindingImpl. _localFieldCount
   * is 0 there because nothing observable is watched.
   */
  public FragmentStatisticsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout tabConstraint, TabLayout tabLayout, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabConstraint = tabConstraint;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  /**
   * Inflates with no parent, through the default-component overload.
   */
  @NonNull
  public static FragmentStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToParent false, the root is returned detached for the caller to
    // attach.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_statistics, null, false, component);
  }

  @NonNull
  public static FragmentStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // This overload and the no-parent one both end in inflateInternal with the same layout id.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_statistics, parent, attachToParent,
        component);
  }

  /**
   * Wraps a view that is already inflated instead of creating one.
   */
  public static FragmentStatisticsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStatisticsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_statistics.
    return (FragmentStatisticsBinding)ViewDataBinding.bind(component, view, R.layout.fragment_statistics);
  }
}
