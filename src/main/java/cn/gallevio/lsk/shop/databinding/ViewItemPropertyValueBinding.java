/*
 * Declares the view reference and bindable item for a property-value row whose only exposed view
 * is the value text view, plus static factories that build it. Each non-deprecated inflate or bind
 * overload fills in DataBindingUtil.getDefaultComponent() and forwards to its deprecated twin.
 * That twin calls ViewDataBinding.inflateInternal or bind with R.layout.view_item_property_value.
 * The concrete subclass returned supplies setItem and the binding logic.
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

import cn.gallevio.lsk.shop.model.ServicePropertyValue;

public abstract class ViewItemPropertyValueBinding extends ViewDataBinding {
    @NonNull
    public final TextView value;
    @Bindable
    protected ServicePropertyValue mItem;

    protected ViewItemPropertyValueBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView value
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.value = value;
    }
    /**
     * Implementations store the item, mark it dirty and schedule a rebind instead of updating the
     * view at once.
     */
    public abstract void setItem(@Nullable ServicePropertyValue Item);
    @Nullable
    public ServicePropertyValue getItem() {
        return mItem;
    }
    @NonNull
    public static ViewItemPropertyValueBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The three-argument form lets the caller choose the parent and whether the new root is
        // attached to it.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewItemPropertyValueBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return androidx.databinding.ViewDataBinding.<ViewItemPropertyValueBinding>inflateInternal(inflater, cn.gallevio.lsk.shop.R.layout.view_item_property_value, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ViewItemPropertyValueBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewItemPropertyValueBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With no parent, the layout is inflated with a null root and attachToRoot false, so the
        // caller must add the returned root view itself.
        return androidx.databinding.ViewDataBinding.<ViewItemPropertyValueBinding>inflateInternal(inflater, cn.gallevio.lsk.shop.R.layout.view_item_property_value, null, false, bindingComponent);
    }
    @NonNull
    public static ViewItemPropertyValueBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewItemPropertyValueBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds a view that was already inflated from this layout; the layout id tells
        // ViewDataBinding which binding to build for it.
        return androidx.databinding.ViewDataBinding.<ViewItemPropertyValueBinding>bind(bindingComponent, view, cn.gallevio.lsk.shop.R.layout.view_item_property_value);
    }
}
