/*
 * Loads the schedule for the employee and store held in store, and exposes the logged-in user from
 * the user repository.
 */
package cn.gallevio.lsk.shop.ui.manage

import android.app.Application
import androidx.lifecycle.LiveData
import cn.gallevio.lsk.login.export.api.repo.UserRepository
import cn.gallevio.lsk.login.export.model.User
import cn.gallevio.lsk.shop.api.ServiceManager
import cn.gallevio.lsk.shop.model.EmployeeScheduling
import cn.gallevio.lsk.shop.model.Store
import com.dorriza.base.BaseApp
import com.dorriza.base.viewmodel.UIViewModel

class SchedulingModel(app: Application) : UIViewModel(app) {

    private val storeService = ServiceManager.getStoreService(app)

    /**
     * The cast requires the Application to be a BaseApp, otherwise construction throws
     * ClassCastException.
     */
    private val userRepo = UserRepository(app as BaseApp)

    val loginUser: LiveData<User> get() = userRepo.getLoginUser()

    var store: Store? = null

    /**
     * The request argument is ignored and ids are read from store when the lambda runs. store must
     * therefore be set first; a null store sends both keys with null values.
     */
    private val scheduling =simpleTran<Any, ArrayList<EmployeeScheduling>> {
        val map = HashMap<String, Any?>()
        map["employeeId"] = store?.employeeId
        map["storeId"] = store?.id
        storeService.getEmployScheduling(map)
    }


    fun requestScheduling() {
        scheduling.request(null)
    }

    fun getScheduling(): LiveData<ArrayList<EmployeeScheduling>> = scheduling
}
