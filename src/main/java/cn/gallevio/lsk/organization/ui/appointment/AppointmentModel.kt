/*
 * Holds the booking-list filters and builds the queries for them. storeId is read once from
 * session preferences. employeeId, startDate and endDate are set by the fragment and read each
 * time getBookPage builds a page request. The technician list comes from a switchMap source that
 * queries only when reloadTechnicians is called, and popupVisible tells whether a filter popup is
 * open.
 */
package cn.gallevio.lsk.organization.ui.appointment

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import cn.gallevio.lsk.organization.api.repo.SubscribeRepository
import cn.gallevio.lsk.organization.model.Artificer
import cn.gallevio.lsk.organization.model.Book

import com.dorriza.base.livedata.SimpleTrans
import com.dorriza.base.model.api.page.PageResult
import com.dorriza.base.utils.DateUtil
import com.dorriza.base.viewmodel.UIViewModel
import com.dorriza.route.sessionPreferences

import java.util.Date

class AppointmentModel(app: Application) : UIViewModel(app) {

    @JvmField
    var endDate: Date? = null
    @JvmField
    var employeeId: Long? = null

    private var pendingReload = false
    @JvmField
    val storeId = app.sessionPreferences().getLong("targetId", 0L)
    private val subscribeRepository = SubscribeRepository(app)
    @JvmField
    var startDate = Date()
    /**
     * Each request builds a new artificerList query for this store, with spuId set to null.
     */
    private val technicianTrans = SimpleTrans.switchMap<Any?, List<Artificer>> {
        val map = HashMap<String, Any?>()
        map["id"] = storeId
        map["spuId"] = null
        subscribeRepository.artificerList(map)
    }

    private val popupVisible = MutableLiveData<Boolean>()

    fun getTechnicianList(): LiveData<List<Artificer>> {
        return technicianTrans
    }

    fun getBookPage(page: Int): LiveData<PageResult<Book>> {
        val d = employeeId
        if (pendingReload) {
            pendingReload = false

        }
        val map = HashMap<String, Any?>()
        map["pageSize"] = 15
        map["storeId"] = storeId
        // With employeeId null the key is left out of the map rather than sent as null.
        d?.let {
            map["employeeId"] = d
        }
        map["page"] = page
        // For example, once a range is picked, both ends are sent as yyyy-MM-dd HH:mm:ss strings.
        if (null != endDate) {
            map["startDate"] = DateUtil.getTimeForDate(startDate, "yyyy-MM-dd HH:mm:ss")
            map["endDate"] = DateUtil.getTimeForDate(endDate, "yyyy-MM-dd HH:mm:ss")
        }
        return subscribeRepository.bookPages(map)
    }

    fun getPopupVisible(): LiveData<Boolean> {
        return popupVisible
    }

    fun isStoreManager(): Boolean {
        val type = baseApp.sessionPreferences().getInt("employeeType", 0)
        // Only a stored 2 counts; a missing key reads as 0 and gives false.
        return 2 == type
    }

    fun isPendingReload(): Boolean {
        return pendingReload
    }

    fun reloadTechnicians() {
        technicianTrans.request(null)
    }

    fun setPendingReload(pending: Boolean) {
        pendingReload = pending
    }

    fun setPopupVisible(visible: Boolean) {
        popupVisible.value = visible
    }

}
