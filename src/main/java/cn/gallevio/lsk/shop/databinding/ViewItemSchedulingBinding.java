/*
 * Declares the bindable EmployeeScheduling item and the tvDay text view for a scheduling row,
 * along with static factories tied to R.layout.view_item_scheduling. The overloads without a
 * component argument look up DataBindingUtil.getDefaultComponent() and delegate to the deprecated
 * ones. Those call ViewDataBinding.inflateInternal or bind, which return the concrete subclass
 * that implements setItem.
 */
package cn.gallevio.lsk.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.gallevio.lsk.shop.model.EmployeeScheduling;

public abstract class ViewItemSchedulingBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvDay;
    /**
     * Null until setItem is called; getItem hands back this same reference.
     */
    @Bindable
    protected EmployeeScheduling mItem;

    protected ViewItemSchedulingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView tvDay
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvDay = tvDay;
    }
    /**
     * The concrete subclass stores the item, flags it dirty and schedules executeBindings, so
     * views update on the next rebind, not immediately.
     */
    public abstract void setItem(@Nullable EmployeeScheduling Item);
    @Nullable
    public EmployeeScheduling getItem() {
        return mItem;
    }
    @NonNull
    public static ViewItemSchedulingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component, keeping the caller's parent and attach choice.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewItemSchedulingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return androidx.databinding.ViewDataBinding.<ViewItemSchedulingBinding>inflateInternal(inflater, cn.gallevio.lsk.shop.R.layout.view_item_scheduling, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ViewItemSchedulingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewItemSchedulingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with a null parent and attachToRoot false; the returned root is not attached to
        // anything.
        return androidx.databinding.ViewDataBinding.<ViewItemSchedulingBinding>inflateInternal(inflater, cn.gallevio.lsk.shop.R.layout.view_item_scheduling, null, false, bindingComponent);
    }
    @NonNull
    public static ViewItemSchedulingBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewItemSchedulingBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps an existing view already inflated from this layout, which is identified by its
        // layout id.
        return androidx.databinding.ViewDataBinding.<ViewItemSchedulingBinding>bind(bindingComponent, view, cn.gallevio.lsk.shop.R.layout.view_item_scheduling);
    }
}
