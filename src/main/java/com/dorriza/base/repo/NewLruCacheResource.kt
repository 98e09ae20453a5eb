/*
 * Shows the cached value under cacheKey, then always refreshes it from the network, with no
 * shouldFetch step. The constructor reads the entry into a LiveData. When result becomes active
 * and that value is delivered, createCall starts while the cached value keeps forwarding. On
 * success the response body is cached on the disk thread and a fresh cache read is attached on the
 * main thread; on failure only onFetchFailed runs. loadFromDb is public here, so callers may also
 * read the cache directly.
 */
package com.dorriza.base.repo

import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.dorriza.base.AppExecutors
import com.dorriza.base.model.api.IResult
import com.dorriza.base.network.api.ApiResponse
import com.dorriza.base.network.api.error.ApiError
import com.dorriza.base.utils.DiskLruCacheHelper
import java.io.IOException
import java.lang.reflect.ParameterizedType

abstract class NewLruCacheResource<ResultType, RequestType>
constructor(private val appExecutors: AppExecutors, private val helper: DiskLruCacheHelper) {

    private val result = MediatorLiveData<ResultType>()

    internal fun setValue(newValue: ResultType) {
        result.value = newValue
    }

    init {
        result.value = null
        val dbSource = loadFromDb()
        result.addSource(dbSource) { data ->
            result.removeSource(dbSource)
            fetchFromNetwork(dbSource)
        }
    }

    private fun fetchFromNetwork(dbSource: LiveData<ResultType>) {
        val apiResponse = createCall()
        result.addSource(dbSource) { newData ->
            setValue(newData)
        }
        result.addSource(apiResponse) { response ->
            result.removeSource(apiResponse)
            // Both sources go before the response is handled, so a cached value delivered later
            // cannot overwrite the fresh read attached below.
            result.removeSource(dbSource)
            if (response.isSuccessful) {
                appExecutors.diskIO().execute {
                    val data = processResponse(response)
                    if (data != null) {
                        saveCallResult(data)
                    }

                    appExecutors.mainThread().execute {
                        // we specially request a new live data,
                        // otherwise we will get immediately last cached value,
                        // which may not be updated with latest results received from network.
                        result.addSource(loadFromDb()) { newData -> setValue(newData) }
                        onSuccess(response, response.body as RequestType)
                    }
                }
            } else {
                // Nothing is set on result here, so observers keep the cached value that was last
                // forwarded.
                onFetchFailed(response.error)
            }
        }
    }

    protected fun onSuccess(response: ApiResponse<*>, type: RequestType) {

    }

    protected fun processResponse(response: ApiResponse<RequestType>): RequestType? {
        return response.body
    }

    protected abstract fun onFetchFailed(error: ApiError)

    fun asLiveData(): LiveData<ResultType> {
        return result
    }

    protected fun saveCallResult(item: RequestType) {
        val cacheKey = cacheKey
        if (TextUtils.isEmpty(cacheKey)) {
            return
        }
        // for IResult wrappers only the payload is cached
        if (item is IResult) {
            val result = item as IResult
            helper.putObject(cacheKey, result.data)
        } else {
            helper.putObject(cacheKey, item)
        }
    }

    fun loadFromDb(): LiveData<ResultType> {
        val data = MutableLiveData<ResultType>()
        data.value = null
        val cacheKey = cacheKey
        // An empty key skips the disk and returns a LiveData holding null, which still triggers
        // the fetch in the constructor.
        if (!TextUtils.isEmpty(cacheKey)) {
            try {
                val type = this.javaClass.genericSuperclass as ParameterizedType
                data.value = helper.getObject(cacheKey, type!!.actualTypeArguments[0])
            } catch (e: Exception) {
                try {
                    helper.clearCache(cacheKey)
                } catch (e1: IOException) {
                    // If clearing fails, an empty string is written over the entry instead.
                    helper.putObject(cacheKey, "")
                    e1.printStackTrace()
                }

                e.printStackTrace()
            }

        }
        return data
    }

    protected abstract fun createCall(): LiveData<ApiResponse<RequestType>>

    protected abstract val cacheKey: String

}
