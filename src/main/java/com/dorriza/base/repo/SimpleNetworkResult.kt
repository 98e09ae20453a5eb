/*
 * Runs one network call from the constructor, republishes the whole response body as LiveData,
 * then calls onSuccess or onFailure. It sets no initial value, so observers get nothing until the
 * response arrives.
 */
package com.dorriza.base.repo

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

import com.dorriza.base.model.api.Result
import com.dorriza.base.network.api.ApiResponse
import com.dorriza.base.network.api.error.ApiError
import com.dorriza.base.network.api.error.ErrorCode

abstract class SimpleNetworkResult<ResultType> {


    /**
     * 统一结果处理
     */
    private val result = MediatorLiveData<Result<ResultType>>()


    init {
        init()
    }

    private fun init() {
        startRequest()
    }

    private fun startRequest() {
        val apiResponse = call()
        result.addSource(apiResponse) { response ->
            result.removeSource(apiResponse)
            if (response == null) {
                onFailure(ApiError("unknow error", ErrorCode.fail))
                return@addSource
            }

            // Both branches emit the body, which may be null, so observers must check it
            // themselves. Only a null response emits nothing; it goes straight to onFailure.
            if (response.isSuccessful) {
                result.setValue(response.body)
                onSuccess(response, response.body)
            } else {
                result.setValue(response.body)
                onFailure(response.error)
            }
        }
    }

    fun asLiveData(): LiveData<Result<ResultType>> {
        return result
    }

    protected abstract fun call(): LiveData<ApiResponse<Result<ResultType>>>

    /**
     * 基于业务处理的success
     */
    protected abstract fun onSuccess(response: ApiResponse<*>, data: Result<ResultType>?)

    /**
     * 基于业务处理的error
     */
    protected abstract fun onFailure(error: ApiError)

}
