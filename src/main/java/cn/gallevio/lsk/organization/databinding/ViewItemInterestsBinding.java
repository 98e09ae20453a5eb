/*
 * Binds one member-benefit row: an icon and type, name, number and over-time TextViews, plus a
 * MemberBenefit variable. The subclass ViewItemInterestsBindingImpl fills the texts from that
 * variable and switches the views' visibility based on the benefit's type. All bind and inflate
 * overloads end in ViewDataBinding with R.layout.view_item_interests, passing
 * DataBindingUtil.getDefaultComponent() when no component is given.
 */
package cn.gallevio.lsk.organization.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.gallevio.lsk.organization.R;
import cn.gallevio.lsk.organization.model.MemberBenefit;

public abstract class ViewItemInterestsBinding extends ViewDataBinding {
    /**
     * Set this through setBenefit so that the dirty bit and the rebind request follow. getBenefit
     * returns whatever was last stored.
     */
    @Bindable
    public MemberBenefit mBenefit;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final TextView nameView;
    @NonNull
    public final TextView numberView;
    @NonNull
    public final TextView overTimeView;
    @NonNull
    public final TextView typeView;

    /**
     * Parameters are icon, type, name, number, over time, and the subclass passes binding slots 5,
     * 2, 1, 3 and 4 in that order.
     */
    public ViewItemInterestsBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView iconView, TextView typeView, TextView nameView, TextView numberView, TextView overTimeView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.typeView = typeView;
        this.nameView = nameView;
        this.numberView = numberView;
        this.overTimeView = overTimeView;
    }

    @Nullable
    public MemberBenefit getBenefit() {
        return this.mBenefit;
    }

    public static ViewItemInterestsBinding bind(@NonNull View view) {
        // DataBindingUtil.getDefaultComponent() is used as the component; all overloads end in the deprecated
        // variant.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Returns the binding the library builds for this view and layout, cast to this abstract type.
     */
    @Deprecated
    public static ViewItemInterestsBinding bind(@NonNull View view, @Nullable Object component) {
        return (ViewItemInterestsBinding) ViewDataBinding.bind(component, view, R.layout.view_item_interests);
    }

    @NonNull
    public static ViewItemInterestsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewItemInterestsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewItemInterestsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        return (ViewItemInterestsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_item_interests, parent, attachToParent, component);
    }

    /**
     * Inflates detached, with no parent and attachToParent false.
     */
    @Deprecated
    @NonNull
    public static ViewItemInterestsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ViewItemInterestsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_item_interests, null, false, component);
    }

    /**
     * The implementation stores the benefit, sets dirty bit 0, notifies BR.item and requests a
     * rebind.
     */
    public abstract void setBenefit(@Nullable MemberBenefit benefit);
}
