/*
 * Provides the typed holder for the activity_store_manage layout. It exposes a drawer layout, a
 * member filter view, a bottom strip, a nav bar and a fixed view pager, plus two bindable
 * variables: a StoreModel and a StoreActivity.ClickHandler. The subclass implements the abstract
 * setters so that a changed variable can mark its expressions dirty and schedule a rebind. The
 * getters here only read the protected fields those setters write. The static inflate and bind
 * overloads all resolve to the activity_store_manage resource, using the default component when
 * none is passed.
 */
package cn.gallevio.lsk.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import cn.gallevio.lsk.shop.R;
import cn.gallevio.lsk.shop.ui.manage.StoreActivity;
import cn.gallevio.lsk.shop.ui.manage.StoreModel;
import cn.gallevio.lsk.shop.widget.MemberFilterView;

import com.dorriza.base.ui.components.FixedViewPager;
import com.dorriza.base.ui.components.NavBar;

public abstract class ActivityStoreManageBinding extends ViewDataBinding {
  @NonNull
  public final DrawerLayout dlLayout;

  @NonNull
  public final MemberFilterView filterView;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final NavBar navBar;

  @NonNull
  public final FixedViewPager viewPager;

  /**
   * Written only through setModel and read by the subclass during a binding pass. It is protected
   * so that the subclass can reach it.
   */
  @Bindable
  protected StoreModel mModel;

  /**
   * Read when a tab is clicked, not during a binding pass, so a handler set after inflation still
   * receives clicks.
   */
  @Bindable
  protected StoreActivity.ClickHandler mClickHandler;

  /**
   * The subclass passes 2 as _localFieldCount, one slot for each LiveData it observes. The views
   * must arrive in parameter order.
   */
  protected ActivityStoreManageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DrawerLayout dlLayout, MemberFilterView filterView, LinearLayout llBottom, NavBar navBar,
      FixedViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dlLayout = dlLayout;
    this.filterView = filterView;
    this.llBottom = llBottom;
    this.navBar = navBar;
    this.viewPager = viewPager;
  }

  /**
   * Abstract so the implementation can flag its dependent expressions dirty and request a rebind.
   * Assigning mModel directly would skip both steps.
   */
  public abstract void setModel(@Nullable StoreModel model);

  @Nullable
  public StoreModel getModel() {
    // Returns the last value set, or null before any setModel call.
    return mModel;
  }

  /**
   * Abstract for the same reason as setModel, so that the handler is stored through the
   * implementation.
   */
  public abstract void setClickHandler(@Nullable StoreActivity.ClickHandler clickHandler);

  @Nullable
  public StoreActivity.ClickHandler getClickHandler() {
    return mClickHandler;
  }

  @NonNull
  public static ActivityStoreManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityStoreManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout resource ID fixes which layout inflateInternal inflates. attachToRoot follows
    // LayoutInflater rules.
    return ViewDataBinding.<ActivityStoreManageBinding>inflateInternal(inflater, R.layout.activity_store_manage, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStoreManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityStoreManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller must add the returned root
    // itself.
    return ViewDataBinding.<ActivityStoreManageBinding>inflateInternal(inflater, R.layout.activity_store_manage, null, false, component);
  }

  public static ActivityStoreManageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityStoreManageBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that was already inflated from this layout instead of inflating a new one.
    return (ActivityStoreManageBinding)bind(component, view, R.layout.activity_store_manage);
  }
}
