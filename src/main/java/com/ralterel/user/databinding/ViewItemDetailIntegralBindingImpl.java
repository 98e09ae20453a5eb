/*
 * Fills one statement row from an IntegralDetail. setItem stores the item, raises its flag under
 * the lock and asks for a rebind. executeBindings later takes and clears the flags in one step,
 * reads remark, timeStr and integralStr, and writes them to the three TextViews. Nothing in the
 * item is observed, so changing its fields after setItem shows nothing until the next rebind.
 */
package com.ralterel.user.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ralterel.user.BR;

/**
 * Binds an IntegralDetail (BR.item) into view_item_detail_integral: its remark, its time and its
 * signed integral. Bit 0x1 of mDirtyFlags means a new item; bit 0x2 a full rebind.
 */
public class ViewItemDetailIntegralBindingImpl extends ViewItemDetailIntegralBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view has an id, so mapBindings fills the four slots from the layout's binding tags
        // alone: the root at 0 and the texts at 1 to 3.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;

    public ViewItemDetailIntegralBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewItemDetailIntegralBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Queued here so the first pass writes the texts even if setItem is never called.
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
        if (BR.item == variableId) {
            setItem((com.ralterel.user.model.IntegralDetail) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.ralterel.user.model.IntegralDetail Item) {
        this.mItem = Item;
        synchronized(this) {
            // OR keeps any pending full-rebind bit: flags 0x2 become 0x3, and the next pass still
            // writes only once.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a setItem during the writes sets a
        // fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralterel.user.model.IntegralDetail item = mItem;
        java.lang.String itemRemark = null;
        java.lang.String itemTimeStr = null;
        java.lang.String itemIntegralStr = null;
        // Either bit in 0x3 refreshes all three texts, since each text reads only item.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null item leaves all three strings null, which blanks the row instead of
                // keeping the last item's text.
                if (item != null) {
                    // read item.remark
                    itemRemark = item.remark;
                    // read item.timeStr
                    itemTimeStr = item.getTimeStr();
                    // read item.integralStr
                    itemIntegralStr = item.getIntegralStr();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // TextViewBindingAdapter.setText skips the write when the text equals what the view
            // already shows.
            TextViewBindingAdapter.setText(this.mboundView1, itemRemark);
            TextViewBindingAdapter.setText(this.mboundView2, itemTimeStr);
            TextViewBindingAdapter.setText(this.mboundView3, itemIntegralStr);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
