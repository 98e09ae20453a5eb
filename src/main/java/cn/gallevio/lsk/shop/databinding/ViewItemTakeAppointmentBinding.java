/*
 * Exposes the views of the view_item_take_appointment layout as typed public fields together with
 * one bindable ServiceOrder item, and hands out instances either by inflating that layout or by
 * attaching to a view already inflated from it. Each inflate and bind overload ends in a data
 * binding library call keyed on R.layout.view_item_take_appointment, and the non-deprecated forms
 * supply DataBindingUtil's default component. setItem is abstract so the concrete subclass decides
 * how a new item is recorded and when the views are redrawn, while getItem returns whatever was
 * last stored.
 */
package cn.gallevio.lsk.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.gallevio.lsk.shop.R;
import cn.gallevio.lsk.shop.model.ServiceOrder;

public abstract class ViewItemTakeAppointmentBinding extends ViewDataBinding {
    @NonNull
    public final TextView collect;
    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView cover;
    @NonNull
    public final View line;
    @NonNull
    public final TextView name;
    @NonNull
    public final TextView phone;
    @NonNull
    public final com.dorriza.base.ui.components.DynamicLinearLayout project;
    @NonNull
    public final TextView time;
    @NonNull
    public final TextView tips;
    /**
     * Last ServiceOrder passed to setItem, null until one is set; the subclass reads it each time
     * it refreshes the views.
     */
    @Bindable
    protected ServiceOrder mItem;

    /**
     * Receives the views already located in the inflated layout and keeps them in final fields, so
     * callers reach each view without searching the hierarchy.
     */
    protected ViewItemTakeAppointmentBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView collect, de.hdodenhof.circleimageview.CircleImageView cover, View line, TextView name, TextView phone, com.dorriza.base.ui.components.DynamicLinearLayout project, TextView time, TextView tips) {
        super(_bindingComponent, _root, _localFieldCount);
        this.collect = collect;
        this.cover = cover;
        this.line = line;
        this.name = name;
        this.phone = phone;
        this.project = project;
        this.time = time;
        this.tips = tips;
    }

    public abstract void setItem(@Nullable ServiceOrder item);

    @Nullable
    public ServiceOrder getItem() {
        return mItem;
    }

    /**
     * Inflates under root with the default binding component; with attachToRoot false, root only
     * supplies layout parameters and the caller adds the view itself.
     */
    @NonNull
    public static ViewItemTakeAppointmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Takes an explicit binding component, which the three-argument form fills from
     * DataBindingUtil.getDefaultComponent().
     */
    @NonNull
    @Deprecated
    public static ViewItemTakeAppointmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ViewItemTakeAppointmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_item_take_appointment, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates with no parent, so the caller must attach the returned root view.
     */
    @NonNull
    public static ViewItemTakeAppointmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewItemTakeAppointmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ViewItemTakeAppointmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_item_take_appointment, null, false, bindingComponent);
    }

    /**
     * Wraps a view already inflated from view_item_take_appointment instead of inflating a new
     * one.
     */
    public static ViewItemTakeAppointmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewItemTakeAppointmentBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ViewItemTakeAppointmentBinding)bind(bindingComponent, view, R.layout.view_item_take_appointment);
    }
}
