/*
 * Shows a paged list of employees, 15 per page, using the activity's shared EmployeeModel as the
 * data source. Each row binds the model's targetType as its status. The call view on a row dials
 * the employee's phone, and tapping the row opens the editor for that id. The fragment is
 * registered on the default EventBus from content creation until onDestroy, and edits broadcast as
 * EmployeeEvent are patched into the matching row in place. Setting refreshEvent in the activity
 * makes the fragment call finishRefresh.
 */
package cn.gallevio.lsk.organization.ui.employee

import android.os.Bundle
import android.view.ViewGroup

import androidx.databinding.ViewDataBinding
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.LiveData

import cn.gallevio.lsk.organization.R
import cn.gallevio.lsk.organization.databinding.ViewItemStoreEmployeeBinding
import cn.gallevio.lsk.organization.event.EmployeeEvent
import cn.gallevio.lsk.organization.model.Employee

import com.dorriza.base.livedata.observe
import com.dorriza.base.model.api.page.PageResult
import com.dorriza.base.ui.adapter.simple.RecycleAdapter
import com.dorriza.base.ui.fragments.PageFragment
import com.dorriza.base.utils.callPhone

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class EmployeeFragment : PageFragment<Employee>() {

    private val modelLazy = activityViewModels<EmployeeModel>()
    val model by modelLazy

    override fun obtainViewModel(): EmployeeModel = model

    override fun onRequestData(page: Int, pageSize: Int): LiveData<PageResult<Employee>> {
       // Whether this request goes to the store endpoint or the organization endpoint depends on
       // the model's targetType.
       return model.loadEmployees(page , pageSize)
    }

    override fun onBindItem(binder: ViewDataBinding?, item: Employee, position: Int) {
        super.onBindItem(binder, item, position)
        with(binder as ViewItemStoreEmployeeBinding){
            status = model.targetType
            callView.setOnClickListener {
                requireContext().callPhone(item.phone)
            }
            root.setOnClickListener {
                EditEmployeeActivity.start(requireContext(),item.id)
            }
        }
    }

    override fun getItemType(position: Int): Int = R.layout.view_item_store_employee

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEmployeeEvent(event: EmployeeEvent) {
        // Events of type 1 are ignored, and other types with no employee return early. Only the
        // first row whose id matches is updated; the return stops the scan, so a duplicate id
        // further down keeps its old fields.
        if(event.type != 1){
            event.employee?:return
            getAdapter<RecycleAdapter<Employee>>().getDataList().forEach {
                if((it as Employee).id == event.employee.id){
                    it.avatar = event.employee.avatar
                    it.name = event.employee.name
                    it.phone = event.employee.phone
                    it.positionName = event.employee.positionName
                    it.title = event.employee.title
                    // The whole list is redrawn rather than just the changed row, because the
                    // matching position is not tracked.
                    getAdapter<RecycleAdapter<Employee>>().notifyDataSetChanged()
                    return
                }
            }
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        // This pairs with the register call in onCreateContentView. Without it, the default bus
        // would keep this fragment alive and keep delivering events to it.
        EventBus.getDefault().unregister(this)
    }

    override fun getPageSize(): Int = 15

    companion object {
        fun newInstance(): EmployeeFragment {
            val args = Bundle()
            val fragment = EmployeeFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateContentView(parent: ViewGroup, savedInstanceState: Bundle?) {
        super.onCreateContentView(parent, savedInstanceState)
        finishRefresh()
        EventBus.getDefault().register(this)
        // The observer is tied to this fragment's lifecycle. Because refreshEvent is a
        // SingleLiveEvent, each posted value is meant to be handled once.
        observe(model.refreshEvent, this){
            finishRefresh()
        }
    }
}
