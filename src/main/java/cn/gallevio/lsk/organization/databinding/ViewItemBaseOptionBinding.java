/*
 * Declares the typed binding for a popup option row with two bindable inputs, a PopupOption and a
 * nullable Boolean selection state. Both are public fields with getters; their abstract setters
 * are overridden to mark the matching dirty bit and schedule a refresh, so values should be
 * changed through the setters. The static factories all route to the base class's bind or
 * inflateInternal with R.layout.view_item_base_option and cast the result.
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
import cn.gallevio.lsk.organization.model.PopupOption;

public abstract class ViewItemBaseOptionBinding extends ViewDataBinding {
    @Nullable
    public PopupOption getOption() {
        return option;
    }

    public abstract void setOption(@Nullable PopupOption option);

    @Nullable
    public Boolean getSelected() {
        return selected;
    }

    /**
     * Takes a boxed Boolean so null is allowed; the implementation unboxes null as false and shows
     * the unselected icon.
     */
    public abstract void setSelected(@Nullable Boolean selected);

    @Bindable
    public PopupOption option;
    @Bindable
    public Boolean selected;

    public ViewItemBaseOptionBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    /**
     * Binds with the default component; the cast assumes the view belongs to the
     * view_item_base_option layout.
     */
    public static ViewItemBaseOptionBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewItemBaseOptionBinding bindWithComponent(@NonNull View view,
          @Nullable Object bindingComponent) {
        return (ViewItemBaseOptionBinding)bind(bindingComponent, view, R.layout.view_item_base_option);
    }
    @NonNull
    public static ViewItemBaseOptionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * With attachToRoot true the inflated row is added to root; with false, root only supplies
     * layout parameters.
     */
    @NonNull
    public static ViewItemBaseOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewItemBaseOptionBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
         @Nullable Object bindingComponent) {
        return (ViewItemBaseOptionBinding)inflateInternal(inflater, R.layout.view_item_base_option, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static ViewItemBaseOptionBinding inflateWithComponent(@NonNull LayoutInflater inflater,
         @Nullable Object bindingComponent) {
        return (ViewItemBaseOptionBinding)inflateInternal(inflater, R.layout.view_item_base_option, null, false, bindingComponent);
    }

}
