/*
 * Shows a service's properties as a list, each with its own row of selectable values, and keeps a
 * SKU on the bound project in step with the current selections. On creation it reads
 * serviceDetails from the activity-shared ServiceProjectModel, preselects the first value of each
 * property and hands the property list to updateSkuFromProperties. Each value click reselects
 * within its property and hands the full list over again. The model answers through
 * propertiesSkuLiveData, whose value is written onto the project; saving posts that SKU and
 * dismisses.
 */
package cn.gallevio.lsk.organization.ui.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import cn.gallevio.lsk.organization.R
import cn.gallevio.lsk.organization.databinding.DialogProjectBinding
import cn.gallevio.lsk.organization.databinding.ViewItemPropertyValueBinding
import cn.gallevio.lsk.organization.databinding.ViewItemServicePropertyBinding
import cn.gallevio.lsk.organization.model.ServiceProperty
import cn.gallevio.lsk.organization.model.ServicePropertyValue
import cn.gallevio.lsk.organization.ui.reserve.serviceProject.ServiceProjectModel
import com.dorriza.base.ui.adapter.HFAdapter
import com.dorriza.base.ui.adapter.simple.SimpleAdapter
import com.dorriza.base.ui.dialog.BaseDialogFragment
import com.dorriza.base.utils.showToast

class ProjectDialog : BaseDialogFragment() {

    companion object {
        fun newInstance(): ProjectDialog {
            val bundle = Bundle()
            val dialog = ProjectDialog()
            dialog.arguments = bundle
            return dialog
        }
    }

    /**
     * Scoped to the host activity, so serviceDetails set before the dialog opens is visible here,
     * and changes made here stay on the model after dismissal.
     */
    val viewModel by activityViewModels<ServiceProjectModel>()
    private lateinit var baseBinding: DialogProjectBinding
    val propertyAdapter = object : HFAdapter<ServiceProperty>() {


        override fun onBindData(
            binding: ViewDataBinding,
            data: ServiceProperty,
            position: Int
        ) {
            super.onBindData(binding, data, position)

            binding as ViewItemServicePropertyBinding

            // A new value adapter is built on every bind, so a value's click handler only touches
            // the values of this one property.
            val propertyValueAdapter = object : SimpleAdapter<ServicePropertyValue>() {

                override fun getLayoutId(position: Int, index: Int): Int {
                    return R.layout.view_item_property_value
                }

                override fun onBindData(
                    binding: ViewDataBinding,
                    data: ServicePropertyValue,
                    position: Int
                ) {
                    super.onBindData(binding, data, position)
                    binding as ViewItemPropertyValueBinding
                    binding.valueView.setOnClickListener {
                        // Clearing every value in this property before flagging the clicked one
                        // keeps at most one selected per property; clicking the third of three
                        // values leaves only index 2 selected.
                        getDataList().forEach {
                            it.isSelect = false
                        }
                        data.isSelect = true
                        notifyDataChange()
                        // Runs after the flags change, so the model sees the new selection
                        // together with the selections in every other property.
                        syncProperties();
                    }
                }
            }

            propertyValueAdapter.getDataList().clear()
            propertyValueAdapter.getDataList().addAll(data.propertyItem)
            binding.labelLayout.setAdapter(propertyValueAdapter)
            propertyValueAdapter.notifyDataChange()

        }

        override fun getLayoutId(position: Int): Int {
            return R.layout.view_item_service_property
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        baseBinding = DialogProjectBinding.inflate(inflater, container, false)
        val recyclerView = baseBinding.recyclerView
        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        recyclerView.adapter = propertyAdapter
        viewModel.serviceDetails?.let {

            baseBinding.project = it.service
            viewModel.updateSkuFromProperties(null)
            propertyAdapter.getDataList().clear()
            // Preselect the first value of every property
            it.property.forEach { property ->
                if (property.propertyItem.size > 0) {
                    property.propertyItem[0].isSelect = true
                }
            }
            // Comes after preselection, so this update sees the first value of each non-empty
            // property as selected.
            viewModel.updateSkuFromProperties(it.property)
            propertyAdapter.getDataList().addAll(it.property)
        }

        propertyAdapter.notifyDataChange()

        baseBinding.saveButton.setOnClickListener {

            val sku = baseBinding.project?.sku

            // A null SKU, whether none has been observed yet or the emitted one was null, blocks
            // saving with a toast asking the user to choose a specification.
            if (sku == null) {
                this.showToast("请选择规格");
                return@setOnClickListener
            }

            viewModel.postSku(sku);
            dismiss()
        }
        viewModel.propertiesSkuLiveData.observe(this, Observer {
            baseBinding.project?.sku = it
            // Reassigning the same object re-sets the binding variable, which makes the layout
            // redraw with the changed sku.
            baseBinding.project = baseBinding.project
        })
        return baseBinding.root
    }

    override fun onDestroy() {
        baseBinding.project?.sku = null;
        // Clearing serviceDetails means a later dialog shows no properties unless the details are
        // set again.
        viewModel.serviceDetails = null
        super.onDestroy()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Reset on every dismissal, whether by saving or otherwise.
        viewModel.selected = false

    }

    /**
     * Sends the whole outer property list, not just the property that changed.
     */
    fun syncProperties() {
        viewModel.updateSkuFromProperties(propertyAdapter.getDataList())

    }

}
