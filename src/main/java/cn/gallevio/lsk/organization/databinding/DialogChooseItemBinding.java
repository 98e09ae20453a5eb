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
import androidx.recyclerview.widget.RecyclerView;

import cn.gallevio.lsk.organization.R;

/**
 * Binding for R.layout.dialog_choose_item: the list of people to choose (technicians or sales)
 * with cancel and complete. choiceType is the dialog's type; 2 (sales) titles it for sales, any
 * other type for technicians.
 */
public abstract class DialogChooseItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView complete;

  @NonNull
  public final RecyclerView recycler;

  @Bindable
  public Integer mChoiceType;

  public DialogChooseItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancel, TextView complete, RecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.complete = complete;
    this.recycler = recycler;
  }

  public abstract void setChoiceType(@Nullable Integer choiceType);

  @Nullable
  public Integer getChoiceType() {
    return mChoiceType;
  }

  @NonNull
  public static DialogChooseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DialogChooseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogChooseItemBinding>inflateInternal(inflater, R.layout.dialog_choose_item, root, attachToRoot, component);
  }

  @NonNull
  public static DialogChooseItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DialogChooseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogChooseItemBinding>inflateInternal(inflater, R.layout.dialog_choose_item, null, false, component);
  }

  public static DialogChooseItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static DialogChooseItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated dialog_choose_item.
    return (DialogChooseItemBinding)bind(component, view, R.layout.dialog_choose_item);
  }
}
