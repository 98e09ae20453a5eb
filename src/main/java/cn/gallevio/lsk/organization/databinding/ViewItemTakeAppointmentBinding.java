/*
 * Binds the view_item_take_appointment layout to one ServiceOrder and exposes its eight views,
 * including the avatar, a DynamicLinearLayout container and a plain separator View. The static
 * factories inflate or bind through ViewDataBinding with that layout id, using DataBindingUtil's
 * default component when none is passed. setOrder is left to a subclass, which stores the order
 * that getOrder returns.
 */
package cn.gallevio.lsk.organization.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.gallevio.lsk.organization.R;
import cn.gallevio.lsk.organization.model.ServiceOrder;

import com.dorriza.base.ui.components.DynamicLinearLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ViewItemTakeAppointmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView addressView;

  @NonNull
  public final CircleImageView avatarView;

  /**
   * A DynamicLinearLayout rather than a fixed view group; its children are not filled by this
   * class.
   */
  @NonNull
  public final DynamicLinearLayout container;

  @NonNull
  public final TextView priceView;

  /**
   * Typed as plain View, so widget-specific methods need a cast.
   */
  @NonNull
  public final View separatorView;

  @NonNull
  public final TextView statusView;

  @NonNull
  public final TextView timeView;

  @NonNull
  public final TextView titleView;

  @Bindable
  public ServiceOrder mOrder;

  /**
   * Parameter order differs from field declaration order; each argument is assigned to the field
   * of its own name, so callers must pass views in this parameter order.
   */
  public ViewItemTakeAppointmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView addressView, CircleImageView avatarView, View separatorView,
      TextView timeView, TextView statusView, DynamicLinearLayout container, TextView priceView,
      TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressView = addressView;
    this.avatarView = avatarView;
    this.separatorView = separatorView;
    this.timeView = timeView;
    this.statusView = statusView;
    this.container = container;
    this.priceView = priceView;
    this.titleView = titleView;
  }

  public abstract void setOrder(@Nullable ServiceOrder order);

  @Nullable
  public ServiceOrder getOrder() {
    return mOrder;
  }

  @NonNull
  public static ViewItemTakeAppointmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and the default component; the root view is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewItemTakeAppointmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
   public static ViewItemTakeAppointmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_item_take_appointment, root, attachToRoot, component);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
   public static ViewItemTakeAppointmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_item_take_appointment, null, false, component);
  }

  public static ViewItemTakeAppointmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ViewItemTakeAppointmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from view_item_take_appointment.
    return (ViewItemTakeAppointmentBinding)ViewDataBinding.bind(component, view, R.layout.view_item_take_appointment);
  }
}
