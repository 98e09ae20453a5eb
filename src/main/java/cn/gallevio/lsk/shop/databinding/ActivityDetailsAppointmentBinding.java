/*
 * Abstract binding for the appointment details layout. It holds sixteen view references and two
 * bindable variables: a click handler and a Book with the details. The constructor only stores the
 * views it is given; a subclass implements the two setters and decides which views they update.
 * The static inflate and bind factories pass R.layout.activity_details_appointment to the data
 * binding library, using DataBindingUtil's default component when none is given.
 */
package cn.gallevio.lsk.shop.databinding;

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

import cn.gallevio.lsk.shop.R;
import cn.gallevio.lsk.shop.model.Book;
import cn.gallevio.lsk.shop.ui.appointment.details.AppointmentDetailsActivity;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ActivityDetailsAppointmentBinding extends ViewDataBinding {

    /**
     * Handler for taps on this screen, set through setClickHandler. It is null until set.
     */
    @Bindable
    protected AppointmentDetailsActivity.ClickHandler mClickHandler;
    /**
     * The appointment being shown. getDetails returns whatever was last set, or null.
     */
    @Bindable
    protected Book mDetails;
    @NonNull
    public final TextView cancel;
    @NonNull
    public final TextView comfit;
    @NonNull
    public final CircleImageView cover;
    @NonNull
    public final CircleImageView cover1;
    @NonNull
    public final View line;
    @NonNull
    public final View line1;
    @NonNull
    public final View line2;
    @NonNull
    public final TextView name;
    @NonNull
    public final TextView name1;
    @NonNull
    public final TextView phone;
    @NonNull
    public final ImageView phoneBut;
    @NonNull
    public final TextView price;
    @NonNull
    public final ImageView serviceCover;
    @NonNull
    public final TextView text;
    @NonNull
    public final TextView text1;
    @NonNull
    public final TextView title;

    /**
     * Several parameters share a type (nine TextViews, two CircleImageViews, three Views), so a
     * caller that swaps two of them still compiles but binds the wrong views. The order here must
     * match the order the subclass passes.
     */
    protected ActivityDetailsAppointmentBinding(Object _bindingComponent, View _root,
                                                int _localFieldCount, TextView cancel, TextView comfit, CircleImageView cover, CircleImageView cover1,
                                                View line, View line1, View line2, TextView name, TextView name1, TextView phone, ImageView phoneBut,
                                                TextView price, ImageView serviceCover, TextView text, TextView text1, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancel = cancel;
        this.comfit = comfit;
        this.cover = cover;
        this.cover1 = cover1;
        this.line = line;
        this.line1 = line1;
        this.line2 = line2;
        this.name = name;
        this.name1 = name1;
        this.phone = phone;
        this.phoneBut = phoneBut;
        this.price = price;
        this.serviceCover = serviceCover;
        this.text = text;
        this.text1 = text1;
        this.title = title;
    }

    /**
     * Implementations store the handler so the layout's click bindings can reach it.
     */
    public abstract void setClickHandler(@Nullable AppointmentDetailsActivity.ClickHandler ClickHandler);

    @Nullable
    public AppointmentDetailsActivity.ClickHandler getClickHandler() { return mClickHandler; }

    /**
     * Implementations store the book and schedule a rebind of the views that show it.
     */
    public abstract void setDetails(@Nullable Book Details);

    @Nullable
    public Book getDetails() { return mDetails; }

    @NonNull
    public static ActivityDetailsAppointmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component and attaches according to attachToRoot.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityDetailsAppointmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates activity_details_appointment and casts the result to this binding.
        return ViewDataBinding.<ActivityDetailsAppointmentBinding>inflateInternal(inflater, R.layout.activity_details_appointment, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityDetailsAppointmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityDetailsAppointmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must place the root view
        // itself.
        return ViewDataBinding.<ActivityDetailsAppointmentBinding>inflateInternal(inflater, R.layout.activity_details_appointment, null, false, bindingComponent);
    }

    public static ActivityDetailsAppointmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityDetailsAppointmentBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds a view already inflated from activity_details_appointment. The cast assumes that
        // layout produced it.
        return (ActivityDetailsAppointmentBinding)bind(bindingComponent, view, R.layout.activity_details_appointment);
    }
}
