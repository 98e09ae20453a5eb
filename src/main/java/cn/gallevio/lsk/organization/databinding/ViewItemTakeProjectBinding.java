/*
 * Declares the binding for the take-project row: it keeps the bound OrderItem and the name
 * TextView. Its static bind and inflate methods create the concrete binding for
 * R.layout.view_item_take_project through ViewDataBinding, and the short forms use
 * DataBindingUtil's default component. setItem is left to the subclass, which stores the item and
 * schedules the rebind.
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
import cn.gallevio.lsk.organization.model.OrderItem;

public abstract class ViewItemTakeProjectBinding extends ViewDataBinding {

    /**
     * Written by setItem in the subclass and returned by getItem; null means no item is bound.
     */
    @Bindable
    public OrderItem mItem;
    @NonNull
    public final TextView name;

    public ViewItemTakeProjectBinding(Object bindingComponent, View root, int localFieldCount
        , TextView name
        ) {
        super(bindingComponent, root, localFieldCount);
        this.name = name;
    }

    /**
     * The short form delegates with the default component.
     */
    public static ViewItemTakeProjectBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewItemTakeProjectBinding bind(@NonNull View view, @Nullable Object dataBindingComponent) {
        // The view must be the root of an inflated view_item_take_project layout; the result is
        // cast to this type.
        return (ViewItemTakeProjectBinding) ViewDataBinding.bind(dataBindingComponent, view, R.layout.view_item_take_project);
    }

    @NonNull
    public static ViewItemTakeProjectBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewItemTakeProjectBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewItemTakeProjectBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent,
            @Nullable Object dataBindingComponent) {
        // attachToParent decides whether the inflated root is added to viewGroup; the binding is
        // returned either way.
        return (ViewItemTakeProjectBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.view_item_take_project, viewGroup, attachToParent, dataBindingComponent);
    }

    @Deprecated
    @NonNull
    public static ViewItemTakeProjectBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object dataBindingComponent) {
        // Inflates with no parent and does not attach.
        return (ViewItemTakeProjectBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.view_item_take_project, null, false, dataBindingComponent);
    }

    @Nullable
    public OrderItem getItem() {
        return mItem;
    }

    public abstract void setItem(@Nullable OrderItem Item);
}
