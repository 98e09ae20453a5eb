package cn.gallevio.lsk.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import cn.gallevio.lsk.organization.widget.MemberFilterView;
import cn.gallevio.lsk.shop.R;

import com.dorriza.base.ui.components.NavBar;

/**
 * View holder for R.layout.activity_select_vip (shop's member picker). The layout has no
 * variables. Written by hand in the generated form from SelectVipActivity, its caller, and shop's
 * mapper entry (tag layout/activity_select_vip_0).
 */
public abstract class ActivitySelectVipBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout content;

  @NonNull
  public final DrawerLayout dlLayout;

  @NonNull
  public final MemberFilterView filterView;

  @NonNull
  public final NavBar navBar;

  protected ActivitySelectVipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout content, DrawerLayout dlLayout, MemberFilterView filterView, NavBar navBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.dlLayout = dlLayout;
    this.filterView = filterView;
    this.navBar = navBar;
  }

  @NonNull
  public static ActivitySelectVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivitySelectVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySelectVipBinding>inflateInternal(inflater, R.layout.activity_select_vip, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySelectVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivitySelectVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySelectVipBinding>inflateInternal(inflater, R.layout.activity_select_vip, null, false, component);
  }

  public static ActivitySelectVipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivitySelectVipBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySelectVipBinding)bind(component, view, R.layout.activity_select_vip);
  }
}
