/*
 * Base binding type for the top appointment layout. It exposes six views (title, icon, time, name
 * and state texts, and a container frame) and two bindable variables: a Boolean appointment flag
 * and an Integer appointment count. The setters are abstract, so a subclass decides how these
 * values reach the views. The static factories inflate R.layout.view_top_appointment or bind an
 * existing root view, and return the concrete binding resolved for it.
 */
package cn.gallevio.lsk.organization.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.gallevio.lsk.organization.R;

public abstract class ViewTopAppointmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView appointmentIcon;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView stateText;

  @NonNull
  public final FrameLayout containerLayout;

  /**
   * A boxed Boolean, so it can be null until set; getAppointmentFlag returns it unchanged,
   * including null.
   */
  @Bindable
  public Boolean mAppointmentFlag;

  /**
   * A boxed Integer, so the count can be null as well as a number; the getter passes null through.
   */
  @Bindable
  public Integer mAppointmentCount;

  /**
   * The superclass receives the component, the root and the local field count, and the six views
   * are then stored exactly as passed in.
   */
  public ViewTopAppointmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, ImageView appointmentIcon, TextView timeText, TextView nameText,
      TextView stateText, FrameLayout containerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.appointmentIcon = appointmentIcon;
    this.timeText = timeText;
    this.nameText = nameText;
    this.stateText = stateText;
    this.containerLayout = containerLayout;
  }

  public abstract void setAppointmentFlag(@Nullable Boolean appointmentFlag);

  @Nullable
  public Boolean getAppointmentFlag() {
    return mAppointmentFlag;
  }

  public abstract void setAppointmentCount(@Nullable Integer appointmentCount);

  @Nullable
  public Integer getAppointmentCount() {
    return mAppointmentCount;
  }

  @NonNull
  public static ViewTopAppointmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards DataBindingUtil's default component to the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewTopAppointmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewTopAppointmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated layout is added to root or root only supplies
    // layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_top_appointment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewTopAppointmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the layout is returned detached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_top_appointment, null, false, component);
  }

  public static ViewTopAppointmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewTopAppointmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout; the cast narrows the ViewDataBinding returned by
    // the lookup.
    return (ViewTopAppointmentBinding)ViewDataBinding.bind(component, view, R.layout.view_top_appointment);
  }
}
