/*
 * Declares the typed binding for the activity_member layout, with four views held as public final
 * fields and no bound variables. Static bind and inflate helpers resolve to ViewDataBinding.bind
 * or ViewDataBinding.inflateInternal with R.layout.activity_member. They use
 * DataBindingUtil.getDefaultComponent() where no component is given.
 */
package cn.gallevio.lsk.organization.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import cn.gallevio.lsk.organization.R;
import cn.gallevio.lsk.organization.widget.MemberFilterView;

import com.dorriza.base.ui.components.NavBar;

public abstract class ActivityMemberBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout rootLayout;
    @NonNull
    public final DrawerLayout drawerLayout;
    @NonNull
    public final MemberFilterView filterView;
    @NonNull
    public final NavBar navBar;
    /**
     * localFieldCount is how many observables the subclass registers; ActivityMemberBindingImpl
     * passes 0.
     */
    public ActivityMemberBinding(Object component, View view, int localFieldCount, FrameLayout rootLayout, DrawerLayout drawerLayout, MemberFilterView filterView, NavBar navBar) {
        super(component, view, localFieldCount);
        this.rootLayout = rootLayout;
        this.drawerLayout = drawerLayout;
        this.filterView = filterView;
        this.navBar = navBar;
    }

    public static ActivityMemberBinding bind(@NonNull View view) {
        // Binds an existing view that was inflated from activity_member.
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMemberBinding bindWithComponent(@NonNull View view, @Nullable Object component) {
        return (ActivityMemberBinding)ViewDataBinding.bind(component, view, R.layout.activity_member);
    }

    @NonNull
    public static ActivityMemberBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with no parent.
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMemberBinding inflateWithParent(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent supplies layout parameters, and with attachToParent true the inflated layout is
        // also added to it.
        return inflateWithParentAndComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityMemberBinding inflateWithParentAndComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        return (ActivityMemberBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_member, parent, attachToParent, component);
    }

    @Deprecated
    @NonNull
    public static ActivityMemberBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityMemberBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_member, null, false, component);
    }
}
