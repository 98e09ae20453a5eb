/*
 * Supplies the data for the order-taking screen: the artificer list, service-order pages and a
 * refresh flag. targetId is read once from session preferences when the model is created and
 * defaults to 0. Both the artificer load and the order queries use it, together with the filters
 * held in takeData.
 */
package cn.gallevio.lsk.organization.ui.homepage.takeServiceOrder

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import cn.gallevio.lsk.organization.api.repo.SubscribeRepository
import cn.gallevio.lsk.organization.model.Artificer
import cn.gallevio.lsk.organization.model.ServiceOrder

import com.dorriza.base.livedata.SimpleTrans
import com.dorriza.base.model.api.page.PageResult
import com.dorriza.base.viewmodel.UIViewModel
import com.dorriza.route.sessionPreferences

import java.util.Date

class TakeModel(app:Application):UIViewModel(app) {
    private val subscribeRepository = SubscribeRepository(app)
    var takeData = TakeData()
    /**
     * 加载工位
     */
    private val artificerTrans: SimpleTrans<Any?, List<Artificer>>
    val artificers: LiveData<List<Artificer>> get() = artificerTrans
    private val refreshState = MutableLiveData<Boolean>()
    val refreshStatus: LiveData<Boolean> get() = refreshState

    /**
     * If the key is missing, the default of 0 is used. The value is not reread after construction
     * unless it is reassigned.
     */
    var targetId = app.sessionPreferences().getLong("targetId",0L)


    init {
        // Each request reloads the list for the current targetId with both extra filters left
        // null.
        artificerTrans = SimpleTrans.switchMap { subscribeRepository.getArtificerList(targetId,null,null) }
        // The flag starts false, so observers begin in the not-refreshing state.
        refreshState.value = false
    }

    /**
     * 根据条件获取服务单列表
     */
    fun loadOrders(status: Int): LiveData<PageResult<ServiceOrder>> {
        // Each call returns a new LiveData built from the current takeData filters, so changing a
        // filter has no effect until this is called again.
        return subscribeRepository.getServiceOrders(status, takeData.artificerId, targetId, takeData.startDate,takeData.endDate)
    }

    fun reloadArtificers(){
        artificerTrans.request(null)
    }

    fun setRefreshing(refreshing: Boolean) {
        refreshState.value = refreshing
    }

    class TakeData{
        @JvmField
        var startDate: Date = Date()
        @JvmField
        var endDate: Date? = null
        @JvmField
        var artificerId: Long? = null
    }
}
