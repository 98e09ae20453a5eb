/*
 * Serves the order-taking screen: it loads the store's artificers on request, toggles a shadow
 * flag, and pages through service orders. All queries read the storeId, artificerId and date range
 * from the current TakeData when they run, so setUIData changes the filters for later calls.
 */
package cn.gallevio.lsk.shop.ui.homepage.takeServiceOrder

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import cn.gallevio.lsk.shop.api.repo.SubscribeRepository
import cn.gallevio.lsk.shop.model.Artificer
import cn.gallevio.lsk.shop.model.ServiceOrder
import com.dorriza.base.BaseApp
import com.dorriza.base.livedata.SimpleTrans
import com.dorriza.base.model.api.PageResult
import com.dorriza.base.network.api.ApiResponse
import com.dorriza.base.viewmodel.UIViewModel
import java.util.Date

class TakeModel(app: Application?) : UIViewModel(app!!) {
    private val subRepo= SubscribeRepository(app as BaseApp)
    private var data= TakeData()
    private val showOrderShadow= MutableLiveData<Boolean>()

    init {
        // Starts at false, so observers receive a value before any toggle.
        showOrderShadow.value=false
    }
    //===========手动下单=========================
    private val datas=SimpleTrans.switchMap<Any,List<Artificer>?>{
        // Each request queries again with data.storeId as it is at that time; the request value
        // itself is ignored.
        return@switchMap subRepo.getArtificerList(data.storeId,null,null,this)
    }
    fun requestArtificer(){
        datas.request(null)
    }
    fun getArtificers():LiveData<List<Artificer>?>{
        return datas
    }
    fun getShowOrderShadow():LiveData<Boolean>{
       return showOrderShadow
    }

    fun setShowOderShadow(showShadow:Boolean){
        showOrderShadow.value=showShadow
    }
    fun getServiceOrders(page:Int):LiveData<ApiResponse<PageResult<ServiceOrder>>>{
        // Returns a new LiveData on each call. A null artificerId or endDate is passed on
        // unchanged.
        return subRepo.getServiceOrders(page,data.artificerId,data.storeId , data.startDate,data.endDate)
    }

    class TakeData{
        @JvmField var artificerId:Long?=null
        @JvmField var storeId:Long=0
        /**
         * Defaults to the moment the TakeData object is created.
         */
        @JvmField var startDate:Date= Date()
        @JvmField var endDate: Date?=null
    }
    fun getUIData(): TakeData {

        return data
    }

    fun setUIData(data: TakeData) {
        this.data = data
    }
}
