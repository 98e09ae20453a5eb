/*
 * Fills the appointment row from a ServiceOrder: avatar, nickname, phone, grade name, creation
 * time as hours and minutes, a total-price line and a service-duration text. setItem or
 * invalidateAll set a bit in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under the object lock and, when either low bit was set, recomputes every
 * displayed value and pushes it into the views. The duration text is chosen from item.getTime() in
 * stages, with extra bits in the local copy of the flags recording which branch applies.
 */
package cn.gallevio.lsk.shop.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.gallevio.lsk.shop.BR;
import cn.gallevio.lsk.shop.R;

public class ViewItemTakeAppointmentBindingImpl extends ViewItemTakeAppointmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // line and project carry no binding expression, so they are found by ID and stored in
        // slots 8 and 9 of the array that mapBindings fills.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.line, 8);
        sViewsWithIds.put(R.id.project, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView6;

    /**
     * mapBindings walks the inflated hierarchy into a ten-slot array: slots 0 to 7 hold the tagged
     * views and slots 8 and 9 hold the ones listed in sViewsWithIds.
     */
    public ViewItemTakeAppointmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ViewItemTakeAppointmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order differs from the super constructor's parameter order (collect is slot 7,
        // time is slot 1), so a layout change that renumbers views must be matched here.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[2]
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (com.dorriza.base.ui.components.DynamicLinearLayout) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        // Once each view is captured, its binding tag has served its purpose and is reset to null.
        this.collect.setTag(null);
        this.cover.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.name.setTag(null);
        this.phone.setTag(null);
        this.time.setTag(null);
        this.tips.setTag(null);
        // setRootTag attaches this binding to the root view, which is how bind and
        // DataBindingUtil.getBinding find it later.
        setRootTag(root);
        // Schedules the first pass so the views show the current item, possibly null, without
        // waiting for setItem.
        invalidateAll();
    }

    /**
     * Replaces all pending bits with 0x2 alone; executeBindings treats this like a new item and
     * recomputes every value.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Any remaining bit, from setItem or invalidateAll, means executeBindings has not yet consumed
     * it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.item is accepted; any other id returns false so the caller knows this layout has no
     * such variable, and a value of the wrong type throws ClassCastException in the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((cn.gallevio.lsk.shop.model.ServiceOrder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the item before setting bit 0x1, so the pass started by requestRebind reads the new
     * value; notifyPropertyChanged informs callbacks registered for BR.item.
     */
    public void setItem(@Nullable cn.gallevio.lsk.shop.model.ServiceOrder Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    /**
     * No observable fields are registered (the local field count is 0), so no field change can
     * require a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and zeroed under the lock, so a setItem arriving during the pass marks
        // a fresh bit and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemGetTotalPriceStr = null;
        cn.gallevio.lsk.shop.model.ServiceOrder item = mItem;
        java.lang.String javaLangStringTimeDNhNm = null;
        java.lang.String javaLangStringTimeHNm = null;
        java.lang.String javaLangStringTimeMminutes = null;
        java.lang.String serviceTimeText = null;
        java.lang.String itemAvatar = null;
        boolean timeXIndexDaysNull = false;
        boolean timeXIndexHoursNull = false;
        java.lang.String itemNickname = null;
        java.lang.String itemPhone = null;
        java.lang.String collectJavaLangObjectItemGetTotalPriceStr = null;
        java.util.Date itemCreateTime = null;
        int timeXIndexDays = 0;
        int timeXIndexHours = 0;
        int timeXIndexMinutes = 0;
        int[] itemTime = null;
        java.lang.String itemGradeName = null;
        java.lang.String itemCreateTimeForDateItemCreateTimeJavaLangStringHHMm = null;

        // Entered for a new item or a full invalidation; with a null item every field stays null
        // and the day, hour and minute counts stay 0.
        if ((dirtyFlags & 0x3L) != 0) {

                if (item != null) {
                    // read item.avatar
                    itemAvatar = item.avatar;
                    // read item.phone
                    itemPhone = item.phone;
                    // read item.time
                    itemTime = item.getTime();
                    // read item.createTime
                    itemCreateTime = item.getCreateTime();
                    // read item.nickname
                    itemNickname = item.nickname;
                    // read item.totalPriceStr
                    itemGetTotalPriceStr = item.getTotalPriceStr();
                    // read item.gradeName
                    itemGradeName = item.gradeName;
                }

                itemCreateTimeForDateItemCreateTimeJavaLangStringHHMm = com.dorriza.base.utils.DateUtil.getTimeForDate(itemCreateTime, "HH : mm");
                // The total price string is passed as the format argument of R.string.collect.
                collectJavaLangObjectItemGetTotalPriceStr = collect.getResources().getString(R.string.collect, itemGetTotalPriceStr);
                if (itemTime != null) {
                    // read item.time[0]
                    timeXIndexDays = getFromArray(itemTime, 0);
                }
                // true when the service time includes whole days
                timeXIndexDaysNull = timeXIndexDays != 0;
                // Non-zero days select the days-hours-minutes format (0x20); zero days leave the
                // choice to the hour count (0x10).
                if(timeXIndexDaysNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
        }

        // Always entered after the block above, because exactly one of 0x10 and 0x20 was just set.
        if ((dirtyFlags & 0x30L) != 0) {

                if (item != null) {
                    itemTime = item.getTime();
                }
                // Minutes are read here only for the days format; the no-days path reads them in
                // the next block.
                if ((dirtyFlags & 0x20L) != 0 && itemTime != null) {
                    // read item.time[2]
                    timeXIndexMinutes = getFromArray(itemTime, 2);
                }
                if (itemTime != null) {
                    // read item.time[1]
                    timeXIndexHours = getFromArray(itemTime, 1);
                }
                if ((dirtyFlags & 0x20L) != 0) {
                    javaLangStringTimeDNhNm = mboundView6.getResources().getString(R.string.service_time_dNhNm, timeXIndexDays, timeXIndexHours, timeXIndexMinutes);
                }
                // With no days, non-zero hours select the hours-and-minutes format (0x8);
                // otherwise minutes alone are used (0x4).
                if ((dirtyFlags & 0x10L) != 0) {
                    // true when the service time includes whole hours
                    timeXIndexHoursNull = timeXIndexHours != 0;
                    if(timeXIndexHoursNull) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
        }

        // Reached only on the no-days path, since 0x4 and 0x8 are set nowhere else.
        if ((dirtyFlags & 0xcL) != 0) {

                if (itemTime != null) {
                    // read item.time[2]
                    timeXIndexMinutes = getFromArray(itemTime, 2);
                }
                if ((dirtyFlags & 0x4L) != 0) {
                    javaLangStringTimeMminutes = mboundView6.getResources().getString(R.string.service_time_m, timeXIndexMinutes);
                }
                if ((dirtyFlags & 0x8L) != 0) {
                    javaLangStringTimeHNm = mboundView6.getResources().getString(R.string.service_time_hNm, timeXIndexHours, timeXIndexMinutes);
                }
        }

        // Example: time {0, 2, 30} takes 0x10 then 0x8 and formats service_time_hNm with 2 and 30;
        // {0, 0, 45} takes 0x4 and formats service_time_m with 45.
        if ((dirtyFlags & 0x10L) != 0) {
                serviceTimeText = (timeXIndexHoursNull) ? (javaLangStringTimeHNm) : (javaLangStringTimeMminutes);
        }
        // Replaces the text with the days form when days are present, e.g. {1, 0, 5} formats
        // service_time_dNhNm with 1, 0 and 5; otherwise it keeps the value chosen above.
        if ((dirtyFlags & 0x3L) != 0) {
                serviceTimeText = (timeXIndexDaysNull) ? (javaLangStringTimeDNhNm) : (serviceTimeText);
        }

        // Every view is written in one place after all values are computed; line and project are
        // not touched here.
        if ((0x3L & dirtyFlags) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.collect, collectJavaLangObjectItemGetTotalPriceStr);
                // Loads into cover using the item's avatar value together with the ic_default_head
                // drawable.
                com.dorriza.base.ui.bindingAdapter.ImageAdapter.loadImage(cover, itemAvatar, (android.graphics.drawable.Drawable) null, androidx.appcompat.content.res.AppCompatResources.getDrawable(cover.getContext(), R.drawable.ic_default_head), (com.dorriza.base.ui.bindingAdapter.ImageAdapter.Shape) null, 0);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, serviceTimeText);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, itemNickname);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phone, itemPhone);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.time, itemCreateTimeForDateItemCreateTimeJavaLangStringHHMm);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tips, itemGradeName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
        flag 2 (0x4L): item.time[1] == 0
        flag 3 (0x8L): item.time[1] != 0
        flag 4 (0x10L): item.time[0] == 0
        flag 5 (0x20L): item.time[0] != 0
    flag mapping end*/
}
