/*
 * Declares a store-employee row binding that exposes a circular avatar image view and a call image
 * view next to the bindable Employee, plus static factories tied to
 * R.layout.view_item_store_employee. Overloads without a component argument fetch
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads. Those call
 * ViewDataBinding.inflateInternal or bind to return the concrete subclass that implements setItem.
 */
package cn.gallevio.lsk.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.gallevio.lsk.shop.model.Employee;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ViewItemStoreEmployeeBinding extends ViewDataBinding {
    /**
     * A CircleImageView from the de.hdodenhof library, so it can be used wherever an ImageView is
     * expected.
     */
    @NonNull
    public final CircleImageView ivAvatar;
    @NonNull
    public final ImageView ivCall;
    /**
     * Holds whatever was last passed to setItem; it is null before that, and getItem returns it as
     * is.
     */
    @Bindable
    protected Employee mItem;

    protected ViewItemStoreEmployeeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CircleImageView ivAvatar
        , ImageView ivCall
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAvatar = ivAvatar;
        this.ivCall = ivCall;
    }
    /**
     * Subclasses decide how the Employee reaches the two image views.
     */
    public abstract void setItem(@Nullable Employee Item);
    @Nullable
    public Employee getItem() {
        return mItem;
    }
    @NonNull
    public static ViewItemStoreEmployeeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds the default component and keeps the caller's parent and attach flag.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewItemStoreEmployeeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return androidx.databinding.ViewDataBinding.<ViewItemStoreEmployeeBinding>inflateInternal(inflater, cn.gallevio.lsk.shop.R.layout.view_item_store_employee, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ViewItemStoreEmployeeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewItemStoreEmployeeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with a null parent and attachToRoot false, leaving the caller to attach the
        // returned root.
        return androidx.databinding.ViewDataBinding.<ViewItemStoreEmployeeBinding>inflateInternal(inflater, cn.gallevio.lsk.shop.R.layout.view_item_store_employee, null, false, bindingComponent);
    }
    @NonNull
    public static ViewItemStoreEmployeeBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewItemStoreEmployeeBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps a view already inflated from this layout; ViewDataBinding uses the layout id to
        // pick the binding class.
        return androidx.databinding.ViewDataBinding.<ViewItemStoreEmployeeBinding>bind(bindingComponent, view, cn.gallevio.lsk.shop.R.layout.view_item_store_employee);
    }
}
