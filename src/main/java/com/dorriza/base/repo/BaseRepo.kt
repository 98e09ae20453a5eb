/*
 * BaseRepo gives repositories Flow operators that add disk caching and error reporting to network
 * results, turn them into LiveData, and create API services. The cache operators take a key and a
 * UseCacheStrategy and get their store from createCacheStrategy. Each one either emits the stored
 * value or collects upstream and saves what arrives. onError, superOnError and pageOnError turn
 * failed results and thrown exceptions into ApiError callbacks. mapResource, mapResult and mapPage
 * build on these and end in asLiveData. createService writes the chosen base urls into
 * ServiceManager's fields before asking it for the service.
 */
package com.dorriza.base.repo

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import com.google.gson.reflect.TypeToken
import com.dorriza.base.BaseApp
import com.dorriza.base.model.BaseUrl
import com.dorriza.base.model.api.IResult
import com.dorriza.base.model.api.Resource
import com.dorriza.base.model.api.Result
import com.dorriza.base.model.api.page.PageResult
import com.dorriza.base.network.api.ModuleApiBaseUrl
import com.dorriza.base.network.api.error.ApiError
import com.dorriza.base.network.api.error.ApiException
import com.dorriza.base.network.data.cache.CacheStrategy
import com.dorriza.base.network.data.cache.DiskLRU
import com.dorriza.base.network.data.cache.ShelfLife
import com.dorriza.base.network.data.cache.UseCacheStrategy
import java.io.IOException
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

open class BaseRepo(val context: Context) {

    /**
     * Subclasses can override this to change the store. Returning null makes every cache operator
     * pass upstream results through without storing or reading anything.
     */
    open fun <T> createCacheStrategy(): CacheStrategy<T>? {
        return DiskLRU(context)
    }

    val app: BaseApp
        get() {
            // This cast throws ClassCastException if the application object is not a BaseApp.
            return context.applicationContext as BaseApp
        }

    //清除缓存
    @Throws(IOException::class)
    fun <G> Flow<Result<G>>.removeCache(key: String): Flow<Result<G>> {
        // The entry is removed as soon as this operator is applied, not when the flow is
        // collected; the same flow is returned unchanged.
        createCacheStrategy<G>()?.remove(key)
        return this
    }


    /**
     * 按 {@link UseCacheStrategy} 决定是否先读缓存，缓存为空时请求并保存 Data 部分
     */
    inline fun <reified G> Flow<Result<G>>.cache(
        key: String,
        strategy: UseCacheStrategy? =
            ShelfLife(context)
    ): Flow<Result<G>> {
        val ng: CacheStrategy<G>? = createCacheStrategy()
        // The reified TypeToken keeps G's generic arguments, so the store can deserialize a value
        // such as List<Item> back to the right type.
        val type = object : TypeToken<G>() {}.type
        var useCcaches = ng?.contains(key) ?: false
        // The strategy has the final say and receives whether the key exists. For example, if
        // contains is true but useCache returns false, upstream is fetched and the entry is
        // overwritten; a null strategy keeps the contains result.
        useCcaches = strategy?.useCache(key, useCcaches) ?: useCcaches
        if (useCcaches) {
            return flow {
                val data: G? = ng?.get(key, type)
                // On a hit, one Result is built from the stored data and upstream is never
                // collected. On a miss, upstream is collected and each data value is stored as it
                // passes.
                if (data == null) {
                    this@cache.collect {
                        ng?.put(key, it.data)
                        emit(it)
                    }
                } else {
                    val result = Result<G>()
                    result.data = data
                    result.code = 0
                    emit(result)
                }
            }
        } else {
            // Even when the cache is skipped, every upstream data value is still stored, so a
            // later call can find the key.
            return onEach {
                ng?.put(key, it.data)
            }
        }
    }


