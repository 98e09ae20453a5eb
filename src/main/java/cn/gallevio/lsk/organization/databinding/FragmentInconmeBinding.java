/*
 * Declares the data-binding holder for the fragment_inconme layout. It holds five non-null view
 * references, one bindable MenuGroup variable, and static factories that inflate or bind the
 * layout. Every factory overload ends in one of two ViewDataBinding calls keyed on
 * R.layout.fragment_inconme. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). FragmentInconmeBindingImpl supplies setMenuGroup and
 * resolves the views.
 */
package cn.gallevio.lsk.organization.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.gallevio.lsk.organization.R;
import cn.gallevio.lsk.organization.model.MenuGroup;

public abstract class FragmentInconmeBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView categories;

  @NonNull
  public final ConstraintLayout incomeLayout;

  @NonNull
  public final TextView moneyCountText;

  @NonNull
  public final TextView incomeNameText;

  @NonNull
  public final TextView incomeTodayText;

  /**
   * Backing field for getMenuGroup. It is written only through the abstract setMenuGroup and stays
   * null until a value is set.
   */
  @Bindable
  public MenuGroup mMenuGroup;

  /**
   * The views arrive already resolved. _localFieldCount tells ViewDataBinding how many observable
   * fields this binding watches; FragmentInconmeBindingImpl passes 0.
   */
  public FragmentInconmeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView categories, ConstraintLayout incomeLayout, TextView moneyCountText,
      TextView incomeNameText, TextView incomeTodayText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categories = categories;
    this.incomeLayout = incomeLayout;
    this.moneyCountText = moneyCountText;
    this.incomeNameText = incomeNameText;
    this.incomeTodayText = incomeTodayText;
  }

  public abstract void setMenuGroup(@Nullable MenuGroup menuGroup);

  @Nullable
  public MenuGroup getMenuGroup() {
    return mMenuGroup;
  }

  /**
   * Same as the deprecated overload with the default component. The root is inflated with no
   * parent container.
   */
  @NonNull
  public static FragmentInconmeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInconmeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToParent false returns a detached root, and the caller must add it
    // to a view hierarchy.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_inconme, null, false, component);
  }

  @NonNull
  public static FragmentInconmeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInconmeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_inconme, parent, attachToParent,
        component);
  }

  /**
   * Wraps a view that is already inflated instead of inflating a new one.
   */
  public static FragmentInconmeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInconmeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds for a view inflated from fragment_inconme. ViewDataBinding.bind picks
    // the binding class from that layout id.
    return (FragmentInconmeBinding)ViewDataBinding.bind(component, view, R.layout.fragment_inconme);
  }
}
