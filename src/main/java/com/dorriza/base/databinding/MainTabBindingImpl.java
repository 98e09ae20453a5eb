/*
 * Turns a MainTab into the state of an icon, a title and an unread badge. setItem stores the item,
 * raises bit 0x1 and schedules a rebind, and invalidateAll does the same with 0x2. executeBindings
 * later takes and clears the bits under the instance lock and, when either bit is set, derives
 * every view value from the item in one pass. Views are found by position tags, so they sit in a
 * four-slot array and stay private.
 */
package com.dorriza.base.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dorriza.base.BR;
import com.dorriza.base.R;
import com.dorriza.base.model.MainTab;

/**
 * One bottom tab: the selected or unselected icon, the title in the selected or default colour,
 * and the unread badge, shown only while unRead is above 0. Bits: 0x1 item, 0x2 full rebind.
 */
public class MainTabBindingImpl extends MainTabBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No ids: every bound view carries a binding_N tag.
        sViewsWithIds = null;
    }
    @NonNull
    private final FrameLayout rootLayout;
    @NonNull
    private final ImageView iconView;
    @NonNull
    private final TextView titleView;
    @NonNull
    private final TextView unReadView;

    public MainTabBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots: 0 root, 1 icon, 2 title, 3 unread badge.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private MainTabBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.rootLayout = (FrameLayout) bindings[0];
        // Clearing each tag once the view is taken from its slot leaves no position markers
        // behind.
        this.rootLayout.setTag(null);
        this.iconView = (ImageView) bindings[1];
        this.iconView.setTag(null);
        this.titleView = (TextView) bindings[2];
        this.titleView.setTag(null);
        this.unReadView = (TextView) bindings[3];
        this.unReadView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 outright, dropping a pending 0x1. That is harmless because either
                // bit triggers the same full update.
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
        // Only BR.item is recognised. Any other id returns false, so a caller can tell the
        // variable is not part of this layout, and a value of another type fails the cast.
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((MainTab) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable MainTab Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        // The views change only when the scheduled pass runs, so they show the old item until then
        // unless executePendingBindings is called.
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
            // Taking and clearing the flags in one locked step means a setItem that arrives
            // mid-pass sets a fresh bit and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so every value below comes from the same item, even if setItem replaces it
        // meanwhile.
        MainTab item = mItem;
        boolean itemIsSelect = false;
        int itemIcon = 0;
        int itemTitleColor = 0;
        String itemTitle = null;
        int itemUnRead = 0;
        String itemUnReadText = null;
        int itemUnReadVisibility = View.GONE;

        if ((dirtyFlags & 0x3L) != 0) {

                if (item != null) {
                    itemIsSelect = item.isSelect;
                    itemTitle = item.title;
                    itemUnRead = item.unRead;
                    itemIcon = itemIsSelect ? item.selectIconId : item.unSelectIconId;
                }
                // Also runs for a null item, where itemIsSelect stays false and the title gets
                // defaultColor.
                itemTitleColor = itemIsSelect ? getColorFromResource(titleView, R.color.selectColor) : getColorFromResource(titleView, R.color.defaultColor);
                // Example: unRead 5 gives text "5" and VISIBLE. unRead 0 still sets "0" but hides
                // the badge, and a negative count is hidden too.
                itemUnReadText = String.valueOf(itemUnRead);
                itemUnReadVisibility = itemUnRead > 0 ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Id 0 (no icon given) clears the image.
            this.iconView.setImageResource(itemIcon);
            TextViewBindingAdapter.setText(this.titleView, itemTitle);
            this.titleView.setTextColor(itemTitleColor);
            TextViewBindingAdapter.setText(this.unReadView, itemUnReadText);
            this.unReadView.setVisibility(itemUnReadVisibility);
        }
    }
    // dirty flag: 0x1L item, 0x2L full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
