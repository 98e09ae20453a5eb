/*
 * Loads SKU pages and class lists for a special from one of two remote services, picking the
 * service by clazzType: type 3 goes to NewSKUService and all other types go to SKUService. Each
 * call returns a service Flow turned into LiveData. A result with a non-zero code is shown as an
 * error through ApiError and is still passed on to observers. An exception thrown upstream is
 * caught and replaced by an error result carrying the unknown code, so observers still get a
 * value.
 */
package cn.gallevio.lsk.organization.api.repo

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import cn.gallevio.lsk.organization.api.service.NewSKUService
import cn.gallevio.lsk.organization.api.service.SKUService
import cn.gallevio.lsk.organization.model.Clazz
import cn.gallevio.lsk.organization.model.Sku
import com.dorriza.base.model.api.Result
import com.dorriza.base.model.api.page.ErrorPageResult
import com.dorriza.base.model.api.page.PageResult
import com.dorriza.base.network.api.error.ApiError
import com.dorriza.base.network.api.error.ErrorCode
import com.dorriza.base.repo.BaseRepo
import com.dorriza.base.repo.ServiceDelegate
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

class SkuRepo(app: Application) : BaseRepo(app) {

    /**
     * This is a getter, so the delegate declared below is read when the property is accessed
     * rather than when the class is built.
     */
    val skuService: SKUService
        get() = skuServiceDelegate.value
    private val skuServiceDelegate = ServiceDelegate(this, SKUService::class)

    val newSkuService: NewSKUService
        get() = newSkuServiceDelegate.value
    private val newSkuServiceDelegate = ServiceDelegate(this, NewSKUService::class)

    fun getSpecialSkus(
        page: Int,
        pageSize: Int,
        filter: String,
        sort: String,
        clazzId: Long?,
        specialId: Long,
        clazzType: Int,
        clazzIds: ArrayList<Long>
    ): LiveData<PageResult<Sku>> {
        return when (clazzType) {
            3 -> {// type 3 is paged by class ids; id 0 means all given ids
                val mClazzIds: ArrayList<Long> = arrayListOf()
                // A null clazzId leaves the list empty. For example, clazzId 0 with clazzIds [5,
                // 7] sends [5, 7], and clazzId 9 sends [9].
                clazzId?.let { id ->
                    if (id == 0L) {
                        mClazzIds.addAll(clazzIds)
                    } else {
                        mClazzIds.add(id)
                    }
                }
                // This path always asks for 15 items per page and sends only the page and the id
                // list.
                newSkuService.getSkuPage(page, mClazzIds, 15).onEach<PageResult<Sku>> {
                    // An error result is shown and then still emitted, so observers must check the
                    // code themselves.
                    if (it.code != 0) {
                        ApiError.showError(
                            app,
                            ApiError(code = it.code, message = it.message)
                        )
                    }
                }.catch {
                    // Only exceptions from the service flow or from onEach reach this block. No
                    // toast is shown here, unlike in getSpecialSpuClasses.
                    val result = ErrorPageResult<Sku>()
                    result.code = ErrorCode.unKnow.value
                    result.message = it.message
                    emit(result)
                }.asLiveData()
            }
            else -> {
                // Every other type passes the caller's paging, filter and sort values straight to
                // the service.
                skuService.getSpecialSkus(
                    page,
                    pageSize,
                    filter,
                    sort,
                    clazzId,
                    specialId,
                    clazzType
                ).onEach<PageResult<Sku>> {
                    if (it.code != 0) {
                        ApiError.showError(
                            app,
                            ApiError(code = it.code, message = it.message)
                        )
                    }
                }.catch {
                    val result = ErrorPageResult<Sku>()
                    result.code = ErrorCode.unKnow.value
                    result.message = it.message
                    emit(result)
                }.asLiveData()
            }
        }
    }

    fun getSpecialSpuClasses(
        clazzType: Int,
        specialId: Long
    ): LiveData<ArrayList<Clazz>?> {
        return when (clazzType) {
            3 -> {
                // The map below keeps only data, so observers get the class list or whatever data
                // the result carries, and code and message are lost.
                newSkuService.getStoreClazzLinks(specialId).onEach {
                    if (it.code != 0) {
                        ApiError.showError(
                            app,
                            ApiError(code = it.code, message = it.message)
                        )
                    }
                }.catch {
                    // This path shows the exception itself, because the result built below is
                    // reduced to its data by the map.
                    ApiError.showError(
                        app,
                        ApiError(code = ErrorCode.unKnow.value, message = it.message)
                    )
                    val result = Result<ArrayList<Clazz>>().apply {
                        code = ErrorCode.unKnow.value
                        message = it.message
                    }
                    emit(result)
                }.map { it.data }.asLiveData()
            }
            else -> {
                // This works the same as the type 3 branch but passes clazzType through to
                // SKUService.
                skuService.getSpecialClazzes(clazzType, specialId).onEach {
                    if (it.code != 0) {
                        ApiError.showError(
                            app,
                            ApiError(code = it.code, message = it.message)
                        )
                    }
                }.catch {
                    ApiError.showError(
                        app,
                        ApiError(code = ErrorCode.unKnow.value, message = it.message)
                    )
                    val result = Result<ArrayList<Clazz>>().apply {
                        code = ErrorCode.unKnow.value
                        message = it.message
                    }
                    emit(result)
                }.map { it.data }.asLiveData()
            }
        }
    }

}
