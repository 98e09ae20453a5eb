/*
 * Declares the typed binding for activity_edit_work. It has one view reference, titleView, and two
 * bindable variables, model and click handler, whose setters are left abstract for an
 * implementation. Every static inflate and bind overload reaches ViewDataBinding with the
 * activity_edit_work layout id, using DataBindingUtil's default component when none is given.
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
import cn.gallevio.lsk.organization.ui.work.EditWorkActivity;
import cn.gallevio.lsk.organization.ui.work.EditWorkModel;

public abstract class ActivityEditWorkBinding extends ViewDataBinding {
    /**
     * Backing field returned by getModel; nothing in this class writes it.
     */
    @Bindable
    public EditWorkModel mModel;
    @Bindable
    public EditWorkActivity.ClickHandler mClickHandler;
    @NonNull
    public final TextView titleView;
    /**
     * Only titleView is passed in, so any other view in activity_edit_work has to be reached
     * through the root view.
     */
    public ActivityEditWorkBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
    }

    @NonNull
    public static ActivityEditWorkBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passing a root with attachToRoot false lets the layout take root's layout params without
     * being added to it.
     */
    @NonNull
    public static ActivityEditWorkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                  boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityEditWorkBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup root, boolean attachToRoot,
                                                  @Nullable Object component) {
        // The cast holds because inflateInternal returns the binding class registered for
        // activity_edit_work.
        return ((ActivityEditWorkBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_edit_work, root, attachToRoot, component));
    }

    @Deprecated
    @NonNull
    public static ActivityEditWorkBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ((ActivityEditWorkBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_edit_work, null, false, component));
    }

    /**
     * Expects a view that was already inflated from activity_edit_work.
     */
    public static ActivityEditWorkBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityEditWorkBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityEditWorkBinding)ViewDataBinding.bind(component, view, R.layout.activity_edit_work);
    }

    /**
     * Abstract, so the concrete binding decides how setting the model leads to a rebind.
     */
    public abstract void setModel(@Nullable EditWorkModel model);

    @Nullable
    public EditWorkModel getModel() {
        return mModel;
    }

    public abstract void setClickHandler(@Nullable EditWorkActivity.ClickHandler clickHandler);

    @Nullable
    public EditWorkActivity.ClickHandler getClickHandler() {
        return mClickHandler;
    }
}
