/*
 * Supplies a home screen with fixed overview and indicator labels and two reloadable streams:
 * loadStore passes a store id to storeTrans, whose block fetches store data, and loadOrder passes
 * a code to orderTrans, whose block asks OrderRepo to verify it.
 */
package cn.gallevio.lsk.organization.ui.manage

import android.app.Application
import androidx.lifecycle.LiveData
import cn.gallevio.lsk.organization.api.repo.OrderRepo
import cn.gallevio.lsk.organization.api.repo.StoreRepo
import cn.gallevio.lsk.organization.model.Order
import cn.gallevio.lsk.organization.model.StoreData
import com.dorriza.base.livedata.SimpleTrans
import com.dorriza.base.model.api.Resource
import com.dorriza.base.viewmodel.UIViewModel

class HomepageModel(app: Application) : UIViewModel(app) {
    private val overviewTitles = arrayOf("会员数量", "订单总数", "充值金额", "总收益")
    private val indicatorTitles = arrayOf("消费人数", "预约单数", "订单数", "新增会员", "今日收益", "今日采购")

    /**
     * storeRepo is assigned further down, so this block must not run before construction ends; a
     * null id throws at id!!.
     */
    private val storeTrans: SimpleTrans<Long, StoreData> = SimpleTrans.switchMap { id: Long? ->
        storeRepo.getStoreData(hashMapOf<String, Any>("id" to id!!))
    }
    private val orderTrans: SimpleTrans<String?, Resource<Order>> = SimpleTrans.switchMap { code: String? ->
        orderRepo.verify(code!!)
    }
    private val storeRepo = StoreRepo(app)
    private val orderRepo = OrderRepo(app)

    /**
     * Valid p is 0 to 3; any other value makes the array access throw.
     */
    fun getTitle(p: Int): String {
        return overviewTitles[p]
    }

    fun getIndicatorTitle(p: Int): String {
        return indicatorTitles[p]
    }

    fun getStoreData(): LiveData<StoreData> = storeTrans

    fun loadStore(id: Long) {
        storeTrans.request(id)
    }

    /**
     * A null code is accepted here but throws at code!! inside orderTrans.
     */
    fun loadOrder(code: String?) {
        orderTrans.request(code)
    }

    fun getOrders(): LiveData<Resource<Order>> = orderTrans
}
