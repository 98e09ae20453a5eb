package cn.gallevio.lsk.organization.ui.dialog

import android.os.Bundle
import android.text.Editable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import cn.gallevio.lsk.organization.R
import cn.gallevio.lsk.organization.databinding.DialogChooseInterestsBinding
import cn.gallevio.lsk.organization.model.MemberBenefit
import cn.gallevio.lsk.organization.ui.common.LinkageWatcher
import cn.gallevio.lsk.organization.ui.homepage.billing.BillingModel
import com.dorriza.base.ui.dialog.SettingFragment
import com.dorriza.base.utils.showToast

/**
 * Edits a member benefit in two linked fields: a change in one recomputes the other through
 * LinkageWatcher.
 */
class ChooseInterestsDialog : SettingFragment() {

    private val model by activityViewModels<BillingModel>()
    private lateinit var binding: DialogChooseInterestsBinding
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DialogChooseInterestsBinding.inflate(inflater, container, false)
        val item = model.createBenefitTemp()
        binding.data = item

        binding.price.setText(item.priceStr)

        binding.price1.setText(item.discountStr)

        binding.cancel.setOnClickListener { dismiss() }

        binding.complete.setOnClickListener {
            val benefit = MemberBenefit()
            val temp = model.billingData.temp
            // The benefit price is the difference between mPrice and price of the edited item,
            // e.g. mPrice 100 and price 80 give 20.
            val price = temp.mPrice - temp.price
            benefit.price = price
            benefit.name = temp.name
            benefit.type = -1
            model.selectBenefit(benefit)
            dismiss()
        }

        object : LinkageWatcher(binding.price, binding.price1) {
            override fun computeLinkedText(receiveId: Int, sendId: Int, editable: Editable?): String {
                // With no bound data, the other field is set to empty text.
                val data = binding.data ?: return ""
                if (receiveId == R.id.price) {
                    // Text in the price field is read as an integer and checked against
                    // maxPercent.
                    val price = editable.toString().toIntOrNull() ?: return ""
                    var c = price
                    if (price < 0) {
                        updateFocusedText("0")
                        showToast("请输入正确的折扣")
                    } else {
                        val maxPercent = model.billingData.discountRatio
                        // Input above maxPercent is capped, e.g. maxPercent 90 and input 95
                        // upgrade with 90.
                        if (price > maxPercent) c = maxPercent
                        data.upgrade(null, c)
                        if (c == maxPercent) {
                            updateFocusedText(data.discountStr)
                        }
                    }
                    updateFocusedText(data.discountStr)

                    // Stores the edited item in uiData.temp, which the complete button reads.
                    model.billingData.temp = data
                    binding.data = data
                    return data.priceStr
                } else {
                    val price = editable.toString().toFloatOrNull() ?: return ""
                    var c = price
                    if (price < 0) {
                        updateFocusedText(data.priceStr)
                        showToast("请输入正确的金额")
                    } else {
                        // Amounts are capped, e.g. 1500000 upgrades with 1000000.
                        val maxPrice = 1000000F
                        if (price > maxPrice) c = maxPrice
                        data.upgrade(c, 0)
                        if (c == maxPrice) {
                            updateFocusedText(data.priceStr)
                        }
                    }
                    binding.data = data
                    model.billingData.temp = data

                    updateFocusedText(data.priceStr)

                    return data.discountStr ?: ""
                }
            }

        }

        return binding.root
    }

    companion object {
        fun getInstance(): ChooseInterestsDialog {
            val args = Bundle()
            val fragment = ChooseInterestsDialog()
            fragment.arguments = args
            return fragment
        }
    }
}
