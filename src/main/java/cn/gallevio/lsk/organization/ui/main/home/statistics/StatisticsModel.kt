/*
 * Loads organization data from NewOrganizationRepo for the current organizationId and exposes it
 * as read-only LiveData, with reloadStatistics as the only trigger.
 */
package cn.gallevio.lsk.organization.ui.main.home.statistics

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import cn.gallevio.lsk.organization.api.repo.NewOrganizationRepo
import cn.gallevio.lsk.organization.model.MenuGroup
import com.dorriza.base.livedata.SimpleTrans
import com.dorriza.base.viewmodel.UIViewModel

class StatisticsModel(app: Application, stateHandle: SavedStateHandle) : UIViewModel(app) {

    private val newOrganizationRepo = NewOrganizationRepo(app)

    /**
     * The load lambda reads this each time it runs. Callers set it to choose which organization
     * the next request fetches, and it stays 0L if never set.
     */
    var organizationId: Long = 0L

    private val statisticsMenusTrans = SimpleTrans.switchMap<Any?, List<MenuGroup>> { newOrganizationRepo.getOrganizationData(organizationId) }
    val statisticsMenus: LiveData<List<MenuGroup>>
        get() = statisticsMenusTrans

    // A fresh object each time so the request runs again
    fun reloadStatistics(){
        statisticsMenusTrans.request(Any())
    }


}
