/*
 * Binds one StoreService to a row whose root is a ConstraintLayout. The item's cover string is
 * passed to ImageAdapter.loadImage for the image view, and its name and getPriceStr() result are
 * put into the two text views. setItem and invalidateAll only set bits in mDirtyFlags and request
 * a rebind. executeBindings later takes and clears those bits under the object lock, reads the
 * item once and writes all three views together. A null item leaves every value null, so the views
 * get null text and a null image string.
 */
package cn.gallevio.lsk.shop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.gallevio.lsk.shop.BR;

public class ViewItemProjectBindingImpl extends ViewItemProjectBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewItemProjectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a four-slot array by binding tag: slot 0 is the
        // root layout, slot 1 the image view, slots 2 and 3 the two text views. Both lookup tables
        // are null because the layout has no includes and no id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewItemProjectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // The tags that mapBindings used for lookup are cleared, and setRootTag ties the root to
        // this binding. invalidateAll then queues the first bind, so the views are filled even if
        // no item is ever set.
        this.cover.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.price.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This assigns rather than ORs, so a full invalidation replaces any pending bits with
            // 0x2 alone. That bit is still inside the 0x3 mask that executeBindings tests.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, including the all-ones start value. The
            // constructor's invalidateAll replaces that value with 0x2 first.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.item is accepted. Any other id returns false and changes nothing, and a value of
        // the wrong type fails at the cast.
        if (BR.item == variableId) {
            setItem((cn.gallevio.lsk.shop.model.StoreService) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable cn.gallevio.lsk.shop.model.StoreService Item) {
        // The field is written outside the lock, then bit 0x1 is ORed in so that a pending 0x2
        // survives. Example: a fresh binding at 0x2 becomes 0x3.
        this.mItem = Item;
        synchronized(this) {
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
            // Copying and clearing in one locked step means a setItem that runs during this pass
            // sets a new bit and schedules another rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String javaLangStringOfItemCover = null;
        java.lang.String itemPriceStr = null;
        cn.gallevio.lsk.shop.model.StoreService item = mItem;
        java.lang.String itemName = null;

        // The mask 0x3 covers both the item bit and the full-invalidation bit, so either cause
        // rereads all three fields.
        if ((dirtyFlags & 0x3L) != 0) {


                if (item != null) {
                    // read item.cover
                    javaLangStringOfItemCover = item.cover;
                    // read item.name
                    itemName = item.name;
                    // read item.getPriceStr()
                    itemPriceStr = item.getPriceStr();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The cover string goes with null for both drawables and for the shape, and 0 as the
            // last argument. ImageAdapter receives these values unchanged.
            com.dorriza.base.ui.bindingAdapter.ImageAdapter.loadImage(this.cover, javaLangStringOfItemCover, (android.graphics.drawable.Drawable) null, (android.graphics.drawable.Drawable) null, (com.dorriza.base.ui.bindingAdapter.ImageAdapter.Shape) null, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.price, itemPriceStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, itemName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
