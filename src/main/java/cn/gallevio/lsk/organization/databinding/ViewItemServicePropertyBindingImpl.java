/*
 * Binds one service-property row. It maps three views, keeps change bits in mDirtyFlags, and in
 * executeBindings copies the bound property's groupName into groupNameView. Setters and
 * invalidateAll only set bits and request a rebind. executeBindings copies and clears the bits
 * under the lock before writing the view; 0x1 means a new property and 0x2 a full rebind.
 */
package cn.gallevio.lsk.organization.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.gallevio.lsk.organization.BR;
import cn.gallevio.lsk.organization.R;
import cn.gallevio.lsk.organization.model.ServiceProperty;
import cn.gallevio.lsk.organization.widget.LabelLayout;

public class ViewItemServicePropertyBindingImpl extends ViewItemServicePropertyBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // Maps R.id.label to slot 2, so mapBindings places the LabelLayout there by id. The root and
    // the group-name view come from their binding tags at slots 0 and 1.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.label, 2);
  }

  @NonNull
  public final ConstraintLayout mboundView0;

  public long mDirtyFlags = -1L;

  public ViewItemServicePropertyBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Three slots, matching the indices the constructor below reads.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  public ViewItemServicePropertyBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Registers no observable fields, which is why onFieldChange always returns false.
    super(bindingComponent, root, 0
        , (LabelLayout) bindings[2]
        , (TextView) bindings[1]
        );
    // Only the root and groupNameView have their tags cleared. labelLayout, found by id, is not
    // touched here.
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.groupNameView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites to 0x2, which already forces the group name to refresh, so a pending 0x1 bit
        // adds nothing.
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
        // Only BR.item is recognised. The cast throws for a non-ServiceProperty argument, and
        // unknown ids return false.
        if (BR.item == variableId) {
            setProperty((ServiceProperty) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
  }

  @Override
  public void setProperty(@Nullable ServiceProperty Property) {
    this.mProperty = Property;
    synchronized(this) {
        // Either 0x1 or 0x2 passes the mask in executeBindings, so a new property always rewrites
        // the group name.
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.item);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshot-and-clear under the lock keeps a concurrent setProperty from being lost; its bit
      // schedules another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String propertyGroupName = null;
    cn.gallevio.lsk.organization.model.ServiceProperty property = mProperty;

    // 0x1: bound property changed, 0x2: full rebind
    if ((dirtyFlags & 0x3L) != 0L) {
        // A null property leaves the name null, so a cleared item passes null text to
        // groupNameView.
        if (property != null) {
          // read property.groupName
          propertyGroupName = property.groupName;
        }
    }

    if ((dirtyFlags & 0x3L) != 0) {
        TextViewBindingAdapter.setText(this.groupNameView, propertyGroupName);
    }
  }
}
