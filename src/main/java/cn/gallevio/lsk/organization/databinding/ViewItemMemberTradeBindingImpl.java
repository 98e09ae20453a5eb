/*
 * Fills the member trade row from an Order: status text, formatted price, date, item count and
 * order type. setOrder, or setVariable with BR.item, stores the order, sets bit 0x1 of mDirtyFlags
 * and requests a rebind. executeBindings swaps the flags to zero under the object lock and, if bit
 * 0x1 or 0x2 was set, derives every value from the order and writes five text views. The detail
 * list view is found by id and passed to the parent, but nothing here writes to it.
 */
package cn.gallevio.lsk.organization.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.gallevio.lsk.organization.BR;
import cn.gallevio.lsk.organization.R;

public class ViewItemMemberTradeBindingImpl extends ViewItemMemberTradeBinding  {

    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The lv_detail view is the only one found by id rather than by tag, and it lands in slot
        // 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lv_detail, 6);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView1;
    @NonNull
    public final android.widget.TextView mboundView2;
    @NonNull
    public final android.widget.TextView mboundView4;

    public ViewItemMemberTradeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, 0 to 6: six tagged views plus the one registered in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ViewItemMemberTradeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots map as follows: 0 is the root, 1 typeView, 2 mboundView1, 3 countView, 4
        // mboundView2, 5 mboundView4 and 6 detailListView, which is the only one whose tag is left
        // alone.
        super(bindingComponent, root, 0
            , (cn.gallevio.lsk.organization.widget.ChildListView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[2];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[4];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[5];
        this.mboundView4.setTag(null);
        this.countView.setTag(null);
        this.typeView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with 0x2 alone, which is enough for executeBindings to redo
                // every view.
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
        if (BR.item == variableId) {
            setOrder((cn.gallevio.lsk.organization.model.Order) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOrder(@Nullable cn.gallevio.lsk.organization.model.Order Order) {
        this.mOrder = Order;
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String orderOrderStatusStr = null;
        // These defaults stand when order is null: price 0 and an item count of 0 still go through
        // the formatting calls below.
        int orderPrice = 0;
        java.util.Date orderCreateTime = null;
        cn.gallevio.lsk.organization.model.Order order = mOrder;
        java.lang.String orderSubOrderTypeName = null;
        java.lang.String mboundView2Java = null;
        android.text.SpannableStringBuilder mboundView2Order = null;
        java.lang.String mboundView4RootLayoutResourcesGetStringGetOrderCountPayOrderItemsSize = null;
        int orderItemsSize = 0;
        java.util.ArrayList<cn.gallevio.lsk.organization.model.OrderItem> orderItems = null;

        // Inside this block the date, price and count are formatted even when order is null. In
        // that case they get a null date and price 0, and because items is then null, a count of
        // 0, so countView shows the getOrderCountPay text for 0. With three items, the same string
        // is formatted with 3.
        if ((dirtyFlags & 0x3L) != 0) {
            if (order != null) {
                // read order.getOrderStatusStr()
                orderOrderStatusStr = order.getOrderStatusStr();
                // read order.createTime
                orderCreateTime = order.getCreateTime();
                // read order.getSubOrderTypeName()
                orderSubOrderTypeName = order.getSubOrderTypeName();
                // read order.price
                orderPrice = order.price;
                // read order.items
                orderItems = order.items;
            }
            // read DateUtil.getTimeForDate(order.createTime,"yyyy-MM-dd HH:mm")
            mboundView2Java = com.dorriza.base.utils.DateUtil.getTimeForDate(orderCreateTime, "yyyy-MM-dd HH:mm");
            // read StringUtils.formatPrice(order.price, 14)
            mboundView2Order = cn.gallevio.lsk.organization.utils.StringUtils.formatPrice(orderPrice, 14);
            // read order.items.size()
            orderItemsSize = (orderItems != null) ? orderItems.size() : 0;

            // read countView.resources.getString(R.string.getOrderCountPay, order.items.size())
            mboundView4RootLayoutResourcesGetStringGetOrderCountPayOrderItemsSize = countView.getResources().getString(R.string.getOrderCountPay, orderItemsSize);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, orderOrderStatusStr);
            // The price arrives as a SpannableStringBuilder from StringUtils.formatPrice, called
            // with 14 as its second argument.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, mboundView2Order);
            // mboundView4 receives the date text in yyyy-MM-dd HH:mm form, without seconds.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, mboundView2Java);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countView, mboundView4RootLayoutResourcesGetStringGetOrderCountPayOrderItemsSize);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.typeView, orderSubOrderTypeName);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): order
        flag 1 (0x2L): null
    flag mapping end*/
}
