/*
 * Builds a paged query for the works of the current store and returns the service's LiveData
 * without transforming it.
 */
package cn.gallevio.lsk.shop.ui.work

import android.app.Application
import androidx.lifecycle.LiveData
import cn.gallevio.lsk.shop.api.ServiceManager
import cn.gallevio.lsk.shop.model.Store
import com.dorriza.base.model.api.PageResult
import com.dorriza.base.network.api.ApiResponse
import com.dorriza.base.viewmodel.UIViewModel
import cn.gallevio.lsk.shop.model.Work

class WorkModel(app: Application) : UIViewModel(app) {

    var store: Store? = null
    private val storeRepo = ServiceManager.getStoreService(app);

    fun getWorkList(page: Long): LiveData<ApiResponse<PageResult<Work>>> {
        // The id key is added only when store is set; the page size is fixed at 10.
        return storeRepo.getWorkList(hashMapOf<String, Any?>().apply {
            store?.let { this["id"] = it.id }
            this["page"] = page
            this["pageSize"] = 10
        })
    }
}