    /**
     * 缓存返回的 Data 部分，成功时只发送 Data，失败时抛出 ApiException
     */
    inline fun <reified G, reified T : Result<G>> Flow<T>.cacheMap(
        key: String,
        strategy: UseCacheStrategy? =
            ShelfLife(context)
    ): Flow<G> {
        val ng: CacheStrategy<G>? = createCacheStrategy()
        val type = object : TypeToken<G>() {}.type
        val useCcaches = ng?.contains(key) ?: false
        // This makes the same hit-or-fetch decision as cache; only the final mapping differs.
        val ccflow: Flow<Result<G>> = if (strategy?.useCache(key, useCcaches) ?: useCcaches) {
            flow {
                val data: G? = ng?.get(key, type)
                if (data == null) {
                    this@cacheMap.collect {
                        ng?.put(key, it.data)
                        emit(it)
                    }
                } else {
                    val result = Result<G>()
                    result.data = data
                    result.code = 0
                    emit(result)
                }
            }
        } else {
            onEach {
                ng?.put(key, it.data)
            }
        }

        // Successful results are unwrapped to their data. Failed ones are thrown as ApiException
        // inside the flow, so the collector must catch it or the flow fails.
        return ccflow.map {
            if (it.isSuccess()) {
                it.data as G
            } else {
                throw ApiException(it.code, it.errorMsg)
            }
        }
    }


    inline fun <reified T : Any> createServiceDelegate(): ServiceDelegate<T> {
        return ServiceDelegate(this, T::class)
    }
    open val moduleApiBaseUrl: ModuleApiBaseUrl?
        get() = null
    open val baseUrl: BaseUrl?
        get() = null
    open val fallbackBaseUrl: BaseUrl?
        get() = null
    fun <T : Any> createService(kClass: KClass<T>): T {
        val moduleBaseUlr = moduleApiBaseUrl
        // Overridden baseUrl and fallbackBaseUrl take priority over moduleApiBaseUrl. For example,
        // if baseUrl is null and moduleApiBaseUrl is set, its baseUrl() is used.
        val baseUrl = baseUrl ?: moduleBaseUlr?.baseUrl()
        val fallBaseUrl = fallbackBaseUrl ?: moduleBaseUlr?.fallbackBaseUrl()
        // These fields are set before createService reads them: the fallback goes to testBaseUrl
        // and the primary url to releaseBaseUrl.
        ServiceManager.testBaseUrl = fallBaseUrl
        ServiceManager.releaseBaseUrl = baseUrl
        return ServiceManager.createService(context, kClass)
    }

    /**
     * 监听状态，捕捉业务错误,服务错误
     * 处理ApiException
     */
    inline fun <reified T : IResult> Flow<T>.onError(
        noinline function: ((ApiError) -> Unit)?
    ): Flow<T> {
        // A failed result is reported but still emitted downstream. A thrown exception is reported
        // and then ends the flow without being rethrown.
        return onEach {
            if (!it.isSuccess()) {
                function?.invoke(ApiError(it))
            }
        }.catch {
            when (it) {
                is ApiException -> {
                    function?.invoke(ApiError(it))
                }
                else -> function?.invoke(ApiError.unknownApiError(it))
            }
        }
    }

    /**
     * 分页数据 错误
     */
    inline fun <reified G, reified T : PageResult<G>> Flow<T>.pageOnError(
        isApiCacheError: Boolean = true,
        noinline function: ((ApiError) -> Unit) ?= null
    ): Flow<T> {
        return onEach {
            if (!it.isSuccess()) {
                    function?.invoke(ApiError(it))
                // A failed page that came from the cache is also passed to exitApp when
                // isApiCacheError is true.
                if (isApiCacheError && it.isCache()) {
                    exitApp(ApiError(it))
                }
            }
        }.catch {
            when (it) {
                is ApiException -> {
                    // Unlike onError, when no handler is given the elvis rethrows the exception,
                    // so the error is not silently swallowed.
                    function?.invoke(ApiError(it)) ?: throw it
                }
                else -> {
                    function?.invoke(ApiError.unknownApiError(it)) ?: throw it
                }
            }
        }
    }


