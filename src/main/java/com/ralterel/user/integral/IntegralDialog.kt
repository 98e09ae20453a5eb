/*
 * Shows a list of integral top-up items from a PayModel scoped to this dialog and refreshes the
 * whole list on each emission. Tapping an item opens a PayDialog for it as a child dialog, while
 * the transformed value from the model is bound into the layout. When the model's payEvent fires,
 * the dialog closes itself and then calls the optional OnPayListener. The builder setters return
 * the same instance so that they can be chained after newInstance.
 */
package com.ralterel.user.integral

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.dorriza.base.ui.adapter.simple.RecycleAdapter
import com.dorriza.base.ui.dialog.BaseDialogFragment
import com.ralterel.user.R
import com.ralterel.user.databinding.DialogIntegralListBinding
import com.ralterel.user.model.IntegralItem
import com.ralterel.user.pay.PayDialog
import com.ralterel.user.pay.PayModel

class IntegralDialog : BaseDialogFragment() {

    /**
     * Assigned at the start of onCreateView; reading it before the view exists throws.
     */
    lateinit var payModel: PayModel
    private var payListener: OnPayListener? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Passing this scopes the PayModel to this dialog instance, not to its host.
        payModel = ViewModelProvider(this).get(PayModel::class.java)
        val binding = DialogIntegralListBinding.inflate(inflater, container, false)
        val recyclerView = binding.recyclerView
        recyclerView.adapter = this.adapter
        adapter.notifyDataSetChanged()
        // Each non-null emission replaces the list contents instead of appending; a null emission
        // leaves the current items shown.
        payModel.getIntegralItems().observe(this) {
            it?.run {
                adapter.getDataList().clear()
                adapter.getDataList().addAll(it)
                adapter.notifyDataSetChanged()
            }
        }
        adapter.setOnItemClickListener { recycleAdapter, view, position ->
            val item = recycleAdapter.getDataList()[position]
            // Using childFragmentManager makes the payment dialog a child of this dialog.
            PayDialog.newInstance().withItem(item).show(childFragmentManager)
        }
        // The clear runs before the observer below is attached.
        payModel.clearTransformed()
        payModel.getTransformed().observe(this) {
            binding.setIntegralValue(it)
        }
        payModel.payEvent.observe(this, Observer {
            // The dialog is dismissed before the listener runs.
            dismiss()
            payListener?.invoke()
        })
        return binding.root
    }

    companion object {
        fun newInstance(): IntegralDialog {
            // The arguments bundle is empty; the values set by the builder setters are plain
            // fields and are not stored in it.
            val args = Bundle()
            val fragment = IntegralDialog()
            fragment.setArguments(args)
            return fragment
        }
    }

    private var amount: Long? = null

    fun setAmount(amount: Long?): IntegralDialog {
        this.amount = amount
        return this
    }

    /**
     * Declared as a fun interface so callers can pass a lambda.
     */
    fun interface OnPayListener {
        fun invoke()
    }

    fun setPayListener(payListener: OnPayListener?): IntegralDialog {
        this.payListener = payListener
        return this
    }

    private val adapter: RecycleAdapter<IntegralItem> = object : RecycleAdapter<IntegralItem>() {
        override fun getLayoutId(viewType: Int): Int {
            return R.layout.view_item_integral_top_up
        }

        // Adds nothing to the base binding.
        override fun onBindData(binding: ViewDataBinding, item1: IntegralItem?, position: Int) {
            super.onBindData(binding, item1, position)
        }
    }
}
