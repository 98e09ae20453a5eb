package cn.gallevio.lsk.shop.ui.appointment.selectVip

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import cn.gallevio.lsk.login.export.api.repo.UserRepository
import cn.gallevio.lsk.shop.api.ServiceManager
import cn.gallevio.lsk.shop.model.Store
import cn.gallevio.lsk.shop.ui.common.MemberModelListener
import com.dorriza.base.BaseApp
import com.dorriza.base.livedata.SimpleTrans
import com.dorriza.base.viewmodel.UIViewModel

class SelectVipModel(app: Application, stateHandle: SavedStateHandle) : UIViewModel(app),MemberModelListener {

    val storeInfo: SimpleTrans<Long, Store>
    /**
     * Backs the store property read by the activity; the activity copies loaded storeInfo results
     * into it.
     */
    val mStore = MutableLiveData<Store>()
    init {
        val user = UserRepository(app as BaseApp).user
        val storeService = ServiceManager.getStoreService(app)
        // Each request(storeId) calls getStore with the logged-in user's id; with no user, userId
        // is sent as null.
        storeInfo =  simpleTran{storeId->storeService.getStore(mapOf("userId" to user?.id,"storeId" to storeId))}
    }

    fun reqStoreInfo(storeId:Long){
        storeInfo.request(storeId)
    }

    fun getStoreInfo_2():LiveData<Store>{
        return storeInfo
    }
    override fun getStore(): MutableLiveData<Store> {
        return mStore
    }
}
