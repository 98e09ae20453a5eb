/*
 * Fills the take-project row from an OrderItem: the item's name goes to the name view and the
 * result of unitPriceStr() goes to the price view. setItem and invalidateAll set dirty bits under
 * the lock and request a rebind. executeBindings clears those bits and writes both texts whenever
 * bit 0x1 or 0x2 was set.
 */
package cn.gallevio.lsk.organization.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.gallevio.lsk.organization.BR;
import cn.gallevio.lsk.organization.model.OrderItem;

public class ViewItemTakeProjectBindingImpl extends ViewItemTakeProjectBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // No views are found by id alone; every slot comes from binding tags.
        sViewsWithIds = null;
    }

    public long mDirtyFlags = -1L;
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final TextView price;

    public ViewItemTakeProjectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are three slots: 0 is the root LinearLayout, 1 the name and 2 the price.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public ViewItemTakeProjectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            );
        this.name.setTag(null);
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        this.price = (TextView) bindings[2];
        this.price.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full invalidation; the first pass after construction binds a null
                // item.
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
        // Only BR.item is accepted, and the value must be an OrderItem or null or the cast throws.
        if (BR.item == variableId) {
            setItem((OrderItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable OrderItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // OR keeps a pending 0x2 while flagging the new item.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock lets a setItem made during binding schedule another pass.
            mDirtyFlags = 0L;
        }
        OrderItem item = mItem;
        String itemName = null;
        String itemUnitPriceStr = null;

        // With a null item both texts stay null and are written as null; unitPriceStr() is called
        // only on a non-null item.
        if ((dirtyFlags & 0x3L) != 0 && item != null) {
            itemName = item.name;
            itemUnitPriceStr = item.unitPriceStr();
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.price, itemUnitPriceStr);
            TextViewBindingAdapter.setText(this.name, itemName);
        }
    }
}
