/*
 * Builds the view_list binding by locating six views: slot 0 is the root RelativeLayout, and slots
 * 1 to 5 come from the id map in the static block. With no variables or observed fields, it keeps
 * a single dirty bit, which the constructor and invalidateAll set and executeBindings clears
 * without touching any view. setVariable accepts every id by returning true and stores nothing.
 */
package com.dorriza.base.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.chanven.lib.cptr.PtrClassicFrameLayout;
import com.dorriza.base.R;
import com.dorriza.base.ui.components.MyListView;

public class ViewListBindingImpl extends ViewListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers are the indexes the constructor reads back: flTop 1, flBottom 2,
        // pullRefresh 3, lvList 4, flContent1 5.
        sViewsWithIds.put(R.id.flTop, 1);
        sViewsWithIds.put(R.id.flBottom, 2);
        sViewsWithIds.put(R.id.pullRefresh, 3);
        sViewsWithIds.put(R.id.lvList, 4);
        sViewsWithIds.put(R.id.flContent1, 5);
    }

    public ViewListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ViewListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order, so flBottom takes
        // bindings[2] and flTop takes bindings[1]. Keep both lists in step when editing.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[2]
            , (FrameLayout) bindings[5]
            , (FrameLayout) bindings[1]
            , (MyListView) bindings[4]
            , (PtrClassicFrameLayout) bindings[3]
            , (RelativeLayout) bindings[0]
            );
        // rlContainer is slot 0, the root; its tag is cleared before setRootTag attaches this
        // binding to the root.
        this.rlContainer.setTag(null);
        setRootTag(root);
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
        // Returns true for any id, including ids this layout never declares, and ignores the
        // value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
