/*
 * Shows service orders in an expandable list grouped by the calendar day of their creation time,
 * with a time header per group and an order row per child. Each row fills a nested list with the
 * order's items. Taps on a row open either billing for that order or a QR collection page for it,
 * which receives storeId as set at tap time.
 */
package cn.gallevio.lsk.organization.ui.appointment

import androidx.databinding.ViewDataBinding
import cn.gallevio.lsk.organization.R
import cn.gallevio.lsk.organization.databinding.ViewItemTakeAppointmentBinding
import cn.gallevio.lsk.organization.model.OrderItem
import cn.gallevio.lsk.organization.model.ServiceOrder
import cn.gallevio.lsk.organization.ui.appointment.collection.CollectionActivity
import cn.gallevio.lsk.organization.ui.homepage.billing.BillingActivity
import com.dorriza.base.model.Group
import com.dorriza.base.recyclerview.ExpandRecyclerAdapter
import com.dorriza.base.ui.adapter.simple.SimpleAdapter
import com.dorriza.base.utils.DateUtil
import java.util.Date

class TakeAppointmentAdapter : ExpandRecyclerAdapter<Date?, ServiceOrder>() {

     var storeId =0L



    override fun getGroupViewType(groupPosition: Int): Int {
        return R.layout.view_item_appointment_time
    }

    override fun getChildViewType(groupPosition: Int, childPosition: Int): Int {
        return R.layout.view_item_take_appointment
    }


    /**
     * Only the yyyy-MM-dd text is compared, so two orders created at different hours of the same
     * day give equal strings and share one group.
     */
    override fun isSameGroup(group: Group<Date?, ServiceOrder>, date: Date?): Boolean {
        return DateUtil.getTimeForDate(date,"yyyy-MM-dd") == DateUtil.getTimeForDate(group.group,"yyyy-MM-dd")
    }

    /**
     * The creation time is the key that isSameGroup then compares by day.
     */
    override fun getGroupOf(data: ServiceOrder): Date? {
       return data.getCreateTime()
    }
    override fun bindChild(viewBinding: ViewDataBinding, groupPosition: Int, childPosition: Int, data: ServiceOrder?) {
        super.bindChild(viewBinding, groupPosition, childPosition, data)
        val binding = viewBinding as ViewItemTakeAppointmentBinding

        // A new item adapter is built on every bind, so a recycled row does not keep the items of
        // the order it showed before.
        val projectAdapter= object : SimpleAdapter<OrderItem>() {
            override fun getLayoutId(viewType: Int, position: Int): Int {
                return R.layout.view_item_take_project
            }
        }
        // Tapping an item in the nested list opens billing for the whole order, just as tapping
        // the row does.
        binding.container.setOnItemClickListener{ v, position ->
            val context = binding.root.context
            BillingActivity.launchWithOrder(context,data)
        }
       // For a null order the nested list and title listener are not replaced here, but both
       // billing listeners are still set.
       data?.let { data ->
           projectAdapter.getDataList().clear()
           projectAdapter.getDataList().addAll(data.orderItem)
           projectAdapter.notifyDataChange()

           binding.container.adapter = projectAdapter

           binding.titleView.setOnClickListener{ v ->
               val context = v.context
               CollectionActivity.start(context, data.id,data.orderNumber,storeId)
           }

       }

        binding.root.setOnClickListener { v ->
            val context = v.context
            BillingActivity.launchWithOrder(context,data)
        }
    }


}
