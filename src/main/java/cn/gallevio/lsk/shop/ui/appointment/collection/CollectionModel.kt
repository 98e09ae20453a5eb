package cn.gallevio.lsk.shop.ui.appointment.collection

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import cn.gallevio.lsk.shop.api.ServiceManager
import cn.gallevio.lsk.shop.api.service.SubscribeService
import cn.gallevio.lsk.shop.model.ServiceGetOrder
import com.dorriza.base.viewmodel.UIViewModel

class CollectionModel(app: Application, stateHandle : SavedStateHandle) : UIViewModel(app) {

    val subService = ServiceManager.getSubService(app)

    /**
     * Each call starts a new request and returns a new LiveData, so call it once per screen rather
     * than on every refresh.
     */
    fun getQrCodeMsg(orderId :Long): LiveData<ServiceGetOrder> {
        return simpleNetwork(subService.getQrCode(mapOf("id" to orderId)))
    }

}
