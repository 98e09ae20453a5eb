/*
 * Fills the collection screen: the money text shows the order's price string, and a second text
 * shows a caption built from two string resources. Two dirty bits are used: 0x1 for order and 0x2
 * for a full refresh from invalidateAll. executeBindings takes and clears them under the lock and
 * updates only the views whose mask matches. The caption uses mask 0x2 alone, so it is written
 * only on a full refresh.
 */
package cn.gallevio.lsk.shop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.gallevio.lsk.shop.BR;
import cn.gallevio.lsk.shop.R;

public class ActivityCollectionBindingImpl extends ActivityCollectionBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The nav bar, QR code and project list have no expressions. They are found by id and
        // placed in slots 3, 4 and 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.navBar, 3);
        sViewsWithIds.put(R.id.qrCode, 4);
        sViewsWithIds.put(R.id.projects, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ActivityCollectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 to 2 come from binding tags and 3 to 5 come from the id lookup above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityCollectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must match the superclass constructor: money from slot 1, nav bar
        // from slot 3, projects from slot 5, QR code from slot 4.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (com.dorriza.base.ui.components.NavBar) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.money.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-refresh bit, which both masks in executeBindings include.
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
        // Only BR.order belongs to this layout. Any other id returns false.
        if (BR.order == variableId) {
            setOrder((cn.gallevio.lsk.shop.model.ServiceGetOrder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOrder(@Nullable cn.gallevio.lsk.shop.model.ServiceGetOrder Order) {
        this.mOrder = Order;
        synchronized(this) {
            // Bit 0x1 marks order. The next pass has flags 0x1, which matches mask 0x3 for money
            // but not mask 0x2, so the caption is left untouched.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.order);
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
            // The flags are copied and cleared together, so a setOrder that runs during the pass
            // is kept for the next one.
            mDirtyFlags = 0;
        }
        cn.gallevio.lsk.shop.model.ServiceGetOrder order = mOrder;
        java.lang.String orderPriceStr = null;
        java.lang.String mboundView2AndroidStringCollectionTextMboundView2AndroidStringAppCName = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // If the order is null, orderPriceStr stays null and the money text is set to
                // null.
                if (order != null) {
                    // read order.priceStr
                    orderPriceStr = order.getPriceStr();
                }
        }
        if ((dirtyFlags & 0x2L) != 0) {

                    // read mboundView2.getResources().getString(R.string.collection_text, mboundView2.getResources().getString(R.string.app_c_name))
                    mboundView2AndroidStringCollectionTextMboundView2AndroidStringAppCName = mboundView2.getResources().getString(R.string.collection_text, mboundView2.getResources().getString(R.string.app_c_name));
        }
        if ((dirtyFlags & 0x2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, mboundView2AndroidStringCollectionTextMboundView2AndroidStringAppCName);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.money, orderPriceStr);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): order
        flag 1 (0x2L): null
    flag mapping end*/
}
