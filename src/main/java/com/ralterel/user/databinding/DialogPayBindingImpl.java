/*
 * Fills the pay dialog's integral and price texts from one IntegralItem. Construction maps eight
 * views into slots, clears the tags on the root, buyIntegralText and priceText, and calls
 * invalidateAll. setItem marks bit 0x1 and requests a rebind. executeBindings then snapshots and
 * clears the dirty bits under the object's lock, formats the integral count into the buy text and
 * copies the price string.
 */
package com.ralterel.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralterel.user.BR;
import com.ralterel.user.R;

public class DialogPayBindingImpl extends DialogPayBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views without binding expressions go into slots 3 to 7; the root, priceText and
        // buyIntegralText take slots 0 to 2.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.close, 3);
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.line, 5);
        sViewsWithIds.put(R.id.list, 6);
        sViewsWithIds.put(R.id.submit, 7);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // dirty flags, all set until the first binding pass
    public long mDirtyFlags = -1L;

    public DialogPayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A size of 8 matches the highest slot used, 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public DialogPayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order: buyIntegralText comes from slot 2 and priceText
        // from slot 1, so a change to sViewsWithIds or the layout needs matching changes here.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[5]
            , (com.dorriza.base.ui.components.DynamicLinearLayout) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            );
        this.buyIntegralText.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.priceText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full-rebind bit; no check below tests it alone, so it only widens
                // the 0x3 checks.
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
        // A value of the wrong type throws ClassCastException; other ids return false and change
        // nothing.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits together keeps a concurrent setItem from being dropped:
            // its bit lands after the snapshot and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralterel.user.model.IntegralItem Item = mItem;
        int itemInteger0 = 0;
        java.lang.String androidStringStringBuyIntegralTextBuyIntegralTextItemIntegral = null;
        java.lang.String itemPriceStr = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves the count at 0 and the price at null, so the buy text is
                // formatted with 0 and priceText is set to null text.
                if (Item != null) {
                    // read Item.integral
                    itemInteger0 = Item.integral;
                    // read Item.priceStr
                    itemPriceStr = Item.getPriceStr();
                }


                // The count goes in as a format argument; for example, an integral of 500 gives
                // getString(R.string.buy_integral_text, 500).
                androidStringStringBuyIntegralTextBuyIntegralTextItemIntegral = buyIntegralText.getResources().getString(R.string.buy_integral_text, itemInteger0);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.buyIntegralText, androidStringStringBuyIntegralTextBuyIntegralTextItemIntegral);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, itemPriceStr);
        }
    }
}
