/*
 * Wraps StoreService calls for stores, employees, positions, schedules and works, and returns each
 * call's result converted by a mapResult, mapResource or mapPage helper. The service is read
 * through a ServiceDelegate bound to this repository. Callers either pass request maps straight
 * through, or the paged methods build one from id, page and pageSize. Only getEmployees2 converts
 * the result itself: it turns the employee list into Artificer objects and returns LiveData.
 */
package cn.gallevio.lsk.organization.api.repo

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import cn.gallevio.lsk.organization.api.service.StoreService
import cn.gallevio.lsk.organization.model.Artificer
import cn.gallevio.lsk.organization.model.Employee
import cn.gallevio.lsk.organization.model.Work
import com.dorriza.base.model.api.page.PageResult
import com.dorriza.base.repo.BaseRepo
import com.dorriza.base.repo.ServiceDelegate
import kotlinx.coroutines.flow.map

/**
 * The mapResult, mapResource and mapPage helpers are not imported here, so they come from BaseRepo
 * or its package. Each method except getEmployees2 ends in one of them.
 */
class StoreRepo(app: Application) : BaseRepo(app) {

    /**
     * Keep this declared above storeTitles. Property initializers run in order, and storeTitles
     * reads service during construction, which reads this delegate.
     */
    private val serviceDelegate = ServiceDelegate(this, StoreService::class)
    /**
     * Each access reads the delegate's value instead of keeping it in a field.
     */
    val service: StoreService
        get() = serviceDelegate.value

    //获取商家
    fun getStore(storeId: Long) =
        service.saveStore(mapOf("storeId" to storeId)).mapResult()

    //获取商家数据
    fun getStoreData(map: Map<String, Any?>) =
        service.getStoreData(map).mapResult()

    //获取商家标题列表
    private val storeTitles = service.listStoreTitles().mapResult()
    /**
     * listStoreTitles is called once, while the repository is built, and every call here returns
     * that same object.
     */
    fun getStoreTitles() = storeTitles

    //获取技师数据，直接转换员工列表，不提示错误
    fun getEmployees2(map: Map<String, Any?>): LiveData<List<Artificer>> =
        service.listEmployees(map).map { result ->
            // Eight fields are copied from each employee; the first artificer starts out selected.
            result.data.orEmpty().map { employee ->
                Artificer().apply {
                    // A null data list becomes empty, and then firstOrNull yields null, so nothing
                    // is selected. With three employees, only the first gets isSelect = true.
                    id = employee.id
                    name = employee.name
                    avatar = employee.avatar
                    gender = employee.gender
                    storeId = employee.storeId
                    positionName = employee.positionName
                    positionId = employee.positionId
                    remark = employee.remark
                }
            }.also { it.firstOrNull()?.isSelect = true }
        }.asLiveData()

    //获取员工列表
    fun getEmployees(map: Map<String, Any?>) =
        service.listEmployees(map).mapResult()

    //获取分页员工
    fun getEmployeePage(id: Long, page: Int, pageSize: Int) =
        service.pageEmployees(mapOf("id" to id, "page" to page, "pageSize" to pageSize)).mapPage<Employee, PageResult<Employee>>()

    //获取员工，不提示错误
    fun getEmployee(map: Map<String, Any?>) =
        service.getEmployee(map).mapResult(false)

    //更新员工
    fun updateEmployee(map: Map<String, Any?>) =
        service.updateEmployee(map).mapResource()

    //获取岗位列表
    fun getEmployPosition(map: Map<String, Any?>) =
        service.listEmployeePositions(map).mapResult()

    //获取排班列表
    fun getEmployScheduling(map: Map<String, Any?>) =
        service.listEmployeeSchedulings(map).mapResult()

    //添加员工
    fun addEmployee(map: Map<String, Any?>) =
        service.addEmployee(map).mapResource()

    //分页获取作品列表
    fun getWorkList(id: Long, page: Int, pageSize: Int) =
        service.listWorks(mapOf("id" to id, "page" to page, "pageSize" to pageSize)).mapPage<Work, PageResult<Work>>()

    //更新作品
    fun updateWork(map: Map<String, Any?>) =
        service.updateWork(map).mapResource()

    //添加作品
    fun addWork(map: Map<String, Any?>) =
        service.addWork(map).mapResource()
}
