/*
 * Binds one benefit to two texts: its name field and the string returned by getDeffPrice. setData
 * marks flag 0x1 and requests a rebind; executeBindings takes and clears the flags under the lock.
 * When the data changed or everything was invalidated, it reads both values and writes them to the
 * texts. The four id'd views in slots 3 to 6 go to the base class and carry no expressions.
 */
package cn.gallevio.lsk.organization.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.gallevio.lsk.organization.BR;
import cn.gallevio.lsk.organization.R;
import cn.gallevio.lsk.organization.model.MemberBenefitTemp;

/**
 * Shows the edited benefit's name and its difference from the original price. The two inputs are
 * not bound; ChooseInterestsDialog fills and links them and sets data again after each edit.
 */
public class DialogChooseInterestsBindingImpl extends DialogChooseInterestsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 and 2 belong to the two bound texts, so the id'd views start at 3; with the root
        // that makes 7 slots.
        sViewsWithIds.put(R.id.price, 3);
        sViewsWithIds.put(R.id.price1, 4);
        sViewsWithIds.put(R.id.cancel, 5);
        sViewsWithIds.put(R.id.complete, 6);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;

    public DialogChooseInterestsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DialogChooseInterestsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (EditText) bindings[3]
            , (EditText) bindings[4]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 lies inside the 0x3 mask, so the first bind writes both texts even before
                // any data is set.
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
        // Only BR.data (4) is accepted; any other id returns false.
        if (BR.data == variableId) {
            setData((MemberBenefitTemp) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable MemberBenefitTemp Data) {
        // There is no equality check: every call, even with the same object, marks the flag and
        // rebinds. Setting the same benefit again after an edit therefore refreshes the shown
        // difference.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MemberBenefitTemp data = mData;
        java.lang.String dataName = null;
        java.lang.String dataDeffPrice = null;

        // Both flags share one mask, so either new data or invalidateAll triggers the reads. With
        // null data both values stay null and both texts are set to null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (data != null) {
                    // read data.name
                    dataName = data.name;
                    // read data.getDeffPrice()
                    dataDeffPrice = data.getDeffPrice();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // The writes follow the reads in a separate block and use only the locals read above.
            TextViewBindingAdapter.setText(this.mboundView1, dataName);
            TextViewBindingAdapter.setText(this.mboundView2, dataDeffPrice);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
