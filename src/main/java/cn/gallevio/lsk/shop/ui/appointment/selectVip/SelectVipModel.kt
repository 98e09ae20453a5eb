/*
 * Loads a store for the member picker and holds the store that the picker works with. reqStoreInfo
 * pushes a store id into a switchMap, and each id starts a fresh getStore call whose non-null data
 * becomes the storeInfo LiveData. mStore is filled by the activity, both with a placeholder and
 * with the fetched store.
 */
package cn.gallevio.lsk.shop.ui.appointment.selectVip

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.asLiveData
import cn.gallevio.lsk.login.export.api.repo.UserRepository
import cn.gallevio.lsk.shop.api.ServiceManager
import cn.gallevio.lsk.organization.model.Store
import cn.gallevio.lsk.organization.ui.common.MemberModelListener
import com.dorriza.base.BaseApp
import com.dorriza.base.livedata.SimpleTrans
import com.dorriza.base.viewmodel.UIViewModel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.mapNotNull

class SelectVipModel(app: Application, stateHandle: SavedStateHandle) : UIViewModel(app),MemberModelListener {

    val storeInfo: SimpleTrans<Long, Store>
    val mStore = MutableLiveData<Store>()
    init {
        val user = UserRepository(app as BaseApp).user
        val storeService = ServiceManager.getMerchantsService(app)
        // The user id may be null when no user is stored. Responses without data are dropped, and
        // errors are swallowed, so a failed call emits nothing.
        storeInfo =  SimpleTrans.switchMap{storeId->storeService.getStore(mapOf("userId" to user?.id,"storeId" to storeId)).mapNotNull { it.data }.catch { }.asLiveData()}
    }

    fun reqStoreInfo(storeId:Long){
        storeInfo.request(storeId)
    }

    fun getStoreInfo_2():LiveData<Store>{
        return storeInfo
    }
    override fun getStoreLiveData(): MutableLiveData<Store> {
        return mStore
    }
}
