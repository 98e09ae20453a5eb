/*
 * Holds the home page's fixed label tables and three server calls: logout, order verification by
 * code, and store statistics by store id. Each call is built by a base-class helper around a
 * lambda. Callers start verification and store loading with verify and requestStoreData. They
 * watch the outcome through verifyResult and getStoreData, which return the same objects the
 * requests go to.
 */
package cn.gallevio.lsk.shop.ui.manage

import android.app.Application
import androidx.lifecycle.LiveData
import cn.gallevio.lsk.shop.api.ServiceManager
import cn.gallevio.lsk.shop.model.Order
import cn.gallevio.lsk.shop.model.StoreData
import com.dorriza.base.repo.Resource
import com.dorriza.base.viewmodel.UIViewModel
import cn.gallevio.lsk.login.export.api.service.ServiceManager as LoginServiceManager

class HomepageModel(app: Application) : UIViewModel(app) {

    /**
     * getArrManage accepts positions 0 to 3 and getArrShop accepts 0 to 5; any other position
     * throws ArrayIndexOutOfBoundsException.
     */
    private val arrManage = arrayOf("会员数量", "订单总数", "充值金额", "总收益")

    private val arrShop = arrayOf("消费人数", "预约单数", "订单数", "新增会员", "今日收益", "今日采购")

    private val logoutRes = stateTran<Any, Resource<Any>> {
        loginService.logout()
    }

    private val verfyResult = stateTran<String, Resource<Order>> {
        orderService.verify(it)
    }

    private val storeData = simpleTran<Long, StoreData> {
        val map = HashMap<String, Any>()
        // The store id goes to getStoreData in a one-entry map, so requestStoreData(7) sends
        // {id=7}.
        map.put("id", it)
        storeService.getStoreData(map)
    }

    fun verify(code:String){
        verfyResult.request(code)
    }

    fun verifyResult():LiveData<Resource<Order>> = verfyResult

    private val storeService = ServiceManager.getStoreService(app)

    private val orderService = ServiceManager.getOrderService(app)

    private val loginService = LoginServiceManager.getLoginService(app)

    fun getArrManage(position: Int): String {
        return arrManage[position]
    }

    fun getArrShop(position: Int): String {
        return arrShop[position]
    }

    fun requestStoreData(id: Long) {
        storeData.request(id)
    }

    fun getStoreData(): LiveData<StoreData> = storeData

}
