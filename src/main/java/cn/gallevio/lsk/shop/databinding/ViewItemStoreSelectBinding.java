/*
 * Declares the typed handle for the view_item_store_select layout. It exposes the select icon and
 * holds a Store item and a Boolean select flag, whose setters are left abstract for the concrete
 * binding. Every static inflate and bind overload ends in ViewDataBinding with
 * R.layout.view_item_store_select. The overloads without a component argument pass
 * DataBindingUtil's default component.
 */
package cn.gallevio.lsk.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import cn.gallevio.lsk.shop.R;
import cn.gallevio.lsk.shop.model.Store;

public abstract class ViewItemStoreSelectBinding extends androidx.databinding.ViewDataBinding {

    /**
     * The only view exposed publicly; the row's text views stay private to the concrete binding.
     */
    @NonNull
    public final android.widget.ImageView ivSelect;
  // variables
    @Bindable
    protected Boolean mSelect;
    @Bindable
    protected Store mItem;

  /**
   * _localFieldCount is the number of observable fields the binding tracks; the concrete binding
   * passes 0.
   */
  protected ViewItemStoreSelectBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
      , @NonNull android.widget.ImageView ivSelect
      ) {
      super(_bindingComponent, _root, _localFieldCount);
      this.ivSelect = ivSelect;
  }
  //getters and abstract setters
  public abstract void setSelect(@Nullable Boolean Select);
  @Nullable
  public Boolean getSelect() {
    return mSelect;
  }
  public abstract void setItem(@Nullable Store Item);
  @Nullable
  public Store getItem() {
    return mItem;
  }

  @NonNull
    public static ViewItemStoreSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewItemStoreSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ViewItemStoreSelectBinding>inflateInternal(inflater, R.layout.view_item_store_select, root, attachToRoot, component);
    }
    @NonNull
    public static ViewItemStoreSelectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewItemStoreSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false inflates the row standalone, without parent layout
        // params.
        return androidx.databinding.ViewDataBinding.<ViewItemStoreSelectBinding>inflateInternal(inflater, R.layout.view_item_store_select, null, false, component);
    }
    /**
     * Wraps an already inflated view; the cast assumes the view was inflated from
     * view_item_store_select.
     */
    public static ViewItemStoreSelectBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewItemStoreSelectBinding bind(@NonNull View view, @Nullable Object component) {
      return (ViewItemStoreSelectBinding) androidx.databinding.ViewDataBinding.bind(component, view, R.layout.view_item_store_select);
    }
}
