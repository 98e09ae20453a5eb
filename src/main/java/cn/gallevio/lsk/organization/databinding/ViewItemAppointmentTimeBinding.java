/*
 * Gives the appointment-time list item a typed binding that carries one nullable Date and is
 * created over an existing view or by inflating the layout. Each static factory ends in the base
 * class's bind or inflateInternal with R.layout.view_item_appointment_time and casts the result
 * back to this type, so callers get the implementation that renders the date.
 */
package cn.gallevio.lsk.organization.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.gallevio.lsk.organization.R;

import java.util.Date;

public abstract class ViewItemAppointmentTimeBinding extends ViewDataBinding {
    @Nullable
    public Date getDate() {
        return date;
    }

    /**
     * Overridden to store the value, set the date dirty bit and request a rebind; assigning the
     * public field directly changes nothing on screen until some later rebind.
     */
    public abstract void setDate(@Nullable Date date);

    @Bindable
    public Date date;

    public ViewItemAppointmentTimeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    /**
     * Uses the default component; the cast in bindWithComponent assumes the view's tree was built
     * from view_item_appointment_time.
     */
    public static ViewItemAppointmentTimeBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewItemAppointmentTimeBinding bindWithComponent(@NonNull View view,
          @Nullable Object bindingComponent) {
        return (ViewItemAppointmentTimeBinding)bind(bindingComponent, view, R.layout.view_item_appointment_time);
    }
    @NonNull
    public static ViewItemAppointmentTimeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewItemAppointmentTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewItemAppointmentTimeBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
         @Nullable Object bindingComponent) {
        return (ViewItemAppointmentTimeBinding)inflateInternal(inflater, R.layout.view_item_appointment_time, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates without a parent, leaving the caller to attach the returned root view.
     */
    @Deprecated
    @NonNull
    public static ViewItemAppointmentTimeBinding inflateWithComponent(@NonNull LayoutInflater inflater,
         @Nullable Object bindingComponent) {
        return (ViewItemAppointmentTimeBinding)inflateInternal(inflater, R.layout.view_item_appointment_time, null, false, bindingComponent);
    }

}
