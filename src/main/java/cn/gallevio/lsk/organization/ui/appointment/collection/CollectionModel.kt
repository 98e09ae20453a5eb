/*
 * Supplies the collection page with order data by passing the order id to
 * SubscribeRepository.getQrCode and returning that LiveData unchanged.
 */
package cn.gallevio.lsk.organization.ui.appointment.collection

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import cn.gallevio.lsk.organization.api.repo.SubscribeRepository
import cn.gallevio.lsk.organization.model.ServiceGetOrder
import com.dorriza.base.viewmodel.UIViewModel

class CollectionModel(app: Application, stateHandle: SavedStateHandle) : UIViewModel(app) {
    /**
     * One repository is created per view model and reused by every loadOrder call.
     */
    val subscribeRepository = SubscribeRepository(app)
    fun loadOrder(orderId: Long): LiveData<ServiceGetOrder> {
        return subscribeRepository.getQrCode(orderId)
    }
}
