/*
 * Shows one MemberBenefit in a row. executeBindings reads its type, name, number, type string and
 * over-time text, derives three flags from type, and drives the choose, job, stroke and temp views
 * from them. setItem and invalidateAll write the shared dirty bits under the object lock and
 * request a rebind. executeBindings takes and clears those bits before touching any view.
 */
package cn.gallevio.lsk.shop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.gallevio.lsk.shop.BR;

public class ViewItemInterestsBindingImpl extends ViewItemInterestsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewItemInterestsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, indices 0 to 5: the root is in 0, then name in 1, job in 2, stroke in 3, temp
        // in 4 and choose in 5, as the private constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ViewItemInterestsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.choose.setTag(null);
        this.job.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.name.setTag(null);
        this.stroke.setTag(null);
        this.temp.setTag(null);
        setRootTag(root);
        // Called last, after every view field is set, so the first pass only sees assigned views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 replaces any pending 0x1 and still passes the 0x3 test, so the item is
                // rebound.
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
        // Only BR.item is handled. A value of the wrong type throws ClassCastException, and other
        // ids return false.
        if (BR.item == variableId) {
            setItem((cn.gallevio.lsk.shop.model.MemberBenefit) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable cn.gallevio.lsk.shop.model.MemberBenefit Item) {
        // Null is accepted, in which case type reads as 0 in executeBindings.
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
        // Copying and clearing under the lock means a setItem made during the pass sets a fresh
        // bit and gets its own pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean itemTypeInt0 = false;
        java.lang.String itemNumber = null;
        java.lang.String itemTypeStr = null;
        java.lang.String itemName = null;
        int itemType = 0;
        boolean itemTypeInt0JavaLangIntegerTypeInt = false;
        boolean itemTypeInt0Boolean0 = false;
        java.lang.String itemOverTime = null;
        // Read once, so every value in this pass comes from the same object.
        cn.gallevio.lsk.shop.model.MemberBenefit item = mItem;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves itemType at 0. That makes the type == 0 flag true and the
                // other two false.
                if (item != null) {
                    // read item.typeStr
                    itemTypeStr = item.getTypeStr();
                    // read item.name
                    itemName = item.name;
                    // read item.overTime
                    itemOverTime = item.getOverTime();
                    // read item.type
                    itemType = item.type;
                    // read item.number
                    itemNumber = item.getNumber();
                }


                // read item.type > 0
                itemTypeInt0 = (itemType) > (0);


                // read item.type == -1
                itemTypeInt0JavaLangIntegerTypeInt = (itemType) == (-1);


                // read item.type == 0
                itemTypeInt0Boolean0 = (itemType) == (0);
        }
        if ((dirtyFlags & 0x3L) != 0) {

                // Worked cases: type -1 gives choose true, job-gone false, and stroke and temp
                // false. Type 0 gives job-gone true and the rest false. Type 3 gives stroke and
                // temp true and the other two false. Any type below -1 makes all three flags
                // false.
                com.dorriza.base.ui.bindingAdapter.ViewAdapterKt.isShow(this.choose, itemTypeInt0JavaLangIntegerTypeInt);
                com.dorriza.base.ui.bindingAdapter.ViewAdapterKt.gone(this.job, itemTypeInt0Boolean0);
                // job's text is still set when its gone flag is true.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.job, itemTypeStr);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, itemName);
                com.dorriza.base.ui.bindingAdapter.ViewAdapterKt.isShow(this.stroke, itemTypeInt0);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.stroke, itemNumber);
                com.dorriza.base.ui.bindingAdapter.ViewAdapterKt.isShow(this.temp, itemTypeInt0);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.temp, itemOverTime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
