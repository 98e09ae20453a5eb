/*
 * Abstract binding for the view_home_top layout. It exposes the share image, title text and root
 * frame views plus a bindable HomeModel, and provides static factories that inflate the layout or
 * wrap an existing view. setModel is abstract so the concrete class can mark itself dirty and
 * schedule a rebind. getModel returns the stored field. The factories without a component pass
 * DataBindingUtil's default component to the forms that hand the layout id to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind.
 */
package cn.gallevio.lsk.organization.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.gallevio.lsk.organization.R;
import cn.gallevio.lsk.organization.ui.main.home.HomeModel;

public abstract class ViewHomeTopBinding extends ViewDataBinding {
    @NonNull
    public final ImageView shareView;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final FrameLayout rootLayout;
    @Bindable
    public HomeModel mModel;
    public ViewHomeTopBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView shareView, TextView titleView, FrameLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.shareView = shareView;
        this.titleView = titleView;
        this.rootLayout = rootLayout;
    }
    /**
     * Implementations store the model and request a rebind. Null is accepted, and in the concrete
     * class it clears the title text on the next rebind.
     */
    public abstract void setModel(@Nullable HomeModel model);
    @Nullable
    public HomeModel getModel() {
        // Returns the last model passed to setModel, or null before any call.
        return mModel;
    }
    @NonNull
    public static ViewHomeTopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewHomeTopBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable Object bindingComponent) {
        // Uses a null parent and attachToRoot false, so the caller attaches the returned root.
        return inflate(inflater, null, false, bindingComponent);
    }

    @NonNull
    public static ViewHomeTopBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewHomeTopBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With a non-null root and attachToRoot false, the root only lends layout params to the
        // inflated view.
        return ViewDataBinding.inflateInternal(inflater, R.layout.view_home_top, root, attachToRoot, bindingComponent);
    }

    public static ViewHomeTopBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewHomeTopBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast relies on ViewDataBinding.bind choosing the binding class by the layout id
        // given here.
        return (ViewHomeTopBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.view_home_top);
    }
}
