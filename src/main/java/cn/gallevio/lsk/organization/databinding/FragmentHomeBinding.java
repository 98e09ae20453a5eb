/*
 * Holds typed references to the views of the fragment_home layout and exposes a bindable
 * HomeModel. The views are a list, a content ConstraintLayout, a tab layout and a ViewPager2. The
 * static inflate and bind methods give the layout id to the data binding library, which constructs
 * the concrete subclass. That subclass passes the views to the constructor and implements
 * setHomeModel.
 */
package cn.gallevio.lsk.organization.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import cn.gallevio.lsk.organization.R;
import cn.gallevio.lsk.organization.ui.main.home.HomeModel;

import com.google.android.material.tabs.TabLayout;

public abstract class FragmentHomeBinding extends ViewDataBinding {
    
    @NonNull
    public final RecyclerView recyclerView;
    
    @NonNull
    public final ConstraintLayout contentLayout;
    
    @NonNull
    public final TabLayout tabLayout;
    
    @NonNull
    public final ViewPager2 viewPager;

    /**
     * Last model given to setHomeModel; it stays null until one is set.
     */
    @Bindable
    public HomeModel mHomeModel;

    /**
     * The views are assigned once here and are final, so they stay fixed for the binding's
     * lifetime.
     */
    public FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView, ConstraintLayout contentLayout, TabLayout tabLayout
        , ViewPager2 viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.contentLayout = contentLayout;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    /**
     * Implemented by the concrete binding; getHomeModel returns whatever it last stored.
     */
    public abstract void setHomeModel(@Nullable HomeModel homeModel);

    @Nullable
    public HomeModel getHomeModel() {
        return mHomeModel;
    }

    /**
     * Uses the default binding component; with attachToRoot false the parent only supplies layout
     * parameters.
     */
    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * No parent is given, so the returned root comes back detached.
     */
    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        return (FragmentHomeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_home, null, false, _bindingComponent);
    }

    /**
     * Takes an explicit binding component in place of the default one.
     */
    @Deprecated
    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        return (FragmentHomeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, _bindingComponent);
    }

    /**
     * The view must be the root of an inflated fragment_home layout, since the layout id picks the
     * binding class.
     */
    public static FragmentHomeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
        return (FragmentHomeBinding)ViewDataBinding.bind(_bindingComponent, view, R.layout.fragment_home);
    }
}
