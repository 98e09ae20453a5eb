/*
 * Exposes the name text of view_item_home_data_category along with the OrganGroupData it displays.
 * Instances are created by inflating that layout or by wrapping an already inflated view. The
 * overloads without a component fetch DataBindingUtil.getDefaultComponent() and delegate to the
 * overloads that take one, which cast ViewDataBinding's result to this type. The subclass
 * implements setOrganGroupData to store the data and schedule a rebind; getOrganGroupData returns
 * the stored value.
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
import cn.gallevio.lsk.organization.modelPO.OrganGroupData;

public abstract class ViewItemHomeDataCategoryBinding extends ViewDataBinding {

    @NonNull
    public final TextView nameView;
    /**
     * Null until setOrganGroupData is called; the bound texts are then null after the next rebind.
     */
    @Bindable
    public OrganGroupData mOrganGroupData;

    /**
     * Only the name view is held here; the amount view lives in the subclass.
     */
    public ViewItemHomeDataCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView nameView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameView = nameView;
    }

    /**
     * Implementations store the data and request a rebind, so the texts update on the next pass.
     */
    public abstract void setOrganGroupData(@Nullable OrganGroupData organGroupData);

    @Nullable
    public OrganGroupData getOrganGroupData() {
        return mOrganGroupData;
    }

    @NonNull
    public static ViewItemHomeDataCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent, so the root is neither attached nor given parent layout parameters.
     */
    @NonNull
    public static ViewItemHomeDataCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewItemHomeDataCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ViewItemHomeDataCategoryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_item_home_data_category, null, false, component);
    }

    @NonNull
    @Deprecated
    public static ViewItemHomeDataCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ViewItemHomeDataCategoryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_item_home_data_category, root, attachToRoot, component);
    }

    /**
     * Wraps a view already inflated from view_item_home_data_category, using the default
     * component.
     */
    public static ViewItemHomeDataCategoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewItemHomeDataCategoryBinding bind(@NonNull View view, @Nullable Object component) {
        return (ViewItemHomeDataCategoryBinding)bind(component, view, R.layout.view_item_home_data_category);
    }
}
