/*
 * Builds paged employee-list requests for the store the activity places in store. Each call sends
 * the store's id, the requested page and a fixed page size to StoreService.
 */
package cn.gallevio.lsk.shop.ui.employee

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import cn.gallevio.lsk.shop.api.ServiceManager
import cn.gallevio.lsk.shop.api.service.StoreService
import cn.gallevio.lsk.shop.model.Employee
import cn.gallevio.lsk.shop.model.Store
import com.dorriza.base.model.api.PageResult
import com.dorriza.base.network.api.ApiResponse
import com.dorriza.base.viewmodel.UIViewModel
import java.util.HashMap

class EmployeeModel(app: Application, stateHandle: SavedStateHandle) : UIViewModel(app) {



    private val storeService: StoreService = ServiceManager.getStoreService(app)
    var store: Store? = null


    /**
     * Example: store id 7 and pageIndex 2 send {id=7, page=2, pageSize=15}; a null store sends id
     * as null.
     */
    fun getEmployeeList(pageIndex:Int): LiveData<ApiResponse<PageResult<Employee>>> {

        val params = HashMap<String, Any?>()
        params["id"] = store?.id
        params["page"] = pageIndex
        params["pageSize"] = 15

        return storeService.getEmployeePage(params)

    }



}
