/*
 * Wraps the FAQ service calls for the UI layer. Feedback submission turns each service result into
 * a Resource whose status comes from the response code, shows an error for non-zero codes or
 * exceptions, and exposes it as LiveData. The FAQ category list is read from a disk cache when the
 * shelf-life check allows it, and otherwise fetched with successful responses written back under
 * the "faq" key.
 */
package cn.gallevio.lsk.store.api.repo

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import cn.gallevio.lsk.organization.model.FAQCategory
import cn.gallevio.lsk.organization.model.FeedbackForm
import cn.gallevio.lsk.store.api.FAQService
import com.google.gson.reflect.TypeToken
import com.dorriza.base.model.api.Resource
import com.dorriza.base.model.api.Result
import com.dorriza.base.network.api.error.ApiError
import com.dorriza.base.network.api.error.ErrorCode
import com.dorriza.base.network.data.cache.CacheStrategy
import com.dorriza.base.network.data.cache.ShelfLife
import com.dorriza.base.network.data.cache.UseCacheStrategy
import com.dorriza.base.repo.BaseRepo
import com.dorriza.base.repo.ERROR
import com.dorriza.base.repo.SUCCESS
import com.dorriza.base.repo.ServiceDelegate
import java.lang.reflect.Type
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

class FAQRepo(app: Application) : BaseRepo(app) {

    private val serviceDelegate = ServiceDelegate(this, FAQService::class)
    val service: FAQService
        get() = serviceDelegate.value


    /**
     * onEach comes before catch, so a thrown exception is reported only once, by catch. The
     * fallback Result emitted there still goes through map.
     */
    fun feedBack(form: FeedbackForm?): LiveData<Resource<Any>> = service.submitFeedback(form).onEach {
        if (it.code != 0) {
            ApiError.showError(app, ApiError(it.message, it.code))
        }
    }.catch {
        ApiError.showError(app, ApiError(it.message, ErrorCode.unKnow.value))
        // Emitting a synthetic Result keeps the LiveData from ending silently on failure, so
        // observers get an ERROR-or-SUCCESS Resource decided by its code.
        emit(Result<Any>().apply {
            code = ErrorCode.unKnow.value
            message = it.message
        })
    }.map {
        // A code of 0 marks SUCCESS and any other code marks ERROR. The raw code is copied onto
        // the Resource so callers can tell failures apart.
        Resource(
            if (it.code == 0) SUCCESS else ERROR,
            it.data,
            it.message
        ).apply { code = it.code }
    }.asLiveData()


    fun getFaQList(): Flow<Result<ArrayList<FAQCategory>>> {
        val flow = service.getFaqCategories()
        val cacheStrategy: UseCacheStrategy = ShelfLife(context)
        val diskLruCache: CacheStrategy<ArrayList<FAQCategory>>? = createCacheStrategy()
        // A TypeToken subclass keeps the generic element type at runtime, so the cache can rebuild
        // the list as FAQCategory objects.
        val type: Type = object : TypeToken<ArrayList<FAQCategory>>() {}.type
        // Serve the cached list when the shelf life allows it, otherwise fetch and cache successful responses
        return if (cacheStrategy.useCache("faq", diskLruCache?.contains("faq") ?: false)) {
            flow<Result<ArrayList<FAQCategory>>> {
                val cache: ArrayList<FAQCategory>? = diskLruCache?.get("faq", type)
                if (cache == null) {
                    flow.collect { response ->
                        diskLruCache?.put("faq", response.data)
                        emit(response)
                    }
                } else {
                    // The cached list is wrapped with code 0, the same value that counts as
                    // success elsewhere in this repo.
                    emit(Result<ArrayList<FAQCategory>>().apply {
                        data = cache
                        code = 0
                    })
                }
            }
        } else {
            flow.onEach {
                val error = ApiError(it.message, it.code)
                // Only responses classified as success are cached, so an error reply never
                // replaces the stored list.
                if (error.error == ErrorCode.success) {
                    diskLruCache?.put("faq", it.data)
                }
            }
        }
    }
}
