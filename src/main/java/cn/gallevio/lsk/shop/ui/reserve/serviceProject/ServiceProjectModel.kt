/*
 * Holds the service-picking screen's state in ProjectData and exposes LiveData streams built from
 * the repository. Each request-style call passes a key into a SimpleTrans switchMap, whose lambda
 * turns that key into repository LiveData. requestClazzes feeds tabs, showDetails feeds
 * properties, and requestSku feeds sku. The lambdas read data when they run, so storeId, and
 * details for SKU lookups, must already be set. setResult publishes the chosen SKU that the
 * activity observes.
 */
package cn.gallevio.lsk.shop.ui.reserve.serviceProject

import android.app.Application
import android.util.Pair
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import cn.gallevio.lsk.shop.api.repo.SubscribeRepository
import cn.gallevio.lsk.shop.model.Clazz
import cn.gallevio.lsk.shop.model.PropertiesSku
import cn.gallevio.lsk.shop.model.ServiceProperty
import cn.gallevio.lsk.shop.model.StoreService
import cn.gallevio.lsk.shop.model.StoreServiceDetails
import com.dorriza.base.BaseApp
import com.dorriza.base.livedata.SimpleTrans
import com.dorriza.base.model.api.PageResult
import com.dorriza.base.network.api.ApiResponse
import com.dorriza.base.viewmodel.UIViewModel

class ServiceProjectModel(app: Application) : UIViewModel(app) {
    class ProjectData {
        @JvmField
        var storeId: Long = 0
        @JvmField
        var clazzId: Long = 0
        @JvmField
        var details: StoreServiceDetails? = null
        @JvmField
        var isOpen: Boolean = false
    }

    val subRepo: SubscribeRepository
    private var data: ProjectData = ProjectData()
    /**
     * Pairs the selected class id with its tab position; exposed through reload().
     */
    private val tabSelect = MutableLiveData<Pair<Long, Int>>()
    private val resultLive = MutableLiveData<PropertiesSku>()

    fun requestClazzes() {
        tabsTrans.request(data.storeId)
    }

    fun selectTab(clazz: Clazz, position: Int) {
        tabSelect.value = Pair(clazz.id, position)
    }

    /** Requests the SKU for the first selected value of each property, as comma-joined value ids. */
    fun requestSku(properties: List<ServiceProperty>?) {
        if (properties == null) {
            skuTrans.request(null)
        } else {
            // Example: a property whose second value (id 5) is selected, then one whose only value
            // (id 8) is selected, gives "5,8". A property with nothing selected adds nothing, and
            // an empty list requests "".
            var builder = StringBuilder()
            for (it in properties) {
                for (value in it.propertyItem) {
                    if (value.isSelect) {
                        if (builder.isNotEmpty()) {
                            builder.append(",")
                        }
                        builder.append(value.valueId)
                        // Stops at the first selected value, so each property contributes at most
                        // one id.
                        break
                    }
                }
            }
            skuTrans.request(builder.toString())
        }
    }

    private val tabsTrans: SimpleTrans<Long, List<Clazz>> =
        SimpleTrans.switchMap { storeId -> subRepo.getServiceClazz(storeId, this) };

    /**
     * Reads data.details when the lambda runs, which throws if details is still null, so details
     * must be set before requestSku.
     */
    private val skuTrans = SimpleTrans.switchMap<String, PropertiesSku> { sku ->

        subRepo.getPropertiesSku(
            data.storeId,
            data.details!!.service.id,
            sku,
            this
        );
    }

    /**
     * A null repository item maps to null. Otherwise the item is paired with the requested
     * StoreService in a new StoreServiceDetails. The result is not written into data.details.
     */
    private val propertiesTrans = SimpleTrans.switchMap<StoreService, StoreServiceDetails> {
        Transformations.map(
            subRepo.getProperties(it.id, this)
        ) { item ->
            if (item == null) {
                return@map null
            } else {
                var details = StoreServiceDetails()
                details.property = item
                details.service = it
                return@map details
            }
        }
    }
    val tabs: LiveData<List<Clazz>>
        get() = tabsTrans
    val sku: LiveData<PropertiesSku>
        get() = skuTrans
    val properties: LiveData<StoreServiceDetails>
        get() = propertiesTrans
    val result: LiveData<PropertiesSku>
        get() = resultLive

    /**
     * Gives Java callers getUIData/setUIData.
     */
    @get:JvmName("getUIData")
    @set:JvmName("setUIData")
    var uiData: ProjectData
        get() {
            return data
        }
        set(_data) {
            // The trans lambdas read data when they run, so a replacement object takes effect on
            // the next request.
            data = _data
        }

    fun setResult(result: PropertiesSku) {
        this.resultLive.value = result
    }

    /**
     * Runs after the trans fields are built; those touch subRepo only inside their lambdas, which
     * run on later requests.
     */
    init {
        // The cast throws if the Application is not a BaseApp.
        subRepo = SubscribeRepository(app as BaseApp)
    }

    fun reload(): LiveData<Pair<Long, Int>> {
        return tabSelect
    }

    fun getService(page: Int): LiveData<ApiResponse<PageResult<StoreService>>> {
        // Uses the current storeId and clazzId from data, with the page passed through.
        return subRepo.getService(data.storeId, data.clazzId, page)
    }

    fun showDetails(item: StoreService) {
        propertiesTrans.request(item)
    }
}
