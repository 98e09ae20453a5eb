/*
 * Binds a ServiceGetOrder to the collection screen. The constructor maps the inflated layout into
 * a six-slot array, hands the view references to the superclass and marks the constant bindings
 * dirty. Setting the order raises dirty bit 0x1 and requests a rebind. executeBindings later takes
 * and clears the dirty bits under the object lock and writes only the texts whose bits are set.
 * mDirtyFlags is the state every method shares, and no field inside the order itself is observed.
 */
package cn.gallevio.lsk.organization.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import cn.gallevio.lsk.organization.BR;
import cn.gallevio.lsk.organization.R;
import cn.gallevio.lsk.organization.model.ServiceGetOrder;

import com.dorriza.base.ui.components.NavBar;

public class ActivityCollectionBindingImpl extends ActivityCollectionBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Views that have ids but no expressions get fixed slots 3 to 5 in the bindings array,
        // while slots 0 to 2 hold the root and the two text views that carry expressions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.navBar, 3);
        sViewsWithIds.put(R.id.qrCode, 4);
        sViewsWithIds.put(R.id.projects, 5);
    }
    @NonNull
    public final RelativeLayout root;
    @NonNull
    public final TextView titleText;

    public ActivityCollectionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 6 must be the highest slot read by the other constructor plus one, since it
        // reads slots 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));    }
    public ActivityCollectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (NavBar) bindings[3]
            , (RecyclerView) bindings[5]
            , (ImageView) bindings[4]
            );
        this.root = (RelativeLayout) bindings[0];
        this.root.setTag(null);
        this.titleText = (TextView) bindings[2];
        this.titleText.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        // Starts with only the constant-binding bit; because executeBindings tests the price text
        // with mask 0x3, this one bit also writes the price on the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing replaces any pending bits, and 0x2 alone still
                // satisfies both the 0x2 and 0x3 masks in executeBindings.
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
        if (BR.serviceGetOrder == variableId) {
            setServiceGetOrder((ServiceGetOrder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setServiceGetOrder(@Nullable ServiceGetOrder serviceGetOrder) {
        this.mServiceGetOrder = serviceGetOrder;
        synchronized(this) {
            // Bit 0x1 alone refreshes only the price text: 0x1 & 0x2 is 0, so the title is not
            // rewritten.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.serviceGetOrder);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed to super is 0, so no observable is registered and nothing
        // arrives here to handle.
        return false;
    }

    @Override
    public void executeBindings() {
        // Copying and zeroing the flags in one synchronized block means a change that arrives
        // while the views are written sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String serviceGetOrderPriceStr = null;
        ServiceGetOrder serviceGetOrder = mServiceGetOrder;

        if ((dirtyFlags & 0x3L) != 0) {
            // A null order leaves the string null, and the price view is then set to null.
            if (serviceGetOrder != null) {
                serviceGetOrderPriceStr = serviceGetOrder.getPriceStr();
            }
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // The title is collection_text formatted with the app_c_name string as its argument.
            TextViewBindingAdapter.setText(this.titleText, this.titleText.getResources().getString(R.string.collection_text, this.titleText.getResources().getString(R.string.app_c_name)));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, serviceGetOrderPriceStr);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): serviceGetOrder
        flag 1 (0x2L): constant bindings
    flag mapping end*/
}
