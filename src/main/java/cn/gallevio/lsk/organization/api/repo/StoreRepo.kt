package cn.gallevio.lsk.organization.api.repo

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import cn.gallevio.lsk.organization.api.service.StoreService
import cn.gallevio.lsk.organization.model.Artificer
import com.dorriza.base.repo.BaseRepo
import com.dorriza.base.repo.ServiceDelegate
import kotlinx.coroutines.flow.map

/**
 * Repository that turns each StoreService call into LiveData. The request flows run only while
 * their LiveData has an active observer.
 */
class StoreRepo(app: Application) : BaseRepo(app) {

    /**
     * Must stay declared above storeTitles. That property calls service while the class is being
     * constructed, so it would read this delegate before it is set.
     */
    private val serviceDelegate = ServiceDelegate(this, StoreService::class)
    /**
     * Every access goes through the delegate rather than caching a StoreService here.
     */
    val service: StoreService
        get() = serviceDelegate.getValue()

    //获取商家
    fun getStore(storeId: Long) =
        mapResult(service.saveStore(mapOf("storeId" to storeId))).asLiveData()

    //获取商家数据
    fun getStoreData(map: Map<String, @JvmSuppressWildcards Any>) =
        mapResult(service.getStoreData(map)).asLiveData()

    //获取商家标题列表
    private val storeTitles = mapResult(service.listStoreTitles()).asLiveData()
    /**
     * Built once per repo, so every caller shares one LiveData and one title request.
     */
    fun getStoreTitles() = storeTitles

    //获取技师数据，直接转换员工列表，不提示错误
    fun getEmployees2(map: Map<String, @JvmSuppressWildcards Any>): LiveData<List<Artificer>> =
        service.listEmployees(map).map { result ->
            result.data.orEmpty().map { employee -> Artificer(employee) }
        }.asLiveData()

    //获取员工列表
    fun getEmployees(map: Map<String, @JvmSuppressWildcards Any>) =
        mapResult(service.listEmployees(map)).asLiveData()

    //获取分页员工
    fun getEmployeePage(id: Long, page: Int, pageSize: Int) =
        mapPage(service.pageEmployees(mapOf("id" to id, "page" to page, "pageSize" to pageSize))).asLiveData()

    //获取员工，不提示错误
    fun getEmployee(map: Map<String, @JvmSuppressWildcards Any>) =
        mapResult(service.getEmployee(map), false).asLiveData()

    //更新员工
    fun updateEmployee(map: Map<String, Any>) =
        mapResource(service.updateEmployee(map)).asLiveData()

    //获取岗位列表
    fun getEmployPosition(map: Map<String, @JvmSuppressWildcards Any>) =
        mapResult(service.listEmployeePositions(map)).asLiveData()

    //获取排班列表
    fun getEmployScheduling(map: Map<String, @JvmSuppressWildcards Any>) =
        mapResult(service.listEmployeeSchedulings(map)).asLiveData()

    //添加员工
    fun addEmployee(map: Map<String, Any>) =
        mapResource(service.addEmployee(map)).asLiveData()

    //分页获取作品列表
    fun getWorkList(id: Long, page: Int, pageSize: Int) =
        mapPage(service.listWorks(mapOf("id" to id, "page" to page, "pageSize" to pageSize))).asLiveData()

    //更新作品
    fun updateWork(map: Map<String, Any>) =
        mapResource(service.updateWork(map)).asLiveData()

    //添加作品
    fun addWork(map: Map<String, Any>) =
        mapResource(service.addWork(map)).asLiveData()
}
