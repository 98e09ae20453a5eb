/*
 * Holds typed references to the views of the fragment_comprehensive layout and exposes a bindable
 * MenuGroup. The views are a categories list plus an income layout with name, today and
 * money-count text views. The static inflate and bind methods pass the layout id to the data
 * binding library, which builds the concrete subclass. That subclass fills the view fields through
 * the constructor and implements setMenuGroup.
 */
package cn.gallevio.lsk.organization.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.gallevio.lsk.organization.R;
import cn.gallevio.lsk.organization.model.MenuGroup;

public abstract class FragmentComprehensiveBinding extends ViewDataBinding {
    
    @NonNull
    public final RecyclerView categoriesRecycler;
    
    @NonNull
    public final ConstraintLayout incomeLayout;
    
    @NonNull
    public final TextView incomeMoneyCount;
    
    @NonNull
    public final TextView incomeName;
    
    @NonNull
    public final TextView incomeToday;

    /**
     * Last group given to setMenuGroup; it stays null until one is set.
     */
    @Bindable
    public MenuGroup mMenuGroup;

    public FragmentComprehensiveBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView categoriesRecycler, ConstraintLayout incomeLayout, TextView incomeMoneyCount
        , TextView incomeName, TextView incomeToday) {
        super(_bindingComponent, _root, _localFieldCount);
        this.categoriesRecycler = categoriesRecycler;
        this.incomeLayout = incomeLayout;
        this.incomeMoneyCount = incomeMoneyCount;
        this.incomeName = incomeName;
        this.incomeToday = incomeToday;
    }

    /**
     * The implementing class only stores the group; no view is refreshed from it.
     */
    public abstract void setMenuGroup(@Nullable MenuGroup menuGroup);

    @Nullable
    public MenuGroup getMenuGroup() {
        return mMenuGroup;
    }

    /**
     * Uses the default binding component; with attachToRoot false the parent only supplies layout
     * parameters.
     */
    @NonNull
    public static FragmentComprehensiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * No parent is given, so the returned root is detached and must be added by the caller.
     */
    @NonNull
    public static FragmentComprehensiveBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Uses the given component in place of the default one that the other overloads pass.
     */
    @Deprecated
    @NonNull
    public static FragmentComprehensiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        return (FragmentComprehensiveBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_comprehensive, null, false, _bindingComponent);
    }

    @Deprecated
    @NonNull
    public static FragmentComprehensiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        return (FragmentComprehensiveBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_comprehensive, root, attachToRoot, _bindingComponent);
    }

    /**
     * The view must be the root of an inflated fragment_comprehensive layout, since the layout id
     * picks the binding class.
     */
    public static FragmentComprehensiveBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentComprehensiveBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
        return (FragmentComprehensiveBinding)ViewDataBinding.bind(_bindingComponent, view, R.layout.fragment_comprehensive);
    }
}
