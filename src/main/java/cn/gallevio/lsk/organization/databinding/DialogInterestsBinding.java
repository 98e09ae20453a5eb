/*
 * Holds typed references to the views of the dialog_interests layout (a cancel icon, a list and a
 * title text view) and exposes a bindable selected-interest value. The static inflate and bind
 * methods pass the layout id to the data binding library, which builds the concrete subclass. That
 * subclass supplies the views through the constructor and implements setSelectedInterest.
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
import androidx.recyclerview.widget.RecyclerView;

import cn.gallevio.lsk.organization.R;

public abstract class DialogInterestsBinding extends ViewDataBinding {
    
    @NonNull
    public final ImageView cancelIcon;
    
    @NonNull
    public final RecyclerView recyclerView;
    
    @NonNull
    public final TextView titleText;

    /**
     * A boxed Integer, so null means nothing has been selected or set.
     */
    @Bindable
    public Integer mSelectedInterest;

    public DialogInterestsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView cancelIcon, RecyclerView recyclerView, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelIcon = cancelIcon;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
    }

    /**
     * The implementing class only stores the value; no view is updated from it.
     */
    public abstract void setSelectedInterest(@Nullable Integer selectedInterest);

    @Nullable
    public Integer getSelectedInterest() {
        return mSelectedInterest;
    }

    /**
     * Uses the default binding component; with attachToRoot false the parent only supplies layout
     * parameters.
     */
    @NonNull
    public static DialogInterestsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * No parent is given, so the root comes back detached and the caller must add it.
     */
    @NonNull
    public static DialogInterestsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast holds because the layout id resolves to a subclass of this binding.
     */
    @Deprecated
    @NonNull
    public static DialogInterestsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        return (DialogInterestsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_interests, null, false, _bindingComponent);
    }

    @Deprecated
    @NonNull
    public static DialogInterestsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        return (DialogInterestsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_interests, root, attachToRoot, _bindingComponent);
    }

    /**
     * The view must be the root of an inflated dialog_interests layout, since the layout id picks
     * the binding class.
     */
    public static DialogInterestsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogInterestsBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
        return (DialogInterestsBinding)ViewDataBinding.bind(_bindingComponent, view, R.layout.dialog_interests);
    }
}
