/*
 * Holds typed references to the views of the dialog_project layout and exposes a bindable
 * StoreService as the project shown. The views are a cover image, name and price texts, a list and
 * a save button. The static inflate and bind methods hand the layout id to the data binding
 * library, which builds the concrete subclass. That subclass fills the view fields through the
 * constructor and implements setProject, so the cover, name and price follow the project on the
 * next binding pass.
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
import cn.gallevio.lsk.organization.model.StoreService;

public abstract class DialogProjectBinding extends ViewDataBinding {
    
    @NonNull
    public final ImageView coverImage;
    
    @NonNull
    public final TextView priceText;
    
    @NonNull
    public final RecyclerView recyclerView;
    
    @NonNull
    public final TextView saveButton;
    
    @NonNull
    public final TextView nameText;

    /**
     * The current project; it is null until setProject is called, and a null project leaves the
     * bound views empty.
     */
    @Bindable
    public StoreService mProject;

    public DialogProjectBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView coverImage, TextView priceText, RecyclerView recyclerView, TextView saveButton
        , TextView nameText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.coverImage = coverImage;
        this.priceText = priceText;
        this.recyclerView = recyclerView;
        this.saveButton = saveButton;
        this.nameText = nameText;
    }

    /**
     * Implementations store the project and schedule a rebind; writing mProject directly does not
     * refresh the views.
     */
    public abstract void setProject(@Nullable StoreService project);

    @Nullable
    public StoreService getProject() {
        return mProject;
    }

    /**
     * Uses the default binding component; with attachToRoot false the parent only supplies layout
     * parameters.
     */
    @NonNull
    public static DialogProjectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflated with no parent, so the caller must add the root itself.
     */
    @NonNull
    public static DialogProjectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogProjectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        return (DialogProjectBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_project, null, false, _bindingComponent);
    }

    @Deprecated
    @NonNull
    public static DialogProjectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        return (DialogProjectBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_project, root, attachToRoot, _bindingComponent);
    }

    /**
     * The view must be the root of an inflated dialog_project layout, since the layout id picks
     * the binding class.
     */
    public static DialogProjectBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogProjectBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
        return (DialogProjectBinding)ViewDataBinding.bind(_bindingComponent, view, R.layout.dialog_project);
    }
}
