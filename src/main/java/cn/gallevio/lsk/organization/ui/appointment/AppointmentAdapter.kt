/*
 * Groups bookings under date headers. Each Book is grouped by its bookTime, and two dates count as
 * one group when their yyyy-MM-dd text matches, so bookings on the same day share one header
 * whatever their time. Child rows bind the Book and open its details screen on tap.
 */
package cn.gallevio.lsk.organization.ui.appointment

import androidx.databinding.ViewDataBinding

import cn.gallevio.lsk.organization.R
import cn.gallevio.lsk.organization.databinding.ViewItemAppointmentBinding
import cn.gallevio.lsk.organization.model.Book
import cn.gallevio.lsk.organization.ui.appointment.details.AppointmentDetailsActivity

import com.dorriza.base.model.Group
import com.dorriza.base.recyclerview.ExpandRecyclerAdapter
import com.dorriza.base.utils.DateUtil

import java.util.Date

class AppointmentAdapter : ExpandRecyclerAdapter<Date?, Book>() {


    override fun bindChild(
        viewBinding: ViewDataBinding,
        groupPosition: Int,
        childPosition: Int,
        book: Book?
    ) {
        super.bindChild(viewBinding, groupPosition, childPosition, book)
        // The row's variable is "book", not the "item" the base sets.
        (viewBinding as ViewItemAppointmentBinding).book = book
        viewBinding.root.setOnClickListener {
            // When the bound book is null, a null id is passed through to the details screen as
            // is.
            AppointmentDetailsActivity.start(it.context, book?.id)
        }
    }
    override fun getChildViewType(groupPosition: Int, childPosition: Int): Int {
        return R.layout.view_item_appointment
    }

    override fun getGroupViewType(groupPosition: Int): Int {
        return R.layout.view_item_appointment_time
    }

    override fun isSameGroup(group: Group<Date?, Book>, date: Date?): Boolean {
        // For example, 09:00 and 18:30 on the same day both format to the same day text, so the
        // second booking joins the first one's group.
        return  DateUtil.getTimeForDate(date,"yyyy-MM-dd") == DateUtil.getTimeForDate(group.group,"yyyy-MM-dd")
    }

    override fun getGroupOf(data: Book): Date? {
        return data.bookTime
    }
}
