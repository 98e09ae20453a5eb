/*
 * Binds one menu-category item: a LinearLayout root, a name TextView and a Menu variable, which
 * ViewItemHomeMenuCategoryBindingImpl turns into an image and a name on each rebind. When no
 * component is given, the bind and inflate overloads pass DataBindingUtil.getDefaultComponent().
 * All of them end in ViewDataBinding with R.layout.view_item_home_menu_category.
 */
package cn.gallevio.lsk.organization.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.gallevio.lsk.organization.R;
import cn.gallevio.lsk.organization.model.Menu;

public abstract class ViewItemHomeMenuCategoryBinding extends ViewDataBinding {
    /**
     * The subclass's executeBindings reads this field. Set it through setMenu so that the dirty
     * bit and the rebind request go with it.
     */
    @Bindable
    public Menu mMenu;
    @NonNull
    public final TextView nameView;
    @NonNull
    public final LinearLayout rootLayout;

    /**
     * Parameters come in as rootLayout, then nameView. The subclass passes binding slots 0 and 2
     * and keeps slot 1, the image, for itself.
     */
    public ViewItemHomeMenuCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout rootLayout, TextView nameView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.nameView = nameView;
    }

    @Nullable
    public Menu getMenu() {
        return this.mMenu;
    }

    public static ViewItemHomeMenuCategoryBinding bind(@NonNull View view) {
        // DataBindingUtil.getDefaultComponent() is used as the component. Every overload ends in the deprecated
        // method that takes a component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewItemHomeMenuCategoryBinding bind(@NonNull View view, @Nullable Object component) {
        return (ViewItemHomeMenuCategoryBinding) ViewDataBinding.bind(component, view, R.layout.view_item_home_menu_category);
    }

    @NonNull
    public static ViewItemHomeMenuCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewItemHomeMenuCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewItemHomeMenuCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        return (ViewItemHomeMenuCategoryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_item_home_menu_category, parent, attachToParent, component);
    }

    /**
     * Inflates with no parent and attachToParent false, so the caller must add the returned root
     * to a view hierarchy itself.
     */
    @Deprecated
    @NonNull
    public static ViewItemHomeMenuCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ViewItemHomeMenuCategoryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_item_home_menu_category, null, false, component);
    }

    /**
     * Implementations store the Menu, set dirty bit 0, notify BR.item and request a rebind, in
     * that order.
     */
    public abstract void setMenu(@Nullable Menu menu);
}
