/*
 * Declares the typed handle for the view_item_store_tab layout. It exposes the indicator image and
 * the title text, and holds a single Boolean selected flag whose setter is abstract. The static
 * inflate and bind overloads resolve R.layout.view_item_store_tab through ViewDataBinding. They
 * supply DataBindingUtil's default component when none is given.
 */
package cn.gallevio.lsk.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import cn.gallevio.lsk.shop.R;

public abstract class ViewItemStoreTabBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Both views are public so callers can reach the indicator and the title directly.
     */
    @NonNull
    public final android.widget.ImageView ivIndicator;
    @NonNull
    public final android.widget.TextView tvTitle;
  // variables
    @Bindable
    protected Boolean mSelected;

  /**
   * _localFieldCount is the number of observable fields tracked; the concrete binding passes 0.
   */
  protected ViewItemStoreTabBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
      , @NonNull android.widget.ImageView ivIndicator
      , @NonNull android.widget.TextView tvTitle
      ) {
      super(_bindingComponent, _root, _localFieldCount);
      this.ivIndicator = ivIndicator;
      this.tvTitle = tvTitle;
  }
  //getters and abstract setters
  public abstract void setSelected(@Nullable Boolean Selected);
  @Nullable
  public Boolean getSelected() {
    return mSelected;
  }

  @NonNull
    public static ViewItemStoreTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewItemStoreTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ViewItemStoreTabBinding>inflateInternal(inflater, R.layout.view_item_store_tab, root, attachToRoot, component);
    }
    @NonNull
    public static ViewItemStoreTabBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewItemStoreTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false inflates the tab standalone.
        return androidx.databinding.ViewDataBinding.<ViewItemStoreTabBinding>inflateInternal(inflater, R.layout.view_item_store_tab, null, false, component);
    }
    /**
     * Wraps an already inflated view; the cast assumes it came from view_item_store_tab.
     */
    public static ViewItemStoreTabBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewItemStoreTabBinding bind(@NonNull View view, @Nullable Object component) {
      return (ViewItemStoreTabBinding) androidx.databinding.ViewDataBinding.bind(component, view, R.layout.view_item_store_tab);
    }
}
