package cn.gallevio.lsk.organization.api.repo

import android.app.Application
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import cn.gallevio.lsk.organization.api.ModuleBaseUrl
import cn.gallevio.lsk.organization.api.service.OrganizationV2Service
import cn.gallevio.lsk.organization.model.Employee
import cn.gallevio.lsk.organization.model.InviteTab
import cn.gallevio.lsk.organization.model.MenuGroup
import cn.gallevio.lsk.organization.model.Organization
import cn.gallevio.lsk.organization.model.UserEnterpriseForm
import cn.gallevio.lsk.organization.modelPO.OrganizationScanPO
import com.dorriza.base.network.api.ModuleApiBaseUrl
import com.dorriza.base.repo.BaseRepo
import com.dorriza.base.repo.ServiceDelegate
import kotlinx.coroutines.flow.map

class OrganizationRepo(app: Application) : BaseRepo(app) {


    private val service = ServiceDelegate(this, OrganizationV2Service::class)


    override fun getModuleApiBaseUrl(): ModuleApiBaseUrl = ModuleBaseUrl()


    /**
     * Every request in this repo gets its service from the delegate through this method.
     */
    fun getService(): OrganizationV2Service = service.value


    /**
     * 获取用户所属企业列表
     */
    fun getOrganizationList(isUserData: Int) =
        mapResource(getService().getOrganizations(isUserData), true).asLiveData()

    fun getSession() = mapResult(getService().organizationSession, true).asLiveData()
    fun saveSession(value: Organization) = mapResult(getService().saveSession(value), true).asLiveData()

    fun getEmployeeRoles() = mapResult(getService().employeeRoles, true).asLiveData()

    /**
     * 员工数据
     */
    fun getEmployeeInfo() = mapResult(getService().employeeInfo, true).asLiveData()

    /**
     * 获取图标数据
     */
    fun getScanDatas(): LiveData<Map<InviteTab, OrganizationScanPO>> {
        // Unlike the other reads, this skips mapResult, so only the mapped data is emitted. Null
        // data gives an empty map, and if two items share a tab the later one replaces the
        // earlier.
        return getService().scanRoleTypes
            .map { result -> result.data.orEmpty().associateBy { it.tab } }
            .asLiveData()
    }

    fun getWallet() = mapResult(getService().wallet, true).asLiveData()

    /**
     * 读取组织管理数据和组织成员的数据
     */
    fun getOrganizationData(): LiveData<List<MenuGroup>> = onError(
        getService().getOrganizationCount()
    ) { Log.e(OrganizationRepo::class.java.name, it.message.toString()) }
        .map { it.data.orEmpty() }
        .asLiveData()

    /**
     * Null data becomes an empty list. Each returned item is wrapped in a MenuGroup, so the result
     * has the same type as getOrganizationData.
     */
    fun getMenu(): LiveData<List<MenuGroup>> = getService().menusByEmployee
        .map { it.data.orEmpty() }
        .map { menus -> menus.map { MenuGroup(it) } }
        .asLiveData()

    /**
     * 获取当前登陆人企业信息
     */
    fun getEnterpriseDetails() = mapResult(getService().enterpriseDetail, true).asLiveData()

    /**
     * 上传用户信息
     */
    fun editUploadEmployeeInfo(employee: Employee) =
        mapResource(getService().employeeState(employee), true).asLiveData()

    /**
     * 更新员工信息,可做创建成员
     */
    fun uploadEmployeeInfo(employee: Employee) =
        mapResource(getService().updateEmployeeInfo(employee), true).asLiveData()

    fun editAddEmployeeInfo(employee: Employee) =
        mapResource(getService().addEmployee(employee), true).asLiveData()

    /**
     * 企业注册
     */
    fun enterprise(
        form: UserEnterpriseForm,
        lockCount: Int
    ) = mapResource(getService().createEnterprise(form), true).asLiveData()

    /**
     * 获取员工信息
     */
    fun getOrganEmployeeList() =
        mapPage(getService().getEmployees(), true).asLiveData()

    /**
     * 获取组织员工信息
     */
    fun getOrganEmployeeInfo(employeeId: Long) =
        mapResult(getService().getEmployeeById(employeeId), true).asLiveData()

    fun getEnterPriseFlag() =
        mapResult(getService().enterpriseFlag, true).asLiveData()

    /**
     * employeeId is passed through as given, null included, together with the relation id.
     */
    fun getUnBind(
        relation: Long,
        employeeId: Int?
    ) = mapResource(getService().deleteOrganizationRelation(relation, employeeId), true).asLiveData()

    /**
     * Not paged, unlike getBindList, so it returns the whole list at once.
     */
    fun getBindTab() = mapResult(getService().relationTypes, true)
        .asLiveData()

    /**
     * 获取组织企业关系
     */
    fun getBindList(
        page: Int,
        size: Int,
        enterpriseId: Int? = null
    ) = mapPage(getService().getOrganizationRelations(page, size, enterpriseId), true).asLiveData()


    /**
     * Pages like getBindList but reads the user's relations and takes no enterprise filter.
     */
    fun getEBindList(
        page: Int,
        size: Int
    ) = mapPage(getService().getUserRelations(page, size), true).asLiveData()

}
