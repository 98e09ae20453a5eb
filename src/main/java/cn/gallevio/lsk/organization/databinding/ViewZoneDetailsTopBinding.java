/*
 * Declares the typed holder for the zone details header layout. The constructor stores the eight
 * header views that a subclass has already located, and mModel holds the bound ZoneDetailsModel,
 * whose setter the subclass provides. Every static inflate and bind method resolves to the
 * view_zone_details_top layout. The shorter overloads fill in DataBindingUtil's default component
 * and delegate to the longer ones.
 */
package cn.gallevio.lsk.organization.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.gallevio.lsk.organization.R;
import cn.gallevio.lsk.organization.ui.manage.zoneDetails.ZoneDetailsModel;

import com.google.android.material.tabs.TabLayout;

public abstract class ViewZoneDetailsTopBinding extends ViewDataBinding {
  @Bindable
  public ZoneDetailsModel mModel;

  @NonNull
  public final AppCompatImageView back;

  @NonNull
  public final TextView leftTabText;

  @NonNull
  public final TextView rightTabText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final ConstraintLayout titleList;

  @NonNull
  public final RelativeLayout titleLoading;

  /**
   * _localFieldCount tells the base class how many observables the subclass will register. The
   * views arrive already found, so this constructor only stores them.
   */
  public ViewZoneDetailsTopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView back, TextView leftTabText, TextView rightTabText, TextView titleText,
      TabLayout tabLayout, TabLayout tabs, ConstraintLayout titleList,
      RelativeLayout titleLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.leftTabText = leftTabText;
    this.rightTabText = rightTabText;
    this.titleText = titleText;
    this.tabLayout = tabLayout;
    this.tabs = tabs;
    this.titleList = titleList;
    this.titleLoading = titleLoading;
  }

  public abstract void setModel(@Nullable ZoneDetailsModel model);

  /**
   * Returns the last model passed to setModel, or null if none has been set.
   */
  @Nullable
  public ZoneDetailsModel getModel() {
    return mModel;
  }

  /**
   * Inflates with no parent, so the root's layout params are not resolved against any container
   * here.
   */
  @NonNull

  public static ViewZoneDetailsTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull

  @Deprecated
  public static ViewZoneDetailsTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_zone_details_top, null, false, component);
  }

  /**
   * Passing a parent lets the root's layout params resolve against it. attachToRoot decides
   * whether the view is also added to that parent.
   */
  @NonNull

  public static ViewZoneDetailsTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull

  @Deprecated
  public static ViewZoneDetailsTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_zone_details_top, root, attachToRoot, component);
  }

  /**
   * Binds a view that is already inflated. The view must come from view_zone_details_top, because
   * the result is cast to this type.
   */
  public static ViewZoneDetailsTopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewZoneDetailsTopBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewZoneDetailsTopBinding) ViewDataBinding.bind(component, view, R.layout.view_zone_details_top);
  }
}
