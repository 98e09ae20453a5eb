/*
 * Declares the abstract binding for the collection layout. It holds a title TextView, a NavBar, a
 * RecyclerView and an ImageView taken from the inflated hierarchy, plus one bindable
 * ServiceGetOrder variable. The concrete subclass supplies the views and implements
 * setServiceGetOrder, while getServiceGetOrder returns the last stored value. Every static helper
 * resolves R.layout.activity_collection and casts the ViewDataBinding it gets, using
 * DataBindingUtil.getDefaultComponent() when no component is passed.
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
import androidx.recyclerview.widget.RecyclerView;

import cn.gallevio.lsk.organization.R;
import cn.gallevio.lsk.organization.model.ServiceGetOrder;

import com.dorriza.base.ui.components.NavBar;

public abstract class ActivityCollectionBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleView;

  @NonNull
  public final NavBar navBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView imageView;

  @Bindable
  public ServiceGetOrder mServiceGetOrder;

  /**
   * The views arrive already cast from the mapped view array and are final, so the same instances
   * are used for the life of the binding.
   */
  public ActivityCollectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleView, NavBar navBar, RecyclerView recyclerView, ImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.navBar = navBar;
    this.recyclerView = recyclerView;
    this.imageView = imageView;
  }

  public abstract void setServiceGetOrder(@Nullable ServiceGetOrder serviceGetOrder);

  @Nullable
  public ServiceGetOrder getServiceGetOrder() {
    return mServiceGetOrder;
  }

  @NonNull
  public static ActivityCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast assumes activity_collection maps to this binding type; root and attachToRoot follow
    // LayoutInflater rules.
    return (ActivityCollectionBinding)inflateInternal(inflater, R.layout.activity_collection, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the root is inflated detached and gets no layout params from a container.
    return (ActivityCollectionBinding)inflateInternal(inflater, R.layout.activity_collection, null, false, component);
  }

  public static ActivityCollectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCollectionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_collection.
    return (ActivityCollectionBinding)bind(component, view, R.layout.activity_collection);
  }
}
