/*
 * Declares one paged GET that reads team data for an organization.
 */
package cn.gallevio.lsk.organization.api.service

import cn.gallevio.lsk.organization.model.OrganizationTeam
import com.dorriza.base.model.api.page.PageResultImpl
import com.dorriza.base.repo.ServiceApi
import kotlinx.coroutines.flow.Flow
import retrofit2.http.GET
import retrofit2.http.Query

@ServiceApi("v2/user-api")
interface OrganizationUserV2Service {
    /**
     * Every value is a required query; for example, (1, 20, 8, 2, true) sends
     * page=1&pageSize=20&organizationId=8&type=2&owner=true.
     */
    @GET("user/team/data")
    fun getTeamData(
        @Query("page") page: Int,
        @Query("pageSize") pageSize: Int,
        @Query("organizationId") organizationId: Int,
        @Query("type") type: Int,
        @Query("owner") owner: Boolean
    ): Flow<PageResultImpl<OrganizationTeam>>
}
