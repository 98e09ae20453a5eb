/*
 * Declares the binding for the fragment_mine layout: final references to nine of its views, a
 * bindable click handler, and static factories that inflate the layout or bind an existing view
 * through ViewDataBinding with the fragment_mine id. The concrete subclass finds the views while
 * binding and passes them to the constructor, which only stores them. Callers then reach the views
 * as fields and set the handler through setClickHandler, which the subclass implements.
 */
package cn.gallevio.lsk.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.gallevio.lsk.store.R;
import cn.gallevio.lsk.store.ui.mine.MineFragment;

import com.dorriza.base.ui.components.OpenGridView;
import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Base type for the fragment_mine layout (the mine tab): the header with the user, message and
 * setting entries, and the service grid. Subclasses must implement setClickHandler.
 */
public abstract class FragmentMineBinding extends ViewDataBinding {
  /**
   * Each view field is final and set once in the constructor; the NonNull marking holds only if
   * the subclass finds every view in the inflated layout.
   */
  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final OpenGridView grad;

  @NonNull
  public final View line;

  @NonNull
  public final ImageView message;

  @NonNull
  public final TextView name;

  @NonNull
  public final CardView service;

  @NonNull
  public final ImageView setting;

  @NonNull
  public final View topBg;

  @NonNull
  public final ConstraintLayout userLayout;

  /**
   * getClickHandler returns this field. Assigning it directly skips setClickHandler, so no rebind
   * follows.
   */
  @Bindable
  public MineFragment.ClickHandler mClickHandler;

  /**
   * Arguments are stored in the order given. Several share a type: line and topBg are both View,
   * and message and setting are both ImageView. A swap in the subclass's call would therefore
   * compile and put the wrong view behind a field.
   */
  public FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView avatar, OpenGridView grad, View line, ImageView message, TextView name,
      CardView service, ImageView setting, View topBg, ConstraintLayout userLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.grad = grad;
    this.line = line;
    this.message = message;
    this.name = name;
    this.service = service;
    this.setting = setting;
    this.topBg = topBg;
    this.userLayout = userLayout;
  }

  public abstract void setClickHandler(@Nullable MineFragment.ClickHandler clickHandler);

  @Nullable
  public MineFragment.ClickHandler getClickHandler() {
    return mClickHandler;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_mine and returns the binding made for it; the type
    // argument fixes the return type without a cast.
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, null, false, component);
  }

  public static FragmentMineBinding bind(@NonNull View view) {
    // If the view already carries a binding, DataBindingUtil returns that one instead of making a
    // new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMineBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_mine layout, or the cast does not hold.
    return (FragmentMineBinding)bind(component, view, R.layout.fragment_mine);
  }
}
