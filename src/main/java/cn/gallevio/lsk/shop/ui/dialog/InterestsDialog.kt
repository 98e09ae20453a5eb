/*
 * Lists member benefits from the activity-scoped BillingModel so one can be picked for billing.
 * Each time memberBenefits emits, it keeps the benefits that match the current skuId or have skuId
 * 0. It then puts two built-in entries first and replaces the adapter's data with the result.
 * Tapping the type -1 entry opens ChooseInterestsDialog instead. Tapping any other entry goes to
 * model.selectBenefit, and both paths dismiss this dialog.
 */
package cn.gallevio.lsk.shop.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import cn.gallevio.lsk.shop.R
import cn.gallevio.lsk.shop.databinding.DialogInterestsBinding
import cn.gallevio.lsk.shop.model.MemberBenefit
import cn.gallevio.lsk.shop.ui.homepage.billing.BillingModel
import com.dorriza.base.ui.adapter.simple.RecycleAdapter
import com.dorriza.base.ui.dialog.SettingFragment

class InterestsDialog : SettingFragment() {
    companion object {
        fun getInstance(): InterestsDialog {
            val bundle = Bundle()
            val coupleDialog = InterestsDialog()
            coupleDialog.arguments = bundle
            return coupleDialog
        }
    }

    /**
     * Every row uses the same item layout whatever its position.
     */
    private val adapter: RecycleAdapter<MemberBenefit> =
        object : RecycleAdapter<MemberBenefit>() {
            override fun getLayoutId(position: Int): Int {
                return R.layout.view_item_interests
            }
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = DialogInterestsBinding.inflate(inflater, container, false)
        // Scoped to the activity, so the dialog shares the billing screen's model and its
        // uiData.skuId.
        val model = ViewModelProviders.of(requireActivity()).get(BillingModel::class.java)
        model.memberBenefits.observe(this, Observer {
            if (it != null) {
                val list = (it as ArrayList<MemberBenefit>)
                val newList =
                    list.filter { benefit -> benefit.skuId == model.uiData.skuId || benefit.skuId == 0L }
                val noDiscount = MemberBenefit().also {
                    it.type = 0
                    it.name = "不使用优惠"
                }
                val selfSetAmount = MemberBenefit().also {
                    it.type = -1
                    it.name = "手动改价"
                }
                val newArrayList = ArrayList<MemberBenefit>()
                newArrayList.addAll(newList)
                // Inserting at 0 and then 1 puts the two built-in entries first. For example,
                // filtered [A, B] becomes [noDiscount, selfSetAmount, A, B].
                newArrayList.add(0, noDiscount)
                newArrayList.add(1, selfSetAmount)
                // Clearing first means each new emission replaces the rows instead of adding to
                // them.
                adapter.dataList.clear()
                adapter.dataList.addAll(newArrayList)
                adapter.notifyDataChange()
            }
        })
        binding.cancel.setOnClickListener { this.dismiss() }
        adapter.setOnItemClickListener(object : RecycleAdapter.OnItemClickListener<MemberBenefit> {
            override fun onItemClick(
                recycleAdapter: RecycleAdapter<MemberBenefit>?,
                view: View?,
                position: Int
            ) {
                // position indexes dataList directly, so positions 0 and 1 are always the built-in
                // entries.
                val member = adapter.dataList[position]
                // The manual-price entry never reaches selectBenefit.
                if (member.type == -1) {
                    // Shown through the activity's fragment manager before this dialog is
                    // dismissed.
                    ChooseInterestsDialog.getInstance().setOutCancel(false)
                        .show(requireActivity().supportFragmentManager)
                    dismiss()
                    return
                }
                // The type 0 "no discount" entry goes through selectBenefit just like a real
                // benefit.
                model.selectBenefit(member)
                dismiss()
            }
        })
        binding.recycler.adapter = adapter
        binding.recycler.layoutManager = LinearLayoutManager(requireContext())
        return binding.root
    }
}
