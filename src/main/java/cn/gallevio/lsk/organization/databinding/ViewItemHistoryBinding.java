/*
 * Keeps typed references to the delete icon and the keyword text of view_item_history, together
 * with the History item they belong to. Instances are built by inflating that layout or by
 * wrapping an existing view. Overloads without a component look up
 * DataBindingUtil.getDefaultComponent() and call the ones that take it, which cast
 * ViewDataBinding's result to this type. The item is set through the subclass's setHistory, and
 * getHistory returns mHistory as last stored.
 */
package cn.gallevio.lsk.organization.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.gallevio.lsk.organization.R;
import cn.gallevio.lsk.organization.model.History;

public abstract class ViewItemHistoryBinding extends ViewDataBinding {

    /**
     * The subclass binds no value to this icon; it is exposed for callers to use directly.
     */
    @NonNull
    public final ImageView deleteView;
    @NonNull
    public final TextView keyWordView;
    /**
     * Null until setHistory is called; the keyword view then gets null text on the next rebind.
     */
    @Bindable
    public History mHistory;

    public ViewItemHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView deleteView, TextView keyWordView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.deleteView = deleteView;
        this.keyWordView = keyWordView;
    }

    /**
     * Implementations store the item and schedule a rebind rather than updating the view at once.
     */
    public abstract void setHistory(@Nullable History history);

    @Nullable
    public History getHistory() {
        return mHistory;
    }

    /**
     * With attachToRoot true the inflated view is added to root. With false, root only supplies
     * layout parameters.
     */
    @NonNull
    public static ViewItemHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewItemHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewItemHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ViewItemHistoryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_item_history, null, false, component);
    }

    @NonNull
    @Deprecated
    public static ViewItemHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ViewItemHistoryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_item_history, root, attachToRoot, component);
    }

    /**
     * Wraps a view already inflated from view_item_history, using the default component.
     */
    public static ViewItemHistoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewItemHistoryBinding bind(@NonNull View view, @Nullable Object component) {
        return (ViewItemHistoryBinding)bind(component, view, R.layout.view_item_history);
    }
}
