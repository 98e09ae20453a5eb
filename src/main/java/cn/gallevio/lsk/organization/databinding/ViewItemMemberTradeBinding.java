/*
 * Declares the binding for the member trade row layout: a bindable Order in mOrder plus three
 * views taken at construction, a ChildListView for details and two text views for count and type.
 * The inflate and bind overloads resolve the view_item_member_trade layout through
 * ViewDataBinding. When no component is given they fall back to
 * DataBindingUtil.getDefaultComponent(). setOrder is left to the concrete binding.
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

import cn.gallevio.lsk.organization.model.Order;
import cn.gallevio.lsk.organization.widget.ChildListView;

public abstract class ViewItemMemberTradeBinding extends ViewDataBinding {
    @Bindable
    public Order mOrder;
    @NonNull
    public final ChildListView detailListView;
    @NonNull
    public final TextView countView;
    @NonNull
    public final TextView typeView;

    @NonNull
    public static ViewItemMemberTradeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewItemMemberTradeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the caller must add the returned root
        // view itself.
        return ViewDataBinding.<ViewItemMemberTradeBinding>inflateInternal(inflater, cn.gallevio.lsk.organization.R.layout.view_item_member_trade, null, false, component);
    }

    @NonNull
    public static ViewItemMemberTradeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewItemMemberTradeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ViewItemMemberTradeBinding>inflateInternal(inflater, cn.gallevio.lsk.organization.R.layout.view_item_member_trade, root, attachToRoot, component);
    }

    public static ViewItemMemberTradeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewItemMemberTradeBinding bind(@NonNull View view, @Nullable Object component) {
        // Passes the layout id so the binding is built for view_item_member_trade before the cast.
        return (ViewItemMemberTradeBinding)bind(component, view, cn.gallevio.lsk.organization.R.layout.view_item_member_trade);
    }

    /**
     * The three views arrive from the concrete binding already cast. They are stored as final
     * fields so callers can reach them without lookups.
     */
    public ViewItemMemberTradeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ChildListView _detailListView, TextView _countView, TextView _typeView) {
        super(_bindingComponent, _root, _localFieldCount);
        detailListView = _detailListView;
        countView = _countView;
        typeView = _typeView;
    }

    public abstract void setOrder(@Nullable Order order);

    @Nullable
    public Order getOrder() {
        return mOrder;
    }
}
