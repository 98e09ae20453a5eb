/*
 * Shows a drop-down popup for choosing a time range and hands the chosen start and end to a
 * listener. The startTime and endTime fields are shared state. Preset options fill both fields
 * from DateUtil. The custom options open EditTimeDialog to set one field at a time. Cancel resets
 * the fields, while confirm passes the current pair, which may hold nulls, to the listener and
 * then dismisses. The listener must be set before confirm is pressed, or the choice is dropped.
 */
package cn.gallevio.lsk.shop.ui.common

import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.fragment.app.FragmentActivity
import cn.gallevio.lsk.shop.R
import cn.gallevio.lsk.shop.databinding.PopupTimeAppointmentBinding
import cn.gallevio.lsk.shop.ui.dialog.EditTimeDialog
import com.dorriza.base.utils.DateUtil
import com.dorriza.base.utils.dp2px
import com.dorriza.base.utils.showToast
import java.util.Date

class AppointmentTimePopup(activity: FragmentActivity) : PopupWindow() {
    private val binding: PopupTimeAppointmentBinding =
        PopupTimeAppointmentBinding.inflate(LayoutInflater.from(activity))

    private var listener: OnComfitListener? = null

    /**
     * Stays null until an option or dialog sets it, so confirming straight away reports (null,
     * null).
     */
    private var startTime: Date? = null;

    private var endTime: Date? = null;

    init {
        var singleClick = SingleClick(0).onClickListener(object :
            SingleClick.OnClickListener {
            override fun onClick(view: View?, anInt: Int) {
                when (anInt) {
                    0 -> {
                        // Option 0 is an open-ended range that starts now and has no end.
                        startTime = Date()
                        endTime = null
                    }
                    1 -> {
                        startTime = DateUtil.getToday()
                        endTime = DateUtil.getTodayLastTime()
                    }
                    2 -> {
                        startTime = DateUtil.getThisWeekMonday()
                        endTime = DateUtil.getThisWeekLastTime()
                    }
                    3 -> {
                        startTime = DateUtil.getThisMonthFirstDay()
                        endTime = DateUtil.getThisMonthLastTime()
                    }
                    -1 -> {
                        selectTime(activity, 1)
                    }
                    -2 -> {
                        selectTime(activity, 2)
                    }
                }
            }
        })

        // Cancel resets the highlight and the range to option 0 and clears both text fields, then dismisses
        // without calling the listener.
        binding.cancel.setOnClickListener {
            singleClick.index.set(0)
            startTime = Date()
            endTime = null
            binding.startTime.setText("")
            binding.endTime.setText("")
            dismiss()
        }
        binding.comfit.setOnClickListener {
            // Nulls are passed through as they are, so the listener has to handle an open or empty
            // range.
            listener?.onComfit(startTime, endTime)
            dismiss()
        }

        binding.singleClick = singleClick

        isTouchable = true
        isFocusable = true
        isOutsideTouchable = false
        // A transparent background, so only the bound layout's own drawing shows.
        this.setBackgroundDrawable(ColorDrawable(0))
        height = 240f.dp2px()
        width = ViewGroup.LayoutParams.MATCH_PARENT

        contentView = binding.root

        this.animationStyle = R.style.anim_popup_top

    }

    /**
     * Type 1 sets the start and any other type sets the end, each checked against the other bound.
     * For example, with an end of 18:00, choosing a start of 19:00 shows the toast and leaves both
     * values unchanged.
     */
    private fun selectTime(activity: FragmentActivity, type: Int) {
        EditTimeDialog.getInstance(type).setOnCompleteListener {
            if (type == 1) {
                if (endTime != null && it.second != null && it.second!!.time > endTime!!.time) {
                    activity.showToast("结束时间不能小于开始时间")
                    return@setOnCompleteListener
                }
                binding.startTime.text = it.first
                startTime = it.second
                if (endTime != null && it.second != null && it.second!!.time > endTime!!.time) {
                    endTime = null
                    binding.endTime.text = ""
                }
            } else {
                // An end is only accepted once a start exists, and a dialog that yields no date is
                // ignored with no message.
                if (startTime == null || it.second == null) {
                    return@setOnCompleteListener
                } else if (startTime!!.time > it.second!!.time) {
                    activity.showToast("结束时间不能小于开始时间")
                    return@setOnCompleteListener
                }

                binding.endTime.text = it.first
                endTime = it.second
            }
        }
            .setOutCancel(false)
            .show(activity.supportFragmentManager)
    }

    /**
     * Anchors the popup below the given view with no offset.
     */
    fun show(parent: View?) {
        showAsDropDown(parent, 0, 0, Gravity.BOTTOM)
    }

    fun setOnComfitListener(listener: OnComfitListener?) {
        this.listener = listener
    }

    /**
     * Wraps the lambda in an OnComfitListener and replaces any listener set earlier.
     */
    fun setOnComfitListener(body: (start: Date?, end: Date?) -> Unit) {
        setOnComfitListener(
            object : OnComfitListener {
                override fun onComfit(start: Date?, end: Date?) = body(start, end)
            })
    }

    interface OnComfitListener {
        fun onComfit(start: Date?, end: Date?)
    }
}
