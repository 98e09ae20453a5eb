/*
 * Declares the binding for the team row: nine view references, set once in the constructor, plus
 * the bound OrganizationTeam. The views are an avatar, income, name, time, a type icon and four
 * type labels. The static bind and inflate methods build the concrete binding for
 * R.layout.view_item_team, and the short forms use DataBindingUtil's default component. setTeam is
 * left to the subclass, which stores the team, marks it dirty and requests a rebind.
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
import cn.gallevio.lsk.organization.model.OrganizationTeam;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ViewItemTeamBinding extends ViewDataBinding {

    /**
     * Set by setTeam in the subclass and returned by getTeam.
     */
    @Bindable
    public OrganizationTeam mTeam;
    @NonNull
    public final CircleImageView avatar;
    @NonNull
    public final TextView income;
    @NonNull
    public final TextView name;
    @NonNull
    public final TextView time;
    @NonNull
    public final ImageView typeIcon;
    @NonNull
    public final TextView typeOne;
    @NonNull
    public final TextView typeTwo;
    @NonNull
    public final TextView typeThree;
    @NonNull
    public final TextView typeFour;

    /**
     * localFieldCount is the number of observable fields the superclass tracks; the subclass
     * passes 0.
     */
    public ViewItemTeamBinding(Object bindingComponent, View root, int localFieldCount
        , CircleImageView avatar
        , TextView income
        , TextView name
        , TextView time
        , ImageView typeIcon
        , TextView typeOne
        , TextView typeTwo
        , TextView typeThree
        , TextView typeFour
        ) {
        super(bindingComponent, root, localFieldCount);
        this.avatar = avatar;
        this.income = income;
        this.name = name;
        this.time = time;
        this.typeIcon = typeIcon;
        this.typeOne = typeOne;
        this.typeTwo = typeTwo;
        this.typeThree = typeThree;
        this.typeFour = typeFour;
    }

    /**
     * The short form delegates with the default component.
     */
    public static ViewItemTeamBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewItemTeamBinding bind(@NonNull View view, @Nullable Object dataBindingComponent) {
        // Binds an already inflated view_item_team root with the given component.
        return (ViewItemTeamBinding) ViewDataBinding.bind(dataBindingComponent, view, R.layout.view_item_team);
    }

    @NonNull
    public static ViewItemTeamBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewItemTeamBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewItemTeamBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent,
            @Nullable Object dataBindingComponent) {
        // inflateInternal inflates view_item_team and adds it to viewGroup only when
        // attachToParent is true.
        return (ViewItemTeamBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.view_item_team, viewGroup, attachToParent, dataBindingComponent);
    }

    @Deprecated
    @NonNull
    public static ViewItemTeamBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object dataBindingComponent) {
        // Inflates the same layout without a parent, so the root is not attached.
        return (ViewItemTeamBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.view_item_team, null, false, dataBindingComponent);
    }

    @Nullable
    public OrganizationTeam getTeam() {
        return mTeam;
    }

    public abstract void setTeam(@Nullable OrganizationTeam Team);
}
