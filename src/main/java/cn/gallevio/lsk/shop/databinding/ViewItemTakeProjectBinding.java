/*
 * Exposes the name text view of view_item_take_project and a bindable OrderItem, created by
 * inflating that layout or by binding an existing view. Each inflate and bind overload ends in a
 * library call with R.layout.view_item_take_project. setItem is left to the subclass, which also
 * fills a price text it holds privately.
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
import cn.gallevio.lsk.shop.model.OrderItem;

public abstract class ViewItemTakeProjectBinding extends ViewDataBinding {
    @NonNull
    public final TextView name;
    /**
     * Last OrderItem set, null until setItem runs.
     */
    @Bindable
    protected OrderItem mItem;

    /**
     * Only name is public; the other bound views stay private in the subclass.
     */
    protected ViewItemTakeProjectBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView name) {
        super(_bindingComponent, _root, _localFieldCount);
        this.name = name;
    }

    public abstract void setItem(@Nullable OrderItem item);

    @Nullable
    public OrderItem getItem() {
        return mItem;
    }

    /**
     * Inflates under root using the default component; attachToRoot decides whether the row is
     * added to root now.
     */
    @NonNull
    public static ViewItemTakeProjectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Takes an explicit binding component, which the three-argument form fills with the default
     * one.
     */
    @NonNull
    @Deprecated
    public static ViewItemTakeProjectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ViewItemTakeProjectBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_item_take_project, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates without a parent, leaving the caller to attach the row.
     */
    @NonNull
    public static ViewItemTakeProjectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewItemTakeProjectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ViewItemTakeProjectBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_item_take_project, null, false, bindingComponent);
    }

    /**
     * Binds a view already inflated from view_item_take_project.
     */
    public static ViewItemTakeProjectBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewItemTakeProjectBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ViewItemTakeProjectBinding) bind(bindingComponent, view, R.layout.view_item_take_project);
    }
}
