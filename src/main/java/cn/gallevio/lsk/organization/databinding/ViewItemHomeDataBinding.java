/*
 * Gives typed access to the OpenGridView of categories and the name text of view_item_home_data,
 * together with the MenuGroup they represent. Inflate and bind overloads without a component fetch
 * the default component and call the overloads that take one. Those cast the binding returned for
 * the view_item_home_data layout to this type. setMenuGroup, supplied by the subclass, stores the
 * group, and getMenuGroup reads it back.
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
import cn.gallevio.lsk.organization.model.MenuGroup;

import com.dorriza.base.ui.components.OpenGridView;

public abstract class ViewItemHomeDataBinding extends ViewDataBinding {

    /**
     * The subclass binds no value to this grid; callers fill it themselves.
     */
    @NonNull
    public final OpenGridView categoriesView;
    @NonNull
    public final TextView nameView;
    /**
     * Null until setMenuGroup runs; the name view then gets null text on a rebind.
     */
    @Bindable
    public MenuGroup mMenuGroup;

    public ViewItemHomeDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
            OpenGridView categoriesView, TextView nameView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.categoriesView = categoriesView;
        this.nameView = nameView;
    }

    /**
     * Implementations store the group and request a rebind, so the name text changes only on the
     * following pass.
     */
    public abstract void setMenuGroup(@Nullable MenuGroup menuGroup);

    @Nullable
    public MenuGroup getMenuGroup() {
        return mMenuGroup;
    }

    @NonNull
    public static ViewItemHomeDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates without a parent: the root is not attached and gets no layout parameters from a
     * parent.
     */
    @NonNull
    public static ViewItemHomeDataBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewItemHomeDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ViewItemHomeDataBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_item_home_data, null, false, component);
    }

    @NonNull
    @Deprecated
    public static ViewItemHomeDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ViewItemHomeDataBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_item_home_data, root, attachToRoot, component);
    }

    /**
     * Wraps an existing view of view_item_home_data, using the default component.
     */
    public static ViewItemHomeDataBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewItemHomeDataBinding bind(@NonNull View view, @Nullable Object component) {
        return (ViewItemHomeDataBinding)bind(component, view, R.layout.view_item_home_data);
    }
}
