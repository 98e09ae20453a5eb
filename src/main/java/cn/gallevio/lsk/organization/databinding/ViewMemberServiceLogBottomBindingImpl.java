/*
 * Finds the two views of the service log bottom layout and keeps the dirty-flag bookkeeping the
 * base class expects, with no variables and no observed data. The root FrameLayout is found by its
 * binding tag and the add text by its id through sViewsWithIds. executeBindings only clears the
 * flags.
 */
package cn.gallevio.lsk.organization.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ViewMemberServiceLogBottomBindingImpl extends ViewMemberServiceLogBottomBinding {

  @Nullable public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // tv_add maps to slot 1, the index the constructor casts to TextView for addText.
    sViewsWithIds.put(cn.gallevio.lsk.organization.R.id.tv_add, 1);
  }
  @NonNull
  public final android.widget.FrameLayout mboundView0;

  public ViewMemberServiceLogBottomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Two slots: 0 for the root FrameLayout and 1 for the tv_add view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  public ViewMemberServiceLogBottomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields, since nothing here is observed; onFieldChange therefore always returns
    // false.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
        mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // Returns true for every id without storing anything, as there are no variable fields to
      // set.
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // There is nothing to push into the views; clearing the flags is enough for hasPendingBindings
    // to report false.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // bit 0: rebind all
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
