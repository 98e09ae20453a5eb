/*
 * Holds the home screen's data as four read-only LiveData streams, each filled by a repository
 * call that runs when its reload method sends a request. Menu groups, session and the enterprise
 * flag come from OrganizationRepo. Organization menus come from NewOrganizationRepo, keyed by
 * organizationId. Each SimpleTrans is private, so the reload methods here are the only way to
 * start a load.
 */
package cn.gallevio.lsk.organization.ui.main.home

import android.app.Application
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import cn.gallevio.lsk.organization.api.repo.NewOrganizationRepo
import cn.gallevio.lsk.organization.api.repo.OrganizationRepo
import cn.gallevio.lsk.organization.model.MenuGroup
import cn.gallevio.lsk.organization.model.SessionData
import com.dorriza.base.livedata.SimpleTrans
import com.dorriza.base.viewmodel.UIViewModel

class HomeModel(app: Application, stateHandle: SavedStateHandle) : UIViewModel(app) {

    private val organizationRepo = OrganizationRepo(app)
    private val newOrganizationRepo = NewOrganizationRepo(app)

    val title = ObservableField<String>()

    var hasLoaded: Boolean = false

    var organizationId: Long = 0L

    var subtitle: String = ""

    private val menuGroupsTrans = SimpleTrans.switchMap<Any?, List<MenuGroup>> { organizationRepo.getMenu() }
    val menuGroups: LiveData<List<MenuGroup>>
        get() = menuGroupsTrans

    /**
     * The lambda reads organizationId each time it runs, not when the model is built, so a new
     * value is used on the next request.
     */
    private val organizationMenusTrans = SimpleTrans.switchMap<Any?, List<MenuGroup>> { newOrganizationRepo.getOrganizationData(organizationId) }
    val organizationMenus: LiveData<List<MenuGroup>>
        get() = organizationMenusTrans

    private val sessionTrans = SimpleTrans.switchMap<Any?, SessionData> { organizationRepo.getSession() }
    val session: LiveData<SessionData>
        get() = sessionTrans

    private val enabledTrans = SimpleTrans.switchMap<Any?, Boolean> { organizationRepo.getEnterPriseFlag() }
    val enabled: LiveData<Boolean>
        get() = enabledTrans

    // Each trigger gets a fresh object so the request runs again
    fun reloadOrganizationMenus() {
        organizationMenusTrans.request(Any())
    }

    fun reloadEnabled(){
        enabledTrans.request(Any())
    }

    /**
     * Refreshes only the two menu streams. Session and the enterprise flag keep their last values
     * until reloadSession or reloadEnabled is called.
     */
    fun reloadAll() {
        menuGroupsTrans.request(Any())
        organizationMenusTrans.request(Any())
    }

    fun reloadSession(){
        sessionTrans.request(Any())
    }
}
