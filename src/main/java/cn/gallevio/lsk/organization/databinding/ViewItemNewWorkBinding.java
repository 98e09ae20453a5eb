/*
 * Abstract binding for the view_item_new_work layout that holds one bindable Work. The static bind
 * and inflate helpers return the concrete binding through ViewDataBinding and use
 * DataBindingUtil's default component when none is given.
 */
package cn.gallevio.lsk.organization.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.gallevio.lsk.organization.R;
import cn.gallevio.lsk.organization.model.Work;

public abstract class ViewItemNewWorkBinding extends ViewDataBinding {
    /**
     * The concrete setWork writes this field and getWork returns it.
     */
    @Bindable
    public Work mWork;

    public ViewItemNewWorkBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static ViewItemNewWorkBinding bind(@NonNull View view) {
        // Wraps a view that was already inflated from view_item_new_work.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewItemNewWorkBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ViewItemNewWorkBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.view_item_new_work);
    }

    @NonNull
    public static ViewItemNewWorkBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewItemNewWorkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewItemNewWorkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
        return (ViewItemNewWorkBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_item_new_work, parent, attachToParent, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ViewItemNewWorkBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent is given, so the root gets no layout parameters from a container.
        return (ViewItemNewWorkBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_item_new_work, null, false, bindingComponent);
    }

    @Nullable
    public Work getWork() {
        return mWork;
    }

    /**
     * The concrete binding implements this; what it does with the work is up to that class.
     */
    public abstract void setWork(@Nullable Work work);
}
