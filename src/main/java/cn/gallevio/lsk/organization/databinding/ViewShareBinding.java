/*
 * Declares the binding type for the share layout. It exposes four views, a CircleImageView avatar,
 * name and code TextViews and an ImageView, and a @Bindable InviteModel that a subclass stores
 * through setModel. The static inflate and bind overloads all resolve to R.layout.view_share. They
 * take DataBindingUtil.getDefaultComponent() when no component is passed. The views are handed in
 * once through the constructor and cannot be replaced afterwards.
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

import cn.gallevio.lsk.organization.ui.main.invite.InviteModel;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ViewShareBinding extends ViewDataBinding {
  /**
   * A round-cropping ImageView from the de.hdodenhof circleimageview library.
   */
  @NonNull
  public final CircleImageView avatar;
  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView codeText;

  @NonNull
  public final ImageView imageView;

  @Bindable
  public InviteModel mModel;

  /**
   * The subclass passes in the views it located from the layout; the fields are final, so they
   * stay fixed for the binding's lifetime.
   */
  public ViewShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView avatar, TextView nameText,
      TextView codeText, ImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.nameText = nameText;
    this.codeText = codeText;
    this.imageView = imageView;
  }

  /**
   * Implementations must assign mModel, since getModel returns that field.
   */
  public abstract void setModel(@Nullable InviteModel Model);

  @Nullable
  public InviteModel getModel() {
    return mModel;
  }

  @NonNull
  public static ViewShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, cn.gallevio.lsk.organization.R.layout.view_share, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ViewShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with a null parent and attachToRoot false, so the view comes back detached.
    return ViewDataBinding.inflateInternal(inflater, cn.gallevio.lsk.organization.R.layout.view_share, null, false, bindingComponent);
  }

  public static ViewShareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewShareBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast expects the binding created for this layout.
    return (ViewShareBinding)ViewDataBinding.bind(bindingComponent, view, cn.gallevio.lsk.organization.R.layout.view_share);
  }
}
