/*
 * Typed handle for the picture dialog layout, exposing two text views and no bindable variables.
 * Its inflate and bind overloads all resolve to the library's inflateInternal or bind with
 * R.layout.dialog_picture, and they supply the default component when none is given.
 */
package cn.gallevio.lsk.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.gallevio.lsk.store.R;

public abstract class DialogPictureBinding extends ViewDataBinding {
  @NonNull
  public final TextView countableText;

  @NonNull
  public final TextView pictureText;

  /**
   * _localFieldCount is the number of observed fields; DialogPictureBindingImpl passes 0.
   */
  public DialogPictureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView countableText, TextView pictureText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countableText = countableText;
    this.pictureText = pictureText;
  }

  @NonNull
  public static DialogPictureBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes through the deprecated component overload with the default component; the inflated
    // view is not attached to a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated view to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogPictureBinding>inflateInternal(inflater, R.layout.dialog_picture, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogPictureBinding>inflateInternal(inflater, R.layout.dialog_picture, null, false, component);
  }

  public static DialogPictureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPictureBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast to this type assumes the view was inflated from dialog_picture.
    return (DialogPictureBinding)bind(component, view, R.layout.dialog_picture);
  }
}
