/*
 * Maps the view_recycler tree into eight slots, with the root FrameLayout at 0 and seven views
 * found by id at 1 to 7. The seven are handed to the superclass in its field order. A single dirty
 * bit, set by invalidateAll and cleared by executeBindings, is the only state. No views are
 * written during a rebind, and setVariable accepts every id without storing a value.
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
import androidx.recyclerview.widget.RecyclerView;

import com.chanven.lib.cptr.PtrClassicFrameLayout;
import com.dorriza.base.R;

public class ViewRecyclerBindingImpl extends ViewRecyclerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Example of the id-to-field link: id layout goes to slot 1, and bindings[1] becomes the
        // superclass field layout_2.
        sViewsWithIds.put(R.id.layout, 1);
        sViewsWithIds.put(R.id.flTop, 2);
        sViewsWithIds.put(R.id.pullRefresh, 3);
        sViewsWithIds.put(R.id.recyclerView, 4);
        sViewsWithIds.put(R.id.flBottom, 5);
        sViewsWithIds.put(R.id.order, 6);
        sViewsWithIds.put(R.id.emptyLayout, 7);
    }
    @NonNull
    private final FrameLayout rootLayout;

    public ViewRecyclerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the root slot plus the seven mapped ids; it must stay one more than the highest
        // slot, 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ViewRecyclerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots passed in field order: emptyLayout 7, flBottom 5, flTop 2, layout_2 1, order 6,
        // pullRefresh 3, recyclerView 4.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[7]
            , (FrameLayout) bindings[5]
            , (FrameLayout) bindings[2]
            , (RelativeLayout) bindings[1]
            , (RelativeLayout) bindings[6]
            , (PtrClassicFrameLayout) bindings[3]
            , (RecyclerView) bindings[4]
            );
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the dirty bit and requests a rebind, so hasPendingBindings is true until
        // executeBindings clears the bit.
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
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing under the same lock that invalidateAll uses keeps the bit consistent between a
        // thread requesting a rebind and the one running it.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