    inline fun <reified G, reified Pg : PageResult<G>> Flow<Pg>.pageCache(
        key: String,
        strategy: UseCacheStrategy? =
            ShelfLife(context)
    ): Flow<PageResult<G>> {
        val ng: CacheStrategy<Pg>? = createCacheStrategy()
        val type = object : TypeToken<Pg>() {}.type
        val useCcaches = ng?.contains(key) ?: false
        val cflow: Flow<Pg> =
            if (strategy?.useCache(key, useCcaches) ?: useCcaches) {
                flow {
                    val pg = ng?.get(key, type)
                    val data = pg?.list.orEmpty()
                    // A cached page whose list is empty counts as a miss, so upstream is fetched
                    // and the new page is stored.
                    if (pg == null || data.isEmpty()) {
                        this@pageCache.collect {
                            ng?.put(key, it)
                            emit(it)
                        }
                    } else {
                        emit(pg)
                    }
                }
            } else {
                onEach {
                    // The whole page object is stored here, not just its data, so paging fields
                    // come back from the cache too.
                    ng?.put(key, it)
                }
            }
        return cflow
    }

    /**
     * 监控返回值
     * 捕捉分页错误后转为 LiveData ,处理ApiException
     */
    inline fun <reified G, reified T : PageResult<G>> Flow<T>.mapPage(
        isApiCacheError: Boolean = true,
        noinline function: ((ApiError) -> Unit)? = null
    ): LiveData<T> {
        return pageOnError<G, T>(isApiCacheError, function).asLiveData()
    }

    /**
     * 监控返回值
     * 转为 Resource ,处理ApiException
     */
    inline fun <reified G, reified T : Result<G>> Flow<T>.mapResource(
        isApiCacheError: Boolean = true,
        noinline function: ((ApiError) -> Unit)? = null
    ): LiveData<Resource<G>> {
        // Failed results still reach this map because onError reports them without dropping them.
        // Success with data becomes success, success with null data becomes Null, and a failure
        // becomes error.
        val superOnError=superOnError(isApiCacheError,function)
        return superOnError.map {
            if (it.isSuccess()) {
                val data = it.data
                if (data != null) {
                    Resource.success<G>(data, it)
                } else {
                    Resource.Null(it)
                }
            } else {
                Resource.error(it)
            }
        }.asLiveData()
    }

    /**
     * 捕捉错误，交给 onError 处理
     */
    inline fun <reified T : IResult> Flow<T>.superOnError(
        isApiCacheError: Boolean = true,
        noinline function: ((ApiError) -> Unit)? = null
    ): Flow<T> {
        return onError { apiError ->
            function?.invoke(apiError)
            // Unlike pageOnError, exitApp is called for every reported error when isApiCacheError
            // is true, not only for cached results.
            if (isApiCacheError) {
                exitApp(apiError)
            }
        }
    }

    /**
     * 监控返回值
     * 只发送 Data ,处理ApiException
     * 失败或 Data 为空时抛出异常
     */
    inline fun <reified G, reified T : Result<G>> Flow<T>.mapResult(
        isApiCacheError: Boolean = true,
        noinline function: ((ApiError) -> Unit)? = null
    ) :LiveData<G> {
        val superOnError=superOnError(isApiCacheError,function)

            return superOnError.map {
                if (it.isSuccess()) {
                    val data = it.data
                    if (data != null) {
                        data
                    } else {
                        // A successful result with null data is turned into an exception, so the
                        // LiveData only receives non-null values.
                        throw NullPointerException("ga not bu null")
                    }
                } else {
                    throw ApiException(it.code, it.errorMsg)
                }
            }.catch {
                // Failed results were already reported by onError; other errors go to the handler.
                if (it !is ApiException) {
                    // The null-data exception from above ends up here and is reported as unknown.
                    // An ApiException is swallowed, so the LiveData gets no value for that
                    // failure.
                    function?.invoke(ApiError.unknownApiError(it))
                }
            }.asLiveData()

    }
}
