/*
 * Gives typed access to the image pager of activity_image_viewer, plus a bindable
 * ImageViewerViewModel. Callers inflate or bind, then call setVm. The generated subclass stores
 * the model, marks it dirty and rebinds, which reads the model's page info into a label. getVm
 * returns whatever was last set, or null before any call.
 */
package com.dorriza.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.dorriza.base.R;
import com.dorriza.base.ui.activies.image.ImageViewerViewModel;

/**
 * DataBinder for layout/activity_image_viewer.xml.
 */
abstract public class ActivityImageViewerBinding extends ViewDataBinding {
    @NonNull
    public final ViewPager imageViewPager;

  @Bindable
    protected ImageViewerViewModel mVm;

    /**
     * Only the pager is passed here; the page label stays a private field of the subclass.
     */
    protected ActivityImageViewerBinding(Object _bindingComponent, View _root, int _localFieldCount
        
        , ViewPager imageViewPager
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageViewPager = imageViewPager;
    }

    /**
     * Implementations must store the model and request a rebind, so that the label follows the new
     * model.
     */
    public abstract void setVm(@Nullable ImageViewerViewModel vm);

    @Nullable
    public ImageViewerViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static ActivityImageViewerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With a null root or attachToRoot false, the returned view is detached.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityImageViewerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityImageViewerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_image_viewer, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityImageViewerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityImageViewerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ActivityImageViewerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_image_viewer, null, false, bindingComponent);
    }
    @NonNull
    public static ActivityImageViewerBinding bind(@NonNull View view) {
        // Resolves the binding by the activity_image_viewer layout id, so the view must come from
        // that layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityImageViewerBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityImageViewerBinding)bind(bindingComponent, view, R.layout.activity_image_viewer);
    }
}
