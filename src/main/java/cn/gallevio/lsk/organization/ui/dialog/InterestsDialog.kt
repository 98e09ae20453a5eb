/*
 * Lists member benefits that apply to the current sku in the activity-scoped BillingModel, with
 * two fixed choices placed at the top. Picking the manual-price row opens ChooseInterestsDialog.
 * Picking any other row passes the benefit to billingModel.selectBenefit. Both paths then close
 * this dialog.
 */
package cn.gallevio.lsk.organization.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import cn.gallevio.lsk.organization.R
import cn.gallevio.lsk.organization.databinding.DialogInterestsBinding
import cn.gallevio.lsk.organization.model.MemberBenefit
import cn.gallevio.lsk.organization.ui.homepage.billing.BillingModel
import com.dorriza.base.ui.adapter.simple.RecycleAdapter
import com.dorriza.base.ui.dialog.BaseDialogFragment

class InterestsDialog : BaseDialogFragment() {

    /**
     * Activity-scoped, so selectBenefit updates the same model that the billing screen holds.
     */
    val billingModel: BillingModel by activityViewModels()

    /**
     * Uses one row layout for every position, including the two fixed entries.
     */
    private val adapter: RecycleAdapter<MemberBenefit> = object : RecycleAdapter<MemberBenefit>() {
        override fun getLayoutId(position: Int): Int {
            return R.layout.view_item_interests
        }

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        val binding = DialogInterestsBinding.inflate(inflater, container, false)

        // Observed with this fragment as lifecycle owner. Null emissions are ignored, and each
        // non-null emission rebuilds the whole list.
        billingModel.loadMemberBenefits().observe(this) { benefits ->
            benefits ?: return@observe
            // Keep only benefits for the current sku or valid for every sku
            val items = mutableListOf<MemberBenefit>()
            benefits.forEach { benefit->
                if (benefit.skuId== billingModel.billingData.skuId || benefit.skuId==0L){
                        items.add(benefit)
                }

            }

            val none = MemberBenefit()
            none.type = 0
            none.name = "不使用优惠"

            val custom =  MemberBenefit()
            custom.type = -1
            custom.name = "手动改价"
            // The type 0 "no discount" and type -1 "manual price" rows always take positions 0 and
            // 1. For example, three matching benefits give five rows, with the real benefits at
            // indexes 2 to 4.
            items.add(0,none)
            items.add(1,custom)
            adapter.getDataList().clear()
            adapter.getDataList().addAll(items)
            adapter.notifyDataChange()
        }
        binding.cancelIcon.setOnClickListener {
            dismiss()
        }

        adapter.setOnItemClickListener { _, _, position ->
                val item = adapter.getDataList()[position]

                if (item.type == -1){
                    // Shown on the activity's fragment manager, so it remains after this dialog
                    // dismisses itself on the next line.
                    ChooseInterestsDialog.getInstance().setCancelOutside(false).show(requireActivity().supportFragmentManager)
                    dismiss()
                }else{
                    // Also reached by the type 0 "no discount" row, which selectBenefit receives
                    // like any real benefit.
                    billingModel.selectBenefit(item)
                    dismiss()
                }



        }

        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())

        return binding.root
    }

    companion object {


        fun newInstance(): InterestsDialog {
            val args = Bundle()
            val fragment = InterestsDialog()

            fragment.arguments = args
            return fragment
        }
    }


}
