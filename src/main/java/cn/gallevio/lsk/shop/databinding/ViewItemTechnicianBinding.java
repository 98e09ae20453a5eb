/*
 * Declares the binding for view_item_technician with a bindable Artificer and no public views; the
 * bound views are private to the subclass. Instances come from inflating the layout or binding an
 * existing view, and each overload ends in a library call with R.layout.view_item_technician.
 * setItem is left to the subclass, which redraws the row from the item.
 */
package cn.gallevio.lsk.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.gallevio.lsk.shop.R;
import cn.gallevio.lsk.shop.model.Artificer;

public abstract class ViewItemTechnicianBinding extends ViewDataBinding {
    /**
     * Last Artificer set, null until setItem is called.
     */
    @Bindable
    protected Artificer mItem;

    /**
     * Takes no view parameters, because nothing in this layout is exposed to callers.
     */
    protected ViewItemTechnicianBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setItem(@Nullable Artificer item);

    @Nullable
    public Artificer getItem() {
        return mItem;
    }

    /**
     * Inflates under root with the default component; attachToRoot controls whether the view is
     * added to root immediately.
     */
    @NonNull
    public static ViewItemTechnicianBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewItemTechnicianBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ViewItemTechnicianBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_item_technician, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates with no parent; the caller attaches the returned root.
     */
    @NonNull
    public static ViewItemTechnicianBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewItemTechnicianBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ViewItemTechnicianBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_item_technician, null, false, bindingComponent);
    }

    /**
     * Binds a view already inflated from view_item_technician.
     */
    public static ViewItemTechnicianBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewItemTechnicianBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ViewItemTechnicianBinding) bind(bindingComponent, view, R.layout.view_item_technician);
    }
}
