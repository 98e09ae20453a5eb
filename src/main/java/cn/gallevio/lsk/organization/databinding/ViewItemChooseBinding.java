/*
 * Abstract holder for the view_item_choose layout: an avatar, a choose icon, title, name and
 * book-count text views, plus the Artificer they display. The static inflate and bind methods load
 * or attach that layout through ViewDataBinding and cast the result to this type. A subclass
 * supplies setArtificer and the code that copies the artificer's fields into these views;
 * getArtificer only returns the last value stored in mArtificer.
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
import cn.gallevio.lsk.organization.model.Artificer;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ViewItemChooseBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView avatarView;

  @NonNull
  public final ImageView chooseIconView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final TextView bookCountView;

  /**
   * Filled by the subclass's setArtificer before it requests a rebind; getArtificer reads it back.
   */
  @Bindable
  public Artificer mArtificer;

  /**
   * The views arrive already located from the mapped layout, and _localFieldCount goes straight to
   * ViewDataBinding as the number of observed fields.
   */
  public ViewItemChooseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView avatarView, ImageView chooseIconView, TextView titleView, TextView nameView,
      TextView bookCountView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarView = avatarView;
    this.chooseIconView = chooseIconView;
    this.titleView = titleView;
    this.nameView = nameView;
    this.bookCountView = bookCountView;
  }

  public abstract void setArtificer(@Nullable Artificer Artificer);

  @Nullable
  public Artificer getArtificer() {
    return mArtificer;
  }

  @NonNull
  public static ViewItemChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component registered on DataBindingUtil, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewItemChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.view_item_choose and returns the binding created for it;
    // the cast throws ClassCastException if that layout yields a different binding type.
    return (ViewItemChooseBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_item_choose, root, attachToRoot, component);
  }

  @NonNull
  public static ViewItemChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewItemChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the view is inflated unattached, as if root were null and attachToRoot
    // false.
    return (ViewItemChooseBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_item_choose, null, false, component);
  }

  public static ViewItemChooseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewItemChooseBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to a view of this layout that is already inflated instead of inflating a new one.
    return (ViewItemChooseBinding) ViewDataBinding.bind(component, view, R.layout.view_item_choose);
  }
}
