/*
 * Base for screen models. It turns network LiveData into plain results or Resource values through
 * CenterRepository and SimpleTrans, and passes itself as the ApiEventCallback so server messages
 * become toast events and failures become errorEvent. It also counts loading requests that are
 * still open and publishes that count. When built with a SavedStateHandle, it keeps a
 * SavedStateHandler. The repository exists only when the Application is a BaseApp, so the cache
 * helpers need one.
 */
package com.dorriza.base.viewmodel

import android.app.Application
import android.text.TextUtils
import androidx.annotation.StringRes
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.dorriza.base.BaseApp
import com.dorriza.base.livedata.SimpleTrans
import com.dorriza.base.livedata.SingleLiveEvent
import com.dorriza.base.model.api.IResult
import com.dorriza.base.model.api.Result
import com.dorriza.base.network.api.ApiResponse
import com.dorriza.base.network.api.callback.ApiEventCallback
import com.dorriza.base.network.api.error.ApiError
import com.dorriza.base.repo.CenterRepository
import com.dorriza.base.repo.Resource
import com.dorriza.base.viewmodel.handler.SavedStateHandler

abstract class UIViewModel(app: Application) : AndroidViewModel(app), ApiEventCallback {
    /**
     * Number of loading requests not yet ended; only setLoading changes it, under its lock.
     */
    private var mLoadingEventCount = 0
    private val loadingLiveData = SingleLiveEvent<Int>()
    private val toastLiveData = SingleLiveEvent<String>()
    val errorEvent: MutableLiveData<ApiError> = SingleLiveEvent()

    /**
     * Assigned in init only when the app is a BaseApp; otherwise reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var repository: CenterRepository

    /**
     * Set only by the constructor that takes a SavedStateHandle: it keeps the model's @State
     * fields across process death; call recoverState() on it to read them back.
     */
    protected var savedStateHandler: SavedStateHandler? = null
        private set

    /**
     * Throws ClassCastException when the application is not a BaseApp.
     */
    val baseApp: BaseApp
        get() = getApplication()

    /**
     * Delegates to the primary constructor first, so the init block and the field initialisers
     * have run before the handler is built on this.
     */
    constructor(app: Application, stateHandle: SavedStateHandle) : this(app) {
        savedStateHandler = SavedStateHandler(this, stateHandle)
    }

    protected fun <T> simpleNetwork(responseLiveData: LiveData<ApiResponse<Result<T?>>>): LiveData<T?> {
        return CenterRepository.simpleNetWork(responseLiveData, this)
    }

    protected fun <I, T> simpleTran(showToast: Boolean = false, function: (I?) -> LiveData<ApiResponse<Result<T?>>>): SimpleTrans<I?, T?> {
        return SimpleTrans.mapResponse(if (showToast) this else null, function)
    }

    protected fun <T> simpleResource(responseLiveData: LiveData<ApiResponse<Result<T?>>>): LiveData<Resource<T?>> {
        return CenterRepository.simpleNewNetWork(responseLiveData, this)
    }

    protected fun <I, T> stateTran(showToast: Boolean = false, function: (I?) -> LiveData<ApiResponse<Result<T?>>>): SimpleTrans<I?, Resource<T?>> {
        return SimpleTrans.mapResource(if (showToast) this else null, function) as SimpleTrans<I?, Resource<T?>>
    }

    init {
        if (app is BaseApp) {
            repository = CenterRepository(app)
        }
    }

    /**
     * @param cacheKey should be a const string.
     */
    protected fun <T> cacheResource(cacheKey: String, responseLiveData: LiveData<ApiResponse<Result<T?>>>): LiveData<T?> {
        return repository.lruResource(responseLiveData,cacheKey, this)
    }

    /**
     * @param cacheKey should be a const string.
     * @see cacheResource
     */
    protected fun <I, T> conCacheTran(cacheKey: String, function: (I?) -> LiveData<ApiResponse<Result<T?>>>): SimpleTrans<I?, T?> {
        return SimpleTrans.mapCache(this,cacheKey,function)
    }

    /**
     * @param cacheKey should be a const string
     */
    protected fun <T> parCacheResource(showToast: Boolean=false,cacheKey: String, responseLiveData: LiveData<ApiResponse<Result<T?>>>): LiveData<T?> {
        return repository.parallelCacheResource(responseLiveData,cacheKey,if (showToast) this else null)
    }

    /**
     * @param cacheKey should be a const string.
     * @see parCacheResource
     */

    protected fun <I, T> cacheTran(cacheKey: String, function: (I?) -> LiveData<ApiResponse<Result<T?>>>): SimpleTrans<I?, T?> {
        return SimpleTrans.mapParCache(this,cacheKey,function)
    }

   /**
    * Read-only view of the open-request count: a positive value means something is still loading.
    */
   val loadingEvent: LiveData<Int>
        get() = loadingLiveData

    /**
     * Synchronized because requests may start or end on any thread. Example: start, start, end
     * posts 1, 2, 1. An end while the count is 0 leaves it at 0, so extra ends never make it
     * negative.
     */
    @Synchronized
    fun setLoading(isLoading: Boolean) {
        if (isLoading) {
            mLoadingEventCount++
        } else {
            if (mLoadingEventCount > 0) mLoadingEventCount--
        }
        // postValue may be called off the main thread, but quick successive posts can merge, so
        // observers may see only the latest count.
        loadingLiveData.postValue(mLoadingEventCount)
    }

    val toastEvent: LiveData<String>
        get() = toastLiveData

    override fun dispatchSuccess(response: ApiResponse<*>, result: IResult) {
        // Only a non-empty message raises a toast; an empty message is ignored.
        if (!TextUtils.isEmpty(result?.message) && result != null) {
            result.message?.let { it ->
                dispatchToast(it)
            }
        }
    }

    /**
     * setValue, here and in dispatchToast, must be called on the main thread.
     */
    override fun dispatchError(error: ApiError) {
        errorEvent.value = error
    }

    fun dispatchToast(message: String) {
        toastLiveData.value = message
    }

    /**
     * Resolves through the application's resources, so no Activity context is needed.
     */
    fun getString(@StringRes resId: Int): String {
        return getApplication<Application>().resources.getString(resId)
    }
}
