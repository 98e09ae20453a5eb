/*
 * Abstract binding for the view_item_appointment layout, which displays one Book. It exposes the
 * avatar, line, nickname, phone, point, name, time and status views plus a bindable Book. setBook
 * is abstract so the concrete class can mark itself dirty and schedule a rebind, and getBook
 * returns the stored value. The inflate and bind overloads without a component pass
 * DataBindingUtil's default component to the forms that hand the layout id to ViewDataBinding.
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
import cn.gallevio.lsk.organization.model.Book;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ViewItemAppointmentBinding extends ViewDataBinding {
    @NonNull
    public final CircleImageView avatarView;
    /**
     * lineView and pointView are plain Views. The concrete class maps them by id and binds nothing
     * to them.
     */
    @NonNull
    public final View lineView;
    @NonNull
    public final TextView nicknameView;
    @NonNull
    public final TextView phoneView;
    @NonNull
    public final View pointView;
    @NonNull
    public final TextView nameView;
    @NonNull
    public final TextView timeView;
    @NonNull
    public final TextView statusView;
    /**
     * Written by setBook and read by executeBindings. A null book makes every text view bind null.
     */
    @Bindable
    public Book mBook;
    /**
     * The eight views arrive in this parameter order. The concrete class reads them from
     * non-sequential indexes in the bindings array.
     */
    public ViewItemAppointmentBinding(Object _bindingComponent, View _root, int _localFieldCount
            , CircleImageView avatarView, View lineView, TextView nicknameView, TextView phoneView
            , View pointView, TextView nameView, TextView timeView, TextView statusView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarView = avatarView;
        this.lineView = lineView;
        this.nicknameView = nicknameView;
        this.phoneView = phoneView;
        this.pointView = pointView;
        this.nameView = nameView;
        this.timeView = timeView;
        this.statusView = statusView;
    }
    /**
     * Implementations store the book and request a rebind, and null is accepted.
     */
    public abstract void setBook(@Nullable Book book);
    @Nullable
    public Book getBook() {
        return mBook;
    }
    @NonNull
    public static ViewItemAppointmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewItemAppointmentBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable Object bindingComponent) {
        // A null parent and attachToRoot false leave attaching the root to the caller.
        return inflate(inflater, null, false, bindingComponent);
    }

    @NonNull
    public static ViewItemAppointmentBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewItemAppointmentBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With a root but attachToRoot false, the root only supplies layout params.
        return ViewDataBinding.inflateInternal(inflater, R.layout.view_item_appointment, root, attachToRoot, bindingComponent);
    }

    public static ViewItemAppointmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewItemAppointmentBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast relies on the layout id choosing this binding class.
        return (ViewItemAppointmentBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.view_item_appointment);
    }
}
