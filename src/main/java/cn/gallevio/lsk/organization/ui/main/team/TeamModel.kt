/*
 * Supplies paged team lists from NewOrganizationRepo to TeamPageFragment.
 */
package cn.gallevio.lsk.organization.ui.main.team

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import cn.gallevio.lsk.organization.api.repo.NewOrganizationRepo
import cn.gallevio.lsk.organization.model.OrganizationTeam
import com.dorriza.base.model.api.page.PageResult
import com.dorriza.base.viewmodel.UIViewModel

class TeamModel(app: Application, stateHandle: SavedStateHandle): UIViewModel(app) {

    val organizationRepo = NewOrganizationRepo(app)

    /**
     * Only page and pageSize vary; the three trailing arguments are fixed and passed unchanged on
     * every call.
     */
    fun fetchTeams(page: Int, pageSize: Int): LiveData<PageResult<OrganizationTeam>> =
        organizationRepo.getTeam(page,pageSize,521,5, true)

}
