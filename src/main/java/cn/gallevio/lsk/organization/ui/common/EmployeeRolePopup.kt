/*
 * Shows employee roles in an option popup where tapping a row toggles its selection, and passes
 * the selected roles to the result callback when the popup is cancelled. updateRoles fills the
 * list made by createAdapter and sizes the popup, and showWithSelection ticks rows whose ids match
 * the given strings. collectSelected rebuilds selectedRoles from the row flags. While adapter is
 * null, the list operations do nothing.
 */
package cn.gallevio.lsk.organization.ui.common

import android.view.View
import androidx.databinding.ViewDataBinding
import cn.gallevio.lsk.organization.R
import cn.gallevio.lsk.organization.model.EmployeeRole
import com.dorriza.base.ui.activies.BaseActivity
import com.dorriza.base.ui.adapter.simple.SimpleAdapter
import com.dorriza.base.utils.dp
import com.dorriza.base.utils.showToast

class EmployeeRolePopup(
    activity: BaseActivity<*>,
    val title: String,
    val canEditDefault: Boolean,
    val result: (List<EmployeeRole>) -> Unit
) : BaseOptionPopup<EmployeeRole>(activity) {

    private var adapter: SimpleAdapter<EmployeeRole>? = null
    val selectedRoles: MutableList<EmployeeRole> = ArrayList()

    init {
        setTitle(title)
    }

    override fun createAdapter(): SimpleAdapter<EmployeeRole>? {
        adapter = object : SimpleAdapter<EmployeeRole>() {
            override fun getLayoutId(type: Int, position: Int): Int {
                return R.layout.view_item_employee_role_option
            }

            override fun onBindData(binding: ViewDataBinding?, data: EmployeeRole, position: Int) {
                super.onBindData(binding, data, position)
                binding?.root?.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View) {
                        // Default roles (isDefault == 1) stay locked unless canEditDefault is
                        // true: a toast naming the role is shown and the selection flag is not
                        // flipped.
                        if (data.isDefault == 1 && !canEditDefault) {
                            activity.showToast("你无法修改「${data.name}」权限")
                            return
                        }
                        data.isSelect = !data.isSelect
                        notifyDataChange()
                    }
                })
            }
        }
        return adapter
    }

    override fun onCancel() {
        collectSelected()
        result(selectedRoles)
        dismiss()
    }

    private fun collectSelected() {
        // Cleared first so repeated cancels never list a role twice.
        selectedRoles.clear()
        adapter?.dataList?.forEach { item ->
            if (item.isSelect) selectedRoles.add(item)
        }
    }

    override fun onConfirm() {
        dismiss()
    }

    fun updateRoles(list: List<EmployeeRole>) {
        adapter?.dataList?.clear()
        adapter?.dataList?.addAll(list)
        // The height fits at most five 60dp rows plus 55dp. For example, 3 roles give 3*60+55 =
        // 235dp, and 8 roles are capped at 5*60+55 = 355dp.
        setHeight((Math.min(adapter?.count ?: 1, 5) * 60f + 55).dp())
    }

    fun showWithSelection(view: View, select: List<String>) {
        showWithDim(view)
        adapter?.dataList?.forEach { item ->
            select.forEach { selectItem ->
                if (item.id.toString() == selectItem) item.isSelect = true
            }
        }
        view.postDelayed(object : Runnable {
            override fun run() {
                adapter?.notifyDataSetChanged()
            }
        }, 250)
    }
}
