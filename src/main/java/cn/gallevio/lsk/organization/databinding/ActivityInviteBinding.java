/*
 * Declares the typed binding for the activity_invite layout. It holds seven views as public final
 * fields, plus a bindable InviteModel with a getter, an abstract setter and static factories.
 * Every inflate overload ends in ViewDataBinding.inflateInternal with R.layout.activity_invite,
 * and both bind overloads end in ViewDataBinding.bind. The overloads without a component argument
 * pass DataBindingUtil.getDefaultComponent().
 */
package cn.gallevio.lsk.organization.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.gallevio.lsk.organization.R;
import cn.gallevio.lsk.organization.ui.main.invite.InviteModel;

import com.dorriza.base.ui.components.OpenGridView;

public abstract class ActivityInviteBinding extends ViewDataBinding {

    // variables
    @Bindable
    public InviteModel mInviteModel;
    // views
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ImageView qrCodeImage;
    @NonNull
    public final TextView saveText;
    @NonNull
    public final OpenGridView tabGrid;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ImageView topBgImage;
    @NonNull
    public final TextView wechatText;
    /**
     * Returns whatever setInviteModel last stored, or null before the first call.
     */
    @Nullable
    public InviteModel getInviteModel() { return mInviteModel; }
    /**
     * ActivityInviteBindingImpl stores the model, marks it dirty and schedules a rebind.
     */
    public abstract void setInviteModel(@Nullable InviteModel InviteModel);
    /**
     * _localFieldCount is how many observable slots the subclass registers; the views arrive
     * already located by the subclass.
     */
    public ActivityInviteBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout rootLayout
        , ImageView qrCodeImage
        , TextView saveText
        , OpenGridView tabGrid
        , TextView titleText
        , ImageView topBgImage
        , TextView wechatText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.qrCodeImage = qrCodeImage;
        this.saveText = saveText;
        this.tabGrid = tabGrid;
        this.titleText = titleText;
        this.topBgImage = topBgImage;
        this.wechatText = wechatText;
    }
    @NonNull
    public static ActivityInviteBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityInviteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated layout is added to root; otherwise root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityInviteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityInviteBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_invite, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static ActivityInviteBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ActivityInviteBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_invite, null, false, bindingComponent);
    }
    public static ActivityInviteBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityInviteBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds a view already inflated from activity_invite instead of inflating a new one.
        return (ActivityInviteBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.activity_invite);
    }

}
