/*
 * Declares the binding for the activity_edit_work layout, holding an EditWorkActivity.ClickHandler
 * and an EditWorkModel as bindable fields and exposing the submit TextView. Static inflate and
 * bind methods create or attach an instance through ViewDataBinding, and the abstract setters
 * leave storing values and rebinding to a subclass.
 */
package cn.gallevio.lsk.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.gallevio.lsk.shop.R;
import cn.gallevio.lsk.shop.ui.work.EditWorkActivity;
import cn.gallevio.lsk.shop.ui.work.EditWorkModel;

public abstract class ActivityEditWorkBinding extends ViewDataBinding {
    @Bindable
    protected EditWorkActivity.ClickHandler mClickHandler;
    @Bindable
    protected EditWorkModel mModel;
    public final TextView tvSubmit;

    /**
     * localFieldCount is the number of observables the subclass may register; tvSubmit is the view
     * the subclass maps.
     */
    protected ActivityEditWorkBinding(Object bindingComponent, View root, int localFieldCount, TextView tvSubmit) {
        super(bindingComponent, root, localFieldCount);
        this.tvSubmit = tvSubmit;
    }

    public EditWorkModel getModel() {
        return mModel;
    }

    public EditWorkActivity.ClickHandler getClickHandler() {
        return mClickHandler;
    }

    public static ActivityEditWorkBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent; the deprecated overloads take an explicit
        // component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityEditWorkBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            Object component) {
        // The cast succeeds only when the layout is bound to this binding type.
        return (ActivityEditWorkBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_edit_work, root,
                attachToRoot, component);
    }

    public static ActivityEditWorkBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityEditWorkBinding inflate(LayoutInflater inflater, Object component) {
        // Inflates without a parent, so the root is not attached anywhere.
        return (ActivityEditWorkBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_edit_work, null,
                false, component);
    }

    public static ActivityEditWorkBinding bind(View view) {
        // Attaches to a view already inflated from this layout instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityEditWorkBinding bind(View view, Object component) {
        return (ActivityEditWorkBinding) bind(component, view, R.layout.activity_edit_work);
    }

    public abstract void setClickHandler(EditWorkActivity.ClickHandler clickHandler);

    public abstract void setModel(EditWorkModel model);
}
