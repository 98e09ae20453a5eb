/*
 * Declares the typed binding for the activity_edit_label layout, exposing its ListView and two
 * bindable variables: an EditLabelModel and an EditLabelActivity.ClickHandler. The static inflate
 * and bind overloads route through ViewDataBinding with R.layout.activity_edit_label and cast to
 * this type. The variable fields are written by the concrete subclass's setters and read back by
 * the plain getters here.
 */
package cn.gallevio.lsk.organization.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.gallevio.lsk.organization.R;
import cn.gallevio.lsk.organization.ui.member.EditLabelActivity;
import cn.gallevio.lsk.organization.ui.member.EditLabelModel;

public abstract class ActivityEditLabelBinding extends ViewDataBinding {
    @NonNull
    public final ListView listView;

    /**
     * Unlike the other bindings, the variable fields have no m prefix, and the implementing
     * subclass assigns them through super.
     */
    @Bindable
    public EditLabelModel labelModel;

    @Bindable
    public EditLabelActivity.ClickHandler clickHandler;

    /**
     * Stores the ListView the subclass pulled from the layout after handing the component, root
     * and local field count to ViewDataBinding.
     */
    public ActivityEditLabelBinding(Object component, View view, int localFieldCount,
                                       ListView listView) {
        super(component, view, localFieldCount);
        this.listView = listView;
    }

    /**
     * Abstract so the subclass can mark the variable dirty and schedule a rebind along with
     * storing it.
     */
    public abstract void setLabelModel(@Nullable EditLabelModel labelModel);

    @Nullable
    public EditLabelModel getLabelModel() {
        return labelModel;
    }

    public abstract void setClickHandler(@Nullable EditLabelActivity.ClickHandler clickHandler);

    @Nullable
    public EditLabelActivity.ClickHandler getClickHandler() {
        return clickHandler;
    }

    @NonNull
    public static ActivityEditLabelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityEditLabelBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityEditLabelBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_edit_label, null, false, component);
    }

    @NonNull
    public static ActivityEditLabelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityEditLabelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true and root is non-null, the inflated layout is added to root as
        // it is created.
        return (ActivityEditLabelBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_edit_label, root, attachToRoot, component);
    }

    /**
     * Works on an already inflated activity_edit_label view, using the default component.
     */
    public static ActivityEditLabelBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityEditLabelBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityEditLabelBinding)ViewDataBinding.bind(component, view, R.layout.activity_edit_label);
    }
}
