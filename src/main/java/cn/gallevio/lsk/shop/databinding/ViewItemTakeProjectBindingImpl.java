/*
 * Shows an OrderItem's name and its unitPriceStr() text. setItem and invalidateAll mark
 * mDirtyFlags and request a rebind. executeBindings takes and clears those bits under the lock,
 * reads both values from the item and writes them into the two text views.
 */
package cn.gallevio.lsk.shop.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.gallevio.lsk.shop.BR;

public class ViewItemTakeProjectBindingImpl extends ViewItemTakeProjectBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nothing is included and no view is found by ID alone, because all three bound views
        // carry binding tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ViewItemTakeProjectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: root layout at 0, name at 1, price text at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewItemTakeProjectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.name.setTag(null);
        setRootTag(root);
        // Starts the first pass so the row is filled even before setItem is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone stands for a full invalidation and makes executeBindings refresh both
                // texts.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Non-zero flags mean a set item or an invalidation has not been applied yet.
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
        // Accepts only BR.item; other ids return false, and a value that is not an OrderItem fails
        // the cast.
        if (BR.item == variableId) {
            setItem((cn.gallevio.lsk.shop.model.OrderItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable cn.gallevio.lsk.shop.model.OrderItem Item) {
        // The item is stored first so the pass requested below sees it.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    /**
     * Returns false because nothing observable is tracked.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock keeps an item set mid-pass from being lost: its bit
        // lands in the cleared field and schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemUnitPriceStr = null;
        java.lang.String itemName = null;
        cn.gallevio.lsk.shop.model.OrderItem item = mItem;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item both texts stay null and are written to the views as null.
                if (item != null) {
                    // read item.name
                    itemName = item.name;
                    // read item.unitPriceStr()
                    itemUnitPriceStr = item.unitPriceStr();
                }
        }

        if ((0x3L & dirtyFlags) != 0) {

                // read mboundView2.setText(item.unitPriceStr())
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemUnitPriceStr);
                // read name.setText(item.name)
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, itemName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
