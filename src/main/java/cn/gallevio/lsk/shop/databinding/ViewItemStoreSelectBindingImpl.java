/*
 * Binds a Store and a selection flag to a row of two text views and a check icon. setItem raises
 * dirty bit 0x1, setSelect raises 0x2 and invalidateAll sets 0x4. executeBindings takes and clears
 * those bits, then updates only the views whose inputs changed. The name and address texts are
 * updated for bit 0x1 or 0x4, and the icon for bit 0x2 or 0x4. The constructor invalidates
 * everything, so the first pass fills every view even before any variable is set.
 */
package cn.gallevio.lsk.shop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.gallevio.lsk.shop.BR;
import cn.gallevio.lsk.shop.R;

public class ViewItemStoreSelectBindingImpl extends ViewItemStoreSelectBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ViewItemStoreSelectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root FrameLayout at 0, the name and address texts at 1 and 2, and the
        // select icon at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewItemStoreSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives only the icon, from slot 3; the other three views are kept
        // privately below.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            );
        this.ivSelect.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone passes both masks used in executeBindings (0x5 and 0x6), so a full
                // invalidation refreshes both the text and the icon.
                mDirtyFlags = 0x4L;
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
        // BR.item and BR.select go to their setters and any other id returns false; a value of the
        // wrong type fails at the cast with ClassCastException.
        if (BR.item == variableId) {
            setItem((cn.gallevio.lsk.shop.model.Store) variable);
        }
        else if (BR.select == variableId) {
            setSelect((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable cn.gallevio.lsk.shop.model.Store Item) {
        this.mItem = Item;
        synchronized(this) {
            // Raising only 0x1 lets the next pass skip recomputing the icon unless 0x2 or 0x4 is
            // also pending.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setSelect(@Nullable java.lang.Boolean Select) {
        this.mSelect = Select;
        synchronized(this) {
            // Bit 0x2 makes executeBindings redraw just the icon and leave both text views
            // untouched.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.select);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset happen under one lock, so a setter running concurrently raises a
            // bit for a later pass instead of being cleared here.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemAddressDetail = null;
        java.lang.Boolean select = mSelect;
        android.graphics.drawable.Drawable selectViewDrawableIcEmptyViewDrawableIcChooseRed = null;
        java.lang.String itemName = null;
        cn.gallevio.lsk.shop.model.Store item = mItem;

        // 0x5 is the item bit 0x1 plus the invalidate bit 0x4. After only setSelect, dirtyFlags is
        // 0x2, and 0x2 & 0x5 = 0, so the store texts keep their current values.
        if ((dirtyFlags & 0x5L) != 0) {



                // A null store leaves name and address null, and both text views are then set to
                // null text.
                if (item != null) {
                    // read item.name
                    itemName = item.name;
                    // read item.addressDetail
                    itemAddressDetail = item.getAddressDetail();
                }
        }
        // 0x6 is the select bit 0x2 plus the invalidate bit 0x4. For setSelect(true), 0x2 & 0x6 is
        // nonzero, select_unbox is true and ic_choose_red is chosen. For setSelect(null),
        // safeUnbox yields false and ic_empty is chosen.
        if ((dirtyFlags & 0x6L) != 0) {


                // read safe_unbox(select)
                boolean select_unbox = androidx.databinding.ViewDataBinding.safeUnbox(select);
                if((dirtyFlags & 0x6L) != 0) {
                    if(select_unbox) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }


                // read select ? @drawable/ic_choose_red : @drawable/ic_empty
                selectViewDrawableIcEmptyViewDrawableIcChooseRed = ((select_unbox) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(ivSelect.getContext(), R.drawable.ic_choose_red)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(ivSelect.getContext(), R.drawable.ic_empty)));
        }
        // The icon drawable was resolved above with ivSelect's own context and is applied under
        // the same mask, so it is never set from a stale null.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivSelect, selectViewDrawableIcEmptyViewDrawableIcChooseRed);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // name goes to the first text view and the address detail to the second.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemAddressDetail);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (count 0 in the constructor), so field changes never
        // trigger a rebind here.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): select
        flag 2 (0x4L): null
        flag 3 (0x8L): select ? @drawable/ic_choose_red : @drawable/ic_empty
        flag 4 (0x10L): select ? @drawable/ic_choose_red : @drawable/ic_empty
    flag mapping end*/
}
