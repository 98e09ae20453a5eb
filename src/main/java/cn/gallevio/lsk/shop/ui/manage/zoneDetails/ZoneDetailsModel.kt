/*
 * Holds the state of a zone list. requestClazz records the zone type, toggles the top-section flag
 * and loads the zone's product classes. getData then pages products using the filter, sort and
 * class id kept in uiData plus the recorded type.
 */
package cn.gallevio.lsk.shop.ui.manage.zoneDetails

import android.app.Application
import android.util.Pair

import androidx.databinding.ObservableInt
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import cn.gallevio.lsk.shop.api.ServiceManager
import cn.gallevio.lsk.shop.api.service.SKUService
import cn.gallevio.lsk.shop.model.Clazz
import cn.gallevio.lsk.shop.model.Sku

import com.dorriza.base.model.api.PageResult
import com.dorriza.base.network.api.ApiResponse
import com.dorriza.base.viewmodel.UIViewModel

class ZoneDetailsModel(app:Application): UIViewModel(app) {

    companion object {
        @JvmStatic
        val CHANNELS_CONSUMPTION = 4
    }

    class ZoneData {
        var clazzes: List<Clazz>? = null
        var storeId = 0L
        var type:Int = 0 // 1 代理 2 补贴 3 多通道消费
        var filter: String = "avg" // 排序
        var sort: String = "asc" // asc 正序 desc 反序
        var clazzId: Long? = 0L // 筛选条件
    }

    @get:JvmName("getUIData")
    @set:JvmName("setUIData")
    var uiData: ZoneData = ZoneData()

    var type: ObservableInt = ObservableInt(0)

    private val skuService: SKUService = ServiceManager.getSkuService(app)
    var isShowTop: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * The pair given to request carries the class type first and the store id second.
     */
    private val clazzes = simpleTran{
        skuService.getSpecialSpuClasses(it.first, it.second)
    }

    fun requestClazz(type:Int) {
        this.type.set(type)
        // setValue is used here, so this must run on the main thread.
        if ((type == 3 || type == CHANNELS_CONSUMPTION )) isShowTop.value = true
        else isShowTop.value = false

        // 多通道消费按分类类型 6 请求
        clazzes.request(Pair(if (type == CHANNELS_CONSUMPTION) 6 else type,  uiData.storeId))
    }

    fun getClazzes(): LiveData<ArrayList<Clazz>> {
        return clazzes
    }

    fun getData(page:Int): LiveData<ApiResponse<PageResult<Sku>>> {

        // Pages hold ten items. The type is the one last set by requestClazz, or 0 before any
        // call.
        return skuService.getSpecialSkus(page, 10, uiData.filter, uiData.sort, uiData.clazzId, this.type.get())
    }

}
