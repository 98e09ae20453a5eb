/*
 * Declares the views of the appointment details layout and its two bindable variables, a Book and
 * an AppointmentDetailsActivity.ClickHandler. The abstract setters are left to a subclass that
 * writes the values to the views, and the getters return whatever those setters stored. Every
 * inflate and bind overload reaches ViewDataBinding with R.layout.activity_details_appointment.
 * The short forms supply the default binding component, while the deprecated forms take one
 * explicitly.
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
import cn.gallevio.lsk.organization.model.Book;
import cn.gallevio.lsk.organization.ui.appointment.details.AppointmentDetailsActivity;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ActivityDetailsAppointmentBinding extends ViewDataBinding {
  /**
   * The subclass stores this in setClickHandler, and getClickHandler returns it unchanged.
   */
  @Bindable
  public AppointmentDetailsActivity.ClickHandler mClickHandler;

  /**
   * The subclass stores this in setBook, and getBook returns it unchanged; a direct assignment
   * here bypasses whatever update the setter performs.
   */
  @Bindable
  public Book mBook;

  @NonNull
  public final TextView actionText;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final CircleImageView avatarImage;

  @NonNull
  public final CircleImageView avatarImage2;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  @NonNull
  public final TextView job;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView orderText;

  @NonNull
  public final ImageView phoneTitle;

  @NonNull
  public final TextView phone;

  @NonNull
  public final ImageView statusImage;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView remarkText;

  @NonNull
  public final TextView timeText;

  /**
   * All sixteen views are stored exactly as passed, in parameter order, and _localFieldCount goes
   * to ViewDataBinding to size its observable registrations.
   */
  public ActivityDetailsAppointmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView actionText, TextView addressText,
      CircleImageView avatarImage, CircleImageView avatarImage2, View divider1, View divider2,
      View divider3, TextView job, TextView nameText, TextView orderText, ImageView phoneTitle,
      TextView phone, ImageView statusImage, TextView statusText, TextView remarkText,
      TextView timeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionText = actionText;
    this.addressText = addressText;
    this.avatarImage = avatarImage;
    this.avatarImage2 = avatarImage2;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.job = job;
    this.nameText = nameText;
    this.orderText = orderText;
    this.phoneTitle = phoneTitle;
    this.phone = phone;
    this.statusImage = statusImage;
    this.statusText = statusText;
    this.remarkText = remarkText;
    this.timeText = timeText;
  }

  /**
   * Implemented by a subclass; the only way mBook changes here is through that implementation.
   */
  public abstract void setBook(@Nullable Book book);

  @Nullable
  public Book getBook() {
    return mBook;
  }

  public abstract void setClickHandler(@Nullable AppointmentDetailsActivity.ClickHandler clickHandler);

  @Nullable
  public AppointmentDetailsActivity.ClickHandler getClickHandler() {
    return mClickHandler;
  }

  @NonNull
  public static ActivityDetailsAppointmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, and the deprecated four-argument overload does the
    // inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDetailsAppointmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding, and the cast assumes that this
    // layout maps to this class.
    return (ActivityDetailsAppointmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_details_appointment, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDetailsAppointmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDetailsAppointmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root view is not attached, so the
    // caller must add it to a hierarchy.
    return (ActivityDetailsAppointmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_details_appointment, null, false, component);
  }

  public static ActivityDetailsAppointmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDetailsAppointmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view of this layout that is already inflated, instead of inflating a new one, and
    // casts the result to this type.
    return (ActivityDetailsAppointmentBinding) ViewDataBinding.bind(component, view, R.layout.activity_details_appointment);
  }
}
