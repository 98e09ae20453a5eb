/*
 * Holds typed references to the views of the dialog_edit_time layout and exposes a bindable title
 * string. The views are two wheels for picking a date and a time, plus cancel, complete and title
 * text views. The static inflate and bind methods hand the layout id to the data binding library,
 * which builds the concrete subclass. That subclass fills the view fields through the constructor
 * and implements setTitle, so a new title reaches the title text view on the next binding pass.
 */
package cn.gallevio.lsk.organization.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.gallevio.lsk.organization.R;

import com.contrarywind.view.WheelView;

public abstract class DialogEditTimeBinding extends ViewDataBinding {
    
    @NonNull
    public final TextView cancelButton;
    
    @NonNull
    public final TextView completeButton;
    
    @NonNull
    public final WheelView datesWheel;
    
    @NonNull
    public final WheelView timeWheel;
    
    @NonNull
    public final TextView titleText;

    /**
     * Last title given to setTitle, read back by getTitle and by the subclass when it rebinds; it
     * stays null until a title is set.
     */
    @Bindable
    public String mTitle;

    public DialogEditTimeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView cancelButton, TextView completeButton, WheelView datesWheel, WheelView timeWheel
        , TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelButton = cancelButton;
        this.completeButton = completeButton;
        this.datesWheel = datesWheel;
        this.timeWheel = timeWheel;
        this.titleText = titleText;
    }

    /**
     * Implementations store the title and schedule a rebind; assigning mTitle directly skips that
     * step, so the view keeps its old text.
     */
    public abstract void setTitle(@Nullable String title);

    @Nullable
    public String getTitle() {
        return mTitle;
    }

    /**
     * Uses the default binding component; with attachToRoot false the parent only supplies layout
     * parameters.
     */
    @NonNull
    public static DialogEditTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent, so the returned root is detached and the caller must add it
     * somewhere.
     */
    @NonNull
    public static DialogEditTimeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogEditTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        return (DialogEditTimeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_edit_time, null, false, _bindingComponent);
    }

    @Deprecated
    @NonNull
    public static DialogEditTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        return (DialogEditTimeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_edit_time, root, attachToRoot, _bindingComponent);
    }

    /**
     * The view must be the root of an inflated dialog_edit_time layout, because the layout id
     * decides which binding class is built.
     */
    public static DialogEditTimeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogEditTimeBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
        return (DialogEditTimeBinding)ViewDataBinding.bind(_bindingComponent, view, R.layout.dialog_edit_time);
    }
}
