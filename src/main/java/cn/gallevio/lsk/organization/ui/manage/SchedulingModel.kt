/*
 * Loads the schedule for the employee and store ids kept in session preferences, through a trigger
 * whose input is ignored.
 */
package cn.gallevio.lsk.organization.ui.manage

import android.app.Application
import androidx.lifecycle.LiveData
import cn.gallevio.lsk.organization.api.repo.StoreRepo
import cn.gallevio.lsk.organization.model.EmployeeScheduling
import com.dorriza.base.livedata.SimpleTrans
import com.dorriza.base.viewmodel.UIViewModel
import com.dorriza.route.sessionPreferences

class SchedulingModel(app:Application) :UIViewModel(app){
    private val storeRepo=StoreRepo(app)
    /**
     * Both ids are read once when the model is built and default to 0 when absent; later
     * preference changes are not seen.
     */
    private val targetId=app.sessionPreferences().getLong("targetId",(0))
    private val employeeId=app.sessionPreferences().getLong("employeeId",0)

    private val employeesTrans: SimpleTrans<Any?, ArrayList<EmployeeScheduling>> = SimpleTrans.switchMap { _: Any? ->
        storeRepo.getEmployScheduling(hashMapOf<String, Any>("employeeId" to employeeId,"storeId" to targetId))
    }

    fun getEmployees():LiveData<ArrayList<EmployeeScheduling>> = employeesTrans

    fun loadEmployees(){
        // The null argument is ignored, and each call re-runs the same query.
        employeesTrans.request(null)
    }
}
