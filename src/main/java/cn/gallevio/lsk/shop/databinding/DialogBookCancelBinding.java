/*
 * Provides the typed holder for the shop module's dialog_book_cancel layout. It exposes a title,
 * an editable content field, a view named link, and cancel and submit text views as final fields.
 * It declares no bindable variables. The static inflate and bind overloads resolve to the
 * dialog_book_cancel resource and use the default component when none is given.
 */
package cn.gallevio.lsk.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.gallevio.lsk.shop.R;

public abstract class DialogBookCancelBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancel;

  @NonNull
  public final EditText content;

  @NonNull
  public final View link;

  @NonNull
  public final TextView submit;

  @NonNull
  public final TextView title;

  /**
   * Assigns each view once. cancel, submit and title are all TextViews, so passing them in the
   * wrong order would still compile while wiring the wrong fields.
   */
  protected DialogBookCancelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancel, EditText content, View link, TextView submit, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.content = content;
    this.link = link;
    this.submit = submit;
    this.title = title;
  }

  @NonNull
  public static DialogBookCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component, which is null unless the app registered one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DialogBookCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows LayoutInflater rules: when it is true, the inflated tree is added to
    // root.
    return ViewDataBinding.<DialogBookCancelBinding>inflateInternal(inflater, R.layout.dialog_book_cancel, root, attachToRoot, component);
  }

  @NonNull
  public static DialogBookCancelBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the overload below with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DialogBookCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root, typically as the
    // dialog's content.
    return ViewDataBinding.<DialogBookCancelBinding>inflateInternal(inflater, R.layout.dialog_book_cancel, null, false, component);
  }

  public static DialogBookCancelBinding bind(@NonNull View view) {
    // Binds a view that was already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static DialogBookCancelBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks the view up against the dialog_book_cancel resource, so the view must come from that
    // layout.
    return (DialogBookCancelBinding)bind(component, view, R.layout.dialog_book_cancel);
  }
}
