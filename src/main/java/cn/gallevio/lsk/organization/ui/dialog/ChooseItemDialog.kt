/*
 * Shows a list of Artificer items from the activity-scoped EditReserveModel and lets the user pick
 * one. The type argument chooses which load method runs, is copied onto every item, and when 1
 * blocks items whose status is not 1. Complete passes the selected item to selectArtificer;
 * dismissing clears the list and resets reserveData.isTimeSelectable.
 */
package cn.gallevio.lsk.organization.ui.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import cn.gallevio.lsk.organization.R
import cn.gallevio.lsk.organization.databinding.DialogChooseItemBinding
import cn.gallevio.lsk.organization.model.Artificer
import cn.gallevio.lsk.organization.ui.common.NetUtils
import cn.gallevio.lsk.organization.ui.reserve.EditReserveModel
import com.dorriza.base.ui.adapter.simple.RecycleAdapter
import com.dorriza.base.ui.dialog.BaseDialogFragment
import com.dorriza.base.utils.showToast

/**
 * 选择模块
 */
class ChooseItemDialog : BaseDialogFragment() {

    /**
     * Activity scope shares this model, and the item passed to selectArtificer, with other
     * components of the same activity.
     */
    private val viewModelLazy: EditReserveModel by activityViewModels()

    private val adapter: RecycleAdapter<Artificer> = object : RecycleAdapter<Artificer>() {
        override fun getLayoutId(i: Int): Int {
            return R.layout.view_item_choose
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = DialogChooseItemBinding.inflate(inflater, container, false)
        // Absent arguments give 0, which loads with loadArtificers and skips the status check.
        val type =
            arguments?.getInt("type") ?: 0
        if (!NetUtils.isNetworkConnected(requireContext())) {
            showToast("请检查网络")
            dismiss()
        }
        if (type == 2) {
            viewModelLazy.loadAllArtificers()
        } else {
            viewModelLazy.loadArtificers()
        }
        // Each update replaces all rows after stamping type on every item; a null list keeps the
        // current rows.
        viewModelLazy.artificerList.observe(this, Observer { artificers ->
            if (artificers != null) {
                for (artificer: Artificer in artificers) {
                    artificer.type = type
                }
                adapter.getDataList().clear()
                adapter.getDataList().addAll(artificers)
                adapter.notifyDataChange()
            }
        })
        adapter.setOnItemClickListener { _, _, position ->
            val artificer: Artificer = adapter.getDataList()[position]
            // With type 1, tapping an item whose status is, say, 0 only shows its bookCountStr and
            // leaves the selection unchanged.
            if (type == 1 && artificer.status != 1) {
                showToast("该技师${artificer.bookCountStr},目前不可再预约")
                return@setOnItemClickListener
            }
            // Clearing every flag first keeps at most one item selected, which the Complete loop
            // relies on.
            for (item: Artificer in adapter.getDataList()) {
                if (item.isSelect) {
                    item.isSelect = false
                }
            }
            artificer.isSelect = true
            adapter.notifyDataChange()
        }

        binding.choiceType = type
        binding.cancel.setOnClickListener {
            dismiss()
        }

        binding.complete.setOnClickListener {
            // If nothing is selected, selectArtificer is not called and the dialog just closes.
            for (item: Artificer in adapter.getDataList()) {
                if (item.isSelect) {
                    viewModelLazy.selectArtificer(item)
                    break
                }
            }
            dismiss()
        }

        binding.recycler.adapter = adapter
        binding.recycler.layoutManager = LinearLayoutManager(requireContext())
        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        adapter.getDataList().clear()
        // Runs on every dismissal, including cancel and Complete.
        viewModelLazy.reserveData.isTimeSelectable = false
        super.onDismiss(dialog)
    }

    companion object {
        fun newInstance(type: Int): ChooseItemDialog {
            val args = Bundle()
            args.putInt("type", type)
            val fragment = ChooseItemDialog()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
