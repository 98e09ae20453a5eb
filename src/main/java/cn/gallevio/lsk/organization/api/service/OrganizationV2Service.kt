/*
 * Declares the organization endpoints: enterprise creation and detail, organization and user
 * relations, income, cost and organization counts, the organization session, employees, roles,
 * menus and the wallet. Most are GETs without a body, and the POST and PUT calls send typed model
 * objects as the body rather than maps. Several paths are shared by two methods and told apart
 * only by HTTP verb. Replies are a PageResultImpl for the paged relation and employee lists and a
 * Result otherwise.
 */
package cn.gallevio.lsk.organization.api.service

import cn.gallevio.lsk.organization.model.Employee
import cn.gallevio.lsk.organization.model.EmployeeRole
import cn.gallevio.lsk.organization.model.Organization
import cn.gallevio.lsk.organization.model.OrganizationBind
import cn.gallevio.lsk.organization.model.OrganizationWallet
import cn.gallevio.lsk.organization.model.SessionData
import cn.gallevio.lsk.organization.model.UserEnterprise
import cn.gallevio.lsk.organization.model.UserEnterpriseForm
import cn.gallevio.lsk.organization.modelPO.MenuPO
import cn.gallevio.lsk.organization.modelPO.OrganDataPO
import cn.gallevio.lsk.organization.modelPO.OrganizationScanPO
import com.dorriza.base.model.api.Result
import com.dorriza.base.model.api.page.PageResultImpl
import com.dorriza.base.network.api.SAVE
import com.dorriza.base.repo.ServiceApi
import kotlinx.coroutines.flow.Flow
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

@ServiceApi("v2/organization-api")
interface OrganizationV2Service {
    @POST("enterprise")
    fun createEnterprise(@Body form: UserEnterpriseForm): Flow<Result<Any>>

    /**
     * Retrofit leaves toType out of the query when it is null.
     */
    @GET("organizationRelation/getRelation")
    fun getOrganizationRelations(
        @Query("page") page: Int,
        @Query("pageSize") pageSize: Int,
        @Query("toType") toType: Int?
    ): Flow<PageResultImpl<OrganizationBind>>

    @GET("userRelation/getRelation")
    fun getUserRelations(
        @Query("page") page: Int,
        @Query("pageSize") pageSize: Int
    ): Flow<PageResultImpl<OrganizationBind>>

    /**
     * The income, cost and organization counts share the OrganDataPO list reply and differ only by
     * path.
     */
    @GET("organization/income/count")
    fun getIncomeCount(): Flow<Result<List<OrganDataPO>>>

    @PUT("saveOrganizationSession")
    @Headers(contentTypeJson)
    fun saveSession(
        @Body organization: Organization?,
        @Header("localSession") localSession: String = SAVE.value
    ): Flow<Result<Any>>

    @GET("organizationList")
    fun getOrganizations(@Query("type") type: Int): Flow<Result<List<Organization>>>

    @GET("organization/cost/count")
    fun getCostCount(): Flow<Result<List<OrganDataPO>>>

    @GET("organization/count")
    fun getOrganizationCount(): Flow<Result<List<OrganDataPO>>>

    @GET("getOrganizationSession")
    fun getOrganizationSession(): Flow<Result<SessionData>>

    /**
     * This PUT and the POST addEmployee below share organization/employee; the verb alone picks
     * update or add.
     */
    @PUT("organization/employee")
    fun updateEmployee(@Body employee: Employee): Flow<Result<Employee>>

    @GET("organization/employees")
    fun getEmployees(): Flow<PageResultImpl<Employee>>

    @POST("organization/employee")
    fun addEmployee(@Body employee: Employee): Flow<Result<Employee>>

    /**
     * The id fills the path segment, and a null organizationType is dropped from the query.
     */
    @DELETE("organizationRelation/{id}")
    fun deleteOrganizationRelation(
        @Path("id") id: Long,
        @Query("organizationType") organizationType: Int?,
    ): Flow<Result<Any>>

    @GET("appRole/role")
    fun getEmployeeRoles(): Flow<Result<List<EmployeeRole>>>

    @GET("organizationRelation/getTypes")
    fun getRelationTypes(): Flow<Result<List<Int>>>

    @GET("enterprise/flag")
    fun getEnterpriseFlag(): Flow<Result<Boolean>>

    @GET("wallet/wallet")
    fun getWallet(): Flow<Result<OrganizationWallet>>

    @GET("appRole/useEmployeeByMenu")
    fun getMenusByEmployee(): Flow<Result<List<MenuPO>>>

    /**
     * Same path as updateEmployeeInfo below: GET reads the info, and PUT sends an Employee back.
     */
    @GET("CompleteEmployeeInfo/employeeInfo")
    fun getEmployeeInfo(): Flow<Result<Employee>>

    @GET("scan/roleTypeList")
    fun getScanRoleTypes(): Flow<Result<List<OrganizationScanPO>>>

    @PUT("CompleteEmployeeInfo/employeeInfo")
    fun updateEmployeeInfo(@Body employee: Employee): Flow<Result<Any>>

    @GET("organization/employee/{id}")
    fun getEmployeeById(@Path("id") id: Long): Flow<Result<Employee>>

    @GET("enterprise/detail")
    fun getEnterpriseDetail(): Flow<Result<UserEnterprise>>

    companion object {
        const val contentTypeJson = "Content-Type:application/json"
    }
}
