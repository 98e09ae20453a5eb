/*
 * Concrete binding for layout_base_web, built like LayoutBaseBindingImpl. mapBindings fills a
 * four-slot array from the id map, and the constructor hands order, progress and wvWeb to the
 * parent in its parameter order while keeping the root RelativeLayout itself. A single dirty flag,
 * guarded by the instance lock, is set by invalidateAll and cleared by executeBindings, and
 * hasPendingBindings only tests it.
 */
package com.dorriza.base.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorriza.base.R;

public class LayoutBaseWebBindingImpl extends LayoutBaseWebBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so only the id map is used.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 3 index the bindings array in layout order. Slot 0 is the root
        // RelativeLayout.
        sViewsWithIds.put(R.id.order, 1);
        sViewsWithIds.put(R.id.wvWeb, 2);
        sViewsWithIds.put(R.id.progress, 3);
    }
    @NonNull
    private final RelativeLayout rootLayout;

    public LayoutBaseWebBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 4 covers the root plus order, wvWeb and progress.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    /**
     * For example, progress sits in slot 3 but is passed second, because it is the parent's second
     * view parameter.
     */
    private LayoutBaseWebBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the parent constructor, not slot numbers.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[1]
            , (ProgressBar) bindings[3]
            , (FrameLayout) bindings[2]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clearing the layout tag before setRootTag lets the binding be found again from the root
        // view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Starting dirty makes the first rebind run executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        // Returns true for every id without storing the value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With 0 local fields there is nothing observed, so no change triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flag, so hasPendingBindings reports false until the next
            // invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
