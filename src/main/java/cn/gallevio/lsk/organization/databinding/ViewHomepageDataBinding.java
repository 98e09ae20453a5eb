/*
 * Abstract binding for the view_homepage_data layout, with two bindable strings, title and
 * subtitle, and no public view fields. The setters are abstract so the concrete class can record
 * which value changed and schedule a rebind. The getters return the stored strings. The inflate
 * and bind overloads without a component substitute DataBindingUtil's default component and
 * delegate to the forms that pass the layout id to ViewDataBinding.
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

public abstract class ViewHomepageDataBinding extends ViewDataBinding {
    /**
     * Both strings are written by the concrete setters and read by executeBindings. Null is
     * allowed and leaves the matching text view empty after a rebind.
     */
    @Bindable
    public String mSubtitle;
    @Bindable
    public String mTitle;

    /**
     * No views are passed because this class declares no view fields. The subclass keeps its own
     * references.
     */
    public ViewHomepageDataBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setSubtitle(@Nullable String subtitle);

    @Nullable
    public String getSubtitle() {
        return mSubtitle;
    }

    /**
     * Implementations store the title, raise its dirty bit and request a rebind.
     */
    public abstract void setTitle(@Nullable String title);

    @Nullable
    public String getTitle() {
        return mTitle;
    }

    public static ViewHomepageDataBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewHomepageDataBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewHomepageDataBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewHomepageDataBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // root and attachToRoot follow LayoutInflater: with a root but attachToRoot false, the
        // root only supplies layout params.
        return ViewDataBinding.inflateInternal(inflater, R.layout.view_homepage_data, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ViewHomepageDataBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable Object bindingComponent) {
        // A null parent and attachToRoot false leave attaching the root to the caller.
        return inflate(inflater, null, false, bindingComponent);
    }

    @Deprecated
    public static ViewHomepageDataBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast relies on the layout id choosing this binding class.
        return (ViewHomepageDataBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.view_homepage_data);
    }
}
