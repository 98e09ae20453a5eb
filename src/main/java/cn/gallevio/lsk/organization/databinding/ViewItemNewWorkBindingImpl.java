/*
 * Concrete binding for view_item_new_work whose only mapped view is its root FrameLayout. A Work
 * passed with the item variable id is kept in mWork but never drawn. executeBindings only clears
 * the pending bits, so this class never changes any view.
 */
package cn.gallevio.lsk.organization.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.gallevio.lsk.organization.BR;
import cn.gallevio.lsk.organization.model.Work;

public class ViewItemNewWorkBindingImpl extends ViewItemNewWorkBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    public static final SparseIntArray viewsWithIds = null;
    @NonNull
    public final FrameLayout rootLayout;

    public ViewItemNewWorkBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // A single tagged view, the root at index 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, includedLayouts, viewsWithIds));
    }

    public ViewItemNewWorkBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-refresh bit; executeBindings clears it without writing any view.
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
        // The item id, not a work id, maps to setWork; a non-Work value throws ClassCastException.
        if (BR.item == variableId) {
            setWork((cn.gallevio.lsk.organization.model.Work) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setWork(@Nullable cn.gallevio.lsk.organization.model.Work Work) {
        // Only stores the work; no dirty bit is set and no rebind is requested.
        this.mWork = Work;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the bits under the lock makes hasPendingBindings return false afterwards.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
