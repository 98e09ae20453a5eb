/*
 * Typed binding base for the view_item_affiche layout, holding six view references, with the
 * avatar typed as a Material ShapeableImageView, and one bindable OtherMsg, mMessage. A concrete
 * subclass passes the views to the constructor and implements setMessage, which controls how the
 * message reaches the views; getMessage only reads the field back. The static inflate and bind
 * methods go through ViewDataBinding with the view_item_affiche layout id.
 */
package com.gallevio.message.databinding;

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

import com.google.android.material.imageview.ShapeableImageView;
import com.gallevio.message.R;
import com.gallevio.message.model.OtherMsg;

public abstract class ViewItemAfficheBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView avatarImage;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final View dividerView;

  @NonNull
  public final TextView fromNameText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  /**
   * Null until setMessage assigns it, so getMessage can return null.
   */
  @Bindable
  public OtherMsg mMessage;

  /**
   * The three TextView parameters are told apart only by position. The caller's argument order
   * therefore fixes which view becomes fromNameText, subtitleText and titleText.
   */
  public ViewItemAfficheBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView avatarImage, ImageView iconImage, View dividerView, TextView fromNameText,
      TextView subtitleText, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.iconImage = iconImage;
    this.dividerView = dividerView;
    this.fromNameText = fromNameText;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }

  public abstract void setMessage(@Nullable OtherMsg message);

  @Nullable
  public OtherMsg getMessage() {
    return mMessage;
  }

  /**
   * Inflates with the default component, with no parent and without attaching, so the caller must
   * add the returned root to a hierarchy.
   */
  @NonNull
  public static ViewItemAfficheBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewItemAfficheBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewItemAfficheBinding>inflateInternal(inflater, R.layout.view_item_affiche, null, false, component);
  }

  /**
   * With a parent, LayoutInflater gives the root that parent's layout params. When attachToRoot is
   * true, the root is also added to the parent.
   */
  @NonNull
  public static ViewItemAfficheBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewItemAfficheBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewItemAfficheBinding>inflateInternal(inflater, R.layout.view_item_affiche, root, attachToRoot, component);
  }

  /**
   * Wraps a view_item_affiche hierarchy that is already inflated, using the default component.
   */
  public static ViewItemAfficheBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewItemAfficheBinding bind(@NonNull View view, @Nullable Object component) {
    return ViewDataBinding.<ViewItemAfficheBinding>bind(component, view, R.layout.view_item_affiche);
  }
}
