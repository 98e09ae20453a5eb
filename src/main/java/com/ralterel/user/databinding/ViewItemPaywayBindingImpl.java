/*
 * Shows one pay way from a PayWay: its name and icon on a single TextView, and a selection mark on
 * an ImageView. setItem stores the item, flags it under the lock and requests a rebind.
 * executeBindings swaps the flags out, reads icon, name and isSelect, and hands them to
 * setPayIcon, setText and visible. payWayLayout is only located here and passed to the base class;
 * nothing is bound to it.
 */
package com.ralterel.user.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ralterel.user.BR;
import com.ralterel.user.R;
import com.dorriza.base.ui.bindingAdapter.ViewAdapterKt;
import com.ralterel.user.DataBindingAdapter;

/**
 * Binds a PayWay (BR.item) into view_item_payway: the name with its icon (payIcon) and the mark of
 * the chosen way (visible). Bit 0x1 of mDirtyFlags means a new item; bit 0x2 a full rebind.
 */
public class ViewItemPaywayBindingImpl extends ViewItemPaywayBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // payWayLayout has an id, so it gets slot 3. The root and the two bound views take slots 0
        // to 2 from their binding tags, which makes the 4 slots asked for below.
        sViewsWithIds.put(R.id.payWayLayout, 3);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final ImageView mboundView2;

    public ViewItemPaywayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewItemPaywayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[3]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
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
            setItem((com.ralterel.user.model.PayWay) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.ralterel.user.model.PayWay Item) {
        this.mItem = Item;
        synchronized(this) {
            // OR keeps a queued full rebind: flags 0x2 become 0x3, and one pass serves both.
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
        // The flags are swapped out under the lock, so a setItem during the writes sets a new bit
        // instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralterel.user.model.PayWay item = mItem;
        int itemIcon = 0;
        java.lang.String itemName = null;
        boolean itemSelect = false;
        if ((dirtyFlags & 0x3L) != 0) {

                // A null item leaves icon 0, name null and isSelect false, so the row is bound as
                // unnamed and unselected.
                if (item != null) {
                    // read item.icon
                    itemIcon = item.getIcon();
                    // read item.name
                    itemName = item.getName();
                    // read item.select
                    itemSelect = item.isSelect();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // Both the icon and the name go to the same TextView, mboundView1.
            DataBindingAdapter.setPayIcon(this.mboundView1, itemIcon);
            TextViewBindingAdapter.setText(this.mboundView1, itemName);
            // isSelect() is the getter Kotlin generates for PayWay's Boolean property isSelect, so
            // the mark follows that flag as it stands at this pass.
            ViewAdapterKt.visible(this.mboundView2, itemSelect);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
