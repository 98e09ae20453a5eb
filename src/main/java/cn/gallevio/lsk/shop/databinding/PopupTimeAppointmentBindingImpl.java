/*
 * Drives a time-range popup. It shows which of four range buttons (all, today, week, month) is
 * selected, and it forwards clicks on those buttons and on the start and end time views to a
 * SingleClick handler. The selected button comes from the handler's observable index.
 * executeBindings reads that index, registers for its changes, and gives the matching button the
 * selected background and colour while the other three get the unselected style. Setters and
 * change callbacks each set a bit in mDirtyFlags and ask for a rebind. executeBindings takes and
 * clears those bits under the lock before applying them.
 */
package cn.gallevio.lsk.shop.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import cn.gallevio.lsk.shop.BR;
import cn.gallevio.lsk.shop.R;
import cn.gallevio.lsk.shop.generated.callback.OnClickListener;
import cn.gallevio.lsk.shop.ui.common.SingleClick;

public class PopupTimeAppointmentBindingImpl extends PopupTimeAppointmentBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views that have ids but bind no expressions go in slots 7 to 12. The six tagged views
        // and the root (slot 0) are found by their binding tags, which makes 13 slots in all.
        sViewsWithIds.put(R.id.text, 7);
        sViewsWithIds.put(R.id.text1, 8);
        sViewsWithIds.put(R.id.center, 9);
        sViewsWithIds.put(R.id.line, 10);
        sViewsWithIds.put(R.id.cancel, 11);
        sViewsWithIds.put(R.id.comfit, 12);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback6;
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback5;
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback4;
    private final View.OnClickListener mCallback3;

    public PopupTimeAppointmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private PopupTimeAppointmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable local field: the handler's index, registered as field 0 in
        // executeBindings.
        super(bindingComponent, root, 1
            , (TextView) bindings[1]
            , (TextView) bindings[11]
            , (TextView) bindings[9]
            , (TextView) bindings[12]
            , (TextView) bindings[6]
            , (View) bindings[10]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        // Clears the binding tags that mapBindings used to find these views.
        this.all.setTag(null);
        this.endTime.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.month.setTag(null);
        this.startTime.setTag(null);
        this.today.setTag(null);
        this.week.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new OnClickListener(this, 6);
        mCallback2 = new OnClickListener(this, 2);
        mCallback5 = new OnClickListener(this, 5);
        mCallback1 = new OnClickListener(this, 1);
        mCallback4 = new OnClickListener(this, 4);
        mCallback3 = new OnClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the 0x4 bit is set, and it replaces the previous flags, including the
                // all-ones starting value. On its own, 0x4 passes both the 0x7 styling check and
                // the 0x4 listener check, so a full rebind restyles the buttons and reattaches the
                // listeners.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one set by onFieldChange.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the singleClick variable belongs to this layout. Any other id returns false so the
        // caller can tell it was not applied.
        if (BR.singleClick == variableId) {
            setSingleClick((SingleClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSingleClick(@Nullable SingleClick singleClick) {
        this.mSingleClick = singleClick;
        synchronized(this) {
            // Bit 0x2 marks the handler as replaced, so the next bind reads the new handler's
            // index and re-registers for it. notifyPropertyChanged informs observers of this
            // binding, and requestRebind schedules executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.singleClick);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the ObservableInt registered in executeBindings; any other field id is
        // ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeSingleClickIndex((ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSingleClickIndex(ObservableInt singleClickIndex, int fieldId) {
        // Only a whole-object change notification marks the index dirty with bit 0x1. Returning
        // true lets the base class schedule the rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change that arrives during the
            // bind sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SingleClick singleClick = mSingleClick;
        ObservableInt sSingleClickIndex = null;
        int sSingleClickIndexGet = 0;
        boolean sSingleClickIndexTest0 = false;
        boolean sSingleClickIndexTest1 = false;
        boolean sSingleClickIndexTest2 = false;
        boolean sSingleClickIndexTest3 = false;
        Drawable allBackground = null;
        Drawable todayBackground = null;
        Drawable weekBackground = null;
        Drawable monthBackground = null;
        int allTextColor = 0;
        int todayTextColor = 0;
        int weekTextColor = 0;
        int monthTextColor = 0;

        // All four buttons depend on the same index, so any of the three bits means all four
        // styles must be recomputed.
        if ((dirtyFlags & 0x7L) != 0) {

                // With no handler the index stays 0, so the all button is shown as selected.
                if (singleClick != null) {
                    // read SingleClick.index
                    sSingleClickIndex = singleClick.getIndex();
                }
                // Registering the current value, even null, replaces what field 0 observes. The
                // previous handler's index stops reporting, and changes to the new one call
                // onFieldChange(0, ...).
                updateRegistration(0, sSingleClickIndex);

                if (sSingleClickIndex != null) {
                    // read SingleClick.index.get()
                    sSingleClickIndexGet = sSingleClickIndex.get();
                }

                // read SingleClick.index == 3
                sSingleClickIndexTest3 = sSingleClickIndexGet == 3;
                if((dirtyFlags & 0x7L) != 0) {
                    if(sSingleClickIndexTest3) {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x80L;
                    }
                }
                // read SingleClick.index == 0
                sSingleClickIndexTest0 = sSingleClickIndexGet == 0;
                if((dirtyFlags & 0x7L) != 0) {
                    if(sSingleClickIndexTest0) {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x20000L;
                    }
                }
                // read SingleClick.index == 1
                sSingleClickIndexTest1 = sSingleClickIndexGet == 1;
                if((dirtyFlags & 0x7L) != 0) {
                    if(sSingleClickIndexTest1) {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x2000L;
                    }
                }
                // read SingleClick.index == 2
                sSingleClickIndexTest2 = sSingleClickIndexGet == 2;
                if((dirtyFlags & 0x7L) != 0) {
                    if(sSingleClickIndexTest2) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x8000L;
                    }
                }

                // read SingleClick.index == 3 ? @drawable/time_select_bg : @drawable/time_unselect_bg
                monthBackground = AppCompatResources.getDrawable(month.getContext(), (sSingleClickIndexTest3) ? (R.drawable.time_select_bg) : (R.drawable.time_unselect_bg));
                // read SingleClick.index == 3 ? @color/selectColor : @color/black2
                monthTextColor = (sSingleClickIndexTest3) ? (getColorFromResource(month, R.color.selectColor)) : (getColorFromResource(month, R.color.black2));
                // read SingleClick.index == 0 ? @color/selectColor : @color/black2
                allTextColor = (sSingleClickIndexTest0) ? (getColorFromResource(all, R.color.selectColor)) : (getColorFromResource(all, R.color.black2));
                // read SingleClick.index == 0 ? @drawable/time_select_bg : @drawable/time_unselect_bg
                allBackground = AppCompatResources.getDrawable(all.getContext(), (sSingleClickIndexTest0) ? (R.drawable.time_select_bg) : (R.drawable.time_unselect_bg));
                // read SingleClick.index == 1 ? @color/selectColor : @color/black2
                todayTextColor = (sSingleClickIndexTest1) ? (getColorFromResource(today, R.color.selectColor)) : (getColorFromResource(today, R.color.black2));
                // read SingleClick.index == 1 ? @drawable/time_select_bg : @drawable/time_unselect_bg
                todayBackground = AppCompatResources.getDrawable(today.getContext(), (sSingleClickIndexTest1) ? (R.drawable.time_select_bg) : (R.drawable.time_unselect_bg));
                // read SingleClick.index == 2 ? @drawable/time_select_bg : @drawable/time_unselect_bg
                weekBackground = AppCompatResources.getDrawable(week.getContext(), (sSingleClickIndexTest2) ? (R.drawable.time_select_bg) : (R.drawable.time_unselect_bg));
                // read SingleClick.index == 2 ? @color/selectColor : @color/black2
                weekTextColor = (sSingleClickIndexTest2) ? (getColorFromResource(week, R.color.selectColor)) : (getColorFromResource(week, R.color.black2));
        }
        // Example: index 2 makes only sSingleClickIndexTest2 true, so week gets time_select_bg and
        // selectColor while all, today and month get time_unselect_bg and black2. An index outside
        // 0 to 3 leaves every button unselected.
        if ((dirtyFlags & 0x7L) != 0) {
            ViewBindingAdapter.setBackground(this.all, allBackground);
            this.all.setTextColor(allTextColor);
            ViewBindingAdapter.setBackground(this.month, monthBackground);
            this.month.setTextColor(monthTextColor);
            ViewBindingAdapter.setBackground(this.today, todayBackground);
            this.today.setTextColor(todayTextColor);
            ViewBindingAdapter.setBackground(this.week, weekBackground);
            this.week.setTextColor(weekTextColor);
        }
        // Listeners are attached only on a full rebind. Swapping the handler needs no
        // reattachment, because each click reads mSingleClick at the moment it happens.
        if ((dirtyFlags & 0x4L) != 0) {
            this.all.setOnClickListener(mCallback1);
            this.endTime.setOnClickListener(mCallback6);
            this.month.setOnClickListener(mCallback4);
            this.startTime.setOnClickListener(mCallback5);
            this.today.setOnClickListener(mCallback2);
            this.week.setOnClickListener(mCallback3);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // SingleClick != null
        boolean sSingleClickJavaLangObjectNull = false;
        // SingleClick
        SingleClick singleClick = mSingleClick;

        // Source ids map to the index passed to onClick. 1 (all) gives 0, 2 (today) gives 1, 3
        // (week) gives 2 and 4 (month) gives 3, the same values that select those buttons' styles.
        // 5 (startTime) passes -1 and 6 (endTime) passes -2.
        switch(sourceId) {
            case 6: {
                // SingleClick != null
                sSingleClickJavaLangObjectNull = (singleClick) != (null);
                // A click while no handler is set is dropped.
                if (sSingleClickJavaLangObjectNull) {
                    singleClick.onClick(callbackArg_0, -2);
                }
                break;
            }
            case 2: {
                // SingleClick != null
                sSingleClickJavaLangObjectNull = (singleClick) != (null);
                if (sSingleClickJavaLangObjectNull) {
                    singleClick.onClick(callbackArg_0, 1);
                }
                break;
            }
            case 5: {
                // SingleClick != null
                sSingleClickJavaLangObjectNull = (singleClick) != (null);
                if (sSingleClickJavaLangObjectNull) {
                    singleClick.onClick(callbackArg_0, -1);
                }
                break;
            }
            case 1: {
                // SingleClick != null
                sSingleClickJavaLangObjectNull = (singleClick) != (null);
                if (sSingleClickJavaLangObjectNull) {
                    singleClick.onClick(callbackArg_0, 0);
                }
                break;
            }
            case 4: {
                // SingleClick != null
                sSingleClickJavaLangObjectNull = (singleClick) != (null);
                if (sSingleClickJavaLangObjectNull) {
                    singleClick.onClick(callbackArg_0, 3);
                }
                break;
            }
            case 3: {
                // SingleClick != null
                sSingleClickJavaLangObjectNull = (singleClick) != (null);
                if (sSingleClickJavaLangObjectNull) {
                    singleClick.onClick(callbackArg_0, 2);
                }
                break;
            }
        }
    }
    // dirty flag: 0x1L SingleClick.index, 0x2L SingleClick, 0x4L listeners/all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
