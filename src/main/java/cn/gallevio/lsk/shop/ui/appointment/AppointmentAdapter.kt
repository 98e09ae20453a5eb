/*
 * Groups appointment bookings under date headers in an expandable list. Each Book's bookTime
 * becomes its group key, and match decides which group a booking joins.
 */
package cn.gallevio.lsk.shop.ui.appointment

import cn.gallevio.lsk.shop.R
import cn.gallevio.lsk.shop.model.Book
import com.dorriza.base.model.Group
import com.dorriza.base.ui.adapter.SingleExpandableAdapter
import com.dorriza.base.utils.DateUtil
import java.util.Date

class AppointmentAdapter:SingleExpandableAdapter<Date,Book>() {
    override fun getLayoutId(position: Int, childPosition: Int): Int {
        return R.layout.view_item_appointment
    }


    override fun getGroupLayoutId(position: Int): Int {
        return R.layout.view_item_appointment_time
    }

    /**
     * A null book or a null bookTime gives a null group.
     */
    override fun createGroup(data: Book?): Date? =data?.bookTime

    override fun match(group: Group<Date, Book>?, groupData: Date?): Boolean {
        // Compares both times formatted as yyyy-MM-dd, so 09:00 and 17:30 on one day match.
        return DateUtil.getTimeForDate(groupData,"yyyy-MM-dd")== DateUtil.getTimeForDate(group!!.group,"yyyy-MM-dd")
    }
}
