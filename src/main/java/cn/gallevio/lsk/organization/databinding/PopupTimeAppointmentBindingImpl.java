package cn.gallevio.lsk.organization.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ObservableInt;
import androidx.databinding.adapters.ViewBindingAdapter;

import cn.gallevio.lsk.organization.BR;
import cn.gallevio.lsk.organization.R;
import cn.gallevio.lsk.organization.ui.common.SingleClick;

/**
 * Binds the time-choice popup to a SingleClick. The index held by singleClick.getSelectedIndex()
 * decides which of four options gets the selected background and colour. Each of the six clicks forwards a
 * fixed index to singleClick.performClick.
 */
public class PopupTimeAppointmentBindingImpl extends PopupTimeAppointmentBinding implements cn.gallevio.lsk.organization.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views with an id but no binding expression go in slots 7–12 of the 13-slot bindings
        // array. Slot 0 is the root, and slots 1–6 are the views whose tags are cleared in the
        // constructor.
        sViewsWithIds.put(R.id.text, 7);
        sViewsWithIds.put(R.id.text1, 8);
        sViewsWithIds.put(R.id.center, 9);
        sViewsWithIds.put(R.id.line, 10);
        sViewsWithIds.put(R.id.cancel, 11);
        sViewsWithIds.put(R.id.comfit, 12);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout root;
    // variables
    @Nullable
    public final android.view.View.OnClickListener mCallback5;
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    @Nullable
    public final android.view.View.OnClickListener mCallback4;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    @Nullable
    public final android.view.View.OnClickListener mCallback6;
    @Nullable
    public final android.view.View.OnClickListener mCallback3;

    public PopupTimeAppointmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the highest slot used (12) plus one. Adding a view to either set means raising it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public PopupTimeAppointmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
            View root, Object[] bindings) {
        // The 1 is the count of watched observables: only the ObservableInt index, tracked as
        // local field 0. The casts must follow the superclass parameter order, not slot order.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.firstOption.setTag(null);
        this.secondOption.setTag(null);
        this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.tomorrow.setTag(null);
        this.today.setTag(null);
        this.twoDay.setTag(null);
        this.usually.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new cn.gallevio.lsk.organization.generated.callback.OnClickListener(this, 6);
        mCallback2 = new cn.gallevio.lsk.organization.generated.callback.OnClickListener(this, 2);
        mCallback4 = new cn.gallevio.lsk.organization.generated.callback.OnClickListener(this, 5);
        mCallback1 = new cn.gallevio.lsk.organization.generated.callback.OnClickListener(this, 1);
        mCallback6 = new cn.gallevio.lsk.organization.generated.callback.OnClickListener(this, 4);
        mCallback3 = new cn.gallevio.lsk.organization.generated.callback.OnClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit. It lies inside the 0x7 mask, so it also recomputes
                // every background and colour, and it alone attaches the click listeners.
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
        // Only singleClick is accepted. Any other id returns false and the value is not stored.
        if (BR.singleClick == variableId) {
            setSingleClick((cn.gallevio.lsk.organization.ui.common.SingleClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSingleClick(@Nullable cn.gallevio.lsk.organization.ui.common.SingleClick singleClick) {
        this.mSingleClick = singleClick;
        synchronized(this) {
            // 0x2 marks a new SingleClick, so the next pass re-registers whichever index
            // observable it holds.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.singleClick);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSingleClickIndex((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSingleClickIndex(androidx.databinding.ObservableInt SingleClickIndex, int fieldId) {
        // Only a whole-object notification (BR._all), the kind ObservableInt.set sends, marks the
        // index dirty. Other field ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock. A change arriving while the views are
            // updated sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableInt SingleClickIndex = null;
        SingleClick singleClick = mSingleClick;
        int singleClickIndexValue = 0;
        boolean singleClickIndex3 = false;
        boolean singleClickIndex0 = false;
        boolean singleClickIndex1 = false;
        boolean singleClickIndex2 = false;
        Drawable tomorrowBackground = null;
        int tomorrowTextColor = 0;
        Drawable firstOptionBackground = null;
        int firstOptionTextColor = 0;
        Drawable secondOptionBackground = null;
        int secondOptionTextColor = 0;
        Drawable twoDayBackground = null;
        int twoDayTextColor = 0;

        if ((dirtyFlags & 0x7L) != 0) {

                if (singleClick != null) {
                    // read singleClick.index
                    SingleClickIndex = singleClick.getSelectedIndex();
                }
                // Also called with null, so the previous SingleClick's index stops being observed
                // when it is replaced or removed.
                updateRegistration(0, SingleClickIndex);

                // With no SingleClick or no index the value stays 0, so firstOption shows as
                // selected.
                if (SingleClickIndex != null) {
                    // read singleClick.index.get()
                    singleClickIndexValue = SingleClickIndex.get();
                }

                // 3 selects tomorrow, 0 firstOption, 1 secondOption and 2 twoDay. today and
                // usually have no selected look, and any value outside 0–3 leaves all four
                // unselected.
                singleClickIndex3 = (singleClickIndexValue == 3);
                singleClickIndex0 = (singleClickIndexValue == 0);
                singleClickIndex1 = (singleClickIndexValue == 1);
                singleClickIndex2 = (singleClickIndexValue == 2);

            // mark which branch of each selection was taken
            if((dirtyFlags & 0x7L) != 0) {
                if(singleClickIndex3) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(singleClickIndex0) {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x20000L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(singleClickIndex1) {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(singleClickIndex2) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x8000L;
                }
            }
                // Resources are resolved on every pass. AppCompatResources lets vector drawables
                // load on older API levels.
                tomorrowBackground = AppCompatResources.getDrawable(tomorrow.getContext(), singleClickIndex3 ? R.drawable.time_select_bg : R.drawable.time_unselect_bg);
                tomorrowTextColor = getColorFromResource(tomorrow, singleClickIndex3 ? R.color.selectColor : R.color.black2);
                firstOptionTextColor = getColorFromResource(firstOption, singleClickIndex0 ? R.color.selectColor : R.color.black2);
                firstOptionBackground = AppCompatResources.getDrawable(firstOption.getContext(), singleClickIndex0 ? R.drawable.time_select_bg : R.drawable.time_unselect_bg);
                secondOptionTextColor = getColorFromResource(secondOption, singleClickIndex1 ? R.color.selectColor : R.color.black2);
                secondOptionBackground = AppCompatResources.getDrawable(secondOption.getContext(), singleClickIndex1 ? R.drawable.time_select_bg : R.drawable.time_unselect_bg);
                twoDayBackground = AppCompatResources.getDrawable(twoDay.getContext(), singleClickIndex2 ? R.drawable.time_select_bg : R.drawable.time_unselect_bg);
                twoDayTextColor = getColorFromResource(twoDay, singleClickIndex2 ? R.color.selectColor : R.color.black2);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            ViewBindingAdapter.setBackground(this.firstOption, firstOptionBackground);
            this.firstOption.setTextColor(firstOptionTextColor);
            ViewBindingAdapter.setBackground(this.tomorrow, tomorrowBackground);
            this.tomorrow.setTextColor(tomorrowTextColor);
            ViewBindingAdapter.setBackground(this.secondOption, secondOptionBackground);
            this.secondOption.setTextColor(secondOptionTextColor);
            ViewBindingAdapter.setBackground(this.twoDay, twoDayBackground);
            this.twoDay.setTextColor(twoDayTextColor);
        }
        // Listeners are set only on a full refresh, normally once after construction. They read
        // mSingleClick at click time, so setSingleClick needs no reattach.
        if ((dirtyFlags & 0x4L) != 0) {
            this.firstOption.setOnClickListener(mCallback1);
            this.secondOption.setOnClickListener(mCallback2);
            this.tomorrow.setOnClickListener(mCallback6);
            this.today.setOnClickListener(mCallback4);
            this.twoDay.setOnClickListener(mCallback3);
            this.usually.setOnClickListener(mCallback5);
        }
    }
    /**
     * Maps callback id to the index sent: 1→0 firstOption, 2→1 secondOption, 3→2 twoDay, 4→3
     * tomorrow, 5→-1 today, 6→-2 usually. Clicks before a SingleClick is set do nothing.
     */
    @Override
    public final void onItemClick(int sourceId , android.view.View view) {
        // singleClick != null
        boolean singleClickJavaLangObjectNull = false;
        // singleClick
        cn.gallevio.lsk.organization.ui.common.SingleClick singleClick = mSingleClick;



        switch(sourceId) {
            case 1: {
                singleClickJavaLangObjectNull = (singleClick) != (null);


                if (singleClickJavaLangObjectNull) {




                    singleClick.performClick(view, 0);
                }
                break;
            }
            case 2: {
                singleClickJavaLangObjectNull = (singleClick) != (null);


                if (singleClickJavaLangObjectNull) {




                    singleClick.performClick(view, 1);
                }
                break;
            }
            case 3: {
                singleClickJavaLangObjectNull = (singleClick) != (null);


                if (singleClickJavaLangObjectNull) {




                    singleClick.performClick(view, 2);
                }
                break;
            }
            case 4: {
                singleClickJavaLangObjectNull = (singleClick) != (null);


                if (singleClickJavaLangObjectNull) {




                    singleClick.performClick(view, 3);
                }
                break;
            }
            case 5: {
                singleClickJavaLangObjectNull = (singleClick) != (null);


                if (singleClickJavaLangObjectNull) {




                    singleClick.performClick(view, -1);
                }
                break;
            }
            case 6: {
                singleClickJavaLangObjectNull = (singleClick) != (null);


                if (singleClickJavaLangObjectNull) {




                    singleClick.performClick(view, -2);
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
