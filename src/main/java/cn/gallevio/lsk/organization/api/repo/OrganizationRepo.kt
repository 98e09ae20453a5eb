package cn.gallevio.lsk.organization.api.repo

import android.app.Application
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import cn.gallevio.lsk.organization.api.ModuleBaseUrl
import cn.gallevio.lsk.organization.api.service.OrganizationV2Service
import cn.gallevio.lsk.organization.model.Employee
import cn.gallevio.lsk.organization.model.OrganizationBind
import cn.gallevio.lsk.organization.model.InviteTab
import cn.gallevio.lsk.organization.model.Menu
import cn.gallevio.lsk.organization.model.MenuGroup
import cn.gallevio.lsk.organization.model.Organization
import cn.gallevio.lsk.organization.model.UserEnterpriseForm
import cn.gallevio.lsk.organization.modelPO.OrganizationScanPO
import com.dorriza.base.network.api.ModuleApiBaseUrl
import com.dorriza.base.model.api.page.PageResult
import com.dorriza.base.repo.BaseRepo
import com.dorriza.base.repo.ServiceDelegate
import com.dorriza.base.utils.gson
import kotlinx.coroutines.flow.map

class OrganizationRepo(app: Application) : BaseRepo(app) {


    private val service = ServiceDelegate(this, OrganizationV2Service::class)


    override val moduleApiBaseUrl: ModuleApiBaseUrl
        get() = ModuleBaseUrl()


    /**
     * Every request in this repo gets its service from the delegate through this method.
     */
    fun getService(): OrganizationV2Service = service.value


    /**
     * 获取用户所属企业列表
     */
    fun getOrganizationList(isUserData: Int) =
        getService().getOrganizations(isUserData).mapResource(true)

    fun getSession() = getService().getOrganizationSession().mapResult(true)
    fun saveSession(value: Organization) = getService().saveSession(value).mapResult(true)

    fun getEmployeeRoles() = getService().getEmployeeRoles().mapResult(true)

    /**
     * 员工数据
     */
    fun getEmployeeInfo() = getService().getEmployeeInfo().mapResult(true)

    /**
     * 获取图标数据
     */
    fun getScanDatas(): LiveData<Map<InviteTab, OrganizationScanPO>> {
        // Unlike the other reads, this skips mapResult, so only the mapped data is emitted. Null
        // data gives an empty map. Each item gets a tab named by its role, the first one selected;
        // its position is -1 for the first item, 1 for the last and 0 between.
        return getService().getScanRoleTypes()
            .map { result ->
                val items = result.data.orEmpty()
                // LinkedHashMap keeps the tabs in list order.
                val map = LinkedHashMap<InviteTab, OrganizationScanPO>()
                items.forEachIndexed { index, item ->
                    val position = when (index) {
                        0 -> -1
                        items.size - 1 -> 1
                        else -> 0
                    }
                    map[InviteTab(item.roleName, index == 0, position)] = item
                }
                map
            }
            .asLiveData()
    }

    fun getWallet() = getService().getWallet().mapResult(true)

    /**
     * 读取组织管理数据和组织成员的数据
     */
    fun getOrganizationData(): LiveData<List<MenuGroup>> = getService().getOrganizationCount()
        .onError { Log.e(OrganizationRepo::class.java.name, it.message.toString()) }
        .map {
            // Each entry becomes a group holding its own items; null data gives an empty list.
            it.data.orEmpty().map { po ->
                MenuGroup().apply {
                    name = po.groupName
                    actionType = 1
                    type = po.type
                    data.addAll(po.group)
                }
            }
        }
        .asLiveData()

    /**
     * Null data becomes an empty list. Only menus of menuType 1 are kept; they are grouped by
     * groupName into MenuGroups ordered by sortIndex (the first menu of a group gives the group's
     * sortIndex), so the result has the same type as getOrganizationData.
     */
    fun getMenu(): LiveData<List<MenuGroup>> = getService().getMenusByEmployee()
        .map { it.data.orEmpty().filter { menu -> menu.menuType == 0x01 } }
        .map { menus ->
            val groups = mutableListOf<MenuGroup>()
            menus.forEach { po ->
                // Copies by JSON field name; MenuPO fields with no matching name in Menu are dropped.
                val menu = gson.fromJson(gson.toJson(po), Menu::class.java)
                val group = groups.firstOrNull { it.name == po.groupName }
                    ?: MenuGroup().apply {
                        name = po.groupName
                        sortIndex = po.sortIndex
                        groups.add(this)
                    }
                group.menu.add(menu)
            }
            // sortBy is stable, so groups with equal sortIndex keep first-seen order.
            groups.sortBy { it.sortIndex }
            groups.toList()
        }
        .asLiveData()

    /**
     * 获取当前登陆人企业信息
     */
    fun getEnterpriseDetails() = getService().getEnterpriseDetail().mapResult(true)

    /**
     * 上传用户信息
     */
    fun editUploadEmployeeInfo(employee: Employee) =
        getService().updateEmployee(employee).mapResource(true)

    /**
     * 更新员工信息,可做创建成员
     */
    fun uploadEmployeeInfo(employee: Employee) =
        getService().updateEmployeeInfo(employee).mapResource(true)

    fun editAddEmployeeInfo(employee: Employee) =
        getService().addEmployee(employee).mapResource(true)

    /**
     * 企业注册
     */
    fun enterprise(
        form: UserEnterpriseForm,
        lockCount: Int
    ) = getService().createEnterprise(form).mapResource(true)

    /**
     * 获取员工信息
     */
    fun getOrganEmployeeList() =
        getService().getEmployees().mapPage<Employee, PageResult<Employee>>(true)

    /**
     * 获取组织员工信息
     */
    fun getOrganEmployeeInfo(employeeId: Long) =
        getService().getEmployeeById(employeeId).mapResult(true)

    fun getEnterPriseFlag() =
        getService().getEnterpriseFlag().mapResult(true)

    /**
     * employeeId is passed through as given, null included, together with the relation id.
     */
    fun getUnBind(
        relation: Long,
        employeeId: Int?
    ) = getService().deleteOrganizationRelation(relation, employeeId).mapResource(true)

    /**
     * Not paged, unlike getBindList, so it returns the whole list at once.
     */
    fun getBindTab() = getService().getRelationTypes().mapResult(true)

    /**
     * 获取组织企业关系
     */
    fun getBindList(
        page: Int,
        size: Int,
        enterpriseId: Int? = null
    ) = getService().getOrganizationRelations(page, size, enterpriseId).mapPage<OrganizationBind, PageResult<OrganizationBind>>(true)


    /**
     * Pages like getBindList but reads the user's relations and takes no enterprise filter.
     */
    fun getEBindList(
        page: Int,
        size: Int
    ) = getService().getUserRelations(page, size).mapPage<OrganizationBind, PageResult<OrganizationBind>>(true)

}
