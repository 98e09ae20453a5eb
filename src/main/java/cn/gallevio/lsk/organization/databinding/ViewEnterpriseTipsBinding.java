/*
 * Gives typed access to the view_enterprise_tips layout, exposing its root FrameLayout and a
 * TextView. The static bind and inflate methods resolve R.layout.view_enterprise_tips through
 * ViewDataBinding's bind or inflateInternal and cast the result to this type. The plain versions
 * use DataBindingUtil's default component, while the component-taking versions let a caller supply
 * one.
 */
package cn.gallevio.lsk.organization.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.gallevio.lsk.organization.R;

public abstract class ViewEnterpriseTipsBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final TextView tipsText;

    /**
     * Parameter order is tipsText then rootView; the concrete binding passes slot 1 and then slot
     * 0 in that order.
     */
    public ViewEnterpriseTipsBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tipsText, FrameLayout rootView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tipsText = tipsText;
        this.rootView = rootView;
    }

    /**
     * The view must come from view_enterprise_tips for the cast to this type to hold.
     */
    public static ViewEnterpriseTipsBinding bind(@NonNull View view) {
        return (ViewEnterpriseTipsBinding) bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewEnterpriseTipsBinding bindWithComponent(@NonNull View view,
                                                              @Nullable Object component) {
        return (ViewEnterpriseTipsBinding) bind(component, view, R.layout.view_enterprise_tips);
    }

    @NonNull
    public static ViewEnterpriseTipsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and does not attach, so the caller must place the returned root
        // in a container.
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewEnterpriseTipsBinding inflateWithComponent(@NonNull LayoutInflater inflater,
                                                                 @Nullable Object component) {
        return (ViewEnterpriseTipsBinding)
                inflateInternal(inflater, R.layout.view_enterprise_tips, null, false, component);
    }

    @NonNull
    public static ViewEnterpriseTipsBinding inflateWithParent(@NonNull LayoutInflater inflater,
                                                              @Nullable ViewGroup attachTo, boolean attachToRoot) {

        // attachTo provides layout parameters for the root; attachToRoot true also adds the root
        // to attachTo.
        return inflateWithParentAndComponent(inflater, attachTo, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewEnterpriseTipsBinding inflateWithParentAndComponent(@NonNull LayoutInflater inflater,
                                                                          @Nullable ViewGroup attachTo,
                                                                          boolean attachToRoot,
                                                                          @Nullable Object component) {
        return (ViewEnterpriseTipsBinding)
                inflateInternal(inflater, R.layout.view_enterprise_tips, attachTo, attachToRoot, component);
    }


}
