/*
 * Declares the binding for an organization-bind card that shows an avatar, a name and a bind time
 * and also holds unBind, chat and call views. The six views are final fields handed in by the
 * implementation's constructor, and one bindable OrganizationBind supplies the displayed data. The
 * static factories route to the base class's bind or inflateInternal with R.layout.view_item_bind
 * and cast the result.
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
import cn.gallevio.lsk.organization.model.OrganizationBind;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ViewItemBindBinding extends ViewDataBinding {
    @NonNull
    public final CircleImageView avatar;
    @NonNull
    public final TextView bindTime;
    /**
     * call, chat and unBind are never written by the binding pass; it only exposes them.
     */
    @NonNull
    public final ImageView call;
    @NonNull
    public final ImageView chat;
    @NonNull
    public final TextView name;
    @NonNull
    public final TextView unBind;
    @Nullable
    public OrganizationBind getBind() {
        return bind;
    }

    /**
     * Overridden to store the value, mark it dirty and request a rebind, which refreshes avatar,
     * name and bindTime together.
     */
    public abstract void setBind(@Nullable OrganizationBind bind);

    @Bindable
    public OrganizationBind bind;

    /**
     * Parameters arrive in field order, not slot order: the implementation passes call from slot 6
     * and chat from slot 5.
     */
    public ViewItemBindBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CircleImageView avatar
        , TextView bindTime
        , ImageView call
        , ImageView chat
        , TextView name
        , TextView unBind
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatar = avatar;
        this.bindTime = bindTime;
        this.call = call;
        this.chat = chat;
        this.name = name;
        this.unBind = unBind;
    }
    /**
     * Uses the default component; the cast assumes the tree was built from view_item_bind so every
     * view field is filled.
     */
    public static ViewItemBindBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewItemBindBinding bindWithComponent(@NonNull View view,
          @Nullable Object bindingComponent) {
        return (ViewItemBindBinding)bind(bindingComponent, view, R.layout.view_item_bind);
    }
    @NonNull
    public static ViewItemBindBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewItemBindBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewItemBindBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
         @Nullable Object bindingComponent) {
        return (ViewItemBindBinding)inflateInternal(inflater, R.layout.view_item_bind, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static ViewItemBindBinding inflateWithComponent(@NonNull LayoutInflater inflater,
         @Nullable Object bindingComponent) {
        return (ViewItemBindBinding)inflateInternal(inflater, R.layout.view_item_bind, null, false, bindingComponent);
    }

}
