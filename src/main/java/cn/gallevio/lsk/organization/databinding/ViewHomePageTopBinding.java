/*
 * Abstract binding for the view_home_page_top layout. It holds the share image, title text and
 * root frame views, and offers static factories that either inflate the layout or wrap a view that
 * is already inflated. The overloads without a component fill in DataBindingUtil's default
 * component and pass through to the forms that take one. Those forms hand the layout id to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind. The concrete subclass casts the mapped
 * views and passes them in through the constructor.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.gallevio.lsk.organization.R;

public abstract class ViewHomePageTopBinding extends ViewDataBinding {
    @NonNull
    public final ImageView shareView;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final FrameLayout rootLayout;
    /**
     * _localFieldCount goes straight to ViewDataBinding and sets how many observable slots the
     * binding can track. The three views are stored once in final fields.
     */
    public ViewHomePageTopBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView shareView, TextView titleView, FrameLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.shareView = shareView;
        this.titleView = titleView;
        this.rootLayout = rootLayout;
    }
    @NonNull
    public static ViewHomePageTopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewHomePageTopBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable Object bindingComponent) {
        // Inflates with a null parent and attachToRoot false, so the caller must add the returned
        // root view to a hierarchy itself.
        return inflate(inflater, null, false, bindingComponent);
    }

    @NonNull
    public static ViewHomePageTopBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewHomePageTopBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // root and attachToRoot keep LayoutInflater's meaning: with a root but attachToRoot false,
        // the root only supplies layout params.
        return ViewDataBinding.inflateInternal(inflater, R.layout.view_home_page_top, root, attachToRoot, bindingComponent);
    }

    public static ViewHomePageTopBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewHomePageTopBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast relies on ViewDataBinding.bind picking the binding class from the layout id
        // passed here.
        return (ViewHomePageTopBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.view_home_page_top);
    }
}
