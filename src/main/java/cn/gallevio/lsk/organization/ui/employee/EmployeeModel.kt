/*
 * Builds the employee list data by reading the session's target and employee fields once, when the
 * model is constructed. It then sends page requests to the store repository or the organization
 * repository depending on targetType. It also holds refreshEvent, a one-shot signal that the
 * activity sets and the fragment observes.
 */
package cn.gallevio.lsk.organization.ui.employee

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle

import cn.gallevio.lsk.organization.api.repo.OrganizationRepo
import cn.gallevio.lsk.organization.api.repo.StoreRepo
import cn.gallevio.lsk.organization.model.Employee
import cn.gallevio.lsk.organization.model.getData

import com.dorriza.base.livedata.SingleLiveEvent
import com.dorriza.base.model.api.page.PageResult
import com.dorriza.base.viewmodel.UIViewModel
import com.dorriza.route.sessionPreferences

class EmployeeModel(app: Application, stateHandle: SavedStateHandle) : UIViewModel(app) {

    private val organizationRepo = OrganizationRepo(app)

    private val storeRepo = StoreRepo(app)

    /**
     * Each field calls getData again, and every field falls back to 0 when no session data is
     * stored.
     */
    val targetId: Long = app.sessionPreferences().getData()?.targetId ?:0L

    val targetType: Int =  app.sessionPreferences().getData()?.targetType ?:0

    val employeeId: Long = app.sessionPreferences().getData()?.employeeId ?:0L

    private val employeeType: Int =  app.sessionPreferences().getData()?.employeeType ?:0

    val refreshEvent  = SingleLiveEvent<Boolean>()


    fun loadEmployees(pageIndex: Int, pageSize: Int): LiveData<PageResult<Employee>> {
        // Target type 5 loads the store's employee page
        return if (targetType == 5) {
            storeRepo.getEmployeePage(targetId,pageIndex,pageSize)
        } else {
            // This branch ignores pageIndex and pageSize, so every page request makes the same
            // call.
            organizationRepo.getOrganEmployeeList()
        }
    }

    /**
     * This compares against employeeType, which stays private, so callers can only ask about the
     * value 1.
     */
    fun isEmployeeTypeOne():Boolean{
       return employeeType == 1
    }


}
