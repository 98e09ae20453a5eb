/*
 * Concrete binding for hover_recycler_fragment that finds its views, passes them to the parent and
 * runs a rebind cycle with nothing to bind. The constructor has mapBindings fill an eight-slot
 * array from the ids table, casts the slots into the parent constructor, then tags the root and
 * marks the binding dirty. A flag guarded by the instance lock records pending work: invalidateAll
 * sets it and schedules a rebind, hasPendingBindings reads it, and executeBindings only clears it.
 */
package com.dorriza.base.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.dorriza.base.R;
import com.dorriza.base.ui.widget.PushLayout;

public class HoverRecyclerFragmentBindingImpl extends HoverRecyclerFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 7 index the bindings array. Slot 0 is the root LinearLayout.
        sViewsWithIds.put(R.id.top, 1);
        sViewsWithIds.put(R.id.appBar, 2);
        sViewsWithIds.put(R.id.header, 3);
        sViewsWithIds.put(R.id.hover, 4);
        sViewsWithIds.put(R.id.push, 5);
        sViewsWithIds.put(R.id.recyclerView, 6);
        sViewsWithIds.put(R.id.order, 7);
    }
    @NonNull
    private final LinearLayout rootLayout;

    public HoverRecyclerFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 8 covers the root plus the seven ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private HoverRecyclerFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed in parent-constructor order: appBar, header, hover, order, push,
        // recyclerView, top.
        super(bindingComponent, root, 0
            , (AppBarLayout) bindings[2]
            , (FrameLayout) bindings[3]
            , (FrameLayout) bindings[4]
            , (FrameLayout) bindings[7]
            , (PushLayout) bindings[5]
            , (RecyclerView) bindings[6]
            , (FrameLayout) bindings[1]
            );
        // Slot 0 stays private. Its tag is cleared so no stale marker remains when setRootTag
        // records this binding on the root.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // This leaves hasPendingBindings true until the first pass runs, and
        // executePendingBindings can force that pass at once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs because 0x1 is the only bit.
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
        // No variables are declared. Every id returns true and the value is ignored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so a pass only clears the flag. The lock keeps this consistent
            // with invalidateAll called on another thread.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
