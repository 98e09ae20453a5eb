/*
 * Declares the typed view holder for the activity_edit_reserve layout. It exposes nineteen final
 * view references and three bindable variables: click handler, member and model. Its static
 * inflate and bind entry points all go into ViewDataBinding with that layout id. The setters are
 * abstract, so a concrete subclass does the dirty tracking and rebinding, while the getters here
 * just return whatever the field holds. A caller inflates or binds first, then sets the variables.
 */
package cn.gallevio.lsk.organization.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.gallevio.lsk.organization.R;
import cn.gallevio.lsk.organization.model.Member;
import cn.gallevio.lsk.organization.ui.reserve.EditReserveActivity;
import cn.gallevio.lsk.organization.ui.reserve.EditReserveModel;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ActivityEditReserveBinding extends ViewDataBinding {
    /**
     * Written by the subclass's setClickHandler, which also flags the handler dirty and requests a
     * rebind; assigning this public field directly does neither.
     */
    @Bindable
    public EditReserveActivity.ClickHandler mClickHandler;
    @Bindable
    public Member mMember;
    @Bindable
    public EditReserveModel mModel;
    /**
     * All view references are final and set once in the constructor, so one binding instance
     * always points at one view tree.
     */
    @NonNull
    public final CircleImageView avatarImage;
    @NonNull
    public final TextView chooseItemText;
    @NonNull
    public final View personLine;
    @NonNull
    public final EditText phoneText;
    @NonNull
    public final View phoneView;
    @NonNull
    public final TextView projectText;
    @NonNull
    public final View projectView;
    @NonNull
    public final EditText remarkText;
    @NonNull
    public final TextView projectLabel;
    @NonNull
    public final TextView timeLabel;
    @NonNull
    public final TextView personLabel;
    @NonNull
    public final TextView phoneLabel;
    @NonNull
    public final TextView remarkLabel;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final View timeView;
    @NonNull
    public final TextView nameView;
    @NonNull
    public final RelativeLayout timeLayout;
    @NonNull
    public final TextView personText;
    @NonNull
    public final LinearLayout view4;
    /**
     * _localFieldCount tells ViewDataBinding how many observable slots to track. The views arrive
     * already resolved and cast by the subclass, and must follow this parameter order.
     */
    public ActivityEditReserveBinding(Object _bindingComponent, View _root, int _localFieldCount
            , CircleImageView avatarImage, TextView chooseItemText, View personLine,
                                         EditText phoneText, View phoneView, TextView projectText, View projectView,
                                         EditText remarkText, TextView projectLabel, TextView timeLabel,
                                         TextView personLabel, TextView phoneLabel, TextView remarkLabel,
                                         TextView timeText, View timeView, TextView nameView,
                                         RelativeLayout timeLayout, TextView personText, LinearLayout view4) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarImage = avatarImage;
        this.chooseItemText = chooseItemText;
        this.personLine = personLine;
        this.phoneText = phoneText;
        this.phoneView = phoneView;
        this.projectText = projectText;
        this.projectView = projectView;
        this.remarkText = remarkText;
        this.projectLabel = projectLabel;
        this.timeLabel = timeLabel;
        this.personLabel = personLabel;
        this.phoneLabel = phoneLabel;
        this.remarkLabel = remarkLabel;
        this.timeText = timeText;
        this.timeView = timeView;
        this.nameView = nameView;
        this.timeLayout = timeLayout;
        this.personText = personText;
        this.view4 = view4;
    }

    /**
     * Inflates without a parent, using the default component held by DataBindingUtil.
     */
    @NonNull
    public static ActivityEditReserveBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot true the inflated view is added to root; with false, root only supplies
     * layout params.
     */
    @NonNull
    public static ActivityEditReserveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                     boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityEditReserveBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup root, boolean attachToRoot,
                                                     @Nullable Object component) {
        // The cast holds because inflateInternal returns the binding class registered for
        // activity_edit_reserve.
        return ((ActivityEditReserveBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_edit_reserve, root, attachToRoot, component));
    }

    @Deprecated
    @NonNull
    public static ActivityEditReserveBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ((ActivityEditReserveBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_edit_reserve, null, false, component));
    }

    /**
     * Expects a view that was inflated from activity_edit_reserve, not an arbitrary view.
     */
    public static ActivityEditReserveBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityEditReserveBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityEditReserveBinding)ViewDataBinding.bind(component, view, R.layout.activity_edit_reserve);
    }

    /**
     * Abstract so the implementation can mark the model dirty and schedule a rebind; getModel only
     * reads the stored field.
     */
    public abstract void setModel(@Nullable EditReserveModel model);

    @Nullable
    public EditReserveModel getModel() {
        return mModel;
    }

    public abstract void setMember(@Nullable Member member);

    @Nullable
    public Member getMember() {
        return mMember;
    }

    public abstract void setClickHandler(@Nullable EditReserveActivity.ClickHandler clickHandler);

    @Nullable
    public EditReserveActivity.ClickHandler getClickHandler() {
        return mClickHandler;
    }
}
