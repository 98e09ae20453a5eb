/*
 * Wraps DisplayService flows for display SKUs and classes into LiveData. Any response with a
 * nonzero code has its error shown, and thrown exceptions are turned into error results carrying
 * the unknown error code. loadDisplaySkus passes the page result through whole, while
 * loadDisplayClazzes unwraps it to its data list.
 */
package cn.gallevio.lsk.organization.api.repo

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import cn.gallevio.lsk.organization.api.service.DisplayService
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
import kotlin.reflect.full.createInstance

class DisplayRepo(app: Application) : BaseRepo(app) {

    private val service: DisplayService by ServiceDelegate(this, DisplayService::class)

    fun loadDisplaySkus(id: String?, random: Boolean, spuId: Long?, clazzId: Int): LiveData<PageResult<Sku>> {
        return service.enableDisPlay(
            id, random, spuId, clazzId
        ).onEach<PageResult<Sku>> {
            // Show the error of a failed response
            if (it.code != 0) {
                val error = ApiError(it.message, it.code)
                ApiError.showError(app, error)
            }
        }.catch {
            // Turn an exception into an error page result
            emit(ErrorPageResult<Sku>().apply {
                // This result is emitted below onEach, so it reaches the LiveData without
                // showError being called for it.
                code = ErrorCode.unKnow.value
                message = it.message
            })
        }.asLiveData()
    }

    /**
     * Unlike loadDisplaySkus, this also shows the error for a thrown exception through onError
     * before emitting a replacement result.
     */
    fun loadDisplayClazzes(): LiveData<ArrayList<Clazz>?> {
        val onError: (ApiError) -> Unit = { ApiError.showError(app, it) }
        return service.getDisplayClazz().onEach {
            if (it.code != 0) {
                onError(ApiError(it.message, it.code))
            }
        }.catch {
            onError(ApiError(it.message, ErrorCode.unKnow.value))
            @Suppress("UNCHECKED_CAST")
            val result = Result::class.createInstance() as Result<ArrayList<Clazz>>
            result.code = ErrorCode.unKnow.value
            result.message = it.message
            emit(result)
        }.map {
            it.data
        }.asLiveData()
    }
}
