/*
 * Wires the view_item_group_chat_add views to their fields and does nothing else: no variables, no
 * observed fields, and an executeBindings that only clears mDirtyFlags. The constructor fills a
 * 4-slot array, slot 0 from the root tag and slots 1 to 3 by id. It then calls invalidateAll, so
 * hasPendingBindings reports true until the first pass.
 */
package com.gallevio.message.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gallevio.message.R;

public class ViewItemGroupChatAddBindingImpl extends ViewItemGroupChatAddBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots by id: 1 select, 2 foot_img, 3 foot_tow_img.
        sViewsWithIds.put(R.id.select, 1);
        sViewsWithIds.put(R.id.foot_img, 2);
        sViewsWithIds.put(R.id.foot_tow_img, 3);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout mboundView0;

    public ViewItemGroupChatAddBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ViewItemGroupChatAddBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 goes to footImage and slot 3 to footTowImage, so the id foot_img backs footImage.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 only marks work as pending; executeBindings has no view to update for
                // it.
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clears the flags under the same lock as invalidateAll, which is all a pass has to do
        // here.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
