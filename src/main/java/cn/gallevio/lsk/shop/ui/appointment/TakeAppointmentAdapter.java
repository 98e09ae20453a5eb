/*
 * Expandable list adapter that puts service orders under date headers and binds each order row.
 * createGroup offers the order's creation time as the group key. match treats two dates as one
 * group when their yyyy-MM-dd strings agree, so orders from the same calendar day share a header.
 * Each row holds a nested list of order items and a collect button. Both open other screens using
 * the store id given through setStoreId.
 */
package cn.gallevio.lsk.shop.ui.appointment;

import androidx.databinding.ViewDataBinding;

import cn.gallevio.lsk.shop.R;
import cn.gallevio.lsk.shop.databinding.ViewItemTakeAppointmentBinding;
import cn.gallevio.lsk.shop.model.OrderItem;
import cn.gallevio.lsk.shop.model.ServiceOrder;
import cn.gallevio.lsk.shop.ui.appointment.collection.CollectionActivity;
import cn.gallevio.lsk.shop.ui.homepage.billing.BillingActivity;

import com.dorriza.base.model.Group;
import com.dorriza.base.ui.adapter.SingleExpandableAdapter;
import com.dorriza.base.ui.adapter.simple.SimpleAdapter;
import com.dorriza.base.utils.DateUtil;

import java.util.Date;

public class TakeAppointmentAdapter extends SingleExpandableAdapter<Date, ServiceOrder> {
    /**
     * Store id passed to the billing and collection screens. It stays 0 until setStoreId is
     * called, and it is read when a row is clicked.
     */
    private long storeId;
    @Override
    protected Date createGroup(ServiceOrder data) {
        return data.getCreateTime();
    }

    @Override
    protected boolean match(Group<Date, ServiceOrder> group, Date data) {
        // Comparing formatted day strings ignores time of day: 09:00 and 18:30 on one day match,
        // while 23:59 and 00:01 on adjacent days do not.
        String dataStr = DateUtil.getTimeForDate(data, "yyyy-MM-dd");
        String groupStr = DateUtil.getTimeForDate(group.group, "yyyy-MM-dd");
        return dataStr.equals(groupStr);
    }

    @Override
    protected int getLayoutId(int groupPosition, int childPosition) {
        return R.layout.view_item_take_appointment;
    }

    @Override
    protected int getGroupLayoutId(int groupPosition) {
        return R.layout.view_item_appointment_time;
    }

    @Override
    protected void onBindData(ViewDataBinding binding, ServiceOrder data, int groupPosition, int childPosition) {
        super.onBindData(binding, data, groupPosition, childPosition);
        ViewItemTakeAppointmentBinding myBinding = (ViewItemTakeAppointmentBinding) binding;
        // A fresh nested adapter is created on each bind, so a reused row never shows an earlier
        // order's items.
        SimpleAdapter<OrderItem> projectAdapter = new SimpleAdapter<OrderItem>() {
            @Override
            protected int getLayoutId(int position, int viewType) {
                return R.layout.view_item_take_project;
            }
        };
        // Any tap in the item list opens billing for the whole order; the tapped position is not
        // used.
        myBinding.project.setOnItemClickListener((view, position) -> {
            BillingActivity.start(myBinding.getRoot().getContext(),data,storeId);
        });


        projectAdapter.getDataList().clear();
        // Loads this order's items into the nested adapter and refreshes it before the adapter is
        // attached to the list.
        projectAdapter.getDataList().addAll(data.orderItem);
        projectAdapter.notifyDataChange();
        myBinding.project.setAdapter(projectAdapter);
        myBinding.collect.setOnClickListener(v -> {
            // Sends the order id, order number and store id to the collection screen.
            CollectionActivity.start(v.getContext(),data.getId(),data.orderNumber,this.storeId);
        });

    }

    /**
     * Both click handlers read the field at click time, so a later call also affects rows already
     * bound.
     */
    public void setStoreId(long storeId){
        this.storeId = storeId;
    }

}
