/*
 * Binds one store-employee row from two inputs that are tracked separately. The employee fills the
 * avatar, name and position. The status decides a flag passed to ViewAdapterKt.invisible for the
 * position view. mDirtyFlags uses 0x1 for a new employee, 0x2 for a new status and 0x4 for a full
 * rebind. executeBindings tests the masks 0x5 and 0x6, so each input refreshes only its own views.
 * Setters and invalidateAll only set bits and call requestRebind, and executeBindings copies and
 * clears the bits under the lock before touching any view.
 */
package cn.gallevio.lsk.organization.databinding;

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
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.gallevio.lsk.organization.BR;
import cn.gallevio.lsk.organization.R;
import cn.gallevio.lsk.organization.model.Employee;

import com.dorriza.base.ui.bindingAdapter.ImageAdapterKt;
import com.dorriza.base.ui.bindingAdapter.ViewAdapterKt;

import de.hdodenhof.circleimageview.CircleImageView;

public class ViewItemStoreEmployeeBindingImpl extends ViewItemStoreEmployeeBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Maps R.id.iv_call to slot 4, so the call ImageView is found by id while the other four views
    // come from binding tags.
    sViewsWithIds.put(R.id.iv_call, 4);
  }

  @NonNull
  public final ConstraintLayout mboundView0;

  /**
   * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x4.
   */
  public long mDirtyFlags = -1L;

  public ViewItemStoreEmployeeBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Five slots: root 0, avatar 1, name 2, position 3 and call 4, matching the casts below.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  public ViewItemStoreEmployeeBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (CircleImageView) bindings[1]
        , (ImageView) bindings[4]
        , (TextView) bindings[2]
        , (TextView) bindings[3]
        );
    // callView is left untouched here. Only the views carrying binding expressions, plus the root,
    // have their tags cleared.
    this.avatarView.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.nameView.setTag(null);
    this.positionView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 falls in both the 0x5 and 0x6 masks, so a full rebind refreshes every bound view.
        mDirtyFlags = 0x4L;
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
        // BR.item carries the employee and BR.status the status. A wrong type throws
        // ClassCastException at the cast, and unknown ids return false.
        if (BR.item == variableId) {
            setEmployee((Employee) variable);
        }
        else if (BR.status == variableId) {
            setStatus((Integer) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
  }

  @Override
  public void setEmployee(@Nullable Employee Employee) {
    this.mEmployee = Employee;
    synchronized(this) {
        // Bit 0x1 falls only in the 0x5 mask, so a new employee alone does not recompute the
        // status flag.
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.item);
    super.requestRebind();
  }

  @Override
  public void setStatus(@Nullable Integer Status) {
    this.mStatus = Status;
    synchronized(this) {
        // Bit 0x2 falls only in the 0x6 mask. For example, setStatus(5) alone leaves the flags at
        // 0x2, so the next pass recomputes only the position view's flag and does not reload the
        // avatar or reset the texts.
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.status);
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
    // Copying and zeroing the bits in one locked step lets setters called during the pass queue
    // another pass instead of losing their bits.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String employeeAvatar = null;
    cn.gallevio.lsk.organization.model.Employee employee = mEmployee;
    boolean boolean1 = false;
    java.lang.String employeeName = null;
    int ViewDataBindingSafeUnboxStatus = 0;
    java.lang.Integer status = mStatus;
    java.lang.String employeePosition = null;

    // 0x1: employee changed, 0x2: status changed, 0x4: full rebind
    if ((dirtyFlags & 0x5L) != 0L) {
        // A null employee leaves the avatar, name and position all null, and those nulls are still
        // written to the views.
        if (employee != null) {
          // read employee.avatar
          employeeAvatar = employee.avatar;
          // read employee.name
          employeeName = employee.name;
          // read position
          employeePosition = employee.getPosition();
        }
    }
    // safeUnbox turns a null status into 0, so null gives false. Only a status of exactly 5 gives
    // true.
    if ((dirtyFlags & 0x6L) != 0L) {
        // read ViewDataBinding.safeUnbox(status)
        ViewDataBindingSafeUnboxStatus = ViewDataBinding.safeUnbox(status);
        // read (ViewDataBinding.safeUnbox(status)) == (5)
        boolean1 = (ViewDataBindingSafeUnboxStatus) == (5);
    }

    if ((dirtyFlags & 0x5L) != 0) {
        // Passes the avatar URL to ImageAdapterKt.loadImage along with ic_default_head, which is
        // resolved through AppCompatResources from the avatar view's context.
        ImageAdapterKt.loadImage(this.avatarView, employeeAvatar, null, AppCompatResources.getDrawable(avatarView.getContext(), R.drawable.ic_default_head), null, 0);
        TextViewBindingAdapter.setText(this.nameView, employeeName);
        TextViewBindingAdapter.setText(this.positionView, employeePosition);
    }
    // Position visibility is set apart from its text, so a new employee alone keeps the last
    // status-driven state.
    if ((dirtyFlags & 0x6L) != 0) {
        ViewAdapterKt.invisible(this.positionView, boolean1);
    }
  }
}
