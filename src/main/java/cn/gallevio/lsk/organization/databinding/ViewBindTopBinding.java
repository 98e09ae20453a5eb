/*
 * Gives typed access to the view_bind_top layout, whose one exposed child is a TabLayout. Every
 * static entry point ends in ViewDataBinding's bind or inflateInternal with
 * R.layout.view_bind_top, and the caller gets back the concrete binding cast to this type. The
 * plain versions pass DataBindingUtil's default component, while the component-taking versions let
 * a caller supply one.
 */
package cn.gallevio.lsk.organization.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.gallevio.lsk.organization.R;

import com.google.android.material.tabs.TabLayout;

public abstract class ViewBindTopBinding extends ViewDataBinding {

    @NonNull
    public final TabLayout tabLayout;

    /**
     * Called by the concrete binding after it has located the views; _localFieldCount sizes the
     * slots for watched observables, and the subclass passes 0.
     */
    public ViewBindTopBinding(Object _bindingComponent, View _root, int _localFieldCount, TabLayout tabLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabLayout = tabLayout;
    }

    /**
     * Expects a view inflated from view_bind_top, since the cast assumes the lookup returns a
     * binding for that layout.
     */
    public static ViewBindTopBinding bind(@NonNull View view) {
        return (ViewBindTopBinding) bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewBindTopBinding bindWithComponent(@NonNull View view,
                                                       @Nullable Object component) {
        return (ViewBindTopBinding) bind(component, view, R.layout.view_bind_top);
    }

    @NonNull
    public static ViewBindTopBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // to a container.
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewBindTopBinding inflateWithComponent(@NonNull LayoutInflater inflater,
                                                          @Nullable Object component) {
        return (ViewBindTopBinding)
                inflateInternal(inflater, R.layout.view_bind_top, null, false, component);
    }

    @NonNull
    public static ViewBindTopBinding inflateWithParent(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup attachTo, boolean attachToRoot) {

        // attachTo supplies layout parameters for the root; with attachToRoot true the root is
        // also added to attachTo.
        return inflateWithParentAndComponent(inflater, attachTo, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewBindTopBinding inflateWithParentAndComponent(@NonNull LayoutInflater inflater,
                                                                   @Nullable ViewGroup attachTo,
                                                                   boolean attachToRoot,
                                                                   @Nullable Object component) {
        return (ViewBindTopBinding)
                inflateInternal(inflater, R.layout.view_bind_top, attachTo, attachToRoot, component);
    }


}
