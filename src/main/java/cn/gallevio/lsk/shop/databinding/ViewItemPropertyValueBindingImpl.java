/*
 * Shows one ServicePropertyValue in a FrameLayout. valueName becomes the text, and isSelect picks
 * both the text colour (selectColor or black2) and the background drawable (time_select_bg or
 * time_unselect_bg). setItem and invalidateAll set bits in mDirtyFlags and request a rebind.
 * executeBindings swaps the bits out under the object lock, derives the three values from one read
 * of the item and applies them together. A null item reads as unselected with null text.
 */
package cn.gallevio.lsk.shop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.gallevio.lsk.shop.BR;

public class ViewItemPropertyValueBindingImpl extends ViewItemPropertyValueBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ViewItemPropertyValueBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two binding slots: 0 is the FrameLayout root and 1 the value text view. The layout has
        // no includes and no id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ViewItemPropertyValueBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.value.setTag(null);
        setRootTag(root);
        // Queues the first bind, so the unselected colour and background are applied even if no
        // item is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // A full invalidation overwrites any pending bits with 0x2, which falls inside the 0x3
            // mask checked by executeBindings.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work for any nonzero bit in the stored flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.item is handled; any other id returns false without touching the item.
        if (BR.item == variableId) {
            setItem((cn.gallevio.lsk.shop.model.ServicePropertyValue) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable cn.gallevio.lsk.shop.model.ServicePropertyValue Item) {
        this.mItem = Item;
        synchronized(this) {
            // ORing keeps a pending 0x2. Setting the item on a fresh binding gives 0x3.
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
        synchronized(this) {
            // The copy is taken and cleared under the lock, so a concurrent setItem sets a new bit
            // and triggers another rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean itemIsSelect = false;
        android.graphics.drawable.Drawable valueIsSelectValueDrawableTimeUnselectBgValueDrawableTimeSelectBg = null;
        int valueColor = 0;
        java.lang.String itemValueName = null;
        cn.gallevio.lsk.shop.model.ServicePropertyValue item = mItem;

        // Colour and drawable are both resolved through the value view's own context and
        // resources.
        if ((dirtyFlags & 0x3L) != 0) {


                // A null item leaves itemIsSelect false and itemValueName null, which selects
                // black2 and time_unselect_bg below.
                if (item != null) {
                    // read item.isSelect
                    itemIsSelect = item.isSelect;
                    // read item.valueName
                    itemValueName = item.valueName;
                }
            // These extra bits go only into the local copy: 0x8 and 0x20 on the selected branch,
            // 0x4 and 0x10 otherwise. The stored mDirtyFlags is not affected.
            if((dirtyFlags & 0x3L) != 0) {
                if(itemIsSelect) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }


                // read itemIsSelect ? @color/selectColor : @color/black2
                valueColor = itemIsSelect ? getColorFromResource(value, cn.gallevio.lsk.shop.R.color.selectColor) : getColorFromResource(value, cn.gallevio.lsk.shop.R.color.black2);
                // read itemIsSelect ? AppCompatResources.getDrawable(value.getContext(), R.drawable.time_select_bg) : AppCompatResources.getDrawable(value.getContext(), R.drawable.time_unselect_bg)
                valueIsSelectValueDrawableTimeUnselectBgValueDrawableTimeSelectBg = itemIsSelect ? androidx.appcompat.content.res.AppCompatResources.getDrawable(value.getContext(), cn.gallevio.lsk.shop.R.drawable.time_select_bg) : androidx.appcompat.content.res.AppCompatResources.getDrawable(value.getContext(), cn.gallevio.lsk.shop.R.drawable.time_unselect_bg);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Background, colour and text change together. Example: isSelect true with valueName
            // "M" gives the text "M" in selectColor over time_select_bg.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.value, valueIsSelectValueDrawableTimeUnselectBgValueDrawableTimeSelectBg);
            this.value.setTextColor(valueColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.value, itemValueName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
        flag 2 (0x4L): item.isSelect ? @color/selectColor : @color/black2
        flag 3 (0x8L): item.isSelect ? @color/selectColor : @color/black2
        flag 4 (0x10L): item.isSelect ? AppCompatResources.getDrawable(value.getContext(), R.drawable.time_select_bg) : AppCompatResources.getDrawable(value.getContext(), R.drawable.time_unselect_bg)
        flag 5 (0x20L): item.isSelect ? AppCompatResources.getDrawable(value.getContext(), R.drawable.time_select_bg) : AppCompatResources.getDrawable(value.getContext(), R.drawable.time_unselect_bg)
    flag mapping end*/
}
