/*
 * Declares a service-property row binding that exposes a LabelLayout and a title text view next to
 * the bindable ServiceProperty, plus static factories tied to R.layout.view_item_service_property.
 * Overloads without a component argument pass DataBindingUtil.getDefaultComponent() on to the
 * deprecated overloads. Those call ViewDataBinding.inflateInternal or bind to produce the concrete
 * subclass that implements setItem.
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

import cn.gallevio.lsk.shop.model.ServiceProperty;

public abstract class ViewItemServicePropertyBinding extends ViewDataBinding {
    /**
     * Exposed for direct use by callers; the concrete binding writes no item data into it.
     */
    @NonNull
    public final cn.gallevio.lsk.shop.widget.LabelLayout label;
    @NonNull
    public final TextView title;
    /**
     * Null until setItem runs; getItem returns the stored reference unchanged.
     */
    @Bindable
    protected ServiceProperty mItem;

    protected ViewItemServicePropertyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , cn.gallevio.lsk.shop.widget.LabelLayout label
        , TextView title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.label = label;
        this.title = title;
    }
    /**
     * Implementations record the item, set a dirty bit and request a rebind; the title changes on
     * the next executeBindings.
     */
    public abstract void setItem(@Nullable ServiceProperty Item);
    @Nullable
    public ServiceProperty getItem() {
        return mItem;
    }
    @NonNull
    public static ViewItemServicePropertyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Keeps the caller's parent and attach flag and adds only the default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewItemServicePropertyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return androidx.databinding.ViewDataBinding.<ViewItemServicePropertyBinding>inflateInternal(inflater, cn.gallevio.lsk.shop.R.layout.view_item_service_property, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ViewItemServicePropertyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewItemServicePropertyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Uses a null parent with attachToRoot false, so the caller must attach the returned root.
        return androidx.databinding.ViewDataBinding.<ViewItemServicePropertyBinding>inflateInternal(inflater, cn.gallevio.lsk.shop.R.layout.view_item_service_property, null, false, bindingComponent);
    }
    @NonNull
    public static ViewItemServicePropertyBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewItemServicePropertyBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Builds the binding around a view already inflated from this layout, matched by layout
        // id.
        return androidx.databinding.ViewDataBinding.<ViewItemServicePropertyBinding>bind(bindingComponent, view, cn.gallevio.lsk.shop.R.layout.view_item_service_property);
    }
}
