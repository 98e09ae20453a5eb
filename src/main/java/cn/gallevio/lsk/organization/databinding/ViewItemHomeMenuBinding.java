/*
 * Binds one home-menu group item. It holds the layout's grid and name views and a MenuGroup, which
 * the subclass ViewItemHomeMenuBindingImpl copies into nameView when it rebinds. Every static bind
 * and inflate overload ends in ViewDataBinding.bind or inflateInternal with
 * R.layout.view_item_home_menu. The returned object is the binding the library creates for that
 * layout, cast to this type.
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

public abstract class ViewItemHomeMenuBinding extends ViewDataBinding {
    /**
     * The subclass fills this from binding slot 2, found by the id R.id.categories. Its
     * executeBindings never writes to this view.
     */
    @NonNull
    public final OpenGridView gridView;
    /**
     * Only setMenuGroup marks the binding dirty and requests a rebind. Assigning this field
     * directly leaves the views unchanged until something else triggers a pass.
     */
    @Bindable
    public MenuGroup mMenuGroup;
    @NonNull
    public final TextView nameView;

    public ViewItemHomeMenuBinding(Object _bindingComponent, View _root, int _localFieldCount, OpenGridView gridView, TextView nameView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.gridView = gridView;
        this.nameView = nameView;
    }

    @Nullable
    public MenuGroup getMenuGroup() {
        return this.mMenuGroup;
    }

    public static ViewItemHomeMenuBinding bind(@NonNull View view) {
        // Every overload without a component passes DataBindingUtil.getDefaultComponent() to the deprecated variant,
        // so all paths use the same layout id.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewItemHomeMenuBinding bind(@NonNull View view, @Nullable Object component) {
        return (ViewItemHomeMenuBinding) ViewDataBinding.bind(component, view, R.layout.view_item_home_menu);
    }

    @NonNull
    public static ViewItemHomeMenuBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewItemHomeMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewItemHomeMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // With attachToParent true, the inflated root is added to parent. The component-only
        // overload passes a null parent with false, so it returns a detached view.
        return (ViewItemHomeMenuBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_item_home_menu, parent, attachToParent, component);
    }

    @Deprecated
    @NonNull
    public static ViewItemHomeMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ViewItemHomeMenuBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_item_home_menu, null, false, component);
    }

    public abstract void setMenuGroup(@Nullable MenuGroup menuGroup);
}
