/*
 * Shows a dialog with two wheels, one of dates and one of time slots, whose labels come from the
 * activity-scoped EditReserveModel. The "type" argument picks the title and the date range: 30
 * days for type 0 and 180 days otherwise. Scrolling a wheel only stores its index in
 * reserveModel.reserveData. Completing resolves both indexes to labels, applies the time through
 * setReserveTime, writes "date time" into dateLabel and hands the label and selectedDate to the
 * listener. For type 0 the past-time check can block completion.
 */
package cn.gallevio.lsk.organization.ui.dialog

import android.os.Bundle
import android.util.Pair
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import cn.gallevio.lsk.organization.databinding.DialogEditTimeBinding
import cn.gallevio.lsk.organization.ui.reserve.EditReserveModel
import com.contrarywind.adapter.WheelAdapter
import com.contrarywind.view.WheelView
import com.dorriza.base.ui.dialog.BaseDialogFragment
import com.dorriza.base.utils.showToast
import java.util.Date

class EditTimeDialog : BaseDialogFragment() {


    /**
     * Activity-scoped, so indexes and labels written here stay in the same model that the hosting
     * activity's other screens read.
     */
    val reserveModel:EditReserveModel by activityViewModels()

    /**
     * When null, completing still updates reserveData and dismisses, but nobody is notified.
     */
    private var listener:OnCompleteListener? = null
    /**
     * Gives each wheel its own new adapter, because addItems appends and would pile up items on a
     * reused one. Wheels are non-cyclic, so scrolling stops at the first and last entries.
     */
    private fun setupWheel(
        wheel: WheelView,
        items: List<String>,
        currentIndex: Int
    ) {
        val wheelAdapter = MyWheelViewAdapter()
        wheelAdapter.addItems(items)
        wheel.setAdapter(wheelAdapter)
        wheel.setCyclic(false)
        wheel.setCurrentItem(currentIndex)
        wheel.performClick()
    }


    override fun onCreateView(inflater: LayoutInflater,container: ViewGroup?,savedInstanceState: Bundle?): View? {

        val binding = DialogEditTimeBinding.inflate(inflater, container, false)

        // Missing arguments fall back to type 0, the arrival-time mode.
        val type = arguments?.getInt("type") ?: 0


        binding.title = when (type) {
            0 -> "请选择到店时间"
            1 -> "开始时间"
            else -> "结束时间"
        }
        // Only indexes are kept here. Labels are looked up from the adapters when Complete is
        // tapped.
        binding.datesWheel.setOnItemSelectedListener { index->
            reserveModel.reserveData.selectedDateIndex = index
        }
        binding.timeWheel.setOnItemSelectedListener { index->
            reserveModel.reserveData.selectedTimeIndex = index
        }

        // Type 0 gives 30 days of dates, and every other type gives 180.
        val dayCount = when (type) {
            0 -> 30
            1 -> 180
            else -> 180
        }


        val dates = reserveModel.buildDateLabels(dayCount, type)

        setupWheel(binding.datesWheel,dates, reserveModel.reserveData.todayIndex)
        setupWheel(binding.timeWheel,reserveModel.buildTimeSlots(),0)
        // Set explicitly to match the wheel's start at 0, so a time index left in the shared model
        // from an earlier opening is not reused.
        reserveModel.reserveData.selectedTimeIndex = 0

        // Tapping outside does nothing. The dialog closes only through Cancel or an accepted
        // completion.
        setCancelOutside(false)
        binding.cancelButton.setOnClickListener { dismiss() }
        binding.completeButton.setOnClickListener {

            // The chosen time is applied before the past-time check, because that check reads
            // reserveData.selectedDate. The `!!` throws if it is still null.
            val time = binding.timeWheel.adapter.getItem(reserveModel.reserveData.selectedTimeIndex) as String
            reserveModel.setReserveTime(time)
            // An arrival time must not lie in the past
            if (type == 0){
                if(reserveModel.reserveData.selectedDate!!.time<Date().time){
                    showToast("时间不能小于当前时间")
                    // A rejected arrival time leaves dateLabel unchanged, skips the listener and
                    // keeps the dialog open.
                    return@setOnClickListener
                }

            }
            // An out-of-range index makes getItem return "", which would give a label of just " "
            // followed by the time.
            val date = binding.datesWheel.adapter.getItem(reserveModel.reserveData.selectedDateIndex) as String
            reserveModel.reserveData.dateLabel.set("$date $time")


            // The listener gets an android.util.Pair: first is the formatted label, second is the
            // Date that setReserveTime produced.
            listener?.onComplete(Pair(reserveModel.reserveData.dateLabel.get(),reserveModel.reserveData.selectedDate))
            dismiss()

        }

        return binding.root
    }


    /**
     * Backs a WheelView with a plain list. getItem returns an empty string instead of throwing on
     * a bad index, and indexOf returns -1 for unknown items.
     */
    inner class MyWheelViewAdapter:WheelAdapter<String>{
        val items = mutableListOf<String>()

        override fun getItemsCount(): Int {

            return items.size
        }

        override fun getItem(index: Int): String {
            return if (index in items.indices){
                items[index]
            }else{
                ""
            }
        }

        override fun indexOf(item: String): Int {
            return items.indexOf(item)
        }

        fun addItems(datas:List<String>){
            items.addAll(datas)

        }
    }


        /**
         * Returns the dialog for chaining, for example newInstance(1).setOnCompleteListener { …
         * }.show(…).
         */
        fun setOnCompleteListener(listener: OnCompleteListener?): EditTimeDialog {
            this.listener = listener
            return this
        }
        /**
         * Wraps the lambda in an OnCompleteListener and replaces any listener set earlier.
         */
        fun setOnCompleteListener(body: (Pair<String,Date>) -> Unit): EditTimeDialog {
            setOnCompleteListener(object : OnCompleteListener {
                override fun onComplete(pair: Pair<String,Date>) {
                    body(pair)
                }
            })
            return this
        }

     interface OnCompleteListener {
    fun onComplete(pair:Pair<String,Date>)
    }


    companion object {

        /**
         * Type 0 selects arrival time, 1 start time and any other value end time. The value is
         * read back in onCreateView.
         */
        fun newInstance(type:Int): EditTimeDialog {
            val args = Bundle()
            val fragment = EditTimeDialog()
            args.putInt("type", type)
            fragment.arguments = args
            return fragment
        }
    }


}
