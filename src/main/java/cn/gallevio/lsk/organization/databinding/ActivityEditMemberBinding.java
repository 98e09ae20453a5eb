package cn.gallevio.lsk.organization.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.gallevio.lsk.organization.R;
import cn.gallevio.lsk.organization.ui.member.EditMemberActivity;
import cn.gallevio.lsk.organization.ui.member.EditMemberModel;

/**
 * Declares the typed binding for the activity_edit_member layout, exposing its root FrameLayout
 * and a TextView alongside two bindable variables: an EditMemberModel and an
 * EditMemberActivity.ClickHandler. Each static inflate and bind overload goes through
 * ViewDataBinding with R.layout.activity_edit_member and casts to this type. A concrete subclass
 * implements the setters, while the getters here read the stored fields directly.
 */
public abstract class ActivityEditMemberBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout rootLayout;
    @NonNull
    public final TextView textView;

    /**
     * Named mModel although the accessors use the name memberModel; the getter reads this field.
     */
    @Bindable
    public EditMemberModel mModel;

    @Bindable
    public EditMemberActivity.ClickHandler mClickHandler;

    /**
     * Hands the component, root view and observed local field count to ViewDataBinding, then keeps
     * the two views the subclass extracted.
     */
    public ActivityEditMemberBinding(Object component, View view, int localFieldCount,
                                        FrameLayout rootLayout, TextView textView) {
        super(component, view, localFieldCount);
        this.rootLayout = rootLayout;
        this.textView = textView;
    }

    /**
     * Abstract so the subclass can store the model and schedule a rebind of the views that depend
     * on it.
     */
    public abstract void setMemberModel(@Nullable EditMemberModel memberModel);

    @Nullable
    public EditMemberModel getMemberModel() {
        return mModel;
    }

    public abstract void setClickHandler(@Nullable EditMemberActivity.ClickHandler clickHandler);

    @Nullable
    public EditMemberActivity.ClickHandler getClickHandler() {
        return mClickHandler;
    }

    @NonNull
    public static ActivityEditMemberBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityEditMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityEditMemberBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_edit_member, null, false, component);
    }

    @NonNull
    public static ActivityEditMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityEditMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With a non-null root and attachToRoot false, root only supplies layout parameters and
        // the new view is not added to it.
        return (ActivityEditMemberBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_edit_member, root, attachToRoot, component);
    }

    /**
     * The view must be the root of an activity_edit_member layout, since the binding is found by
     * that layout id.
     */
    public static ActivityEditMemberBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityEditMemberBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (ActivityEditMemberBinding)ViewDataBinding.bind(component, view, R.layout.activity_edit_member);
    }
}
