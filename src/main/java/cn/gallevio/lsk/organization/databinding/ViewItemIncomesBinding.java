/*
 * Binds one income row: amount, name and today-money TextViews plus an OrganGroupData variable.
 * The subclass ViewItemIncomesBindingImpl writes the amount and name from that variable on each
 * rebind. todayMoneyView is found by id and is never written there. Every bind and inflate
 * overload ends in ViewDataBinding with R.layout.view_item_incomes, using
 * DataBindingUtil.getDefaultComponent() when no component is passed.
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
import cn.gallevio.lsk.organization.modelPO.OrganGroupData;

public abstract class ViewItemIncomesBinding extends ViewDataBinding {
    @NonNull
    public final TextView amountView;
    /**
     * Set this through setOrganGroup. A direct assignment raises no dirty bit and requests no
     * rebind.
     */
    @Bindable
    public OrganGroupData mOrganGroup;
    @NonNull
    public final TextView nameView;
    @NonNull
    public final TextView todayMoneyView;

    /**
     * Argument order is amount, name, today money, and the subclass supplies binding slots 2, 1
     * and 3. Changing the slot mapping means changing both.
     */
    public ViewItemIncomesBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView amountView, TextView nameView, TextView todayMoneyView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.amountView = amountView;
        this.nameView = nameView;
        this.todayMoneyView = todayMoneyView;
    }

    @Nullable
    public OrganGroupData getOrganGroup() {
        return this.mOrganGroup;
    }

    public static ViewItemIncomesBinding bind(@NonNull View view) {
        // DataBindingUtil.getDefaultComponent() is used as the component; all overloads end in the deprecated
        // variant.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewItemIncomesBinding bind(@NonNull View view, @Nullable Object component) {
        return (ViewItemIncomesBinding) ViewDataBinding.bind(component, view, R.layout.view_item_incomes);
    }

    @NonNull
    public static ViewItemIncomesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Goes through the four-argument variant with the default component. When attachToParent is
     * false, parent only supplies layout params.
     */
    @NonNull
    public static ViewItemIncomesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewItemIncomesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        return (ViewItemIncomesBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_item_incomes, parent, attachToParent, component);
    }

    @Deprecated
    @NonNull
    public static ViewItemIncomesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ViewItemIncomesBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_item_incomes, null, false, component);
    }

    /**
     * The implementation stores the group, sets dirty bit 0, notifies BR.item and requests a
     * rebind.
     */
    public abstract void setOrganGroup(@Nullable OrganGroupData organGroup);
}
