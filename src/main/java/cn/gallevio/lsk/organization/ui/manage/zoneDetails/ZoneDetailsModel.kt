/*
 * View model for the zone details screen: it holds the current zone's filters and loads the zone's
 * classes and paged SKUs. updateType stores the displayed type in typeObservable and sets the
 * loading flag. It then sends a pair of request type and storeId into clazzTrans, which loads from
 * DisplayRepo for type 10 and from SkuRepo otherwise; clazzLiveData exposes the result.
 * loadSkuPage reads typeObservable together with zoneData's sort and filter fields.
 * zoneData.storeId must be set before updateType is called.
 */
package cn.gallevio.lsk.organization.ui.manage.zoneDetails

import android.app.Application
import android.util.Pair
import androidx.databinding.ObservableInt
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import cn.gallevio.lsk.organization.api.repo.DisplayRepo
import cn.gallevio.lsk.organization.api.repo.SkuRepo
import cn.gallevio.lsk.organization.model.Clazz
import cn.gallevio.lsk.organization.model.Sku
import cn.gallevio.lsk.organization.model.getData
import com.dorriza.base.livedata.SimpleTrans
import com.dorriza.base.model.api.page.PageResult
import com.dorriza.base.viewmodel.UIViewModel
import com.dorriza.route.sessionPreferences

class ZoneDetailsModel(app: Application) : UIViewModel(app) {

    companion object {
        const val ZONE_TYPE_ALL = 4
    }

    private val skuRepo = SkuRepo(app)

    private val displayRepo = DisplayRepo(app)


    /**
     * Each request replaces the previous source. A null pair would throw at the !!.
     */
    private val clazzTrans =
        SimpleTrans.switchMap { it: Pair<Int, Long>? /*zoneType, storeId*/ ->

            if (it!!.first != 10)
                skuRepo.getSpecialSpuClasses(it.first, it.second)
            else
                displayRepo.loadDisplayClazzes()
        }

    val clazzLiveData: LiveData<out ArrayList<Clazz>?> get() = clazzTrans

    /**
     * Mutable holder of one zone's filters; replaceZoneData swaps the whole instance.
     */
    class ZoneData {
        var type : Int = 0
        var storeId: Long = 0L
        var clazzes: List<Clazz>? = null
        // avg:综合, sales:销量
        var sortKey = "avg"
        var sortOrder = "asc"
        /**
         * loadSkuPage passes this value to the repos unchanged. The model-level targetId below is
         * a separate value taken from session preferences.
         */
        var targetId: Long? = 0L
    }

    var zoneData = ZoneData()

    val currentZone get() = zoneData

    var targetId = app.sessionPreferences().getData()?.targetId ?: 0L

    var targetType = app.sessionPreferences().getData()?.targetType ?: 0

    var typeObservable : ObservableInt = ObservableInt(0)

    var loadingLiveData: MutableLiveData<Boolean> = MutableLiveData()

    var selectedIds = arrayListOf<Long>()

    fun loadSkuPage(page: Int): LiveData<PageResult<Sku>> {

        // This branches on the displayed type rather than zoneData.type, so a zone opened as type
        // 3 pages as type 4.
        return if (typeObservable.get() != 10) {
            skuRepo.getSpecialSkus(
                page, 10,
                zoneData.sortKey,
                zoneData.sortOrder,
                zoneData.targetId,
                zoneData.storeId,
                typeObservable.get(),
                selectedIds
            )
        } else {
            // Maps this screen's sort keys to the display API: "avg" sends no key, "sales" becomes
            // "sale", and any other key passes through unchanged.
            val key = if (zoneData.sortKey == "avg") {
                null
            } else if (zoneData.sortKey == "sales") {
                "sale"
            } else {
                zoneData.sortKey
            }
            // The second argument is true for ascending order.
            displayRepo.loadDisplaySkus(
                key, zoneData.sortOrder == "asc",
                zoneData.targetId, page
            )
        }
    }

    fun updateType(type: Int) {

        // type 4 is requested as 6
        (if (type != 4) type else 6).also {

            // typeObservable keeps the unmapped type; for example, updateType(4) shows 4 but
            // requests 6.
            typeObservable.set(type)
            // The loading flag is true only for types 3 and 4.
            if(type == 3 || type == 4){
                loadingLiveData.value = true
            }else{
                loadingLiveData.value = false
            }

            // storeId is read at call time, so it has to be in zoneData already, as
            // ZoneDetailsActivity sets it before calling.
            clazzTrans.request(Pair(it, zoneData.storeId))
        }

    }

    fun replaceZoneData(data: ZoneData) {
        // Replacing the data does not start a new class request by itself.
        zoneData = data
    }

}
