/*
 * Holds the state for picking a store service and its SKU, linking request inputs to repository
 * LiveData through SimpleTrans switchMap transforms. Each request call feeds in a key: a store id,
 * a selected service, or a comma-joined string of value ids. The matching transform then builds
 * repository LiveData for that key. storeId, categoryId and serviceDetails are plain fields that
 * callers must set before any call that reads them. Tab choice and the final SKU are kept in plain
 * MutableLiveData.
 */
package cn.gallevio.lsk.organization.ui.reserve.serviceProject

import android.app.Application
import android.util.Pair
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import cn.gallevio.lsk.organization.api.repo.SubscribeRepository
import cn.gallevio.lsk.organization.model.Clazz
import cn.gallevio.lsk.organization.model.PropertiesSku
import cn.gallevio.lsk.organization.model.ServiceProperty
import cn.gallevio.lsk.organization.model.StoreService
import cn.gallevio.lsk.organization.model.StoreServiceDetails
import com.dorriza.base.livedata.SimpleTrans
import com.dorriza.base.model.api.page.PageResult
import com.dorriza.base.viewmodel.UIViewModel

class ServiceProjectModel(app: Application) : UIViewModel(app) {
    val subscribeRepository = SubscribeRepository(app)

    private val clazzTrans = SimpleTrans.switchMap<Long, List<Clazz>> {
        subscribeRepository.getServiceClazz(it!!)
    }
    val clazzLiveData: LiveData<List<Clazz>> get() = clazzTrans
    /**
     * Pairs the service with its fetched properties; a null property result gives null details
     * instead of a half-filled object.
     */
    private val detailsTrans = SimpleTrans.switchMap<StoreService?, StoreServiceDetails?> { service ->
        Transformations.map(subscribeRepository.getProperties(service!!.id)) { property ->
            if (property == null)
                null
            else
                StoreServiceDetails().also { details ->
                    details.property = property
                    details.service = service
                }
        }
    }
    val detailsLiveData: LiveData<StoreServiceDetails?> get() = detailsTrans
    private val skuTrans = SimpleTrans.switchMap<String?, PropertiesSku> {
        // Reads serviceDetails when the request runs, so it must be set before
        // updateSkuFromProperties, or the !! throws.
        subscribeRepository.getPropertiesSku(storeId, serviceDetails!!.service.id, it)
    }
    val propertiesSkuLiveData: LiveData<PropertiesSku> get() = skuTrans

    private val skuData = MutableLiveData<PropertiesSku>()
    val skuLiveData: LiveData<PropertiesSku> get() = skuData

    private val tabSelectionData = MutableLiveData<Pair<Long, Int>>()
    val tabSelection: LiveData<Pair<Long, Int>> get() = tabSelectionData

    var storeId: Long = 0
    var categoryId: Long = 0
    var serviceDetails: StoreServiceDetails? = null

    var selected: Boolean = false


    /**
     * Returns new repository LiveData on each call, filtered by the current storeId and
     * categoryId.
     */
    fun queryServices(status: Int): LiveData<PageResult<StoreService>> {
        return subscribeRepository.getService(storeId, categoryId, status)
    }

    fun loadClazzes() {
        clazzTrans.request(storeId)
    }

    /**
     * Builds one value id per property group, taking the first selected item in each group and
     * joining them with commas. For example, groups [a, b*], [c*, d*] and [e] give "bId,cId", and
     * a group with no selection adds nothing. Null properties sends a null request.
     */
    fun updateSkuFromProperties(properties: List<ServiceProperty>?) {
        if (properties == null) {
            skuTrans.request(null)
            return
        }
        val list = StringBuilder()
        for (servicePropertyList in properties) {
            for (servicePropertyValue in servicePropertyList.propertyItem) {
                if (servicePropertyValue.isSelect) {
                    if (list.isNotEmpty()) {
                        list.append(",")
                    }
                    list.append(servicePropertyValue.valueId)
                    // The break keeps only the first selected value in each group.
                    break
                }
            }
        }
        skuTrans.request(list.toString())
    }


    fun selectTab(clazz: Clazz, position: Int) {
        // Emits the category id together with the tab position.
        tabSelectionData.value = Pair(clazz.id, position)
    }

    fun postSku(propertiesSku: PropertiesSku) {
        // Setting this value is what makes the activity return the SKU and leave.
        skuData.value = propertiesSku
    }

    fun selectService(service: StoreService?) {
        detailsTrans.request(service)
    }
}
