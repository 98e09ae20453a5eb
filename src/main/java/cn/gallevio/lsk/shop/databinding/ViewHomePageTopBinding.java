/*
 * Declares the binding for the view_home_page_top layout. It binds no variables and only exposes
 * three views found by id: a share ImageView, a title TextView and a top FrameLayout. The static
 * inflate and bind overloads create a binding by inflating that layout or by wrapping an existing
 * view of it. They use the default DataBindingComponent unless one is given.
 */
package cn.gallevio.lsk.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.gallevio.lsk.shop.R;

public abstract class ViewHomePageTopBinding extends ViewDataBinding {
  @NonNull
  public final ImageView share;

  @NonNull
  public final TextView title;

  @NonNull
  public final FrameLayout top;

  /**
   * The subclass passes in the three views it looked up, and they are stored as final fields.
   */
  protected ViewHomePageTopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView share, TextView title, FrameLayout top) {
    super(_bindingComponent, _root, _localFieldCount);
    this.share = share;
    this.title = title;
    this.top = top;
  }

  @NonNull
  public static ViewHomePageTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated view is added to root or only takes its layout
    // params from it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHomePageTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewHomePageTopBinding>inflateInternal(inflater, R.layout.view_home_page_top, root, attachToRoot, component);
  }

  @NonNull
  public static ViewHomePageTopBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHomePageTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewHomePageTopBinding>inflateInternal(inflater, R.layout.view_home_page_top, null, false, component);
  }

  /**
   * For a view already inflated from view_home_page_top; the default component is used.
   */
  public static ViewHomePageTopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewHomePageTopBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewHomePageTopBinding)bind(component, view, R.layout.view_home_page_top);
  }
}
