/*
 * Turns one network call into a LiveData of Resource values: loading first, then a single success
 * or error built from the call's response. The matching onSuccess or onFailure hook runs after
 * that value is set. The request is issued from the constructor, so call() runs before any
 * subclass property initializers.
 */
package com.dorriza.base.repo

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

import com.dorriza.base.model.api.Result
import com.dorriza.base.network.api.ApiResponse
import com.dorriza.base.network.api.error.ApiError
import com.dorriza.base.network.api.error.ErrorCode

abstract class SimpleNetworkNewResource<ResultType> {


    /**
     * 统一结果处理
     */
    private val result = MediatorLiveData<Resource<ResultType>>()

    init {
        init()
    }

    private fun init() {
        result.value = Resource.loading(null)
        startRequest()
    }

    private fun startRequest() {
        val apiResponse = call()
        // The source is removed on its first emission, so only one response is handled.
        // MediatorLiveData forwards it only while asLiveData() has an active observer.
        result.addSource(apiResponse) { response ->
            result.removeSource(apiResponse)
            if (response == null) {
                result.value = Resource.error(null, "")
                onFailure(ApiError("unknow error", ErrorCode.fail))
                return@addSource
            }

            if (response.isSuccessful) {
                val body = response.body
                // Success needs both a successful HTTP response and a body whose code equals
                // ErrorCode.success. A successful response with no body becomes an error with code
                // 0.
                if (body != null && body.code == ErrorCode.success.value) {
                    result.setValue(Resource.success<ResultType>(body.data))
                    onSuccess(response, body)
                } else {
                    // The body's own code is kept, so observers can tell business errors apart.
                    result.setValue(Resource.error<ResultType>(null, response.error.message ?: "").apply { code = body?.code ?: 0 })
                    onFailure(response.error)
                }
            } else {
                val resource = Resource.error<ResultType>(
                    null,
                    response.error.message.toString()
                )
                resource.code = response.error.code
                result.setValue(resource)
                onFailure(response.error)
            }
        }
    }

    fun asLiveData(): LiveData<Resource<ResultType>> {
        return result
    }

    protected abstract fun call(): LiveData<ApiResponse<Result<ResultType>>>

    protected abstract fun onSuccess(response: ApiResponse<*>, data: Result<ResultType>?)

    protected abstract fun onFailure(error: ApiError)
}
