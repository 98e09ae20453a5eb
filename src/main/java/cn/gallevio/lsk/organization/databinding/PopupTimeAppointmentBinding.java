/*
 * Declares the binding for the popup_time_appointment layout. It exposes twelve views by field,
 * eleven TextViews and one plain View named line, plus one bindable SingleClick handler. The
 * constructor only stores the views the subclass looked up. The static inflate and bind overloads
 * either inflate the layout or wrap an already inflated view of it. When no DataBindingComponent
 * is passed, they use the default one.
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
import cn.gallevio.lsk.organization.ui.common.SingleClick;

public abstract class PopupTimeAppointmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView center;

  @NonNull
  public final TextView endTime;

  @NonNull
  public final TextView firstOption;

  @NonNull
  public final View line;

  @NonNull
  public final TextView secondOption;

  @NonNull
  public final TextView startTime;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView tomorrow;

  @NonNull
  public final TextView twoDay;

  @Bindable
  protected SingleClick mSingleClick;

  /**
   * _localFieldCount is the number of observable fields the subclass will register. The view
   * arguments are assigned to the public fields in the same order.
   */
  protected PopupTimeAppointmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView center, TextView endTime, TextView firstOption, View line, TextView secondOption,
      TextView startTime, TextView text, TextView text1, TextView textView2, TextView textView4,
      TextView tomorrow, TextView twoDay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.center = center;
    this.endTime = endTime;
    this.firstOption = firstOption;
    this.line = line;
    this.secondOption = secondOption;
    this.startTime = startTime;
    this.text = text;
    this.text1 = text1;
    this.textView2 = textView2;
    this.textView4 = textView4;
    this.tomorrow = tomorrow;
    this.twoDay = twoDay;
  }

  /**
   * Subclasses store the handler in mSingleClick, which getSingleClick returns.
   */
  public abstract void setSingleClick(@Nullable SingleClick singleClick);

  @Nullable
  public SingleClick getSingleClick() {
    return mSingleClick;
  }

  /**
   * Uses the default component. attachToRoot decides whether the inflated popup is added to root
   * or only takes its layout params from it.
   */
  @NonNull
  public static PopupTimeAppointmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupTimeAppointmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.popup_time_appointment and returns the binding created for
    // it, cast to this type.
    return ViewDataBinding.<PopupTimeAppointmentBinding>inflateInternal(inflater, R.layout.popup_time_appointment, root, attachToRoot, component);
  }

  @NonNull
  public static PopupTimeAppointmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root's layout params are not resolved
    // against any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupTimeAppointmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopupTimeAppointmentBinding>inflateInternal(inflater, R.layout.popup_time_appointment, null, false, component);
  }

  /**
   * For a view already inflated from popup_time_appointment; the default component is used.
   */
  public static PopupTimeAppointmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupTimeAppointmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind is keyed by the layout id, and its result is cast to this type.
    return (PopupTimeAppointmentBinding)bind(component, view, R.layout.popup_time_appointment);
  }
}
