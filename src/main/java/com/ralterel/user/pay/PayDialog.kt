/*
 * Lets the user pick a payment way and pay for an IntegralItem, then shows a success or failure
 * dialog. PayModel is taken from the parent fragment's ViewModelStore, so this dialog shares it
 * with its host. A submit maps the selected way to a pay type and calls startPay. The pay-result
 * observer then either opens WebPayActivity or reads the balance result. When the dialog resumes
 * while the paying flag is set, submitPay runs again, and the pay-order observer turns payStatus
 * into a dialog.
 */
package com.ralterel.user.pay

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.dorriza.base.livedata.observe
import com.dorriza.base.repo.ERROR
import com.dorriza.base.repo.SUCCESS
import com.dorriza.base.ui.adapter.simple.SimpleAdapter
import com.dorriza.base.ui.dialog.BaseDialogFragment
import com.dorriza.base.utils.showToast
import com.ralterel.user.R
import com.ralterel.user.databinding.DialogPayBinding
import com.ralterel.user.databinding.ViewItemPaywayBinding
import com.ralterel.user.model.IntegralItem
import com.ralterel.user.model.PayWay
import com.ralterel.user.pay.dialog.ConfirmationDialogs

class PayDialog : BaseDialogFragment() {
    lateinit var model: PayModel
    var failDialog: ConfirmationDialogs? = null
    var successDialog: ConfirmationDialogs? = null
    var integralItem: IntegralItem? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // requireParentFragment throws if this dialog was not added through a fragment's child
        // manager, so it must be shown from inside a fragment.
        model = ViewModelProvider(requireParentFragment()).get(PayModel::class.java)

        val binding = DialogPayBinding.inflate(inflater, container, false)
        binding.list.adapter = payWayAdapter

        // integralItem is read only here, so withItem must run before the view is created to
        // affect the selection and binding.
        integralItem?.let {
            model.selectedItem = it
            binding.setItem(it)
        }

        failDialog =
            ConfirmationDialogs.create()
                .title("支付结果")
                .remark("支付失败")
                .cancelText(null)
                .submitText("我知道了")
                .onSubmit {
                    model.setPaying(false)
                    true
                }
        successDialog =
            ConfirmationDialogs.create()
                .title("支付结果")
                .remark("支付成功")
                .cancelText(null)
                .submitText("我知道了")
                .onSubmit {
                    model.setPaying(false)
                    // Before dismissing, the success path clears the paying flag and sets payEvent
                    // to null in the shared model.
                    model.payEvent.setValue(null)
                    dismiss()
                    true
                }

        run {
            // Each name needs an icon at the same index in model.payIcons, so payIcons needs at
            // least as many entries as the name array.
            val names = resources.getStringArray(R.array.pay_way_names)
            val list = mutableListOf<PayWay>()
            for (index in names.indices) {
                val way = PayWay()
                way.id = index.toLong()
                way.icon = model.payIcons[index]
                way.name = names[index]
                // The first way starts selected, so a submit works without a tap.
                if (index == 0) way.isSelect = true
                list.add(way)
            }
            payWayAdapter.setDataList(list)
        }

        binding.submitButton.setOnClickListener {
            val payWay: PayWay? =
                payWayAdapter.getDataList().lastOrNull { it.isSelect }
            if (payWay == null) {
                showToast("请选择支付方式")
                return@setOnClickListener
            }
            //2 支付宝 4微信 7余额支付
            val payType = if (payWay.id == 0L) {
                7
            } else if (payWay.id == 1L) {
                4
            } else {
                2
            }
            model.startPay(payType)
        }

        observe(model.getPayResult(), this) {
            // Only SUCCESS and ERROR are handled, so other statuses change nothing.
            if (status == SUCCESS) run {
                val result = data?.payType

                if (result == 2) {
                    // The paying flag is set before leaving for WebPayActivity, so that onResume
                    // calls submitPay when the user returns.
                    model.setPaying(true)
                    val aliPayResult = data?.aliPayResult
                    model.orderNo = aliPayResult?.tradeNo
                    WebPayActivity.startFromFragment(this@PayDialog, data!!.aliPayResult.returnUrl, 200)
                } else if (result == 4) {
                    model.setPaying(true)
                    val wxPayResult = data!!.wxPayResult
                    model.orderNo = wxPayResult.tradeNo
                    WebPayActivity.startFromFragment(this@PayDialog, wxPayResult.mwebUrl, 100)

                } else if (result == 7) {
                    // The balance payment finishes here, with no web page and no paying flag set.
                    if (data!!.balancePayResult.payResult) showSuccessDialog() else
                        failDialog?.show(childFragmentManager)
                }
            }

            if (status == ERROR) {
                this@PayDialog.showToast(message.toString())
            }
        }

        observe(model.getPayOrderResult(), this) {
            val result = this ?: return@observe
            // A payStatus of 1 shows success, 0 shows nothing, and any other value shows the
            // failure dialog.
            when (result.payStatus) {
                1 -> showSuccessDialog()
                0 -> {
                }
                else -> failDialog?.show(childFragmentManager)
            }
        }

        binding.closeButton.setOnClickListener {
            dismiss()
        }
        return binding.root
    }

    private fun showSuccessDialog() {
        successDialog?.show(childFragmentManager)
    }

    override fun onResume() {
        super.onResume()
        Log.e("TAG", "onResume: ")

        // model was set in onCreateView, which runs before onResume.
        if (model.isPaying()) {
            Log.e("TAG", "onResume: hasPay")
            model.submitPay()
        }
    }

    val payWayAdapter = object : SimpleAdapter<PayWay>() {
        override fun getLayoutId(position: Int, viewType: Int): Int = R.layout.view_item_payway

        override fun onBindData(binding: ViewDataBinding, data: PayWay, position: Int) {
            super.onBindData(binding, data, position)
            (binding as ViewItemPaywayBinding).payWayLayout.setOnClickListener {
                for (way in getDataList()) {
                    way.isSelect = false
                }
                data.isSelect = true
                notifyDataChange()
            }

        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only cancellation is handled, whatever the request code (100 or 200), so a cancelled web
        // payment resets the model.
        if (resultCode == Activity.RESULT_CANCELED) {
            model.reset()
            Log.e("TAG", "onActivityResult: reset")
        }
    }

    fun withItem(item: IntegralItem): PayDialog {
        integralItem = item
        return this
    }

    companion object {
        fun newInstance(): PayDialog {
            val args = Bundle()
            val fragment = PayDialog()
            fragment.arguments = args
            return fragment
        }
    }
}
