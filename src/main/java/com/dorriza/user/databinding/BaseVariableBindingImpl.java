/*
 * Concrete binding for base_variable whose only bound view is the root ConstraintLayout and whose
 * only variable is the model. Dirty flags track pending work: the constructor sets them through
 * invalidateAll, hasPendingBindings reports any nonzero value, and executeBindings clears them.
 * Reads and writes of mDirtyFlags are synchronized on this, apart from its field initializer.
 */
package com.dorriza.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorriza.user.BR;
import com.dorriza.user.BaseLoginModel;

public class BaseVariableBindingImpl extends BaseVariableBinding {

  /**
   * Both tables are null: the layout has no included layouts and no child views with ids, so
   * mapBindings below fills only the root slot.
   */
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  // views
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public BaseVariableBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The 1 is the number of binding slots; slot 0 holds the root, which the next constructor
    // casts to ConstraintLayout.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  public BaseVariableBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the layout tag that getDataBinder has already checked.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Runs after the field initializer of mDirtyFlags, so the all-ones start value is replaced by
    // 0x2L here.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.model == variableId) {
      setModel((com.dorriza.user.BaseLoginModel) variable);
    }
    else {
      // Any id other than BR.model is refused with false. The model is cast without a check, so a
      // value of the wrong type throws ClassCastException.
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setModel(@Nullable com.dorriza.user.BaseLoginModel Model) {
    // Only stores the reference: no dirty flag is set and no rebind is requested.
    this.model = Model;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Writes nothing to the views; it only clears the flags, after which hasPendingBindings
      // returns false.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
