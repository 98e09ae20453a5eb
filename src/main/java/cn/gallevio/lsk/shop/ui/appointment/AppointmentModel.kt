/*
 * Holds the filters an appointment screen sets (storeId, artificerId, startDate, endDate) and
 * turns them into queries on the subscribe service. One query loads the artificer list for the
 * store. The other loads a page of books. Each query reads the fields when it runs, so callers set
 * the filters first and then request.
 */
package cn.gallevio.lsk.shop.ui.appointment

import android.app.Application
import androidx.lifecycle.LiveData
import cn.gallevio.lsk.shop.api.ServiceManager
import cn.gallevio.lsk.shop.api.service.SubscribeService
import cn.gallevio.lsk.shop.model.Artificer
import cn.gallevio.lsk.shop.model.Book
import com.dorriza.base.livedata.SimpleTrans
import com.dorriza.base.model.api.PageResult
import com.dorriza.base.model.api.Result
import com.dorriza.base.network.api.ApiResponse
import com.dorriza.base.utils.DateUtil
import com.dorriza.base.viewmodel.UIViewModel
import java.util.Date
import java.util.HashMap

class AppointmentModel(app: Application) : UIViewModel(app) {

    /**
     * The service instance comes from ServiceManager for this application and is used by both
     * queries.
     */
    val subService = ServiceManager.getSubService(app)

    var storeId: Long? = 0
    var isInit = false
    var artificerId: Long? = null
    var startDate: Date? = Date()
    var endDate: Date? = null

    /**
     * Passes null as the request argument because the query takes everything it needs from
     * storeId.
     */
    fun requestArtificer() {
        datas.request(null)
    }

    /**
     * The lambda reads the current storeId each time it runs, not the value the field held when
     * the model was built.
     */
    private val datas = simpleTran {
        subService.artificerList(hashMapOf<String, Any?>("id" to storeId, "spuId" to null))
    }
    val artificers = datas as LiveData<List<Artificer>>

    fun getBooks(page: Int): LiveData<ApiResponse<PageResult<Book>>> {
        var param = HashMap<String, Any?>()
        // A local copy lets the null check below smart-cast, which a mutable property cannot do.
        val employeeId = artificerId

        if (isInit) {
            isInit = false
        }

        param["pageSize"] = 15
        param["storeId"] = storeId
        if (employeeId != null) {
            param["employeeId"] = employeeId
        }
        param["page"] = page

        // Dates are sent only when endDate is set. With endDate null, no date keys are added, even
        // though startDate defaults to now.
        if (endDate != null) {
            param["startDate"] = DateUtil.getTimeForDate(startDate, "yyyy-MM-dd HH:mm:ss")
            param["endDate"] = DateUtil.getTimeForDate(endDate, "yyyy-MM-dd HH:mm:ss")
        }
        return subService.bookPages(param)
    }

}
