/*
 * Shows one employee role as a selectable option: name, description, a default badge shown when
 * isDefault equals 1, and a choose icon that turns red when the role is selected. Beyond the two
 * text views held by the base, the root, badge and icon views are kept in fields here. setRole, or
 * setVariable with BR.item, stores the role, sets dirty bit 0 and requests a rebind, while
 * invalidateAll sets bit 1. executeBindings takes and clears the bits under the lock, reads the
 * role once, derives the badge flag and icon, and writes all four views together.
 */
package cn.gallevio.lsk.organization.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.gallevio.lsk.organization.BR;
import cn.gallevio.lsk.organization.R;

import com.dorriza.base.ui.bindingAdapter.ViewAdapterKt;

public class ViewItemEmployeeRoleOptionBindingImpl extends ViewItemEmployeeRoleOptionBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = null;

  // views
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Badge view whose visibility is driven by whether the role's isDefault value equals 1.
   */
  @NonNull
  public final TextView defaultView;

  /**
   * Receives ic_choose_red or ic_empty depending on the role's isSelect.
   */
  @NonNull
  public final ImageView chooseIconView;

  public ViewItemEmployeeRoleOptionBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The count 5 covers the root plus four child views, indices 0 to 4.
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  public ViewItemEmployeeRoleOptionBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots 1 and 2 are name and description; slots 3 and 4, the badge and icon, are cast into
    // this class's own fields.
    super(bindingComponent, root, 0, (android.widget.TextView) bindings[1],
        (android.widget.TextView) bindings[2]);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.defaultView = (android.widget.TextView) bindings[3];
    this.defaultView.setTag(null);
    this.chooseIconView = (android.widget.ImageView) bindings[4];
    this.chooseIconView.setTag(null);
    this.nameView.setTag(null);
    this.descriptionView.setTag(null);
    setRootTag(root);
    // Queues a full first pass so the option is written before any role is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assignment replaces any pending bits with bit 1, which the 0x3 mask in executeBindings
      // still catches.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // The layout names its variable item, so setVariable with BR.item reaches setRole; an object
    // that is not an EmployeeRole throws ClassCastException.
    if (BR.item == variableId) {
      setRole((cn.gallevio.lsk.organization.model.EmployeeRole) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setRole(@Nullable cn.gallevio.lsk.organization.model.EmployeeRole Role) {
    this.mRole = Role;
    synchronized (this) {
      // OR keeps a pending full-rebind bit while marking the role as changed.
      mDirtyFlags |= 0x1L;
    }
    // Notifies BR.item, the same id setVariable accepts, for observers of this binding.
    notifyPropertyChanged(BR.item);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      // Taking and clearing the bits in one locked step means a role set during binding triggers
      // another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // localize variables for thread safety
    // role
    cn.gallevio.lsk.organization.model.EmployeeRole role = mRole;

    // role.name
    String roleName = null;
    // role.isDefault
    int roleIsDefault = 0;
    // role.description
    String roleDescription = null;
    // choose icon matching role.isSelect()
    Drawable roleIsSelectDrawable = null;
    // role.isDefault == 1
    boolean roleIsDefaultEq = false;
    // chooseIconView.getContext()
    Context chooseIconViewGetContext = null;
    // role.isSelect()
    boolean roleIsSelect = false;

    // Mask 0x3 covers both the role-changed bit and the full-rebind bit.
    if ((dirtyFlags & 0x3L) != 0) {

      // A null role leaves name and description null, isDefault 0 and isSelect false, and those
      // defaults are still written, clearing the option.
      if (role != null) {
        // read role.isSelect()
        roleIsSelect = role.isSelect();
        // read role.name
        roleName = role.getName();
        // read role.isDefault
        roleIsDefault = role.isDefault();
        // read role.description
        roleDescription = role.getDescription();
      }
      // read role.isDefault == 1
      roleIsDefaultEq = (roleIsDefault) == (1);
      if ((dirtyFlags & 0x3L) != 0) {
        if (roleIsSelect) {
          dirtyFlags |= 0x8L;
        } else {
          dirtyFlags |= 0x4L;
        }
      }

      // chooseIconViewGetContext = chooseIconView.getContext()
      chooseIconViewGetContext = chooseIconView.getContext();

      // For example, a selected role gets ic_choose_red, while an unselected or null role gets
      // ic_empty, which replaces any previous mark.
      roleIsSelectDrawable = AppCompatResources.getDrawable(chooseIconViewGetContext,
          roleIsSelect ? R.drawable.ic_choose_red : R.drawable.ic_empty);
    }
    // batch finished
    if ((dirtyFlags & 0x3L) != 0) {
      // The badge's visibility comes from the isDefault == 1 result computed above.
      ViewAdapterKt.isShow(this.defaultView, roleIsDefaultEq);
      ImageViewBindingAdapter.setImageDrawable(this.chooseIconView, roleIsSelectDrawable);
      TextViewBindingAdapter.setText(this.nameView, roleName);
      TextViewBindingAdapter.setText(this.descriptionView, roleDescription);
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
