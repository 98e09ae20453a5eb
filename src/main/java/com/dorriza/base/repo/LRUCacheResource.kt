/*
 * Serves a ResultType from a disk LRU cache and refreshes it from the network when shouldFetch
 * asks. The constructor reads the entry under cacheKey into a LiveData. Once result is observed,
 * that value decides whether to keep forwarding it or to start createCall while still showing it.
 * A successful response is written to the cache on the disk thread and read back on the main
 * thread into result; a failure goes to onFetchFailed.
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

abstract class LRUCacheResource<ResultType, RequestType>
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
            if (shouldFetch(data)) {
                fetchFromNetwork(dbSource)
            } else {
                result.addSource(dbSource) { newData -> setValue(newData) }
            }
        }

    }

    protected abstract fun shouldFetch(data: ResultType): Boolean


    private fun fetchFromNetwork(dbSource: LiveData<ResultType>) {
        val apiResponse = createCall()
        // Keeps the cached value flowing to observers while the request is in flight.
        result.addSource(dbSource) { newData -> setValue(newData) }
        result.addSource(apiResponse) { response ->
            result.removeSource(apiResponse)
            result.removeSource(dbSource)
            if (response.isSuccessful) {
                // Parsing and the disk write run off the main thread; setting LiveData values is
                // then moved back to the main thread.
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
        // An IResult is cached as its data payload alone; loadFromDb later reads the entry back as
        // ResultType.
        if (item is IResult) {
            val result = item as IResult
            helper.putObject(cacheKey, result.data)
        } else {
            helper.putObject(cacheKey, item)
        }
    }

    protected fun loadFromDb(): LiveData<ResultType> {
        val data = MutableLiveData<ResultType>()
        data.value = null
        val cacheKey = cacheKey
        if (!TextUtils.isEmpty(cacheKey)) {
            try {
                // Reads the first type argument declared on this object's generic superclass, so a
                // subclass must name ResultType concretely, as in an object :
                // LRUCacheResource<User, Wrapper>; that Type lets the helper rebuild the stored
                // object.
                val type = this.javaClass.genericSuperclass as ParameterizedType
                data.value = helper.getObject(cacheKey, type!!.actualTypeArguments[0])
            } catch (e: Exception) {
                // An unreadable entry is cleared so later loads do not fail on it again. The
                // returned LiveData holds null.
                try {
                    helper.clearCache(cacheKey)
                } catch (e1: IOException) {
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
