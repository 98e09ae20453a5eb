/*
 * Renders one EmployeeScheduling in a RelativeLayout. tvDay gets weekDayName(); one text view gets
 * the getWorkTime string built from timeOne and timeFour, and another the getRestTime string built
 * from timeTwo and timeThree. A fourth view is driven by whether timeOne is empty. Views change
 * only in executeBindings, which setItem and invalidateAll schedule after setting bits in
 * mDirtyFlags. It swaps the bits out under the lock and recomputes every value from one snapshot
 * of mItem.
 */
package cn.gallevio.lsk.shop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.gallevio.lsk.shop.BR;
import cn.gallevio.lsk.shop.R;

public class ViewItemSchedulingBindingImpl extends ViewItemSchedulingBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public ViewItemSchedulingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 is the root, 1 tvDay, 2 the work-time text, 3 the rest-time text, and 4
        // the view tied to the emptiness flag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ViewItemSchedulingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvDay.setTag(null);
        setRootTag(root);
        // The first bind is queued here, so the format strings and flags are applied even with a
        // null item.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites pending bits with 0x2, which executeBindings treats like a changed item.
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
        // Accepts only BR.item; any other id returns false and leaves the binding untouched.
        if (BR.item == variableId) {
            setItem((cn.gallevio.lsk.shop.model.EmployeeScheduling) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable cn.gallevio.lsk.shop.model.EmployeeScheduling Item) {
        this.mItem = Item;
        synchronized(this) {
            // OR keeps a pending 0x2, so a fresh binding reaches 0x3 after its first setItem.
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
            // Taking and zeroing the flags under the lock means a setItem arriving mid-pass
            // schedules a fresh rebind instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String javaLangStringFormatMboundView3ResourcesGetStringGetRestTimeItemTimeTwoItemTimeThree = null;
        java.lang.String itemTimeFour = null;
        java.lang.String javaLangStringFormatMboundView2ResourcesGetStringGetWorkTimeItemTimeOneItemTimeFour = null;
        java.lang.String itemWeekDayName = null;
        cn.gallevio.lsk.shop.model.EmployeeScheduling item = mItem;
        java.lang.String itemTimeTwo = null;
        java.lang.String itemTimeOne = null;
        java.lang.String itemTimeThree = null;
        boolean itemTimeOneEmpty = false;

        // Work time pairs timeOne with timeFour and rest time pairs timeTwo with timeThree. Each
        // string is formatted with the resources of the view that shows it.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item, all four time fields stay null and weekDayName() is not
                // called.
                if (item != null) {
                    // read item.timeFour
                    itemTimeFour = item.timeFour;
                    // read item.timeTwo
                    itemTimeTwo = item.timeTwo;
                    // read item.timeOne
                    itemTimeOne = item.timeOne;
                    // read item.timeThree
                    itemTimeThree = item.timeThree;
                }
                if (item != null) {
                    // read item.weekDayName()
                    itemWeekDayName = item.weekDayName();
                }


                // read @string/getRestTime
                javaLangStringFormatMboundView3ResourcesGetStringGetRestTimeItemTimeTwoItemTimeThree = mboundView3.getResources().getString(R.string.getRestTime, itemTimeTwo, itemTimeThree);
                // read @string/getWorkTime
                javaLangStringFormatMboundView2ResourcesGetStringGetWorkTimeItemTimeOneItemTimeFour = mboundView2.getResources().getString(R.string.getWorkTime, itemTimeOne, itemTimeFour);
                // read TextUtils.isEmpty(itemTimeOne)
                itemTimeOneEmpty = android.text.TextUtils.isEmpty(itemTimeOne);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Only timeOne decides the flag. It is true when timeOne is null or empty, including
            // for a null item. The same value goes to gone for both time texts and to isShow for
            // slot 4. Example: timeOne "" with timeTwo "12:00" still passes true for the rest-time
            // text.
            com.dorriza.base.ui.bindingAdapter.ViewAdapterKt.gone(this.mboundView2, itemTimeOneEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, javaLangStringFormatMboundView2ResourcesGetStringGetWorkTimeItemTimeOneItemTimeFour);
            com.dorriza.base.ui.bindingAdapter.ViewAdapterKt.gone(this.mboundView3, itemTimeOneEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, javaLangStringFormatMboundView3ResourcesGetStringGetRestTimeItemTimeTwoItemTimeThree);
            com.dorriza.base.ui.bindingAdapter.ViewAdapterKt.isShow(this.mboundView4, itemTimeOneEmpty);
            // tvDay receives null text when the item is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDay, itemWeekDayName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
