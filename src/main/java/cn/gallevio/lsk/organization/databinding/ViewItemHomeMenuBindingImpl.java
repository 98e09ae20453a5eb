package cn.gallevio.lsk.organization.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.gallevio.lsk.organization.BR;
import cn.gallevio.lsk.organization.R;
import cn.gallevio.lsk.organization.model.MenuGroup;

import com.dorriza.base.ui.components.OpenGridView;

/**
 * Only nameView receives data from the MenuGroup. The grid view is located by id and never written
 * here.
 */
public class ViewItemHomeMenuBindingImpl extends ViewItemHomeMenuBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // bit 0: bound variable changed, bit 1: full rebind requested
    public long mDirtyFlags;
    @NonNull
    public final ConstraintLayout mboundView0;

    static {
        // categories is the only view found by id alone. It goes into slot 2 of the bindings
        // array, which the constructor casts to OpenGridView.
        sViewsWithIds.put(R.id.categories, 2);
    }

    public ViewItemHomeMenuBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the size of the bindings array: slot 0 is the root, 1 the name text, 2 the grid.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public ViewItemHomeMenuBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (OpenGridView) bindings[2], (TextView) bindings[1]);
        // -1 sets every bit so nothing counts as clean before the first pass. invalidateAll() then replaces it
        // with bit 1.
        this.mDirtyFlags = -1L;
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nameView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // This is an assignment, not an OR, so a pending bit 0 is dropped. That is harmless
            // because executeBindings() tests mask 3, and bit 1 alone makes it rebind.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            // This is true whenever any bit is set, including right after construction.
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object data, int fieldId) {
        // No observable fields are tracked, so field notifications never mark the binding dirty.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only BR.item is accepted; any other id returns false. A value that is not a MenuGroup
        // under BR.item throws ClassCastException.
        if (BR.item != variableId) {
            return false;
        }
        setMenuGroup((MenuGroup) variable);
        return true;
    }

    @Override // cn.gallevio.lsk.organization.databinding.ViewItemHomeMenuBinding
    public void setMenuGroup(@Nullable MenuGroup MenuGroup) {
        // The field is stored before the dirty bit is set, so the next executeBindings() pass reads this value.
        this.mMenuGroup = MenuGroup;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long dirtyFlags;
        String name = null;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        MenuGroup menuGroup = this.mMenuGroup;
        // Mask 3 covers both the changed bit and the full-rebind bit. A null group leaves name
        // null, which clears the text.
        if ((dirtyFlags & 3) != 0 && menuGroup != null) {
            name = menuGroup.getName();
        }
        if ((dirtyFlags & 3) != 0) {
            this.nameView.setText(name);
        }
    }
}
