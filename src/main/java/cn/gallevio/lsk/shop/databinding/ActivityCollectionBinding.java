/*
 * Abstract binding for the collection layout. It exposes four views (money, nav bar, project list
 * and QR code) and one bindable order variable. The static inflate and bind factories pass
 * R.layout.activity_collection to the data binding library. Each factory without a component
 * argument uses DataBindingUtil's default component.
 */
package cn.gallevio.lsk.shop.databinding;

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
import androidx.recyclerview.widget.RecyclerView;

import cn.gallevio.lsk.shop.R;
import cn.gallevio.lsk.shop.model.ServiceGetOrder;

import com.dorriza.base.ui.components.NavBar;

public abstract class ActivityCollectionBinding extends ViewDataBinding {

    /**
     * Holds the last order passed to the subclass's setOrder. It stays null until one is set.
     */
    @Bindable
    protected ServiceGetOrder mOrder;
    @NonNull
    public final TextView money;
    @NonNull
    public final NavBar navBar;
    @NonNull
    public final RecyclerView projects;
    @NonNull
    public final ImageView qrCode;

    /**
     * The views arrive already found by the subclass and are stored in public final fields.
     * _localFieldCount goes to ViewDataBinding as the number of observable fields it tracks.
     */
    protected ActivityCollectionBinding(Object _bindingComponent, View _root,
                                        int _localFieldCount, TextView money, NavBar navBar, RecyclerView projects, ImageView qrCode) {
        super(_bindingComponent, _root, _localFieldCount);
        this.money = money;
        this.navBar = navBar;
        this.projects = projects;
        this.qrCode = qrCode;
    }

    /**
     * Implementations store the order and schedule a rebind of the views that depend on it.
     */
    public abstract void setOrder(@Nullable ServiceGetOrder Order);

    @Nullable
    public ServiceGetOrder getOrder() { return mOrder; }

    @NonNull
    public static ActivityCollectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form with the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCollectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates activity_collection and returns its binding. attachToRoot decides whether the
        // new view is added to root.
        return ViewDataBinding.<ActivityCollectionBinding>inflateInternal(inflater, R.layout.activity_collection, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityCollectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCollectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must place the returned
        // root view itself.
        return ViewDataBinding.<ActivityCollectionBinding>inflateInternal(inflater, R.layout.activity_collection, null, false, bindingComponent);
    }

    public static ActivityCollectionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityCollectionBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds a view that was already inflated from activity_collection. The cast assumes that
        // layout produced it.
        return (ActivityCollectionBinding)bind(bindingComponent, view, R.layout.activity_collection);
    }
}
