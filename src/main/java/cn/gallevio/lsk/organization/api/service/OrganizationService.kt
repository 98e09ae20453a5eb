/*
 * Declares two parameterless GET calls that both target the wallet/getUserStatement path.
 */
package cn.gallevio.lsk.organization.api.service

import com.dorriza.base.repo.ServiceApi
import retrofit2.http.GET

@ServiceApi("organization-api")
interface OrganizationService {
    @GET("wallet/getUserStatement")
    fun getUserStatementRecords()

    @GET("wallet/getUserStatement")
    fun getUserStatement()
}
