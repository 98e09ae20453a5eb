/*
 * Declares the binding for view_item_work around one bindable Work item, with no public views. It
 * is obtained by inflating view_item_work or by binding an existing view, and each overload ends
 * in a library call with that layout id. setItem is abstract, so the concrete class decides how
 * the item reaches the views.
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
import cn.gallevio.lsk.shop.model.Work;

public abstract class ViewItemWorkBinding extends ViewDataBinding {
    /**
     * Last Work set, null until setItem is called.
     */
    @Bindable
    protected Work mItem;

    /**
     * Takes no views, because the layout exposes none to callers.
     */
    protected ViewItemWorkBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setItem(@Nullable Work item);

    @Nullable
    public Work getItem() {
        return mItem;
    }

    /**
     * Inflates under root with the default component; attachToRoot decides whether the view is
     * added to root immediately.
     */
    @NonNull
    public static ViewItemWorkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Takes an explicit binding component, which the three-argument form fills with the default
     * one.
     */
    @NonNull
    @Deprecated
    public static ViewItemWorkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ViewItemWorkBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_item_work, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates with no parent; the caller attaches the returned root.
     */
    @NonNull
    public static ViewItemWorkBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewItemWorkBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ViewItemWorkBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_item_work, null, false, bindingComponent);
    }

    /**
     * Binds a view already inflated from view_item_work.
     */
    public static ViewItemWorkBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewItemWorkBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ViewItemWorkBinding) bind(bindingComponent, view, R.layout.view_item_work);
    }
}
