/*
 * Runs one network call from the constructor and exposes only the payload's data field as
 * LiveData, with onSuccess or onFailure hooks for side effects. The value starts as null, so
 * observers see null first.
 */
package com.dorriza.base.repo

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

import com.dorriza.base.model.api.Result
import com.dorriza.base.network.api.ApiResponse
import com.dorriza.base.network.api.error.ApiError
import com.dorriza.base.network.api.error.ErrorCode

abstract class SimpleNetworkResource<ResultType> {


    /**
     * 统一结果处理
     */
    private val result = MediatorLiveData<ResultType>()

    init {
        init()
    }

    private fun init() {
        result.value = null
        startRequest()
    }

    private fun startRequest() {
        val apiResponse = call()
        // Only the first response is handled. Failures, including a null response, set no value,
        // so observers keep the initial null. A success with no body also emits null.
        result.addSource(apiResponse) { response ->
            result.removeSource(apiResponse)
            if (response == null) {
                onFailure(ApiError("unknow error", ErrorCode.fail))
                return@addSource
            }

            if (response.isSuccessful) {
                result.setValue(response.body?.data)
                onSuccess(response, response.body)
            } else {
                onFailure(response.error)
            }
        }
    }

    fun asLiveData(): LiveData<ResultType> {
        return result
    }

    protected abstract fun call(): LiveData<ApiResponse<Result<ResultType>>>

    protected abstract fun onSuccess(response: ApiResponse<*>, data: Result<ResultType>?)

    protected abstract fun onFailure(error: ApiError)
}
