/*
 * A full-width popup, 240dp tall, for choosing a date range from four preset options or from start
 * and end pickers. The SingleClick handler updates startTime and endTime as options are chosen,
 * and the picker dialogs write both the labels and the dates. The confirm button passes the
 * current pair to the listener and closes. The other button resets the range and closes.
 */
package cn.gallevio.lsk.organization.ui.common

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.PopupWindow
import androidx.fragment.app.FragmentActivity
import cn.gallevio.lsk.organization.R
import cn.gallevio.lsk.organization.databinding.PopupTimeAppointmentBinding
import cn.gallevio.lsk.organization.ui.dialog.EditTimeDialog
import com.dorriza.base.utils.DateUtil
import com.dorriza.base.utils.dp
import com.dorriza.base.utils.showToast
import java.util.Date

class AppointmentTimePopup(activity: FragmentActivity) : PopupWindow() {
    private val binding = PopupTimeAppointmentBinding.inflate(LayoutInflater.from(activity))
    private var startTime: java.util.Date? = null
    private var endTime: java.util.Date? = null
    private var listener: OnComfitListener? = null

    init {
        isTouchable = true
        isFocusable = true
        isOutsideTouchable = false
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        height = dp(240f)
        width = WindowManager.LayoutParams.MATCH_PARENT
        contentView = binding.root
        animationStyle = R.style.anim_popup_top
        // Indexes 0 to 3 are preset ranges, and option 0 starts now with no end. Index -1 opens
        // the start picker (type 1) and -2 opens the end picker (type 2).
        val click = SingleClick(0).setOnClickListener { _, index ->
            when (index) {
                -2 -> {
                    selectTime(activity, 2)
                }
                -1 -> {
                    selectTime(activity, 1)
                }
                0 -> {
                    startTime = Date()
                    endTime = null
                }
                1 -> {
                    startTime = DateUtil.getThisWeekMonday()
                    endTime = DateUtil.getThisWeekLastTime()
                }
                2 -> {
                    startTime = DateUtil.getThisMonthFirstDay()
                    endTime = DateUtil.getThisMonthLastTime()
                }
                3 -> {
                    startTime = DateUtil.startOfYear()
                    endTime = DateUtil.endOfYear()
                }
            }
        }
        // Clears the labels, resets the range to option 0's and closes without calling the listener.
        binding.textView2.setOnClickListener {
            click.selectedIndex.set(0)
            startTime = Date()
            endTime = null
            binding.startTime.text = ""
            binding.endTime.text = ""
            dismiss()
        }
        // The listener gets whatever pair is current, including nulls if nothing was picked. With
        // no listener set, the popup still closes.
        binding.textView4.setOnClickListener {
            listener?.onComfit(startTime, endTime)
            dismiss()
        }
        binding.singleClick = click
    }

    /**
     * type 1 picks the start and any other value picks the end. it.first is shown as the label and
     * it.second is the date that is kept.
     */
    private fun selectTime(activity: FragmentActivity, type: Int) {
        val dialog = EditTimeDialog.newInstance(type).setOnCompleteListener {
            // A start later than the end clears the end. Only end picks are refused.
            if (type == 1) {
                binding.startTime.text = it.first
                startTime = it.second
                // Example: with an end at day 10 held, picking a start at day 12 clears the end
                // and its label.
                if (endTime != null && it.second != null && it.second!!.time > endTime!!.time) {
                    endTime = null
                    binding.endTime.text = ""
                }
            } else if (startTime != null && it.second != null) {
                // Example: with a start at day 12, picking an end at day 10 shows a toast and
                // keeps the old end.
                if (startTime!!.time > it.second!!.time) {
                    showToast(activity, "结束时间不能小于开始时间")
                    return@setOnCompleteListener
                }
                binding.endTime.text = it.first
                endTime = it.second
            }
        }.setCancelOutside(false)
        dialog.show(activity.supportFragmentManager)
    }

    fun setOnComfitListener(listener: OnComfitListener?) {
        this.listener = listener
    }

    /**
     * Wraps the lambda in an OnComfitListener and replaces any listener set before.
     */
    fun setOnComfitListener(listener: ((startTime: Date?, endTime: Date?) -> Unit)) {
        setOnComfitListener(object : OnComfitListener {
            override fun onComfit(start: Date?, end: Date?) {
                listener.invoke(start, end)
            }
        })
    }

    /**
     * Shows the popup directly below the anchor with no offset.
     */
    fun showBelow(anchor: View?) {
        this.showAsDropDown(anchor, 0, 0, Gravity.BOTTOM)
    }

    interface OnComfitListener {
        fun onComfit(startTime: Date?, endTime: Date?)
    }
}
