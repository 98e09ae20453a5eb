/*
 * Shows a dialog with two wheel pickers, one for days and one for times, both filled from the
 * activity-scoped EditReserveModel. Turning a wheel stores its index in model.uiData. Pressing
 * complete reads the chosen strings back through the wheel adapters and passes the hour to
 * confirmTime. For type 0 it rejects a resulting theTime earlier than now. On success it stores
 * "date hour" in showTime, reports that text with theTime to the listener, and closes. getInstance
 * stores the type, which sets the title and how many days are offered.
 */
package cn.gallevio.lsk.shop.ui.dialog

import android.os.Bundle
import android.util.Pair
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import cn.gallevio.lsk.shop.databinding.DialogEditTimeBinding
import cn.gallevio.lsk.shop.ui.reserve.EditReserveModel
import com.contrarywind.adapter.WheelAdapter
import com.contrarywind.listener.OnItemSelectedListener
import com.contrarywind.view.WheelView
import com.dorriza.base.ui.dialog.SettingFragment
import com.dorriza.base.utils.showToast
import java.util.Date

class EditTimeDialog : SettingFragment() {
    val model: EditReserveModel by activityViewModels()

    private var listener: OnCompleteListener? = null

    interface OnCompleteListener {
        fun onComplete(pair: Pair<String, Date>)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = DialogEditTimeBinding.inflate(inflater, container, false)
        // With no arguments the dialog behaves as type 0.
        val type = arguments?.getInt("type") ?: 0
        // Type 0 and 1 get their own titles, and every other value gets the end-time title.
        binding.title = when (type) {
            0 -> "请选择到店时间"
            1 -> "开始时间"
            else -> "结束时间"
        }
        // Indices are kept in the shared model, so the complete handler reads the model rather
        // than the wheels.
        binding.dates.setOnItemSelectedListener(object : OnItemSelectedListener {
            override fun onItemSelected(index: Int) {
                model.uiData.selectDay = index
            }
        })
        binding.time.setOnItemSelectedListener(object : OnItemSelectedListener {
            override fun onItemSelected(index: Int) {
                model.uiData.selectTime = index
            }
        })
        // Type 0 asks for 30 days and every other type asks for 180. The day wheel starts at
        // model.uiData.today.
        binding.dates.setData(
            model.getDay(
                if (type == 0) 30 else 180,
                type
            ), model.uiData.today
        )
        binding.time.setData(model.time, 0)
        // This matches the time wheel's starting position, because the listener only fires when
        // the user scrolls.
        model.uiData.selectTime = 0
        setOutCancel(false)
        binding.cancel.setOnClickListener { dismiss() }
        binding.complete.setOnClickListener {
            // An index outside the list gives "" instead of throwing.
            val selectHour = binding.time.adapter.getItem(model.uiData.selectTime) as String
            // confirmTime must run first, because the past-time check below reads theTime after
            // this call.
            model.confirmTime(selectHour)
            if (type == 0) {
                //用户选择的时间不能小于当前时间
                if (model.uiData.theTime!!.time < Date().time) {
                    showToast("时间不能小于当前时间")
                    // Returning early keeps the dialog open so the user can pick again.
                    return@setOnClickListener
                }
            }
            val selectDate = binding.dates.adapter.getItem(model.uiData.selectDay) as String
            model.uiData.showTime.set("$selectDate $selectHour")
            listener?.onComplete(Pair(model.uiData.showTime.get(), model.uiData.theTime))
            dismiss()
        }
        return binding.root
    }

    /**
     * Returns this so it can be chained after getInstance().
     */
    fun setOnCompleteListener(listener: OnCompleteListener): EditTimeDialog {
        this.listener = listener
        return this
    }

    fun setOnCompleteListener(body: (Pair<String, Date>) -> Unit): EditTimeDialog {
        setOnCompleteListener(object : OnCompleteListener {
            override fun onComplete(pair: Pair<String, Date>) = body(pair)
        })
        return this
    }

    companion object {
        fun getInstance(type: Int): EditTimeDialog {
            val bundle = Bundle()
            val editTimeDialog = EditTimeDialog()
            bundle.putInt("type", type)
            editTimeDialog.arguments = bundle
            return editTimeDialog
        }
    }

    /**
     * Backs each wheel with a plain list of display strings.
     */
    private inner class MyWheelViewAdapter : WheelAdapter<String> {
        override fun getItemsCount(): Int {
            return items.size
        }

        override fun getItem(index: Int) = if (index in items.indices) items[index] else ""
        override fun indexOf(o: String): Int {
            return items.indexOf(o)
        }

        private val items: MutableList<String> = ArrayList()

        fun setData(datas: List<String>) {
            items.addAll(datas)
        }
    }

    /**
     * Each call builds a fresh adapter, so data from an earlier call is not carried over. It turns
     * off wrapping and moves to position current.
     */
    private fun WheelView.setData(data: List<String>, current: Int) {
        val adapter = MyWheelViewAdapter()
        adapter.setData(data)
        this.adapter = adapter
        setCyclic(false)
        currentItem = current
        performClick()
    }
}
