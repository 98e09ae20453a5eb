/*
 * Fills one top-up choice from an IntegralItem. setItem stores the item, sets its flag under the
 * lock and requests a rebind. executeBindings then swaps the flags out, formats the integral
 * through the integral_count string resource, and writes that text and the item's price text to
 * the two TextViews. The item's fields are not observed, so later edits to them show only after
 * another rebind.
 */
package com.ralterel.user.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ralterel.user.BR;
import com.ralterel.user.R;

/**
 * Binds an IntegralItem (BR.item) into view_item_integral_top_up: the integral it buys and its
 * price. Bit 0x1 of mDirtyFlags means a new item; bit 0x2 a full rebind.
 */
public class ViewItemIntegralTopUpBindingImpl extends ViewItemIntegralTopUpBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view carries an id, so the three slots come from binding tags only: the LinearLayout
        // root at 0 and the texts at 1 and 2.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;

    public ViewItemIntegralTopUpBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewItemIntegralTopUpBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Ensures that a first pass runs, so the count text is formatted even before any item
        // arrives.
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
            setItem((com.ralterel.user.model.IntegralItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.ralterel.user.model.IntegralItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // OR rather than assignment keeps a queued full rebind: 0x2 becomes 0x3, and one pass
            // handles both.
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
        // Reading and zeroing the flags in one locked step means a setItem during the writes
        // leaves a bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralterel.user.model.IntegralItem item = mItem;
        int itemIntegral = 0;
        java.lang.String mboundView1AndroidStringIntegralCountItemIntegral = null;
        java.lang.String itemPriceStr = null;
        // Formatting runs on every dirty pass. For example, an item with integral 100 passes 100
        // as the argument of integral_count.
        if ((dirtyFlags & 0x3L) != 0) {

                // integral is read as a field and priceStr through its getter; with a null item,
                // both keep their defaults.
                if (item != null) {
                    // read item.integral
                    itemIntegral = item.integral;
                    // read item.priceStr
                    itemPriceStr = item.getPriceStr();
                }
                // @string/integral_count(item.integral): a null item counts as 0
                mboundView1AndroidStringIntegralCountItemIntegral = mboundView1.getResources().getString(R.string.integral_count, itemIntegral);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // setText skips any text equal to what the view already shows, so rebinding an
            // unchanged item leaves the views untouched.
            TextViewBindingAdapter.setText(this.mboundView1, mboundView1AndroidStringIntegralCountItemIntegral);
            TextViewBindingAdapter.setText(this.mboundView2, itemPriceStr);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
