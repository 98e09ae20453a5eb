/*
 * Shows a list of Artificer entries loaded through the activity-scoped EditReserveModel and lets
 * the user pick one of them. The "type" argument picks which request runs, is stamped onto every
 * loaded item and bound to the layout, and when it is 1 blocks items whose status is not 1. The
 * selection is kept in each item's isSelect flag. The complete button copies the selected item
 * into model.artificer.
 */
package cn.gallevio.lsk.shop.ui.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager

import cn.gallevio.lsk.shop.R
import cn.gallevio.lsk.shop.databinding.DialogChooseItemBinding
import cn.gallevio.lsk.shop.model.Artificer
import cn.gallevio.lsk.shop.ui.common.NetUtils
import cn.gallevio.lsk.shop.ui.reserve.EditReserveModel

import com.dorriza.base.ui.adapter.simple.RecycleAdapter
import com.dorriza.base.ui.dialog.SettingFragment
import com.dorriza.base.utils.showToast

class ChooseItemDialog : SettingFragment() {

    private val adapter: RecycleAdapter<Artificer> = object : RecycleAdapter<Artificer>() {
        override fun getLayoutId(position: Int): Int {
            return R.layout.view_item_choose
        }
    }
    /**
     * Taken from the activity's ViewModelProviders scope, so it is shared with the screen that
     * opened the dialog. The !! uses assume onCreateView has already run.
     */
    private var model: EditReserveModel? = null

    companion object {
        /**
         * Stores type under the "type" key that onCreateView reads back. A value of 2 loads
         * through requestSale; any other value loads through requestArtificers.
         */
        fun getInstance(type:Int): ChooseItemDialog {
            val bundle = Bundle()
            bundle.putInt("type",type)
            val dialog = ChooseItemDialog()
            dialog.arguments = bundle
            return dialog
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = DialogChooseItemBinding.inflate(inflater, container, false)
        model = ViewModelProviders.of(requireActivity()).get(EditReserveModel::class.java)
        // Stays 0 when no arguments were set, which takes the requestArtificers path and skips the
        // status check.
        var type:Int = 0
        if (arguments != null) {
            type = arguments!!.getInt("type")
        }
        if (!NetUtils.isNetworkConnected(requireContext())) {
            showToast("请检查网络")
            dismiss()
        }
        if (type == 2) {
            model!!.requestSale()
        } else {
            model!!.requestArtificers()
        }
        // Each emission replaces the whole list; for example, a 3-item result leaves exactly 3
        // rows, each carrying this dialog's type.
        model!!.artificers.observe(this, Observer { it ->
            it?.let { list ->
                for (artificer in list) {
                    artificer.type = type
                }
                adapter.dataList.clear()
                adapter.dataList.addAll(list)
                adapter.notifyDataChange()
            }
        })
        adapter.onItemClickListener = object : RecycleAdapter.OnItemClickListener<Artificer> {
            override fun onItemClick(adapter: RecycleAdapter<Artificer>, view: View, position: Int) {
                val item = this@ChooseItemDialog.adapter.dataList[position]
                // With type 1, an item whose status is not 1 cannot be picked: the toast shows its
                // bookCountStr and the earlier selection stays.
                if (type == 1 && item.status != 1) {
                    showToast("该技师${item.bookCountStr},目前不可再预约")
                    return
                }
                // Clearing every flag first keeps at most one item selected.
                for (s in this@ChooseItemDialog.adapter.dataList) {
                    if (s.isSelect) {
                        s.isSelect = false
                    }
                }
                item.isSelect = true
                this@ChooseItemDialog.adapter.notifyDataChange()
            }
        }
        binding.type = type
        binding.cancel.setOnClickListener {
            dismiss()
        }
        binding.complete.setOnClickListener {
            // Only the first selected item is copied. If nothing is selected, model.artificer
            // keeps its previous value and the dialog still closes.
            for (s in adapter.dataList) {
                if (s.isSelect) {
                    model!!.artificer = s
                    break
                }
            }
            dismiss()
        }

        binding.recycler.let {
            it.adapter = adapter
            it.layoutManager = LinearLayoutManager(requireContext())
        }
        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        adapter.dataList.clear()
        // This runs on every dismissal, whether from cancel or complete.
        model!!.uiData.isChoose = false
        super.onDismiss(dialog)
    }
}
