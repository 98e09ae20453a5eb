/*
 * Declares the typed binding for the member item layout, exposing the avatar image and the name
 * text view alongside the bound Member. Each static inflate and bind overload resolves to
 * R.layout.view_item_member through ViewDataBinding. A concrete subclass implements setMember to
 * update the views.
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
import cn.gallevio.lsk.organization.model.Member;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ViewItemMemberBinding extends ViewDataBinding {
  /**
   * The circular avatar view, assigned once in the constructor.
   */
  @NonNull
  public final CircleImageView avatarImage;

  /**
   * The member's name view, assigned once in the constructor.
   */
  @NonNull
  public final TextView nameText;

  /**
   * Holds the last member passed to setMember, and getMember returns this reference.
   */
  @Bindable
  public Member mMember;

  /**
   * The subclass resolves the avatar and name views and hands them up here, so they become final
   * public fields.
   */
  public ViewItemMemberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView avatarImage, TextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.nameText = nameText;
  }

  /**
   * Implementations store the member and request a rebind. Null is accepted.
   */
  public abstract void setMember(@Nullable Member member);

  @Nullable
  public Member getMember() {
    return mMember;
  }

  @NonNull
  public static ViewItemMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewItemMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component set through DataBindingUtil. When attachToRoot is true the view
    // is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewItemMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_item_member, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewItemMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_item_member, null, false, component);
  }

  public static ViewItemMemberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewItemMemberBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from view_item_member.
    return (ViewItemMemberBinding)bind(component, view, R.layout.view_item_member);
  }
}
